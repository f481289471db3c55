package com.midevex

import xa.AdConfigItem

/** Loads one position's ad through a platform's SDK: onSuccess gets the ad and when it expires, onError the SDK's code and message. */
interface AdLoader {
    fun loadInterstitial(item: AdConfigItem, onError: (Int, String) -> Unit, onSuccess: (Any?, Long) -> Unit, listener: AdEventListener?)

    fun loadBanner(item: AdConfigItem, onError: (Int, String) -> Unit, onSuccess: (Any?, Long) -> Unit, listener: AdEventListener?)

    fun loadFeed(item: AdConfigItem, onError: (Int, String) -> Unit, onSuccess: (Any?, Long) -> Unit, listener: AdEventListener?)
}
