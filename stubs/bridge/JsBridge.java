// Stand-in for the host side of the tool's JS bridge (see BridgeMethod), and the example of it:
// the tool's page calls a handler by the name app.jsbridge.JsMethodNames gives it, with JSON
// parameters, and gets its JSON answer back.
package bridge;

import android.app.Activity;
import android.content.Context;

import app.jsbridge.JsMethodNames;
import app.jsbridge.PreviewConfigLoadHandler;
import app.jsbridge.PreviewDetailHandler;
import app.jsbridge.PreviewEnabledHandler;
import app.jsbridge.PreviewModeHandler;
import app.jsbridge.RitConfigRemoveHandler;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class JsBridge {
    private final Map<String, BridgeMethod> methods = new HashMap<>();

    /** The bridge with the handlers the tool's page calls by name. */
    public JsBridge(Context context) {
        methods.put(JsMethodNames.removeRitPreviewConfigName, new RitConfigRemoveHandler(context));
        methods.put(JsMethodNames.updateAdvancePreviewModeName, new PreviewModeHandler());
        methods.put(JsMethodNames.loadAdvancePreviewModeName, new PreviewEnabledHandler());
        methods.put(JsMethodNames.openRitInfoPageName, new PreviewDetailHandler(context instanceof Activity ? (Activity) context : null));
        methods.put(JsMethodNames.loadRitPreviewConfigName, new PreviewConfigLoadHandler(context));
    }

    /** A page's call: the handler's answer as JSON text ("null" for none), or an error for an unknown name. */
    public String call(String method, String paramsJson) throws Exception {
        BridgeMethod handler = methods.get(method);
        if (handler == null) throw new IllegalArgumentException("no bridge method " + method);
        Object answer = handler.handle(paramsJson == null ? null : new JSONObject(paramsJson), new JsCallContext());
        return String.valueOf(answer);
    }
}
