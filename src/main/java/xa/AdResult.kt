package xa

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.midevex.BannerAdHolder
import com.midevex.GdtFeedAd
import com.midevex.GdtInterstitialAd

/**
 * The outcome of one position's load: the loaded ad with the price its SDK reports (eCPM in
 * cents) and when it expires, or the error.
 */
class AdResult private constructor(
    val item: AdConfigItem,
    val success: Boolean,
    val ad: Any?,
    val price: Int,
    val expireTime: Long,
    val errorCode: Int,
    val errorMessage: String,
) {
    fun configItem() = item

    fun adObject() = ad

    fun price() = price

    /** Loaded and not yet expired. */
    fun isAvailable() = success && System.currentTimeMillis() < expireTime

    companion object {
        fun success(item: AdConfigItem, ad: Any?, expireTime: Long) = AdResult(item, true, ad, priceOf(ad), expireTime, 0, "")

        fun failure(item: AdConfigItem, errorCode: Int, errorMessage: String) = AdResult(item, false, null, 0, 0L, errorCode, errorMessage)

        fun createFailed(item: AdConfigItem, errorCode: Int, errorMessage: String) = failure(item, errorCode, errorMessage)

        /** The price the ad's SDK reports for it. */
        private fun priceOf(ad: Any?): Int = when (ad) {
            is BannerAdHolder -> ad.ecpm
            is GdtInterstitialAd -> ad.ecpm
            is GdtFeedAd -> ad.ecpm
            is TTNativeExpressAd -> ad.mediationManager.showEcpm.ecpm.toDouble().toInt()
            is TTFullScreenVideoAd -> ad.mediationManager.showEcpm.ecpm.toDouble().toInt()
            is TTFeedAd -> ad.mediationManager.showEcpm.ecpm.toDouble().toInt()
            else -> 0
        }
    }
}
