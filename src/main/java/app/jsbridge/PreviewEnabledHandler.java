/*
 * Reports the global preview switch as {"enable": true or false}, read from PreviewSettings on
 * every call; the request is not used.
 */
package app.jsbridge;

import bridge.BridgeMethod;
import bridge.JsCallContext;
import preview.PreviewSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class PreviewEnabledHandler extends BridgeMethod {
    @Override
    public Object handle(Object object, JsCallContext jsCallContext) throws JSONException {
        return queryEnable((JSONObject) object, jsCallContext);
    }

    /**
     * 该方法实现了返回预览开关是否打开的标记，具体功能如下：
     * 1.返回预览开关是否打开的标记
     */
    public JSONObject queryEnable(JSONObject jsonObject, JsCallContext jsCallContext) throws JSONException {
        boolean isEnable = PreviewSettings.isEnabled();

        JSONObject object = new JSONObject();
        object.put("enable", isEnable);

        return object;
    }
}
