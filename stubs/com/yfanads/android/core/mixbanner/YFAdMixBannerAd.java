// Stand-in for the YF ad SDK's mixed banner and feed ad (see ../../YFAdsManager.java and ../i.java).
package com.yfanads.android.core.mixbanner;

import android.app.Activity;

import com.yfanads.android.core.YFAdListener;
import com.yfanads.android.core.i;

public class YFAdMixBannerAd extends i {
    public YFAdMixBannerAd(Activity activity, YFAdListener listener) {
        super(activity, listener);
    }

    public void setViewAcceptedSize(int width, int height) {
    }

    public void setAdsNumbers(int count) {
    }
}
