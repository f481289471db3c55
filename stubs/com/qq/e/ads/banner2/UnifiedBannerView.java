// Stand-in for the GDT ad SDK's banner (com.qq.e, not served): loadAD asks the ad server that the
// setting "jaldetec.server" names (the server stand-in, through server.AdServer) for the position;
// the banner is then a plain labelled view with the price it gave, exposed once on screen, and a
// tap on it is a click.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import server.AdServer;

public class UnifiedBannerView extends FrameLayout {
    /** The colour of this SDK's ads. */
    private static final int COLOR = 0xFFFF7043;

    private final String posId;
    private final UnifiedBannerADListener listener;
    private int ecpm;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                listener.onADExposure();
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
        setOnClickListener(v -> listener.onADClicked());
    }

    public void loadAD() {
        AdServer.fetch("tencent", posId, new AdServer.Answer() {
            public void filled(double price) {
                ecpm = (int) price;
                TextView label = AdServer.view(getContext(), posId, price, COLOR);
                label.setClickable(false);
                addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
                listener.onADReceive();
            }

            public void noFill(int code, String msg) {
                listener.onNoAD(new AdError(code, msg));
            }
        });
    }

    /** The price the ad server gave, in cents per thousand impressions. */
    public int getECPM() {
        return ecpm;
    }

    public void destroy() {
        removeAllViews();
    }
}
