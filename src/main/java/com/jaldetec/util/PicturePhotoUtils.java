/*
 * Static camera-opening entry point that callers invoke with a Context.
 */
package com.jaldetec.util;

import android.content.Context;

public class PicturePhotoUtils {
    public static void openCustomCameraActivity(Context context) {
    }

}
