/*
 * Checks a rit_id from the bridge against RitConfig and answers with a code and message. The query
 * and PreviewSdkInitializer.init run on every call before the id is validated, so even an empty id
 * is queried.
 */
package app.jsbridge;

import android.content.Context;
import android.text.TextUtils;

import bridge.BridgeMethod;
import bridge.JsCallContext;
import model.RitConfig;
import util.PreviewSdkInitializer;

import org.json.JSONException;
import org.json.JSONObject;

public class RitConfigCheckHandler  extends BridgeMethod {
    public Context context;

    public RitConfigCheckHandler(Context context) {
        this.context = context;
    }

    @Override
    public Object handle(Object object, JsCallContext jsCallContext) throws JSONException {
        return checkRitConfig((JSONObject) object, jsCallContext);
    }

    public JSONObject checkRitConfig(JSONObject jsonObject, JsCallContext callContext) throws JSONException {
        JSONObject ret = new JSONObject();
        // Stays "" when rit_id is absent, which the check below reports as "ritId is empty".
        String ritId = "";
        if (jsonObject != null && jsonObject.has("rit_id")) {
            ritId = jsonObject.optString("rit_id");
        }
        RitConfig config = RitConfig.query(context, ritId);

        PreviewSdkInitializer.init();
        TextUtils.isEmpty(ritId);

        if (TextUtils.isEmpty(ritId)) {
            ret.put("code", 10000);
            ret.put("msg", "ritId is empty");
            return ret;
        }

        if (config == null) {
            ret.put("code", 10000);
            ret.put("msg", "queryConfig is null");
            return ret;
        }

        // Every branch returns code 10000; only msg tells the outcomes apart, tested in order:
        // empty id, null config, then this final case.
        ret.put("code", 10000);
        ret.put("msg", "ritType is empty");

        return ret;
    }
}
