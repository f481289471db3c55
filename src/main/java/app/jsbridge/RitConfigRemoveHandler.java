/*
 * Removes the stored preview configuration for a rit_id through PreviewConfigStore and answers
 * with a code and message: 1 on success, 10000 for an empty id, 10001 for a null request.
 */
package app.jsbridge;

import android.content.Context;
import android.text.TextUtils;

import bridge.BridgeMethod;
import bridge.JsCallContext;
import util.PreviewConfigStore;

import org.json.JSONException;
import org.json.JSONObject;

public class RitConfigRemoveHandler  extends BridgeMethod {
    public Context context;

    public RitConfigRemoveHandler(Context context) {
        this.context = context;
    }

    @Override
    public Object handle(Object object, JsCallContext jsCallContext) throws JSONException {
        return removeRitConfig((JSONObject) object, jsCallContext);
    }

    public JSONObject removeRitConfig(JSONObject jsonObject, JsCallContext callContext) throws JSONException {
        JSONObject ret = new JSONObject();
        String ritId = null;
        if (jsonObject != null) {
            // optString returns "" for a missing key, so an absent rit_id takes the 10000 branch.
            ritId = jsonObject.optString("rit_id");
            if (!TextUtils.isEmpty(ritId)) {
                // The reply is filled before removeRitConfig runs and reads nothing back from it.
                ret.put("code", 1);
                ret.put("msg", "success");

                PreviewConfigStore.removeRitConfig(context, ritId);
            } else {
                ret.put("code", 10000);
                ret.put("msg", "ritId is null");
            }
        } else {
            ret.put("code", 10001);
            ret.put("msg", "params is null");
        }

        return ret;
    }
}
