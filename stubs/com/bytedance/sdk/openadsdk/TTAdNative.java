// Stand-in for the Pangle ad SDK's loader (see TTAdSdk.java): each load asks the ad server for the
// slot's code id and calls the listener back on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import server.AdServer;

import java.util.Collections;
import java.util.List;

public final class TTAdNative {
    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        default void onFullScreenVideoCached() {
        }

        default void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        }
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        default void onRewardVideoCached() {
        }

        default void onRewardVideoCached(TTRewardVideoAd ad) {
        }
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        // At most one ad comes back, whatever count the slot asked for. The SDK can return several
        // express ads from one load.
        AdServer.fetch("union", slot.codeId, new AdServer.Answer() {
            public void filled(double ecpm) {
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot.codeId, ecpm)));
            }

            public void noFill(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        AdServer.fetch("union", slot.codeId, new AdServer.Answer() {
            public void filled(double ecpm) {
                listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(context, slot.codeId, ecpm)));
            }

            public void noFill(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        AdServer.fetch("union", slot.codeId, new AdServer.Answer() {
            public void filled(double ecpm) {
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(context, slot.codeId, ecpm);
                listener.onFullScreenVideoAdLoad(ad);
                // Both cached callbacks follow the load at once. The SDK calls them only after the
                // video has downloaded.
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }

            public void noFill(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        AdServer.fetch("union", slot.codeId, new AdServer.Answer() {
            public void filled(double ecpm) {
                TTRewardVideoAd ad = new TTRewardVideoAd(context, slot.codeId, ecpm);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }

            public void noFill(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    /**
     * timeoutMs is ignored, so a slow answer still arrives. The SDK instead reports a splash load
     * failure once the timeout passes.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        AdServer.fetch("union", slot.codeId, new AdServer.Answer() {
            public void filled(double ecpm) {
                CSJSplashAd ad = new CSJSplashAd(context, slot.codeId, ecpm);
                listener.onSplashLoadSuccess(ad);
                // Render success is reported straight after load success, before the view is
                // attached. The SDK renders the splash as a separate step, which can fail on its
                // own.
                listener.onSplashRenderSuccess(ad);
            }

            public void noFill(int code, String msg) {
                listener.onSplashLoadFail(new CSJAdError(code, msg));
            }
        });
    }
}
