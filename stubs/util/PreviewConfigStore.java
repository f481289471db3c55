// Stand-in for the preview-config store of Pangle's debug tool (see bridge.BridgeMethod): the
// preview config kept for each ad position (rit id), in the tool's shared preferences.
package util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreviewConfigStore {
    private PreviewConfigStore() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("tt_preview_config", Context.MODE_PRIVATE);
    }

    public static void removeRitConfig(Context context, String ritId) {
        prefs(context).edit().remove(ritId).apply();
    }

    /** Keeps a loaded config for ritId, with the image mode and extra it was loaded for. */
    public static void saveRitConfig(Context context, String ritId, String imageMode, String previewExtra, JSONObject config) throws JSONException {
        JSONObject kept = new JSONObject(config.toString()).put("image_mode", imageMode).put("preview_extra", previewExtra);
        prefs(context).edit().putString(ritId, kept.toString()).apply();
    }
}
