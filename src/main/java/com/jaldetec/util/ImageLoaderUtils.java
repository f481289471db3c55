/*
 * Decides whether a Context can still host an image load by checking whether its Activity is
 * finishing or destroyed. A Context that is not an Activity and does not directly wrap one always
 * counts as valid.
 */
package com.jaldetec.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    public static boolean isActivityUnusable(Activity activity){
        if(activity == null){
            return true;
        }

        // Activity.isDestroyed is available only from API level 17.
        if(activity.isFinishing() || activity.isDestroyed()){
            return true;
        }

        return false;
    }

    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isActivityUnusable((Activity) context);
        }
        // Unwraps only one level, so a wrapper whose base is another wrapper around an Activity
        // still passes as valid.
        if (context instanceof ContextWrapper) {
                ContextWrapper contextWrapper = (ContextWrapper) context;
                if (contextWrapper.getBaseContext() instanceof Activity) {
                    Activity activity = (Activity) contextWrapper.getBaseContext();
                    if (isActivityUnusable(activity)) {
                        return false;
                    }
                }
        }
        return true;
    }
}
