// Stand-in for the GDT ad SDK's splash ad (com.qq.e, not served). It fetches nothing: a fetch
// reports a loaded ad on the main thread; shown in a container it is a plain labelled box that
// counts down SHOW_MILLIS in ticks of a second and is then dismissed, calling the listener as the
// SDK would. A container that has left its window ends the ad without a callback.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class SplashAD {
    public static final long SHOW_MILLIS = 5000;
    private static final long VALID_MILLIS = 30 * 60 * 1000;

    private final Context context;
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long expireTimestamp;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.listener = listener;
    }

    public void fetchFullScreenAdOnly() {
        handler.post(() -> {
            expireTimestamp = System.currentTimeMillis() + VALID_MILLIS;
            listener.onADLoaded(expireTimestamp);
        });
    }

    public boolean isValid() {
        return expireTimestamp > System.currentTimeMillis();
    }

    public void showFullScreenAd(ViewGroup container) {
        TextView ad = new TextView(context);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(255, 112, 67));
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADPresent();
        listener.onADExposure();
        tick(container, ad, SHOW_MILLIS);
    }

    private void tick(ViewGroup container, TextView ad, long left) {
        if (!container.isAttachedToWindow()) return;
        if (left <= 0) {
            container.removeView(ad);
            listener.onADDismissed();
            return;
        }
        listener.onADTick(left);
        handler.postDelayed(() -> tick(container, ad, left - 1000), 1000);
    }
}
