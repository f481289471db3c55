// Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, a vendor AAR no registry
// serves): the members the app's ad adapters call. It starts once it has an app id; its ads come
// from the ad server that the setting "jaldetec.server" names (the server stand-in, through
// server.AdServer), which gives a code id's price or no fill, and show as plain labelled views.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /** The colour of this SDK's ads. */
    static final int COLOR = 0xFF1565C0;

    private static TTAdConfig config;
    private static TTAdManager manager;

    private TTAdSdk() {
    }

    public static boolean init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        manager = null;
        return true;
    }

    public static void start(Callback callback) {
        if (config == null || config.appId == null || config.appId.isEmpty()) {
            callback.fail(4000, "app id missing");
            return;
        }
        manager = new TTAdManager();
        callback.success();
    }

    public static TTAdManager getAdManager() {
        if (manager == null) throw new IllegalStateException("TTAdSdk is not started");
        return manager;
    }
}
