// Stand-in for the Pangle ad SDK's full-screen video ad (see TTAdSdk.java): shown, it covers the
// activity with its view until that view is tapped, which plays it out and closes it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

import server.AdServer;

public final class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final String codeId;
    private final double ecpm;
    private final MediationManager mediation;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(Context context, String codeId, double ecpm) {
        this.codeId = codeId;
        this.ecpm = ecpm;
        this.mediation = new MediationManager(ecpm);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        AdServer.cover(activity.findViewById(android.R.id.content), codeId, ecpm, TTAdSdk.COLOR, () -> {
            if (listener != null) {
                listener.onVideoComplete();
                listener.onAdClose();
            }
        });
        if (listener != null) listener.onAdShow();
    }

    public MediationManager getMediationManager() {
        return mediation;
    }
}
