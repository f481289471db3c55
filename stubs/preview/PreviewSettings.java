// Stand-in for the ad-preview settings of Pangle's debug tool (see bridge.BridgeMethod): whether
// the advanced preview mode is on, and an ad position's preview config. The tool's server is not
// here: the config is the position's id and type as the page gives them.
package preview;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreviewSettings {
    private static volatile boolean enabled;

    private PreviewSettings() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        PreviewSettings.enabled = enabled;
    }

    public static void loadConfig(String ritId, String ritType, String imageMode, String previewExtra, PreviewConfigCallback callback) {
        if (ritId == null || ritId.isEmpty()) {
            callback.onConfigFailed(-1, "rit_id is empty");
            return;
        }
        try {
            int type = ritType == null || !ritType.matches("\\d+") ? -1 : Integer.parseInt(ritType);
            callback.onConfigLoaded(new PreviewConfigResult(new JSONObject().put("rit_id", ritId).put("rit_type", type)));
        } catch (JSONException e) {
            callback.onConfigFailed(-2, e.getMessage());
        }
    }
}
