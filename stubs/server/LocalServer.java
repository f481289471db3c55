// Stand-in for the app's servers (the fixed hosts its code names, which this machine can't reach):
// one HTTP server on this machine that answers them all, on the paths and in the JSON shapes the
// app reads. Its state (users, subscriptions, products, orders) starts from stubs/server/seed.json
// and changes with the requests. A request that names no user (uid and token) acts for the user
// who last logged in, as a session cookie would. NetworkHelper sends every request here once the setting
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
        routes.put("/v1/user/captcha/index", LocalServer::captcha);
        routes.put("/v1/user/captcha/verify", LocalServer::verifyCaptcha);
        routes.put("/register/m_submit_v2", LocalServer::register);
        routes.put("/account/regainedpwdbytel", LocalServer::resetPassword);
        routes.put("/account/setpwdbyoldpwd", LocalServer::changePassword);
        routes.put("/account/bindtel", LocalServer::bindPhone);
        routes.put("/users/login", LocalServer::confirmScan);
        routes.put("/user/del", LocalServer::applyDeletion);
        routes.put("/v1/user/cancel_del", LocalServer::undoDeletion);
        routes.put("/pay/create_order", LocalServer::createOrder);
        routes.put("/pay/order_info", LocalServer::orderInfo);
        routes.put("/api/index", LocalServer::membership);
        routes.put("/api/pay_records", LocalServer::payRecords);
        routes.put("/api/fee_comic_list", LocalServer::vipComics);
        for (String name : new String[]{"banner", "banner-company", "banner-reading", "today-reading", "banner-author"}) {
            routes.put("/api/home/" + name, (r, s) -> result("code", 0, "", s.banners(name, s.caller(r))));
        }
        routes.put("/api/home/search/suggest", LocalServer::hotSearch);
        routes.put("/api/home/search/keyword", LocalServer::keywords);
        routes.put("/api/home/search_by_group", LocalServer::searchByGroup);
        routes.put("/api/home/search", LocalServer::search);
        routes.put("/api/recommend/getRecommendList", (r, s) -> result("code", 0, "", s.seed.get("sections")));
        routes.put("/api/recommend/recommendCate", LocalServer::recommendCate);
        routes.put("/api/category/classify", (r, s) -> result("code", 0, "", s.seed.getAsJsonObject("classify").get(r.param("cate"))));
        routes.put("/api/category/searchByClassify", LocalServer::searchByClassify);
        routes.put("/api/follow/", LocalServer::follow);
        routes.put("/api/product/detail", LocalServer::productDetail);
        routes.put("/api/product/comments", LocalServer::comments);
        routes.put("/api/product/comment", LocalServer::addComment);
        routes.put("/api/product/rating", LocalServer::rate);
        routes.put("/api/product/like/comment", LocalServer::likeComment);
        routes.put("/api/author/detail", LocalServer::authorDetail);
        routes.put("/UCenter/comicsv2/", LocalServer::profile);
        routes.put("/account/modifyname", LocalServer::modifyName);
        routes.put("/account/update_with_level", LocalServer::updateProfile);
        routes.put("/app_index/thread_wall", LocalServer::posts);
        routes.put("/thread/fresh_list", LocalServer::freshPosts);
        routes.put("/thread/thump_up", LocalServer::thumbUp);
        routes.put("/thread/detail", LocalServer::postDetail);
        routes.put("/thread/add_fresh", (r, s) -> s.keepFresh(r, true));
        routes.put("/thread/del_fresh", (r, s) -> s.keepFresh(r, false));
        routes.put("/api/thread/post/list", LocalServer::replies);
        routes.put("/thread_post/add", LocalServer::addReply);
        routes.put("/post/thump_up", LocalServer::likeReply);
        routes.put("/thread/report", LocalServer::report);
        routes.put("/api/aboutme/my-acg", LocalServer::myAcg);
        routes.put("/api/aboutme/trends", LocalServer::trends);
        routes.put("/api/aboutme/notices", (r, s) -> result("code", 0, "", s.seed.get("notices")));
        routes.put("/common/report", LocalServer::report);
        routes.put("/api/activity/config", (r, s) -> result("code", 0, "", s.seed.get("activity")));
        routes.put("/api/activity/task", (r, s) -> {
            s.activityTasks.add(r.param("id"));
            return result("code", 0, "", null);
        });
        for (String folder : new String[]{"/public/", "/yinsicelue/", "/user_level/"}) routes.put(folder, LocalServer::webPage);
        routes.put("/comic/chapters", LocalServer::comicChapters);
        routes.put("/comic/pages", LocalServer::comicPages);
        routes.put("/comic/image/", LocalServer::comicImage);
        // Covers, avatars and post pictures: the seed names them by path; answers give them on this server.
        routes.put("/pictures/", (r, s) -> pageImage(r.path.substring(10).replace(".png", "")));
        routes.put("/manga", LocalServer::mangaDexList);
        routes.put("/manga/", LocalServer::mangaDexManga);
        routes.put("/at-home/server/", LocalServer::mangaDexAtHome);
        routes.put("/data/", (r, s) -> pageImage(r.path.substring(6).replace(".png", "").replace("/", " / ")));
        routes.put("/api/query", LocalServer::komiic);
        routes.put("/api/image/", (r, s) -> pageImage(r.path.substring(11).replace("-", " / ")));
        routes.put("/ads/config", (r, s) -> result("code", 0, "", s.seed.get("adConfig")));
        routes.put("/ads/", LocalServer::adOffer);
        routes.put("/novel/book", LocalServer::novelBook);
        routes.put("/novel/content", LocalServer::novelContent);
        routes.put("/fonts/", (r, s) -> {
            // The reader fonts' site: every font file is this machine's font copy; a preview is the font's name drawn.
            String name = r.path.substring(r.path.lastIndexOf('/') + 1);
            if (name.endsWith(".png")) return pageImage(name.substring(0, name.length() - 4));
            try {
                return name.endsWith(".ttf") ? Files.readAllBytes(Paths.get("stubs/server/fonts/font.ttf")) : null;
            } catch (IOException e) {
                return null;
            }
        });
        routes.put("/novel/bookmark/add", (r, s) -> {
            s.bookmarks.add(new HashMap<>(r.params));
            return result("code", 0, "", null);
        });
        routes.put("/novel/bookmark/remove", (r, s) -> {
            s.bookmarks.removeIf(b -> b.get("chapterIndex").equals(r.param("chapterIndex")));
            return result("code", 0, "", null);
        });
        routes.put("/novel/bookmark/has", (r, s) -> result("code", 0, "", s.bookmarks.stream().anyMatch(b ->
                b.get("bookName").equals(r.param("bookName")) && b.get("chapterIndex").equals(r.param("chapterIndex")) && b.get("chapterPos").equals(r.param("chapterPos")))));
        routes.put("/ads/timing", (r, s) -> result("code", 0, "", s.seed.getAsJsonObject("adConfig").get("timing")));
        routes.put("/ads/module", (r, s) -> result("code", 0, "", s.seed.getAsJsonObject("adConfig").getAsJsonObject("modules").get(r.params.get("module"))));
        routes.put("/ads/report", (r, s) -> {
            s.adReports.add(JsonParser.parseString(r.params.get("event")).getAsJsonObject());
            return result("code", 0, "", null);
        });
        routes.put("/comic/viewpoints", (r, s) -> result("code", 0, "", s.viewpoints(r)));
        routes.put("/comic/viewpoint/add", LocalServer::addViewpoint);
        routes.put("/comic/history", (r, s) -> {
            s.comicHistory.add(new HashMap<>(r.params));
            return result("code", 0, "", null);
        });
    }

    /** The app's web pages (agreements, privacy, user level): a plain HTML page with the title and text the seed gives. */
    private static Object webPage(Request r, LocalServer s) {
        JsonObject page = s.seed.getAsJsonObject("pages").getAsJsonObject(r.path);
        if (page == null) return null;
        String title = page.get("title").getAsString();
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + page.get("text").getAsString() + "</p></body></html>";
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
        String path = exchange.getRequestURI().getPath();
        BiFunction<Request, LocalServer, Object> route = routes.get(path);
        for (String folder = path; route == null && folder.lastIndexOf('/') > 0; ) {
            folder = folder.substring(0, folder.lastIndexOf('/'));
            route = routes.get(folder + "/");
        }
        Object answer = route == null ? null : route.apply(request, this);
        byte[] body = answer == null ? "{\"errno\":404,\"errmsg\":\"not found\"}".getBytes(StandardCharsets.UTF_8)
                : answer instanceof byte[] ? (byte[]) answer
                : answer instanceof String ? ((String) answer).getBytes(StandardCharsets.UTF_8)
                : new Gson().toJson(answer).replace("\"/pictures/", "\"" + url() + "/pictures/").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png" : (answer instanceof String ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reading progress the app's Dart side uploaded, one entry an upload. */
    /** The novel bookmarks the app added and has not removed (the fields it sent). */
    public final java.util.List<Map<String, String>> bookmarks = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The ad outcomes the app reported, in order: module, status, shown position, every position's result. */
    public final java.util.List<JsonObject> adReports = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final java.util.List<Map<String, String>> comicHistory = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A comic's chapters, in the one volume "默认", as the reader's chapter list takes them. */
    private static Object comicChapters(Request r, LocalServer s) {
        JsonObject work = s.work(r.param("comicId"));
        if (work == null || !work.has("chapters")) return result("code", 1, "漫画不存在", null);
        JsonObject comic = new JsonObject();
        comic.add("id", work.get("id"));
        comic.add("title", work.get("name"));
        JsonObject volume = new JsonObject();
        volume.addProperty("title", "默认");
        volume.add("data", work.get("chapters"));
        JsonArray volumes = new JsonArray();
        volumes.add(volume);
        comic.add("volumes", volumes);
        return result("code", 0, "", comic);
    }

    private static JsonObject chapter(JsonObject work, String chapterId) {
        for (JsonElement e : work.getAsJsonArray("chapters")) {
            if (e.getAsJsonObject().get("chapter_id").getAsString().equals(chapterId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A chapter with the addresses of its page images on this server. */
    private static Object comicPages(Request r, LocalServer s) {
        JsonObject work = s.work(r.param("comicId"));
        JsonObject chapter = work == null || !work.has("chapters") ? null : chapter(work, r.param("chapterId"));
        if (chapter == null) return result("code", 1, "章节不存在", null);
        JsonObject answer = chapter.deepCopy();
        JsonArray urls = new JsonArray();
        for (int i = 1; i <= chapter.get("pages").getAsInt(); i++) {
            urls.add(s.url() + "/comic/image/" + work.get("id").getAsString() + "_" + r.param("chapterId") + "_" + i + ".png");
        }
        answer.add("page_url", urls);
        answer.add("page_url_hd", urls);
        return result("code", 0, "", answer);
    }

    /** A page image: the chapter and page number written on a plain picture. */
    private static Object comicImage(Request r, LocalServer s) {
        String[] parts = r.path.substring(r.path.lastIndexOf('/') + 1).replace(".png", "").split("_");
        return pageImage(parts[1] + " / " + parts[2]);
    }

    /** A novel with its chapter list, in the shape the reader's book service reads. */
    private static Object novelBook(Request r, LocalServer s) {
        JsonObject novel = s.seed.getAsJsonObject("novels").getAsJsonObject(r.param("bookUrl"));
        if (novel == null) return result("code", 404, "书籍不存在", null);
        JsonArray chapters = new JsonArray();
        JsonArray seeded = novel.getAsJsonArray("chapters");
        for (int i = 0; i < seeded.size(); i++) {
            JsonObject chapter = new JsonObject();
            chapter.addProperty("index", i);
            chapter.add("volumeId", novel.get("volumeId"));
            chapter.add("volumeName", novel.get("volumeName"));
            chapter.addProperty("volumeOrder", 1);
            chapter.add("chapterId", seeded.get(i).getAsJsonObject().get("chapterId"));
            chapter.add("chapterName", seeded.get(i).getAsJsonObject().get("chapterName"));
            chapter.addProperty("chapterOrder", i + 1);
            chapters.add(chapter);
        }
        JsonObject data = new JsonObject();
        data.addProperty("bookUrl", r.param("bookUrl"));
        data.add("bookName", novel.get("bookName"));
        data.add("bookAuthor", novel.get("bookAuthor"));
        data.add("chapterList", chapters);
        return result("code", 200, "success", data);
    }

    private static Object novelContent(Request r, LocalServer s) {
        JsonObject novel = s.seed.getAsJsonObject("novels").getAsJsonObject(r.param("bookUrl"));
        JsonArray chapters = novel == null ? new JsonArray() : novel.getAsJsonArray("chapters");
        int index = Integer.parseInt(r.param("index"));
        if (index < 0 || index >= chapters.size()) return result("code", 404, "章节不存在", null);
        return result("code", 0, "", chapters.get(index).getAsJsonObject().get("content"));
    }

    /** A PNG picture with the given words on it. */
    private static byte[] pageImage(String label) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(300, 420, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0xF5F0E6));
        g.fillRect(0, 0, 300, 420);
        g.setColor(java.awt.Color.DARK_GRAY);
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, Math.min(40, 420 / Math.max(1, label.length()))));
        g.drawString(label, (300 - g.getFontMetrics().stringWidth(label)) / 2, 220);
        g.dispose();
        String dataUri = png(image);
        return java.util.Base64.getDecoder().decode(dataUri.substring(dataUri.indexOf(',') + 1));
    }

    /** The ad networks' servers: a position's ad and its price (/ads/PLATFORM/CODE_ID), or no fill. */
    private static Object adOffer(Request r, LocalServer s) {
        String[] parts = r.path.split("/");
        JsonObject slots = parts.length == 4 ? s.seed.getAsJsonObject("adSlots").getAsJsonObject(parts[2]) : null;
        if (slots == null || !slots.has(parts[3])) return null;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ecpm", slots.get(parts[3]).getAsDouble());
        return answer;
    }

    // The comic sources' sites: MangaDex's REST API and Komiic's GraphQL API, answered from the
    // seed's "comicSources", in the shapes those sites reply with.

    private JsonArray comicSource(String name) {
        return seed.getAsJsonObject("comicSources").getAsJsonArray(name);
    }

    /** The comic's fields without the chapters that the seed keeps inside it. */
    private static JsonObject withoutChapters(JsonObject comic) {
        JsonObject copy = comic.deepCopy();
        copy.remove("chapters");
        return copy;
    }

    private static Map<String, Object> mangaDexPage(java.util.List<JsonObject> items, int offset, int limit) {
        JsonArray data = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) data.add(withoutChapters(items.get(i)));
        Map<String, Object> answer = new LinkedHashMap<>();
        // MangaDex's collection replies also carry "response": "collection"; these carry only
        // result, data, limit, offset and total.
        answer.put("result", "ok");
        answer.put("data", data);
        answer.put("limit", limit);
        answer.put("offset", offset);
        answer.put("total", items.size());
        return answer;
    }

    /** MangaDex's manga list: a title search, most followed, or latest chapter first. */
    private static Object mangaDexList(Request r, LocalServer s) {
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        String title = r.param("title");
        for (JsonElement e : s.comicSource("mangadex")) {
            JsonObject manga = e.getAsJsonObject();
            if (title == null || manga.getAsJsonObject("attributes").getAsJsonObject("title").toString().contains(title)) items.add(manga);
        }
        if (r.param("order[followedCount]") != null) items.sort((a, b) -> b.get("followedCount").getAsInt() - a.get("followedCount").getAsInt());
        if (r.param("order[latestUploadedChapter]") != null) items.sort((a, b) -> b.get("latestUploadedChapter").getAsString().compareTo(a.get("latestUploadedChapter").getAsString()));
        return mangaDexPage(items, r.intParam("offset", 0), r.intParam("limit", 10));
    }

    /** MangaDex's manga (/manga/{id}) and its chapter feed (/manga/{id}/feed), newest chapter first. */
    private static Object mangaDexManga(Request r, LocalServer s) {
        String[] parts = r.path.split("/");
        JsonObject manga = null;
        for (JsonElement e : s.comicSource("mangadex")) if (e.getAsJsonObject().get("id").getAsString().equals(parts[2])) manga = e.getAsJsonObject();
        // An unknown MangaDex id gets this server's own {"errno":404} body here, not MangaDex's
        // reply with result "error" and an errors list.
        if (manga == null) return null;
        if (parts.length == 3) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("result", "ok");
            answer.put("data", withoutChapters(manga));
            return answer;
        }
        // Any path longer than /manga/{id}, such as /manga/{id}/aggregate, gets the chapter feed
        // here, while MangaDex answers each sub-path in its own shape.
        java.util.List<JsonObject> chapters = new java.util.ArrayList<>();
        for (JsonElement e : manga.getAsJsonArray("chapters")) chapters.add(e.getAsJsonObject());
        chapters.sort((a, b) -> Float.compare(number(b), number(a)));
        return mangaDexPage(chapters, r.intParam("offset", 0), r.intParam("limit", 100));
    }

    private static float number(JsonObject chapter) {
        return Float.parseFloat(chapter.getAsJsonObject("attributes").get("chapter").getAsString());
    }

    /** Where a MangaDex chapter's images are: this server, under the chapter's id. */
    private static Object mangaDexAtHome(Request r, LocalServer s) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        for (JsonElement m : s.comicSource("mangadex")) {
            for (JsonElement e : m.getAsJsonObject().getAsJsonArray("chapters")) {
                JsonObject chapter = e.getAsJsonObject();
                if (!chapter.get("id").getAsString().equals(id)) continue;
                JsonArray files = new JsonArray();
                for (int i = 1; i <= chapter.get("pages").getAsInt(); i++) files.add(i + ".png");
                JsonObject pages = new JsonObject();
                pages.addProperty("hash", id);
                pages.add("data", files);
                pages.add("dataSaver", new JsonArray());
                // MangaDex's at-home reply also carries result "ok" and lists the smaller files
                // under dataSaver; here result is absent and dataSaver is empty.
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("baseUrl", s.url());
                answer.put("chapter", pages);
                return answer;
            }
        }
        return null;
    }

    /** Komiic's GraphQL API: the operation the request names, with its variables. */
    private static Object komiic(Request r, LocalServer s) {
        JsonObject variables = JsonParser.parseString(r.param("variables")).getAsJsonObject();
        // Dispatch goes by operationName alone and the GraphQL query text is never read. So,
        // unlike a GraphQL server, a matched comic comes back with all its fields but its
        // chapters, whatever the query selects.
        String operation = r.param("operationName");
        JsonObject data = new JsonObject();
        java.util.List<JsonObject> comics = new java.util.ArrayList<>();
        for (JsonElement e : s.comicSource("komiic")) comics.add(e.getAsJsonObject());
        JsonObject comic = null;
        for (JsonObject c : comics) if (variables.has("comicId") && c.get("id").getAsString().equals(variables.get("comicId").getAsString())) comic = c;
        switch (operation) {
            case "hotComics":
            case "recentUpdate": {
                JsonObject pagination = variables.getAsJsonObject("pagination");
                if (pagination.get("orderBy").getAsString().equals("VIEWS")) comics.sort((a, b) -> Long.compare(b.get("views").getAsLong(), a.get("views").getAsLong()));
                else comics.sort((a, b) -> b.get("dateUpdated").getAsString().compareTo(a.get("dateUpdated").getAsString()));
                JsonArray list = new JsonArray();
                int offset = pagination.get("offset").getAsInt(), limit = pagination.get("limit").getAsInt();
                for (int i = offset; i < Math.min(comics.size(), offset + limit); i++) list.add(withoutChapters(comics.get(i)));
                data.add(operation, list);
                break;
            }
            case "searchComicAndAuthorQuery": {
                String keyword = variables.get("keyword").getAsString();
                JsonArray found = new JsonArray();
                for (JsonObject c : comics) if (c.get("title").getAsString().contains(keyword) || c.get("authors").toString().contains(keyword)) found.add(withoutChapters(c));
                JsonObject search = new JsonObject();
                search.add("comics", found);
                data.add("searchComicsAndAuthors", search);
                break;
            }
            case "comicById":
                if (comic == null) return komiicError("comic not found");
                data.add("comicById", withoutChapters(comic));
                break;
            case "chapterByComicId":
                if (comic == null) return komiicError("comic not found");
                data.add("chaptersByComicId", comic.get("chapters"));
                break;
            case "imagesByChapterId": {
                String id = variables.get("chapterId").getAsString();
                JsonArray images = null;
                for (JsonObject c : comics) {
                    for (JsonElement e : c.getAsJsonArray("chapters")) {
                        if (!e.getAsJsonObject().get("id").getAsString().equals(id)) continue;
                        images = new JsonArray();
                        for (int i = 1; i <= e.getAsJsonObject().get("size").getAsInt(); i++) {
                            JsonObject image = new JsonObject();
                            image.addProperty("id", id + "-" + i);
                            image.addProperty("kid", id + "-" + i);
                            image.addProperty("width", 300);
                            image.addProperty("height", 420);
                            images.add(image);
                        }
                    }
                }
                if (images == null) return komiicError("chapter not found");
                data.add("imagesByChapterId", images);
                break;
            }
            default:
                return komiicError("unknown operation " + operation);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> komiicError(String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", message);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errors", java.util.List.of(error));
        return answer;
    }

    private JsonArray viewpoints(Request r) {
        JsonArray all = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("viewpoints")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("comic_id").getAsString().equals(r.param("comicId")) && v.get("chapter_id").getAsString().equals(r.param("chapterId"))) all.add(v);
        }
        return all;
    }

    private static Object addViewpoint(Request r, LocalServer s) {
        JsonObject v = new JsonObject();
        v.addProperty("comic_id", Long.parseLong(r.param("comicId")));
        v.addProperty("chapter_id", Long.parseLong(r.param("chapterId")));
        v.addProperty("page", Integer.parseInt(r.param("page")));
        v.addProperty("uid", 10001);
        v.addProperty("dmid", s.seed.getAsJsonArray("viewpoints").size() + 1);
        v.addProperty("content", r.param("content"));
        s.seed.getAsJsonArray("viewpoints").add(v);
        return result("code", 0, "", null);
    }

    /** The ids of the activity tasks the app's Dart side has run. */
    public final java.util.List<String> activityTasks = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Feedback reports as they came in. */
    public final java.util.List<Map<String, String>> reports = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The user who last logged in, who a request naming no user acts for. */
    private volatile JsonObject session;
    private int nextId = 1;

    /** The user the request's uid and token name, else the session's, or null. */
    private JsonObject caller(Request r) {
        String uid = r.param("uid"), token = r.param("token") != null ? r.param("token") : r.param("dmzj_token");
        if (uid == null && token == null) return session;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("uid").getAsString().equals(uid) && u.get("token").getAsString().equals(token)) return session = u;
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

    private static Map<String, Object> result(String key, Object code, String msg, Object data) {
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
        Map<String, Object> data = new HashMap<>();
        data.put("total", all.size());
        data.put("subList", page(all, page, size));
        return result("errno", 0, "", data);
    }

    private Map<String, Object> loginAnswer(JsonObject user, int okCode) {
        session = user;
        Map<String, Object> data = new LinkedHashMap<>();
        for (String k : new String[]{"token", "uid", "bind_phone", "nickname", "photo", "sex", "email", "setPasswd"}) {
            data.put(k, user.get(k));
        }
        return result("result", okCode, "登录成功", data);
    }

    private static Object phoneLogin(Request r, LocalServer s) {
        JsonObject user = s.userBy("phone", r.param("phone"));
        if (user == null || !s.codeMatches(r.param("phone"), r.param("code"))) return result("result", 1, "验证码错误", null);
        return s.loginAnswer(user, 0);
    }

    private static Object passwordLogin(Request r, LocalServer s) {
        JsonObject user = s.userBy("nickname", r.param("nickname"));
        if (user == null) user = s.userBy("phone", r.param("nickname"));
        if (user == null || !user.get("passwd").getAsString().equals(r.param("passwd"))) return result("result", 0, "账号或密码错误", null);
        return s.loginAnswer(user, 1);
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
        order.addProperty("days", product.get("days").getAsInt());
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

    // Works and their lists. A work is {id, cate (1 comics, 2 novels, 3 games, 4 animation, 5 people,
    // 6 authors), name, cover, description, rating, tags, themes (the classify option ids it has)}.

    private static JsonArray ids(JsonObject user, String list) {
        if (user == null) return new JsonArray();
        if (!user.has(list)) user.add(list, new JsonArray());
        return user.getAsJsonArray(list);
    }

    private JsonObject workItem(JsonObject work, JsonObject user) {
        JsonObject item = work.deepCopy();
        item.addProperty("link_id", work.get("id").getAsInt());
        item.addProperty("link_type", "APP");
        item.addProperty("link", work.get("id").getAsString());
        item.addProperty("is_follow", ids(user, "follows").contains(work.get("id")));
        return item;
    }

    private JsonArray works(java.util.function.Predicate<JsonObject> which, JsonObject user) {
        JsonArray found = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("works")) {
            if (which.test(e.getAsJsonObject())) found.add(workItem(e.getAsJsonObject(), user));
        }
        return found;
    }

    private static boolean named(JsonObject work, String words) {
        if (words != null && words.startsWith("id:")) return work.get("id").getAsString().equals(words.substring(3));
        return words == null || words.isEmpty() || work.get("name").getAsString().contains(words);
    }

    private JsonArray banners(String name, JsonObject user) {
        JsonArray answer = new JsonArray();
        for (JsonElement e : seed.getAsJsonObject("banners").getAsJsonArray(name)) {
            JsonObject banner = e.getAsJsonObject().deepCopy();
            if (banner.has("link_id")) banner.addProperty("is_follow", ids(user, "follows").contains(banner.get("link_id")));
            answer.add(banner);
        }
        return answer;
    }

    private static Object hotSearch(Request r, LocalServer s) {
        JsonArray hot = new JsonArray();
        for (JsonElement word : s.seed.getAsJsonArray("hot")) {
            JsonObject item = new JsonObject();
            item.add("name", word);
            hot.add(item);
        }
        return result("code", 0, "", hot);
    }

    private static Object keywords(Request r, LocalServer s) {
        JsonArray names = new JsonArray();
        for (JsonElement w : s.works(w -> named(w, r.param("search")), null)) names.add(w.getAsJsonObject().get("name"));
        return result("code", 0, "", names);
    }

    private static Object searchByGroup(Request r, LocalServer s) {
        Map<String, JsonArray> groups = new java.util.TreeMap<>();
        for (JsonElement w : s.works(w -> named(w, r.param("search")), s.caller(r))) {
            groups.computeIfAbsent(w.getAsJsonObject().get("cate").getAsString(), k -> new JsonArray()).add(w);
        }
        return result("code", 0, "", groups);
    }

    private static Object search(Request r, LocalServer s) {
        int cate = r.intParam("cate", 0);
        return result("code", 0, "", s.works(w -> named(w, r.param("search")) && (cate == 0 || w.get("cate").getAsInt() == cate), s.caller(r)));
    }

    private static Object recommendCate(Request r, LocalServer s) {
        for (JsonElement e : s.seed.getAsJsonArray("sections")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.param("id"))) return result("code", 0, "", e.getAsJsonObject().get("ads"));
        }
        return result("code", 1, "推荐不存在", null);
    }

    private static Object searchByClassify(Request r, LocalServer s) {
        int cate = r.intParam("cate", 0), size = r.intParam("page_size", 10), page = r.intParam("page_index", 1);
        JsonArray themes = r.param("themes") == null ? new JsonArray() : JsonParser.parseString(r.param("themes")).getAsJsonArray();
        JsonArray all = s.works(w -> {
            if (w.get("cate").getAsInt() != cate) return false;
            for (JsonElement t : themes) if (t.getAsInt() != 0 && !w.getAsJsonArray("themes").contains(t)) return false;
            return true;
        }, s.caller(r));
        return result("code", 0, "", page(all, page, size));
    }

    private static Object follow(Request r, LocalServer s) {
        JsonObject user = s.caller(r);
        if (user == null) return result("code", 0, "请先登录", null);
        JsonArray follows = ids(user, "follows");
        JsonElement id = new com.google.gson.JsonPrimitive(Integer.parseInt(r.path.substring(r.path.lastIndexOf('/') + 1)));
        follows.remove(id);
        if (!r.method.equals("DELETE")) follows.add(id);
        return result("code", 1, r.method.equals("DELETE") ? "已取消关注" : "关注成功", null);
    }

    private static Object myAcg(Request r, LocalServer s) {
        JsonObject user = s.caller(r);
        if (user == null) return result("code", 1, "请先登录", null);
        int cate = java.util.Arrays.asList("", "MANHUA", "XIAOSHUO", "YOUXI", "DONGHUA", "RENWU").indexOf(r.param("by_type"));
        return result("code", 0, "", s.works(w -> w.get("cate").getAsInt() == cate && ids(user, "follows").contains(w.get("id")), user));
    }

    // A work's details, its comments and ratings. This family of the API answers code 1 on success.

    private JsonObject work(String id) {
        for (JsonElement e : seed.getAsJsonArray("works")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static Object productDetail(Request r, LocalServer s) {
        JsonObject work = s.work(r.param("product_id")), user = s.caller(r);
        if (work == null) return result("code", 0, "作品不存在", null);
        JsonObject detail = s.workItem(work, user);
        JsonArray themes = new JsonArray();
        for (JsonElement group : s.seed.getAsJsonObject("classify").getAsJsonArray(work.get("cate").getAsString())) {
            for (JsonElement option : group.getAsJsonObject().getAsJsonArray("options")) {
                if (work.getAsJsonArray("themes").contains(option.getAsJsonObject().get("id"))) themes.add(option);
            }
        }
        detail.add("themes", themes);
        JsonObject ratings = s.ratings(work);
        detail.addProperty("my_rating", user != null && ratings.has(user.get("uid").getAsString()) ? ratings.get(user.get("uid").getAsString()).getAsInt() : -1);
        JsonObject raters = new JsonObject();
        raters.addProperty("count", ratings.size());
        raters.add("avatars", new JsonArray());
        detail.add("rating_users", raters);
        if (!detail.has("source_status")) detail.addProperty("source_status", "200");
        detail.addProperty("share_url", "https://m.comics.example/work/" + work.get("id").getAsString());
        return result("code", 1, "", detail);
    }

    private JsonObject ratings(JsonObject work) {
        if (!work.has("ratings")) work.add("ratings", new JsonObject());
        return work.getAsJsonObject("ratings");
    }

    private JsonArray commentsOf(JsonObject work) {
        if (!work.has("comments")) work.add("comments", new JsonArray());
        return work.getAsJsonArray("comments");
    }

    private static Object comments(Request r, LocalServer s) {
        JsonObject work = s.work(r.param("product_id")), user = s.caller(r);
        if (work == null) return result("code", 0, "作品不存在", null);
        JsonArray all = s.commentsOf(work), page = new JsonArray();
        int size = r.intParam("page_size", 10), index = r.intParam("page_index", 1);
        for (JsonElement e : page(all, index, size)) {
            JsonObject comment = e.getAsJsonObject().deepCopy();
            comment.addProperty("i_like", ids(user, "commentLikes").contains(comment.get("id")));
            comment.remove("from_uid");
            page.add(comment);
        }
        Map<String, Object> answer = result("code", 1, "", page);
        answer.put("total", all.size());
        return answer;
    }

    private static Object addComment(Request r, LocalServer s) {
        JsonObject work = s.work(r.param("prod_id")), user = s.caller(r);
        if (user == null) return result("code", 0, "请先登录", null);
        if (work == null) return result("code", 0, "作品不存在", null);
        if (r.param("content") == null || r.param("content").trim().isEmpty()) return result("code", 0, "内容不能为空", null);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", s.nextId++);
        comment.addProperty("from_uid", user.get("uid").getAsString());
        comment.addProperty("from_name", user.get("nickname").getAsString());
        comment.add("from_avatar", user.get("photo"));
        JsonElement rating = s.ratings(work).get(user.get("uid").getAsString());
        comment.addProperty("rating", rating == null ? "" : rating.getAsString());
        comment.addProperty("content", r.param("content"));
        comment.addProperty("create_time", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now()));
        comment.addProperty("like_amount", 0);
        s.commentsOf(work).add(comment);
        return result("code", 1, "点评成功", null);
    }

    /** rating is twice the stars, 2 to 10; each user's comments carry their latest rating. */
    private static Object rate(Request r, LocalServer s) {
        JsonObject work = s.work(r.param("prod_id")), user = s.caller(r);
        if (user == null) return result("code", 0, "请先登录", null);
        int rating = r.intParam("rating", 0);
        if (work == null || rating < 1 || rating > 10) return result("code", 0, "评分无效", null);
        s.ratings(work).addProperty(user.get("uid").getAsString(), rating);
        for (JsonElement c : s.commentsOf(work)) {
            if (c.getAsJsonObject().get("from_uid").getAsString().equals(user.get("uid").getAsString())) c.getAsJsonObject().addProperty("rating", String.valueOf(rating));
        }
        return result("code", 1, "评分成功", null);
    }

    private static Object likeComment(Request r, LocalServer s) {
        JsonObject user = s.caller(r);
        if (user == null) return result("code", 0, "请先登录", null);
        for (JsonElement w : s.seed.getAsJsonArray("works")) {
            for (JsonElement e : s.commentsOf(w.getAsJsonObject())) {
                JsonObject comment = e.getAsJsonObject();
                if (!comment.get("id").getAsString().equals(r.param("comment_id"))) continue;
                JsonArray likes = ids(user, "commentLikes");
                boolean like = r.intParam("i_like", 0) == 1;
                if (like == likes.contains(comment.get("id"))) return result("code", 0, like ? "已经赞过了" : "还没有赞", null);
                if (like) likes.add(comment.get("id")); else likes.remove(comment.get("id"));
                comment.addProperty("like_amount", comment.get("like_amount").getAsInt() + (like ? 1 : -1));
                return result("code", 1, "", null);
            }
        }
        return result("code", 0, "评论不存在", null);
    }

    private static Object authorDetail(Request r, LocalServer s) {
        JsonObject user = s.caller(r);
        for (JsonElement e : s.seed.getAsJsonArray("authors")) {
            JsonObject author = e.getAsJsonObject();
            if (!author.get("id").getAsString().equals(r.param("author_id"))) continue;
            JsonObject detail = author.deepCopy();
            detail.addProperty("is_follow", ids(user, "follows").contains(author.get("id")));
            detail.add("productions", s.works(w -> author.getAsJsonArray("works").contains(w.get("id")), user));
            detail.remove("works");
            return result("code", 1, "", detail);
        }
        return result("code", 0, "作者不存在", null);
    }

    // Users: the slide captcha, the SMS code it lets the server send, registration, passwords, phone, scans, deletion.

    /** Captchas by id: the piece's left edge in the picture. */
    private final Map<String, Integer> captchas = new ConcurrentHashMap<>();
    /** The SMS code last sent to each phone; the log shows it, as the phone would. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final java.util.Random random = new java.util.Random();

    private static String png(java.awt.image.BufferedImage image) {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A 300x150 picture with a 50x50 gap at a random place, and the piece that fills it. */
    private static Object captcha(Request r, LocalServer s) {
        int x = 60 + s.random.nextInt(180), y = 10 + s.random.nextInt(90);
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(300, 150, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = picture.createGraphics();
        g.setColor(new java.awt.Color(0x4A90D9));
        g.fillRect(0, 0, 300, 150);
        g.setColor(new java.awt.Color(0x1F3B57));
        g.fillRect(x, y, 50, 50);
        g.dispose();
        java.awt.image.BufferedImage piece = new java.awt.image.BufferedImage(50, 50, java.awt.image.BufferedImage.TYPE_INT_RGB);
        g = piece.createGraphics();
        g.setColor(new java.awt.Color(0xF5A623));
        g.fillRect(0, 0, 50, 50);
        g.dispose();
        String id = UUID.randomUUID().toString().replace("-", "");
        s.captchas.put(id, x);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("img", png(picture));
        data.put("subImg", png(piece));
        data.put("y", String.valueOf(y));
        data.put("captcha", id);
        return result("errno", 0, "", data);
    }

    /** The piece dropped within 5 pixels of its gap passes (errno "0") and the code goes to the phone; else errno "4", slide again. A captcha is used until passed. */
    private static Object verifyCaptcha(Request r, LocalServer s) {
        Integer x = r.param("captchaId") == null ? null : s.captchas.get(r.param("captchaId"));
        if (x == null) return result("errno", 4, "验证码已过期", null);
        if (Math.abs(x - r.intParam("code", -100)) > 5) return result("errno", 4, "请重新拖动滑块", null);
        s.captchas.remove(r.param("captchaId"));
        String phone = r.param("phone");
        if (phone == null || !phone.matches("\\d{11}")) return result("errno", 1, "手机号格式不正确", null);
        String code = String.format("%06d", s.random.nextInt(1000000));
        s.smsCodes.put(phone, code);
        System.out.println("[server stand-in] SMS code for " + phone + ": " + code);
        return result("errno", 0, "验证码已发送", null);
    }

    private boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(smsCodes.get(phone));
    }

    private static Object register(Request r, LocalServer s) {
        String phone = r.param("tel");
        if (!s.codeMatches(phone, r.param("valid_code"))) return result("result", 0, "验证码错误", null);
        if (s.userBy("phone", phone) != null) return result("result", 0, "手机号已注册", null);
        if (r.param("passwd") == null || r.param("passwd").length() < 6) return result("result", 0, "密码至少6位", null);
        JsonObject user = new JsonObject();
        String uid = String.valueOf(10001 + s.seed.getAsJsonArray("users").size());
        user.addProperty("uid", uid);
        user.addProperty("token", "token-" + uid + "-" + UUID.randomUUID().toString().substring(0, 8));
        user.addProperty("phone", phone);
        user.addProperty("bind_phone", phone);
        user.addProperty("nickname", "user" + phone.substring(7));
        user.addProperty("passwd", r.param("passwd"));
        user.addProperty("photo", r.param("file") != null ? "/pictures/" + r.param("file") : "");
        user.addProperty("email", "");
        user.addProperty("sex", 0);
        user.addProperty("setPasswd", 1);
        s.seed.getAsJsonArray("users").add(user);
        s.smsCodes.remove(phone);
        return s.loginAnswer(user, 1);
    }

    private static Object resetPassword(Request r, LocalServer s) {
        JsonObject user = s.userBy("phone", r.param("tel"));
        if (user == null) return result("code", 1, "手机号未注册", null);
        if (!s.codeMatches(r.param("tel"), r.param("valid_code"))) return result("code", 1, "验证码错误", null);
        if (r.param("pwd") == null || r.param("pwd").length() < 6) return result("code", 1, "密码至少6位", null);
        user.addProperty("passwd", r.param("pwd"));
        s.smsCodes.remove(r.param("tel"));
        return result("code", 0, "密码已重置", null);
    }

    private static Object changePassword(Request r, LocalServer s) {
        JsonObject user = s.caller(r);
        if (user == null) return result("code", 1, "请先登录", null);
        if (!user.get("passwd").getAsString().equals(r.param("old_pwd"))) return result("code", 1, "原密码错误", null);
        if (r.param("pwd") == null || r.param("pwd").length() < 6) return result("code", 1, "密码至少6位", null);
        user.addProperty("passwd", r.param("pwd"));
        return result("code", 0, "密码已修改", null);
    }

    private static Object bindPhone(Request r, LocalServer s) {
        JsonObject user = s.caller(r);
        if (user == null) return result("code", 1, "请先登录", null);
        if (!s.codeMatches(r.param("tel"), r.param("valid_code"))) return result("code", 1, "验证码错误", null);
        JsonObject owner = s.userBy("phone", r.param("tel"));
        if (owner != null && owner != user) return result("code", 1, "手机号已被绑定", null);
        user.addProperty("phone", r.param("tel"));
        user.addProperty("bind_phone", r.param("tel"));
        s.smsCodes.remove(r.param("tel"));
        Map<String, Object> answer = s.loginAnswer(user, 0);
        answer.put("code", 0);
        answer.put("msg", "绑定成功");
        return answer;
    }

    /** A scanned login: a pending scan token is confirmed for the user (status 200). */
    private static Object confirmScan(Request r, LocalServer s) {
        JsonObject user = s.userBy("uid", r.param("scan_uid"));
        JsonArray pending = s.seed.getAsJsonArray("scanTokens");
        JsonElement token = new com.google.gson.JsonPrimitive(String.valueOf(r.param("scan_token")));
        Map<String, Object> answer = new LinkedHashMap<>();
        boolean ok = user != null && pending.remove(token);
        if (ok) s.confirmedScans.put(token.getAsString(), user.get("uid").getAsString());
        answer.put("status", ok ? 200 : 400);
        answer.put("msg", ok ? "登录成功" : "二维码已失效");
        return answer;
    }

    /** Scan tokens confirmed, with the uid that confirmed each. */
    public final Map<String, String> confirmedScans = new ConcurrentHashMap<>();

    /** Deletion: applied (status 0, under review) or taken back (status 2, type 1: 24 h before applying again). */
    private static Object applyDeletion(Request r, LocalServer s) {
        JsonObject user = s.caller(r);
        if (user == null) return result("errno", 99, "请先登录", null);
        long now = System.currentTimeMillis() / 1000;
        JsonObject del = user.has("del") ? user.getAsJsonObject("del") : null;
        if (del != null && del.get("status").getAsInt() == 0) return result("errno", 1, "注销申请审核中", null);
        if (del != null && now - del.get("sub_time").getAsLong() < 86400) return result("errno", 1, "撤销后24小时内不能再次申请", null);
        del = new JsonObject();
        del.addProperty("status", 0);
        del.addProperty("sub_time", now);
        del.addProperty("logout_id", 0);
        del.addProperty("cancel_user_type", 0);
        user.add("del", del);
        return result("errno", 0, "", null);
    }

    private static Object undoDeletion(Request r, LocalServer s) {
        JsonObject user = s.caller(r);
        if (user == null) return result("errno", "99", "请先登录", null);
        if (!user.has("del") || user.getAsJsonObject("del").get("status").getAsInt() != 0) return result("errno", "1", "没有注销申请", null);
        JsonObject del = user.getAsJsonObject("del");
        del.addProperty("status", 2);
        del.addProperty("cancel_user_type", 1);
        del.addProperty("sub_time", System.currentTimeMillis() / 1000);
        return result("errno", "0", "", null);
    }

    // Users.

    private static Object profile(Request r, LocalServer s) {
        JsonObject user = s.caller(r);
        if (user == null) return result("code", 1, "请先登录", null);
        JsonObject info = new JsonObject();
        info.add("nickname", user.get("nickname"));
        info.add("cover", user.get("photo"));
        info.add("sex", user.get("sex"));
        info.add("bind_phone", user.get("bind_phone"));
        for (String k : new String[]{"description", "birthday", "constellation"}) {
            if (user.has(k)) info.add(k, user.get(k));
        }
        info.addProperty("is_set_pwd", user.get("setPasswd").getAsString());
        JsonObject fee = new JsonObject();
        // A member is a user with a paid order whose days have not run out: category 1, until the last day.
        long until = 0, now = System.currentTimeMillis() / 1000;
        for (JsonObject order : s.orders.values()) {
            if (order.get("uid").getAsString().equals(user.get("uid").getAsString()) && order.get("status").getAsInt() == 1) {
                until = Math.max(until, order.get("created_at").getAsLong() + 86400L * order.get("days").getAsLong());
            }
        }
        fee.addProperty("m_cate", until > now ? 1 : 0);
        fee.addProperty("m_period", until > now ? until : 0);
        info.add("userFeeInfo", fee);
        // No application reads as status 0 with no submission time.
        JsonObject del = user.has("del") ? user.getAsJsonObject("del").deepCopy() : JsonParser.parseString("{\"status\":0,\"sub_time\":0,\"logout_id\":0,\"cancel_user_type\":0}").getAsJsonObject();
        del.addProperty("current_time", System.currentTimeMillis() / 1000);
        info.add("user_del_info", del);
        return info;
    }

    private static Object modifyName(Request r, LocalServer s) {
        JsonObject user = s.caller(r);
        if (user == null) return result("code", 1, "请先登录", null);
        if (r.param("nickname") == null || r.param("nickname").isEmpty()) return result("code", 1, "昵称不能为空", null);
        user.addProperty("nickname", r.param("nickname"));
        return result("code", 0, "修改成功", s.loginAnswer(user, 0).get("data"));
    }

    /** The profile form: its "info" JSON names the fields (a nickname changes only through modifyname); an "avatar" file becomes the photo. */
    private static Object updateProfile(Request r, LocalServer s) {
        JsonObject user = s.userBy("uid", r.param("uid"));
        if (user == null || r.param("info") == null) return result("code", 1, "请先登录", null);
        JsonObject info = JsonParser.parseString(r.param("info")).getAsJsonObject();
        if (!info.has("dmzj_token") || !info.get("dmzj_token").getAsString().equals(user.get("token").getAsString())) return result("code", 1, "请先登录", null);
        String[][] fields = {{"sex", "sex"}, {"birthday", "birthday"}, {"constellation", "constellation"}, {"signature", "description"}};
        for (String[] f : fields) {
            if (info.has(f[0]) && !info.get(f[0]).isJsonNull()) user.add(f[1], info.get(f[0]));
        }
        if (r.param("avatar") != null) user.addProperty("photo", "/pictures/" + r.param("avatar"));
        return result("code", 0, "保存成功", s.loginAnswer(user, 0).get("data"));
    }

    private static Object trends(Request r, LocalServer s) {
        JsonObject trends = s.seed.getAsJsonObject("trends");
        return result("code", 0, "", trends.has(r.param("user_id")) ? trends.get(r.param("user_id")) : new JsonArray());
    }

    /** Feedback (content) and post reports (con, with the post's tid). */
    private static Object report(Request r, LocalServer s) {
        String text = r.param("content") != null ? r.param("content") : r.param("con");
        if (text == null || text.isEmpty()) return result("code", 1, "内容不能为空", null);
        s.reports.add(new HashMap<>(r.params));
        return result("code", 0, "提交成功", null);
    }

    // Posts: {tid, pid, type, subject, message, author, recommend_add, ...}; likes are kept per user.

    private static Object posts(Request r, LocalServer s) {
        return s.postPage(r, s.seed.getAsJsonArray("posts"));
    }

    /** The posts the user keeps fresh. */
    private static Object freshPosts(Request r, LocalServer s) {
        JsonArray fresh = new JsonArray(), kept = ids(s.caller(r), "fresh");
        for (JsonElement post : s.seed.getAsJsonArray("posts")) {
            if (kept.contains(post.getAsJsonObject().get("tid"))) fresh.add(post);
        }
        return s.postPage(r, fresh);
    }

    private Object postPage(Request r, JsonArray all) {
        JsonObject user = caller(r);
        int size = r.intParam("pagesize", 20), page = r.intParam("page", 1);
        JsonArray list = new JsonArray();
        for (JsonElement e : page(all, page, size)) {
            JsonObject post = e.getAsJsonObject().deepCopy();
            post.addProperty("is_recommend", ids(user, "likes").contains(post.get("tid")));
            // No author here pays a membership fee; every one is at the first level.
            JsonObject author = new JsonObject();
            author.addProperty("isFeeUser", false);
            author.addProperty("userLevel", 1);
            post.add("authorInfo", author);
            list.add(post);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("page", String.valueOf(page));
        data.put("pagesize", String.valueOf(size));
        data.put("count", all.size());
        data.put("totalpage", (all.size() + size - 1) / size);
        data.put("list", list);
        return result("code", 0, "", data);
    }

    private JsonObject post(String tid) {
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            if (e.getAsJsonObject().get("tid").getAsString().equals(tid)) return e.getAsJsonObject();
        }
        return null;
    }

    private static Object postDetail(Request r, LocalServer s) {
        JsonObject post = s.post(r.param("tid")), user = s.caller(r);
        if (post == null) return result("code", 1, "帖子不存在", null);
        JsonObject detail = post.deepCopy();
        detail.remove("replyList");
        detail.addProperty("is_recommend", ids(user, "likes").contains(post.get("tid")));
        detail.addProperty("is_fresh", ids(user, "fresh").contains(post.get("tid")) ? 1 : 0);
        detail.addProperty("replies", String.valueOf(s.repliesOf(post).size()));
        detail.addProperty("timeago", timeago(post.get("dateline").getAsString()));
        detail.addProperty("share_url", "https://m.comics.example/thread/" + post.get("tid").getAsString());
        // A post's hidden part, for keepers, is the seed's; a post without one has an empty part.
        detail.addProperty("have_hide_info", post.has("hide_info") ? 1 : 0);
        if (!post.has("hide_info")) detail.add("hide_info", JsonParser.parseString("{\"con\":\"\",\"hide_type\":0}"));
        int keepers = 0;
        for (JsonElement u : s.seed.getAsJsonArray("users")) if (ids(u.getAsJsonObject(), "fresh").contains(post.get("tid"))) keepers++;
        detail.addProperty("fresh_num", keepers);
        JsonObject author = new JsonObject();
        author.add("nickname", post.get("author"));
        author.add("uid", post.get("authorid"));
        author.addProperty("photo", "");
        detail.add("authorInfo", author);
        return result("code", 0, "", detail);
    }

    /** How long ago a dateline (a day, or seconds since the epoch) was, as the app's lists say it. */
    private static String timeago(String dateline) {
        long seconds = dateline.contains("-")
                ? java.time.LocalDate.parse(dateline).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()
                : Long.parseLong(dateline);
        long minutes = (System.currentTimeMillis() / 1000 - seconds) / 60;
        if (minutes < 1) return "刚刚";
        if (minutes < 60) return minutes + "分钟前";
        return minutes < 1440 ? minutes / 60 + "小时前" : minutes / 1440 + "天前";
    }

    private Object keepFresh(Request r, boolean keep) {
        JsonObject user = caller(r), post = post(r.param("tid"));
        if (user == null) return result("code", 1, "请先登录", null);
        if (post == null) return result("code", 1, "帖子不存在", null);
        JsonArray fresh = ids(user, "fresh");
        fresh.remove(post.get("tid"));
        if (keep) fresh.add(post.get("tid"));
        return result("code", 0, keep ? "保鲜成功" : "已取消保鲜", null);
    }

    private JsonArray repliesOf(JsonObject post) {
        if (!post.has("replyList")) post.add("replyList", new JsonArray());
        return post.getAsJsonArray("replyList");
    }

    private JsonObject reply(JsonObject stored, JsonObject user) {
        JsonObject reply = stored.deepCopy();
        JsonObject thumbs = new JsonObject();
        thumbs.addProperty("isThumbUp", ids(user, "replyLikes").contains(stored.get("pid")));
        thumbs.addProperty("thumbUpNum", stored.get("count").getAsInt());
        reply.add("thumbUpInfo", thumbs);
        if (stored.has("replies")) {
            JsonArray sons = new JsonArray();
            for (JsonElement son : stored.getAsJsonArray("replies")) sons.add(reply(son.getAsJsonObject(), user));
            reply.add("replies", sons);
        }
        return reply;
    }

    /** A post's replies, a page at a time: sort_type 0 by floor, else the most liked first. This family answers code 1. */
    private static Object replies(Request r, LocalServer s) {
        JsonObject post = s.post(r.param("tid")), user = s.caller(r);
        if (post == null) return result("code", 0, "帖子不存在", null);
        java.util.List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonElement e : s.repliesOf(post)) all.add(e.getAsJsonObject());
        if (r.intParam("sort_type", 0) != 0) all.sort((a, b) -> b.get("count").getAsInt() - a.get("count").getAsInt());
        int size = r.intParam("pagesize", 20), page = r.intParam("page", 1);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(s.reply(all.get(i), user));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", all.size());
        data.put("totalpage", (all.size() + size - 1) / size);
        data.put("page", page);
        data.put("list", list);
        return result("code", 1, "", data);
    }

    /** A reply to the post, or with parent_id to one of its replies. */
    private static Object addReply(Request r, LocalServer s) {
        JsonObject post = s.post(r.param("tid")), user = s.caller(r);
        if (user == null) return result("code", 1, "请先登录", null);
        if (post == null) return result("code", 1, "帖子不存在", null);
        if (r.param("con") == null || r.param("con").trim().isEmpty()) return result("code", 1, "内容不能为空", null);
        JsonObject reply = new JsonObject();
        reply.addProperty("pid", String.valueOf(s.nextId++));
        reply.add("tid", post.get("tid"));
        reply.add("authorid", user.get("uid"));
        reply.add("author", user.get("nickname"));
        reply.addProperty("message", r.param("con"));
        reply.addProperty("count", "0");
        reply.addProperty("dateline", String.valueOf(System.currentTimeMillis() / 1000));
        reply.addProperty("timeago", timeago(reply.get("dateline").getAsString()));
        JsonArray siblings = s.repliesOf(post);
        if (r.param("parent_id") != null) {
            siblings = null;
            for (JsonElement e : s.repliesOf(post)) {
                if (e.getAsJsonObject().get("pid").getAsString().equals(r.param("parent_id"))) {
                    if (!e.getAsJsonObject().has("replies")) e.getAsJsonObject().add("replies", new JsonArray());
                    siblings = e.getAsJsonObject().getAsJsonArray("replies");
                }
            }
            if (siblings == null) return result("code", 1, "回复的评论不存在", null);
        }
        siblings.add(reply);
        return result("code", 0, "评论成功", null);
    }

    private static Object likeReply(Request r, LocalServer s) {
        JsonObject user = s.caller(r);
        if (user == null) return result("code", 1, "请先登录", null);
        for (JsonElement p : s.seed.getAsJsonArray("posts")) {
            java.util.List<JsonElement> all = new java.util.ArrayList<>();
            for (JsonElement e : s.repliesOf(p.getAsJsonObject())) {
                all.add(e);
                if (e.getAsJsonObject().has("replies")) e.getAsJsonObject().getAsJsonArray("replies").forEach(all::add);
            }
            for (JsonElement e : all) {
                JsonObject reply = e.getAsJsonObject();
                if (!reply.get("pid").getAsString().equals(r.param("pid"))) continue;
                JsonArray likes = ids(user, "replyLikes");
                boolean like = r.intParam("act", 0) == 1;
                if (like == likes.contains(reply.get("pid"))) return result("code", 1, like ? "已经点过赞了" : "还没有点赞", null);
                if (like) likes.add(reply.get("pid")); else likes.remove(reply.get("pid"));
                reply.addProperty("count", String.valueOf(reply.get("count").getAsInt() + (like ? 1 : -1)));
                return result("code", 0, like ? "点赞成功" : "已取消点赞", null);
            }
        }
        return result("code", 1, "评论不存在", null);
    }

    /** act 1 likes the post, act 2 takes the like back; its count moves by one either way. */
    private static Object thumbUp(Request r, LocalServer s) {
        JsonObject user = s.caller(r);
        if (user == null) return result("code", 1, "请先登录", null);
        for (JsonElement e : s.seed.getAsJsonArray("posts")) {
            JsonObject post = e.getAsJsonObject();
            if (!post.get("tid").getAsString().equals(r.param("tid"))) continue;
            JsonArray likes = ids(user, "likes");
            boolean like = r.intParam("act", 0) == 1;
            if (like == likes.contains(post.get("tid"))) return result("code", 1, like ? "已经点过赞了" : "还没有点赞", null);
            if (like) likes.add(post.get("tid")); else likes.remove(post.get("tid"));
            post.addProperty("recommend_add", String.valueOf(post.get("recommend_add").getAsInt() + (like ? 1 : -1)));
            return result("code", 0, like ? "点赞成功" : "已取消点赞", null);
        }
        return result("code", 1, "帖子不存在", null);
    }

    // Membership: the user's fee info, the products, the orders, the VIP comics (errno 0 on success).

    private static Object membership(Request r, LocalServer s) {
        JsonObject user = s.caller(r);
        if (user == null) return result("errno", 99, "请先登录", null);
        Map<String, Object> data = new LinkedHashMap<>();
        for (String k : new String[]{"uid", "photo", "nickname"}) data.put(k, user.get(k));
        data.put("userLevel", 1);
        JsonArray products = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("products")) {
            JsonObject product = e.getAsJsonObject().deepCopy();
            product.add("pay_type_list", JsonParser.parseString("[1,2]"));
            products.add(product);
        }
        data.put("payProductsList", products);
        data.put("payComicList", s.seed.getAsJsonArray("vipComics"));
        data.put("userFeeInfo", ((JsonObject) profile(r, s)).get("userFeeInfo"));
        return result("errno", 0, "", java.util.Collections.singletonMap("data", data));
    }

    private static Object payRecords(Request r, LocalServer s) {
        JsonObject user = s.caller(r);
        if (user == null) return result("errno", 99, "请先登录", null);
        JsonArray mine = new JsonArray();
        s.orders.values().stream().filter(o -> o.get("uid").getAsString().equals(user.get("uid").getAsString()))
                .sorted((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()))
                .forEach(o -> {
                    JsonObject record = new JsonObject();
                    record.add("sn", o.get("sn"));
                    record.add("title", o.get("name"));
                    record.add("pay_type", o.get("pay_type"));
                    record.addProperty("s_time", o.get("created_at").getAsInt());
                    record.addProperty("status", o.get("status").getAsInt());
                    mine.add(record);
                });
        return result("errno", 0, "", java.util.Collections.singletonMap("list", page(mine, r.intParam("page", 1), r.intParam("size", 18))));
    }

    private static Object vipComics(Request r, LocalServer s) {
        JsonArray all = s.seed.getAsJsonArray("vipComics");
        return result("errno", 0, "", java.util.Collections.singletonMap("comicList", page(all, r.intParam("page", 1), r.intParam("size", 18))));
    }

    private static JsonArray page(JsonArray all, int page, int size) {
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        return items;
    }

    /** A request's parameters: the query, a form or JSON body, and the uid and bearer token headers. */
    static final class Request {
        private final Map<String, String> params = new HashMap<>();
        final String method, path;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = exchange.getRequestBody()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(body);
                else if (type != null && type.startsWith("multipart/form-data")) parseParts(body, type.substring(type.indexOf("boundary=") + 9));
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

        /** Form parts: a text part gives its value, a file part its file name. */
        private void parseParts(String body, String boundary) {
            for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
                if (split < 0 || !name.find()) continue;
                String value = part.substring(split + 4);
                params.put(name.group(1), name.group(3) != null ? name.group(3) : value.substring(0, Math.max(0, value.length() - 2)));
            }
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
