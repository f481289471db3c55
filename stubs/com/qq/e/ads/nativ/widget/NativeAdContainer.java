// Stand-in for the GDT ad SDK's native ad container (com.qq.e, not served): the type the ad platform
// view checks for; nothing in this build loads one.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
