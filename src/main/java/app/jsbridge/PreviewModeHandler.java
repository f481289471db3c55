/*
 * Sets the global preview switch in PreviewSettings from the enable field and returns null; a
 * request without that field leaves the switch unchanged.
 */
package app.jsbridge;

import bridge.BridgeMethod;
import bridge.JsCallContext;
import preview.PreviewSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class PreviewModeHandler  extends BridgeMethod {
    @Override
    public Object handle(Object object, JsCallContext jsCallContext) throws JSONException {
        return setPreviewEnabled((JSONObject) object,jsCallContext);
    }

    /**
     * 该方法实现了设置预览开关是否打开的标记，具体功能如下：
     * 1.设置预览开关是否打开的标记
     */
    public JSONObject setPreviewEnabled(JSONObject jsonObject,JsCallContext jsCallContext) throws JSONException {
        if (jsonObject != null && jsonObject.has("enable")) {
            // getBoolean accepts a boolean or the strings "true" and "false"; any other value
            // throws JSONException before the switch is touched.
            boolean newEnable = jsonObject.getBoolean("enable");

            PreviewSettings.setEnabled(newEnable);
        }

        return null;
    }
}
