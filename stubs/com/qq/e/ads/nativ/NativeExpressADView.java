// Stand-in for the GDT ad SDK's native express ad view (com.qq.e, not served): the type the ad
// platform view checks for; nothing in this build loads one.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }

    public void destroy() {
        removeAllViews();
    }
}
