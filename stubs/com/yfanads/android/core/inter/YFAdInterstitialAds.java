// Stand-in for the YF ad SDK's interstitial ad (see ../../YFAdsManager.java and ../i.java).
package com.yfanads.android.core.inter;

import android.content.Context;

import com.yfanads.android.core.YFAdListener;
import com.yfanads.android.core.i;

public class YFAdInterstitialAds extends i {
    public YFAdInterstitialAds(Context context, YFAdListener listener) {
        super(context, listener);
    }
}
