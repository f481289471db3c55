// Stand-in for UMeng's share SDK (com.umeng.socialize, not served): a picture to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
