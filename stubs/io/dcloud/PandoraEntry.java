// Stand-in for DCloud's uni-app host activity (io.dcloud, not served). It runs no mini-program:
// it says which uni-app page it was opened for and, for a data URI unimp://APP/MODULE/METHOD?args=JSON
// (a JSON array), does what the mini-program's call would: it makes the native module that
// assets/dcloud_uniplugins.json registers under MODULE and calls its @UniJSMethod METHOD with the
// arguments (a UniJSCallback argument is the mini-program's callback; an Activity one is this
// screen), on the main thread or another as the method's uiThread says. The screen lists the
// answers, which are also printed ("[uni-app] ...").
package io.dcloud;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PandoraEntry extends Activity {
    /** What the module calls answered, in order: return values and callback data. */
    public final List<Object> answers = new CopyOnWriteArrayList<>();
    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = new TextView(this);
        Uri data = getIntent().getData();
        text.setText("uni-app " + (data == null ? "" : data.toString()));
        setContentView(text);
        if (data != null && data.getPathSegments().size() == 2) {
            try {
                call(data.getPathSegments().get(0), data.getPathSegments().get(1), data.getQueryParameter("args"));
            } catch (Exception e) {
                answer("error: " + e);
            }
        }
    }

    private void call(String module, String name, String args) throws Exception {
        Object target = Class.forName(moduleClass(module)).getConstructor().newInstance();
        for (Method method : target.getClass().getMethods()) {
            UniJSMethod js = method.getAnnotation(UniJSMethod.class);
            if (js == null || !method.getName().equals(name)) continue;
            Object[] values = arguments(method.getParameterTypes(), args == null ? new JsonArray() : JsonParser.parseString(args).getAsJsonArray());
            Runnable run = () -> {
                try {
                    Object result = method.invoke(target, values);
                    if (method.getReturnType() != void.class) answer(result);
                } catch (Exception e) {
                    answer("error: " + e);
                }
            };
            if (js.uiThread()) run.run();
            else new Thread(run).start();
            return;
        }
        answer("error: no method " + module + "." + name);
    }

    private String moduleClass(String module) throws Exception {
        try (InputStreamReader in = new InputStreamReader(getAssets().open("dcloud_uniplugins.json"), StandardCharsets.UTF_8)) {
            for (JsonElement group : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("nativePlugins")) {
                for (JsonElement plugin : group.getAsJsonObject().getAsJsonArray("plugins")) {
                    JsonObject p = plugin.getAsJsonObject();
                    if (p.get("type").getAsString().equals("module") && p.get("name").getAsString().equals(module)) {
                        return p.get("class").getAsString();
                    }
                }
            }
        }
        throw new ClassNotFoundException("no module " + module);
    }

    private Object[] arguments(Class<?>[] types, JsonArray args) {
        Object[] values = new Object[types.length];
        int next = 0;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == UniJSCallback.class) {
                values[i] = new UniJSCallback() {
                    public void invoke(Object data) {
                        answer(data);
                    }

                    public void invokeAndKeepAlive(Object data) {
                        answer(data);
                    }
                };
            } else if (Activity.class.isAssignableFrom(types[i])) {
                values[i] = this;
            } else {
                JsonElement arg = next < args.size() ? args.get(next++) : null;
                values[i] = arg == null || arg.isJsonNull() ? null : new Gson().fromJson(arg, types[i]);
            }
        }
        return values;
    }

    private void answer(Object data) {
        answers.add(data);
        System.out.println("[uni-app] " + data);
        new Handler(Looper.getMainLooper()).post(() -> text.append("\n" + data));
    }
}
