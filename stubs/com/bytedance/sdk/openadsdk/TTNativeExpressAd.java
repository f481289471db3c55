// Stand-in for the Pangle ad SDK's express (banner and feed) ad (see TTAdSdk.java): render() makes
// its view ready; it counts as shown once the view is on screen.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

import server.AdServer;
import android.view.View;

public final class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final View view;
    private final MediationManager mediation;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, String codeId, double ecpm) {
        view = AdServer.view(context, codeId, ecpm, TTAdSdk.COLOR);
        mediation = new MediationManager(ecpm);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, 1);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow(v, 1);
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The callback is dropped in this stub and never called, unlike the Pangle SDK, which keeps it
     * and calls it when the user dismisses the ad through its dislike dialog.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public View getExpressAdView() {
        return view;
    }

    public void render() {
        AdServer.MAIN.post(() -> {
            if (listener != null) listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
        });
    }

    public MediationManager getMediationManager() {
        return mediation;
    }

    public void destroy() {
        mediation.destroy();
    }
}
