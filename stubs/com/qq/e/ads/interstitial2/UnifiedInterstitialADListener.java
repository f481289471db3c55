// Stand-in for the GDT ad SDK's interstitial listener (com.qq.e, not served; see UnifiedInterstitialAD.java).
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError error);

    void onADOpened();

    void onRenderSuccess();

    void onRenderFail();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();

    void onADExposure();
}
