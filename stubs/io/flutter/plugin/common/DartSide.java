// Stand-in for the Dart half of the app, which is not in the tree: the handlers that answer the
// channel methods native code invokes. A channel with no handler answers notImplemented. main()
// is what running the entrypoint starts: the app channel's handlers, which ask the server the app
// is pointed at (the setting jaldetec.server) as the Dart app asks its own.
package io.flutter.plugin.common;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DartSide {
    private static final Map<String, MethodChannel.MethodCallHandler> handlers = new ConcurrentHashMap<>();
    /** The methods native code called on the Dart side, in order. */
    public static final List<String> received = new CopyOnWriteArrayList<>();

    private DartSide() {
    }

    public static void register(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    static void handle(String channel, MethodCall call, MethodChannel.Result result) {
        received.add(call.method);
        System.out.println("[dart side] " + channel + " " + call.method + " " + call.arguments);
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) result.notImplemented();
        else handler.onMethodCall(call, result);
    }

    public static void main() {
        register("com.jaldetec/app_channel", (call, result) -> {
            try {
                switch (call.method) {
                    case "doUploadWork":
                    case "syncReadingRecord":
                        result.success(true);
                        break;
                    case "fetchAdConfig":
                        result.success(codec(request("GET", "/ads/config").get("data")));
                        break;
                    case "fetchAdTimingConfigs":
                        result.success(codec(request("GET", "/ads/timing").get("data")));
                        break;
                    case "fetchAdConfigs":
                        result.success(codec(request("GET", "/ads/module" + query(call.arguments)).get("data")));
                        break;
                    case "reportAdResult":
                        String event = java.net.URLEncoder.encode(new com.google.gson.Gson().toJson(call.arguments), StandardCharsets.UTF_8);
                        result.success(request("POST", "/ads/report?event=" + event).get("code").getAsInt() == 0);
                        break;
                    case "getBook":
                        result.success(request("GET", "/novel/book" + query(call.arguments)).toString());
                        break;
                    case "getChapterContent":
                        JsonObject content = request("GET", "/novel/content" + query(call.arguments));
                        result.success(content.get("code").getAsInt() == 0 ? content.get("data").getAsString() : null);
                        break;
                    case "addBookmark":
                    case "removeBookmark":
                        String action = call.method.equals("addBookmark") ? "add" : "remove";
                        result.success(request("POST", "/novel/bookmark/" + action + query(call.arguments)).get("code").getAsInt() == 0);
                        break;
                    case "isBookmarksByChapter":
                        Map<String, Object> answer = new HashMap<>();
                        answer.put("hasBookmark", request("GET", "/novel/bookmark/has" + query(call.arguments)).get("data").getAsBoolean());
                        result.success(answer);
                        break;
                    case "getActivityConfig":
                        result.success(codec(request("GET", "/api/activity/config").get("data")));
                        break;
                    case "doActivityTask":
                        Object id = ((Map<?, ?>) call.arguments).get("id");
                        result.success(request("POST", "/api/activity/task?id=" + id).get("code").getAsInt() == 0);
                        break;
                    case "requestChapters":
                        result.success(data(request("GET", "/comic/chapters" + query(call.arguments))).toString());
                        break;
                    case "requestPages":
                        result.success(data(request("GET", "/comic/pages" + query(call.arguments))).toString());
                        break;
                    case "requestViewpoints":
                        result.success(request("GET", "/comic/viewpoints" + query(call.arguments)).get("data").toString());
                        break;
                    case "addViewpoints":
                        result.success(String.valueOf(request("POST", "/comic/viewpoint/add" + query(call.arguments)).get("code").getAsInt() == 0));
                        break;
                    case "uploadComicHistory":
                        result.success(request("POST", "/comic/history" + query(call.arguments)).get("code").getAsInt() == 0);
                        break;
                    case "saveReadingRecord":
                        readingRecords.add(call.arguments);
                        result.success(true);
                        break;
                    case "setPrefs":
                        Map<?, ?> pref = (Map<?, ?>) call.arguments;
                        prefs.put(String.valueOf(pref.get("key")), pref.get("value"));
                        result.success(true);
                        break;
                    default:
                        result.notImplemented();
                }
            } catch (Exception e) {
                result.error("DART_SIDE", e.toString(), null);
            }
        });
    }

    /** The novel reading records native code saved, in order. */
    public static final List<Object> readingRecords = new CopyOnWriteArrayList<>();

    /** The preferences native code handed over with setPrefs, by key. */
    public static final Map<String, Object> prefs = new ConcurrentHashMap<>();

    private static String query(Object arguments) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) arguments).entrySet()) {
            query.append(query.length() == 0 ? '?' : '&').append(e.getKey()).append('=')
                    .append(java.net.URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
        }
        return query.toString();
    }

    private static JsonObject request(String method, String path) throws java.io.IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("jaldetec.server") + path).openConnection();
        connection.setRequestMethod(method);
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The answer's data; a miss (a code other than 0) ends the call with the server's message. */
    private static JsonElement data(JsonObject answer) {
        if (answer.get("code").getAsInt() != 0) throw new IllegalArgumentException(answer.get("msg").getAsString());
        return answer.get("data");
    }

    /** JSON as the standard codec hands it to native code: objects as maps, whole numbers as Integer or Long. */
    public static Object codec(JsonElement json) {
        if (json.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            json.getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), codec(e.getValue())));
            return map;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> list.add(codec(e)));
            return list;
        }
        if (json.isJsonNull()) return null;
        JsonPrimitive value = json.getAsJsonPrimitive();
        if (value.isBoolean()) return value.getAsBoolean();
        if (value.isString()) return value.getAsString();
        double number = value.getAsDouble();
        // Whole doubles become Integer or Long here, so JSON 3.0 arrives as Integer 3. A real Dart
        // side's jsonDecode keeps 3.0 a double, which the standard codec hands over as Double.
        if (number != Math.rint(number)) return number;
        return number == (int) number ? (Object) (int) number : (Object) (long) number;
    }
}
