/*
 * Lists the stored rit ids with their saved configuration for the bridge. loadRitList reads every
 * row of the setting_rit table by ascending rit, keeps a row's JSON value only when its message
 * field decodes to non-empty text, and passes the list to RitListSorter. buildRitIdMap then turns
 * it into an id array plus an id-to-info object.
 */
package app.jsbridge;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import bridge.BridgeMethod;
import bridge.JsCallContext;
import model.RitConfig;
import util.DbHelper;
import util.MessageDecoder;
import util.RitListSorter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RitIdListHandler extends BridgeMethod {
    public Context context;

    public RitIdListHandler(Context context) {
        this.context = context;
    }

    @Override
    public Object handle(Object object, JsCallContext jsCallContext) throws JSONException {
        return buildRitIdMap((JSONObject) object, jsCallContext);
    }

    /**
     * 该方法实现了构建rit id列表，具体功能如下：
     * 1.根据数据库中的已有数据，获取rit id列表
     */
    public JSONObject buildRitIdMap(JSONObject jsonObject, JsCallContext jsCallContext) throws JSONException {
        if (context == null) {
            return null;
        }

        List<RitConfig> configItemList = loadRitList();
        // Null, not an empty object, is returned both when context is null and when no rows exist,
        // so null means no data.
        if (configItemList == null || configItemList.size() == 0) {
            return null;
        }

        JSONArray ritIdArray = new JSONArray();
        JSONObject ritInfoMap = new JSONObject();
        for (RitConfig ritConfig : configItemList) {
            ritIdArray.put(ritConfig.ritId);
            // A duplicate id appears twice in rit_ids but once in the map, holding the last row's
            // info; a null info removes the key, leaving that id without a map entry.
            ritInfoMap.put(ritConfig.ritId, ritConfig.info);
        }

        JSONObject ritIdMap = new JSONObject();
        ritIdMap.put("rit_ids", ritIdArray);
        ritIdMap.put("rit_info_map", ritInfoMap);

        return ritIdMap;
    }

    public final List<RitConfig> loadRitList() {
        List<RitConfig> paramList = new ArrayList<>();
        Cursor rawQuery = null;
        try {
            rawQuery = DbHelper.query(context, "setting_rit", new
                    String[]{"rit", "value"}, null, null, null, null, "rit ASC");

            // A null cursor yields an empty list, which buildRitIdMap turns into null.
            if (rawQuery == null) {
                return paramList;
            }

            while (rawQuery.moveToNext()) {
                RitConfig item = new RitConfig();
                item.ritId = rawQuery.getString(rawQuery.getColumnIndex("rit"));
                String value = rawQuery.getString(rawQuery.getColumnIndex("value"));
                // 仅当 message 字段解析后非空时保留配置内容
                try {
                    JSONObject jsRespObj = new JSONObject(value);
                    // A value that is not valid JSON, lacks message or decodes to empty text
                    // leaves info unset, yet the row is still added below with its id.
                    if (jsRespObj.has("message") && !TextUtils.isEmpty(MessageDecoder.decode(jsRespObj.optString("message")))) {
                        item.info = new JSONObject(value);
                    }
                } catch (JSONException e) {
                }
                paramList.add(item);
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            if (rawQuery != null) {
                rawQuery.close();
            }
        }

        RitListSorter.sort(paramList);
        return paramList;
    }
}
