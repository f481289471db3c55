// Stand-in for DCloud's uni-app SDK (io.dcloud, not served): the running application, as the
// framework's ActivityThread holds it.
package io.dcloud.common.util;

import android.content.Context;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
