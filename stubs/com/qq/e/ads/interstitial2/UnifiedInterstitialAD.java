// Stand-in for the GDT ad SDK's interstitial (com.qq.e, not served): loadAD asks the ad server (the
// server stand-in, through server.AdServer) for the position; shown, it covers the activity with a
// plain labelled view until that view is tapped, which closes it.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import server.AdServer;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private UnifiedInterstitialADListener listener;
    private double ecpm;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    /** The listener that hears the shown ad. */
    public void setListener(UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        AdServer.fetch("tencent", posId, new AdServer.Answer() {
            public void filled(double price) {
                ecpm = price;
                listener.onADReceive();
                listener.onVideoCached();
            }

            public void noFill(int code, String msg) {
                listener.onNoAD(new AdError(code, msg));
            }
        });
    }

    public void show() {
        AdServer.cover(activity.findViewById(android.R.id.content), posId, ecpm, 0xFFFF7043, () -> {
            listener.onADClicked();
            listener.onADClosed();
        });
        listener.onADOpened();
        listener.onRenderSuccess();
        listener.onADExposure();
    }

    /** The price the ad server gave, in cents per thousand impressions. */
    public int getECPM() {
        return (int) ecpm;
    }

    public void destroy() {
    }
}
