// Stand-in for the app's servers (the fixed hosts its code names, which this machine can't reach):
// one HTTP server on this machine that answers them all, on the paths and in the JSON shapes the
// app reads. Its state (users, subscriptions, products, orders) starts from stubs/server/seed.json
// and changes with the requests. NetworkHelper sends every request here once the setting
// "jaldetec.server" names it; start() sets it.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public final class LocalServer {
    public static final String SETTING = "jaldetec.server";
    private static final String SEED = "stubs/server/seed.json";

    private final HttpServer http;
    private final JsonObject seed;
    /** Orders by sn: product, pay type, user and status (0 unpaid, 1 paid). */
    public final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final Map<String, BiFunction<Request, LocalServer, Object>> routes = new LinkedHashMap<>();

    private LocalServer(JsonObject seed) throws IOException {
        this.seed = seed;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        routes.put("/app/v1/comic/sub/list", LocalServer::subscriptions);
        routes.put("/login/phone_login", LocalServer::phoneLogin);
        routes.put("/loginV2/m_confirm", LocalServer::passwordLogin);
        routes.put("/pay/create_order", LocalServer::createOrder);
        routes.put("/pay/order_info", LocalServer::orderInfo);
    }

    /** Starts a server on a free port of 127.0.0.1 and points the app at it. */
    public static LocalServer start() throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
        LocalServer server = new LocalServer(seed);
        server.http.start();
        System.setProperty(SETTING, server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        System.clearProperty(SETTING);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        BiFunction<Request, LocalServer, Object> route = routes.get(exchange.getRequestURI().getPath());
        Object answer = route == null ? null : route.apply(request, this);
        byte[] body = answer == null ? "{\"errno\":404,\"errmsg\":\"not found\"}".getBytes(StandardCharsets.UTF_8)
                : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The user the request's uid and token name, or null. */
    private JsonObject caller(Request r) {
        String uid = r.param("uid"), token = r.param("token");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("uid").getAsString().equals(uid) && u.get("token").getAsString().equals(token)) return u;
        }
        return null;
    }

    private JsonObject userBy(String field, String value) {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (value != null && value.equals(u.get(field).getAsString())) return u;
        }
        return null;
    }

    private static Map<String, Object> result(String key, int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, code);
        m.put(key.equals("errno") ? "errmsg" : "msg", msg);
        if (data != null) m.put("data", data);
        return m;
    }

    private static Object subscriptions(Request r, LocalServer s) {
        JsonObject user = s.caller(r);
        if (user == null) return result("errno", 99, "请先登录", null);
        JsonArray all = s.seed.getAsJsonObject("subscriptions").has(user.get("uid").getAsString())
                ? s.seed.getAsJsonObject("subscriptions").getAsJsonArray(user.get("uid").getAsString()) : new JsonArray();
        int size = r.intParam("size", 50), page = r.intParam("page", 1);
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) pageItems.add(all.get(i));
        Map<String, Object> data = new HashMap<>();
        data.put("total", all.size());
        data.put("subList", pageItems);
        return result("errno", 0, "", data);
    }

    private static Map<String, Object> loginAnswer(JsonObject user, int okCode) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String k : new String[]{"token", "uid", "bind_phone", "nickname", "photo", "sex", "email", "setPasswd"}) {
            data.put(k, user.get(k));
        }
        return result("result", okCode, "登录成功", data);
    }

    private static Object phoneLogin(Request r, LocalServer s) {
        JsonObject user = s.userBy("phone", r.param("phone"));
        if (user == null || !user.get("smsCode").getAsString().equals(r.param("code"))) return result("result", 1, "验证码错误", null);
        return loginAnswer(user, 0);
    }

    private static Object passwordLogin(Request r, LocalServer s) {
        JsonObject user = s.userBy("nickname", r.param("nickname"));
        if (user == null) user = s.userBy("phone", r.param("nickname"));
        if (user == null || !user.get("passwd").getAsString().equals(r.param("passwd"))) return result("result", 0, "账号或密码错误", null);
        return loginAnswer(user, 1);
    }

    private static Object createOrder(Request r, LocalServer s) {
        JsonObject user = s.caller(r);
        if (user == null) return result("errno", 99, "请先登录", null);
        JsonObject product = null;
        for (JsonElement e : s.seed.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.param("product_id"))) product = e.getAsJsonObject();
        }
        if (product == null) return result("errno", 1, "商品不存在", null);
        String sn = UUID.randomUUID().toString().replace("-", "");
        JsonObject order = new JsonObject();
        order.addProperty("sn", sn);
        order.addProperty("uid", user.get("uid").getAsString());
        order.addProperty("pid", product.get("id").getAsString());
        order.addProperty("name", product.get("title").getAsString());
        order.addProperty("total_fee", product.get("amount").getAsString());
        order.addProperty("pay_type", r.intParam("pay_type", 1));
        order.addProperty("status", 0);
        order.addProperty("sec_nums", 0);
        order.addProperty("pay_success_tip", "");
        order.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
        s.orders.put(sn, order);
        Map<String, Object> data = new HashMap<>();
        data.put("sn", sn);
        return result("errno", 0, "", data);
    }

    private static Object orderInfo(Request r, LocalServer s) {
        JsonObject order = s.orders.get(r.param("sn"));
        if (order == null) return result("errno", 1, "订单不存在", null);
        Map<String, Object> data = new HashMap<>();
        data.put("orderInfo", order);
        return result("errno", 0, "", data);
    }

    /** A request's parameters: the query, a form or JSON body, and the uid and bearer token headers. */
    static final class Request {
        private final Map<String, String> params = new HashMap<>();

        Request(HttpExchange exchange) throws IOException {
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = exchange.getRequestBody()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(body);
                else if (type != null && type.startsWith("application/json") && body.trim().startsWith("{")) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                        params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            }
            String uid = exchange.getRequestHeaders().getFirst("uid");
            if (uid != null && !params.containsKey("uid")) params.put("uid", uid);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ") && !params.containsKey("token")) params.put("token", auth.substring(7));
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) return;
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }

        String param(String name) {
            return params.get(name);
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }
}
