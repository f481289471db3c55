// Stand-in for the Pangle ad SDK's splash ad (see TTAdSdk.java): its view counts as shown once on
// screen; a tap on it is a click, and it closes after SHOW_MILLIS.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import server.AdServer;
import android.view.View;

public final class CSJSplashAd {
    public static final long SHOW_MILLIS = 5000;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final View view;
    private final MediationManager mediation;
    private SplashAdListener listener;

    CSJSplashAd(Context context, String codeId, double ecpm) {
        view = AdServer.view(context, codeId, ecpm, TTAdSdk.COLOR);
        mediation = new MediationManager(ecpm);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onSplashAdShow(CSJSplashAd.this);
                AdServer.MAIN.postDelayed(() -> {
                    // Every close is reported with closeType 1 after a fixed delay, and the stub
                    // has no skip control. The SDK's close type tells how the ad closed.
                    if (listener != null) listener.onSplashAdClose(CSJSplashAd.this, 1);
                }, SHOW_MILLIS);
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationManager getMediationManager() {
        return mediation;
    }
}
