// Stand-in for the YF ad SDK's splash ad (see ../../YFAdsManager.java and ../i.java).
package com.yfanads.android.core.splash;

import android.content.Context;

import com.yfanads.android.core.YFAdListener;
import com.yfanads.android.core.i;

public class YFAdSplashAds extends i {
    public YFAdSplashAds(Context context, YFAdListener listener) {
        super(context, listener);
    }
}
