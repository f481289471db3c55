// Stand-in for the YF ad SDK's reward video ad (see ../../YFAdsManager.java and ../i.java).
package com.yfanads.android.core.reward;

import android.content.Context;

import com.yfanads.android.core.YFAdListener;
import com.yfanads.android.core.i;

public class YFAdRewardAds extends i {
    public YFAdRewardAds(Context context, YFAdListener listener, String userId) {
        super(context, listener);
    }
}
