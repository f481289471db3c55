// Stand-in for the Pangle ad SDK's reward video ad (see TTAdSdk.java): shown, it covers the
// activity with its view until that view is tapped, which plays it out, grants the reward and
// closes it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

import server.AdServer;
import android.os.Bundle;

public final class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, String name, int errorCode, String errorMsg);

        default void onRewardArrived(boolean verify, int type, Bundle extra) {
        }

        void onSkippedVideo();
    }

    private final String codeId;
    private final double ecpm;
    private final MediationManager mediation;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(Context context, String codeId, double ecpm) {
        this.codeId = codeId;
        this.ecpm = ecpm;
        this.mediation = new MediationManager(ecpm);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        AdServer.cover(activity.findViewById(android.R.id.content), codeId, ecpm, TTAdSdk.COLOR, () -> {
            if (listener != null) {
                listener.onVideoComplete();
                listener.onRewardVerify(true, 1, "reward", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
                listener.onAdClose();
            }
        });
        if (listener != null) listener.onAdShow();
    }

    public MediationManager getMediationManager() {
        return mediation;
    }
}
