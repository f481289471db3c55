// Stand-in for the ad-position config of Pangle's debug tool (see bridge.BridgeMethod): the
// position type kept for a rit id in the tool's preview-config store, if any.
package model;

import android.content.Context;

import org.json.JSONObject;

import util.PreviewConfigStore;

public final class RitConfig {
    /** The ad position's type; -1 when the kept config names none. */
    public final int ritType;

    private RitConfig(int ritType) {
        this.ritType = ritType;
    }

    /** The config kept for ritId, or null. */
    public static RitConfig query(Context context, String ritId) {
        String kept = PreviewConfigStore.prefs(context).getString(ritId, null);
        if (kept == null) return null;
        try {
            return new RitConfig(new JSONObject(kept).optInt("rit_type", -1));
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
