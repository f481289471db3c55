// Stand-in for the GDT ad SDK's native express ad view (com.qq.e, not served; see
// NativeExpressAD.java): render() reports it rendered; it counts as exposed once on screen.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    int ecpm;
    NativeExpressAD.NativeExpressADListener listener;

    public NativeExpressADView(Context context) {
        super(context);
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onADExposure(NativeExpressADView.this);
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void render() {
        if (listener != null) listener.onRenderSuccess(this);
    }

    /** The price the ad server gave, in cents per thousand impressions. */
    public int getECPM() {
        return ecpm;
    }

    public void destroy() {
        removeAllViews();
    }
}
