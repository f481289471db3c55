// Stand-in for the preview-config store of Pangle's debug tool (see bridge.BridgeMethod): the
// preview config kept for each ad position (rit id), in the tool's shared preferences.
package util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreviewConfigStore {
    private PreviewConfigStore() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("tt_preview_config", Context.MODE_PRIVATE);
    }

    public static void removeRitConfig(Context context, String ritId) {
        prefs(context).edit().remove(ritId).apply();
    }
}
