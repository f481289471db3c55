/*
 * Answers a bridge request with a JSON snapshot of device, app, preview-setting and permission
 * state, grouped into named sections. handle casts the request and hands it to buildBaseInfo.
 * Through the stored context, buildBaseInfo reads a positional list from BaseInfoUtil, a numbered
 * map from PreviewConfigStore and permission results from the PackageManager. Each section is an
 * array of one-key objects and is added only when its source yields data, so the reply holds from
 * zero to five sections.
 */
package app.jsbridge;

import android.content.Context;
import android.content.pm.PackageManager;

import bridge.BridgeMethod;
import bridge.JsCallContext;
import feedback.FeedbackManager;
import model.BaseInfoItem;
import util.BaseInfoUtil;
import util.PackageInfoUtil;
import util.PreviewConfigStore;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseInfoHandler extends BridgeMethod {
    /**
     * Used by buildBaseInfo to reach the info list, the stored preview map and the PackageManager;
     * when it is null the method returns null before any of them is read.
     */
    public Context context;

    public BaseInfoHandler(Context context) {
        this.context = context;
    }

    @Override
    public Object handle(Object object, JsCallContext jsCallContext) throws JSONException {
        // A request that is not a JSONObject fails this cast with ClassCastException; a null
        // request passes, since buildBaseInfo never reads its arguments.
        return buildBaseInfo((JSONObject) object, jsCallContext);
    }

    /**
     * 该方法实现了构建基本信息，具体功能如下：
     * 1.列出相关配置：基础配置，全局配置，隐私配置，直播配置，权限配置
     */
    public JSONObject buildBaseInfo(JSONObject jsonObject, JsCallContext jsCallContext) throws JSONException {
        if (context == null) {
            return null;
        }
        List<BaseInfoItem> baseInfoList = BaseInfoUtil.getBaseInfo(context);

        JSONArray group = new JSONArray();

        //基础配置
        if (baseInfoList != null && baseInfoList.size() > 0) {
            JSONArray baseInfoArray = new JSONArray();
            baseInfoArray.put(new JSONObject().put("os", "android"));
            baseInfoArray.put(new JSONObject().put("sdk_version", baseInfoList.get(0).getValue()));
            baseInfoArray.put(new JSONObject().put("app_name", baseInfoList.get(1).getValue()));
            baseInfoArray.put(new JSONObject().put("app_id", baseInfoList.get(2).getValue()));
            baseInfoArray.put(new JSONObject().put("device_id", baseInfoList.get(3).getValue()));
            baseInfoArray.put(new JSONObject().put("os_version", baseInfoList.get(4).getValue()));
            baseInfoArray.put(new JSONObject().put("manufacturer", baseInfoList.get(5).getValue()));
            // org.json drops a key whose value is null, so this entry is an empty object that
            // still takes a slot; from here array slots and list indexes differ, e.g. imei is slot
            // 8 but list index 6.
            baseInfoArray.put(new JSONObject().put("idfa", null));
            baseInfoArray.put(new JSONObject().put("imei", baseInfoList.get(6).getValue()));
            baseInfoArray.put(new JSONObject().put("oaid", baseInfoList.get(7).getValue()));
            baseInfoArray.put(new JSONObject().put("environment", baseInfoList.get(8).getValue()));
            baseInfoArray.put(new JSONObject().put("androidId", baseInfoList.get(9).getValue()));
            group.put(new JSONObject().put("base_info", baseInfoArray));
        }

        //预览配置
        Map<Integer, BaseInfoItem> infoMap = PreviewConfigStore.getInfoMap(context);

        // The global, privacy and live sections are built together and only when the map has
        // entries; each map-backed flag whose key is missing reports "0", so a map holding only
        // key 1 still yields all three sections with every other map flag "0".
        if (infoMap != null && infoMap.size() != 0) {
            JSONArray globalConfigArray = new JSONArray();
            // Each flag has a fixed map key and output order need not follow the keys:
            // use_texture_view reads key 14 right after key 3.
            globalConfigArray.put(new JSONObject().put("sdk_init", infoMap.containsKey(1) ? infoMap.get(1).getValue() : "0"));
            globalConfigArray.put(new JSONObject().put("confuse", infoMap.containsKey(2) ? infoMap.get(2).getValue() : "0"));
            globalConfigArray.put(new JSONObject().put("provider", infoMap.containsKey(3) ? infoMap.get(3).getValue() : "0"));
            globalConfigArray.put(new JSONObject().put("use_texture_view", infoMap.containsKey(14) ? infoMap.get(14).getValue() : "0"));
            // Read from FeedbackManager's current state, not from the stored map.
            globalConfigArray.put(new JSONObject().put("feedback_init", FeedbackManager.isInitialized() ? "1" : "0"));
            group.put(new JSONObject().put("global_config", globalConfigArray));

            JSONArray advanceArray = new JSONArray();
            advanceArray.put(new JSONObject().put("is_can_use_location", infoMap.containsKey(7) ? infoMap.get(7).getValue() : "0"));
            advanceArray.put(new JSONObject().put("get_tt_location", infoMap.containsKey(8) ? infoMap.get(8).getValue() : "0"));
            advanceArray.put(new JSONObject().put("is_can_use_phonestate", infoMap.containsKey(9) ? infoMap.get(9).getValue() : "0"));
            advanceArray.put(new JSONObject().put("get_dev_imei", infoMap.containsKey(10) ? infoMap.get(10).getValue() : "0"));
            advanceArray.put(new JSONObject().put("is_can_use_wifi_state", infoMap.containsKey(11) ? infoMap.get(11).getValue() : "0"));
            advanceArray.put(new JSONObject().put("is_can_use_write_external", infoMap.containsKey(12) ? infoMap.get(12).getValue() : "0"));
            advanceArray.put(new JSONObject().put("get_dev_oaid", infoMap.containsKey(13) ? infoMap.get(13).getValue() : "0"));
            advanceArray.put(new JSONObject().put("is_can_use_app_list", infoMap.containsKey(17) ? infoMap.get(17).getValue() : "0"));
            // Key 22 is read before key 18, so array order follows these put calls, not the key
            // numbers.
            advanceArray.put(new JSONObject().put("is_can_use_android_id", infoMap.containsKey(22) ? infoMap.get(22).getValue() : "0"));
            advanceArray.put(new JSONObject().put("get_dev_mac", infoMap.containsKey(18) ? infoMap.get(18).getValue() : "0"));
            group.put(new JSONObject().put("privacy_config", advanceArray));

            JSONArray liveArray = new JSONArray();
            liveArray.put(new JSONObject().put("pl_install", infoMap.containsKey(21) ? infoMap.get(21).getValue() : "0"));
            liveArray.put(new JSONObject().put("pl_install_version", PackageInfoUtil.getInstallVersion("com.byted.live.lite")));
            liveArray.put(new JSONObject().put("live_sdk_init", infoMap.containsKey(20) ? infoMap.get(20).getValue() : "0"));
            liveArray.put(new JSONObject().put("live_sdk_init_version", PackageInfoUtil.getInitVersion("com.byted.live.lite")));
            group.put(new JSONObject().put("live_config", liveArray));
        }

        PackageManager packageManager = context.getPackageManager();
        // The permission section depends on neither the list nor the map and is added whenever a
        // PackageManager is returned.
        if (packageManager != null) {
            JSONArray permissionArray = new JSONArray();
            // Each entry is "1" only when checkPermission for this app's own package returns
            // PERMISSION_GRANTED, and "0" otherwise, including for permissions the app does not
            // request.
            permissionArray.put(new JSONObject().put("internet", packageManager.checkPermission("android.permission.INTERNET", context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0"));
            permissionArray.put(new JSONObject().put("read_phone_state", packageManager.checkPermission("android.permission.READ_PHONE_STATE", context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0"));
            permissionArray.put(new JSONObject().put("access_network_state", packageManager.checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0"));
            permissionArray.put(new JSONObject().put("write_external_storage", packageManager.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0"));
            permissionArray.put(new JSONObject().put("access_wifi_state", packageManager.checkPermission("android.permission.ACCESS_WIFI_STATE", context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0"));
            permissionArray.put(new JSONObject().put("access_coarse_location", packageManager.checkPermission("android.permission.ACCESS_COARSE_LOCATION", context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0"));
            permissionArray.put(new JSONObject().put("request_install_packages", packageManager.checkPermission("android.permission.REQUEST_INSTALL_PACKAGES", context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0"));
            permissionArray.put(new JSONObject().put("get_tasks", packageManager.checkPermission("android.permission.GET_TASKS", context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0"));
            permissionArray.put(new JSONObject().put("access_fine_location", packageManager.checkPermission("android.permission.ACCESS_FINE_LOCATION", context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0"));
            permissionArray.put(new JSONObject().put("wake_lock", packageManager.checkPermission("android.permission.WAKE_LOCK", context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0"));
            group.put(new JSONObject().put("permission_config", permissionArray));
        }

        // Wraps the sections as {"data": [{"base_info": [...]}, ...]}; the array is empty when no
        // source yielded anything.
        JSONObject object = new JSONObject();
        object.put("data", group);

        return object;
    }
}
