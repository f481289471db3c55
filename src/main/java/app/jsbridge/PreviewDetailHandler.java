/*
 * Opens the preview detail screen for a rit_id sent over the bridge, starting
 * ToolsAdPreviewDetailActivity from the held activity with the id as the rit_id extra. The caller
 * always gets null, whether or not a screen opened.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import bridge.BridgeMethod;
import bridge.JsCallContext;

import com.bytedance.tools.ui.webview.ToolsAdPreviewDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PreviewDetailHandler extends BridgeMethod {
    public Activity activity;

    public PreviewDetailHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object handle(Object object, JsCallContext jsCallContext) throws JSONException {
        return openPreviewDetail((JSONObject) object, jsCallContext);
    }

    /**
     * 该方法实现了打开详情页，具体功能如下：
     * 1.打开详情页
     * <p>
     * 本方法的认为jsonObject信息为必填项
     */
    public JSONObject openPreviewDetail(JSONObject jsonObject, JsCallContext jsCallContext) throws JSONException {
        if (jsonObject != null && jsonObject.has("rit_id")) {
            String ritId = jsonObject.getString("rit_id");
            // Nothing starts when the id is empty or no activity is held, and no error is reported
            // either way.
            if (!TextUtils.isEmpty(ritId) && activity != null) {
                Intent intent = new Intent(activity, ToolsAdPreviewDetailActivity.class);
                intent.putExtra("rit_id", ritId);
                activity.startActivity(intent);
            }
        }

        return null;
    }
}
