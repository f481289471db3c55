/*
 * Loads the preview configuration for one rit_id through the callback API of PreviewSettings and
 * turns it into a blocking bridge call that returns a code and message. loadPreviewConfig starts
 * the load, then parks the calling thread on a one-count latch until a callback fills the shared
 * result object and counts down; a successful load is also saved through PreviewConfigStore.
 */
package app.jsbridge;

import android.content.Context;

import bridge.BridgeMethod;
import bridge.JsCallContext;
import preview.PreviewConfigCallback;
import preview.PreviewConfigResult;
import preview.PreviewSettings;
import util.PreviewConfigStore;

import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class PreviewConfigLoadHandler extends BridgeMethod {
    public Context context;

    public PreviewConfigLoadHandler(Context context) {
        this.context = context;
    }

    @Override
    public Object handle(Object object, JsCallContext jsCallContext) throws InterruptedException, JSONException {
        return loadPreviewConfig((JSONObject) object, jsCallContext);
    }

    /**
     * 该方法实现了加载指定广告位的预览配置，具体功能如下：
     * 1.加载指定广告位的预览配置
     */
    public JSONObject loadPreviewConfig(JSONObject jsonObject, JsCallContext jsCallContext) throws InterruptedException, JSONException {
        final JSONObject ret = new JSONObject();

        if (jsonObject != null) {
            // await has no timeout, so the call returns only after a callback counts down; if
            // loadConfig calls back synchronously, the latch is already at zero and await returns
            // at once.
            final CountDownLatch latch = new CountDownLatch(1);
            // optString yields "" for absent keys, so missing fields reach loadConfig as empty
            // strings.
            String ritId = jsonObject.optString("rit_id");
            String ritType = jsonObject.optString("rit_type");
            String imageMode = jsonObject.optString("image_mode");
            String previewExtra = jsonObject.optString("preview_extra");
            PreviewSettings.loadConfig(ritId, ritType, imageMode, previewExtra, new PreviewConfigCallback() {
                @Override
                public void onConfigLoaded(PreviewConfigResult result) {
                    // A missing result or config is routed through onConfigFailed with code -3,
                    // which does the one countDown for that path.
                    if (result == null || result.getConfig() == null) {
                        onConfigFailed(-3, "config is null");
                    } else {
                        try {
                            ret.put("code", 1);
                            ret.put("msg", "success");
                            PreviewConfigStore.saveRitConfig(context, ritId, imageMode, previewExtra, result.getConfig());
                        } catch (JSONException e) {
                        }
                        // Reached even when a JSONException was swallowed above, so the waiting
                        // thread is released.
                        latch.countDown();
                    }
                }

                @Override
                public void onConfigFailed(int code, String msg) {
                    try {
                        ret.put("code", code);
                        ret.put("msg", msg);
                    } catch (JSONException e) {
                    }
                    latch.countDown();
                }
            });
            latch.await();
        } else {
                // Code 10000 marks a null request; no load is started.
                ret.put("code", 10000);
                ret.put("msg", "params is null");
        }

        return ret;
    }
}
