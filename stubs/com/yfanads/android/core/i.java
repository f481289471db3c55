// Stand-in for the YF ad SDK's ad base (see ../YFAdsManager.java), under the name the SDK gives it:
// loadOnly asks the ad server for the position; shown, the ad covers the activity with its view
// until that view is tapped, which closes it.
package com.yfanads.android.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import server.AdServer;

public class i {
    /** The colour of this SDK's ads. */
    public static final int COLOR = 0xFF2E7D32;

    protected final Context context;
    protected final YFAdListener listener;
    private String posId = "";
    private double ecpm;
    private boolean ready;
    private View view;

    protected i(Context context, YFAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadOnly(String posId) {
        this.posId = posId;
        AdServer.fetch("yf", posId, new AdServer.Answer() {
            public void filled(double price) {
                ecpm = price;
                ready = true;
                listener.onReceivedAd(new YFAd("0", ""));
                listener.onAdReady(i.this);
            }

            public void noFill(int code, String msg) {
                listener.onAdError(new YFAd(String.valueOf(code), msg));
            }
        });
    }

    /** The price the ad server gave, in cents per thousand impressions. */
    public Number getEcpm() {
        return ecpm;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAds(Activity activity) {
        showAds(activity, activity.findViewById(android.R.id.content));
    }

    public void showAds(Activity activity, ViewGroup container) {
        view = AdServer.cover(container, posId, ecpm, COLOR, () -> {
            listener.onAdClicked(new YFAd("0", ""));
            listener.onAdClose(new YFAd("0", ""));
        });
        listener.render(new YFAd("0", ""));
        listener.onAdExposure(new YFAd("0", ""));
    }

    public void destroy() {
        ready = false;
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
