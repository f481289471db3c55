// Stand-in for the Pangle ad SDK's feed ad (see TTAdSdk.java): a plain labelled view, ready when
// loaded.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import server.AdServer;

public final class TTFeedAd {
    private final View view;
    private final MediationManager mediation;

    TTFeedAd(Context context, String codeId, double ecpm) {
        view = AdServer.view(context, codeId, ecpm, TTAdSdk.COLOR);
        mediation = new MediationManager(ecpm);
    }

    public View getAdView() {
        return view;
    }

    public MediationManager getMediationManager() {
        return mediation;
    }
}
