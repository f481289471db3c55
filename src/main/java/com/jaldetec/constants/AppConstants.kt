/*
 * Holds compile-time constants shared across the app: a platform method-channel name, ad placement
 * keys, SDK keys, preference file and key names, a default channel id, and deep-link scheme and
 * host names.
 */
package com.jaldetec.constants

object AppConstants {
    const val METHOD_CHANNEL_APP = "com.jaldetec/app_channel"

    /**
     * Ad placement keys for the cold-start splash, the comic reader interstitial and the comic
     * reader banner.
     */
    const val AD_POS_COLD_START: String = "冷启开屏"
    const val AD_POS_COMIC_INTERSTITIAL: String = "漫画阅读页弹窗插屏"
    const val AD_POS_COMIC_BANNER: String = "漫画阅读页底通"

    const val AppStoreID: String = "YOUR_APP_STORE_ID"
    const val FILE_PROVIDER_AUTHORITY = "com.jaldetec.fileprovider"

    const val UmengIOS = "YOUR_UMENG_IOS_APP_KEY"
    const val UmengAndroid = "YOUR_UMENG_ANDROID_APP_KEY"
    const val INTENT_SCHEME = "jaldetec"
    const val APP_PACKAGE_NAME = "com.jaldetec"
    const val PREFS_NAME = "AppPrefs"
    const val PREFS_KEY_LAST_PAUSED_TIME = "lastPausedTime"
    /**
     * Default value for the entry named by PREFS_KEY_CHANNEL_ID, stored in the PREFS_NAME
     * preferences.
     */
    const val DEFAULT_CHANNEL_ID = "101_01_01_000"
    const val PREFS_KEY_CHANNEL_ID = "channel_id"
    const val INTENT_TTS_SETTINGS = "com.android.settings.TTS_SETTINGS"
    const val INTENT_HOST_XIAOSHUO = "xiaoshuo"
    const val INTENT_HOST_MANHUA = "manhua"
    const val INTENT_HOST_XINWEN = "xinwen"
    const val INTENT_HOST_ZHUANTI = "zhuanti"
    const val WechatAppID = "YOUR_WECHAT_APP_ID"
    const val BaiduAndroid = "YOUR_BAIDU_ANDROID_APP_KEY"
}
