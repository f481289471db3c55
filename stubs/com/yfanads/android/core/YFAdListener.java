// Stand-in for the YF ad SDK's ad listener (see ../YFAdsManager.java): the SDK calls onReceivedAd
// and onAdReady when an ad loads, onAdError when none does, and the others as the ad is shown.
package com.yfanads.android.core;

public abstract class YFAdListener {
    public void onAdReady(i ad) {
    }

    public void onReceivedAd(YFAd ad) {
    }

    public void onAdClicked(YFAd ad) {
    }

    public void onAdError(YFAd ad) {
    }

    public void onAdExposure(YFAd ad) {
    }

    public void onAdClose(YFAd ad) {
    }

    public void render(YFAd ad) {
    }
}
