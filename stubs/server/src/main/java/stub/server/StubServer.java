// Stand-in for the app's backend: a small JDK HTTP server with in-memory data seeded from seed.json.
package stub.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StubServer {
    /** An endpoint: request parameters, the caller's session and the Host header in, a JSON reply out. */
    interface Endpoint {
        JsonObject handle(Map<String, String> p, Map<String, String> session, String host);
    }

    /** A web page the app shows in a WebView: request, the logged-in account and the base URL in, its body or null (none) out. */
    interface Page {
        String body(Map<String, String> p, JsonObject account, String base);
    }

    /** Lit segments per digit: a top, b top right, c bottom right, d bottom, e bottom left, f top left, g middle. */
    private static final String[] DIGITS = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};
    /** Rectangle {x, y, w, h} of segments a..g in a 16x30 digit box with 4px strokes. */
    private static final int[][] SEGMENT_RECTS = {{0, 0, 16, 4}, {12, 0, 4, 15}, {12, 15, 4, 15}, {0, 26, 16, 4},
        {0, 15, 4, 15}, {0, 0, 4, 15}, {0, 13, 16, 4}};

    final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Pages served as /campus/<name>, for a logged-in session only. */
    final Map<String, Page> pages = new HashMap<>();
    /** Files the stand-in serves under /campus/files/, by name. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Uploaded files by name, served under /campus/upload/. */
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Map<String, String>> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Random random = new SecureRandom();
    private final JsonObject db = JsonParser.parseReader(new InputStreamReader(
            StubServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    private final ResourceEndpoints resources = new ResourceEndpoints(this, endpoints);
    private final InvoiceEndpoints invoices = new InvoiceEndpoints(this, endpoints);
    private final FoodEndpoints food = new FoodEndpoints(this);
    private HttpServer http;
    private volatile String lastCaptcha;

    private StubServer() {
        endpoints.put("loginForMobileApp", this::login);
        endpoints.put("getIdentifyCode", (p, s, h) -> {
            s.put("captcha", lastCaptcha = fourDigits());
            return result("00", null, "result", Base64.getEncoder().encodeToString(drawCaptcha(lastCaptcha)));
        });
        endpoints.put("checkLoginPhone", (p, s, h) -> {
            JsonObject taken = phoneState(p.get("username"), false);
            return taken == null ? result("00", "该手机号可以注册") : taken;
        });
        // Rows sharing a shape; the flag says whether the phone must be free (false) or registered (true).
        endpoints.put("sendMsgCodeForApp", (p, s, h) -> sendSms(p, s, false));
        endpoints.put("sendVerCodeForApp", (p, s, h) -> sendSms(p, s, true));
        endpoints.put("registerMemberForApp", (p, s, h) -> withSmsCode(p, false, this::register));
        endpoints.put("resetMemberByPhoneForApp", (p, s, h) -> withSmsCode(p, true, q -> {
            row("accounts", "phone", q.get("username")).addProperty("password", q.get("newpassword"));
            return result("00", "密码修改成功");
        }));
        endpoints.put("selectAppVersion", this::selectAppVersion);
        endpoints.put("getRegisteredRole", loggedIn((p, a) ->
                result("00", null, "nowRole", str(a, "role"), "data", a.get("roles").deepCopy())));
        endpoints.put("changeRoleTo", loggedIn((p, a) -> {
            if (!a.getAsJsonArray("roles").contains(new JsonPrimitive(p.getOrDefault("memberRoleType", "")))) {
                return result("05", "没有该角色");
            }
            a.addProperty("role", p.get("memberRoleType"));
            return result("00", "切换成功");
        }));
        new CourseEndpoints(this);
        new HomeworkEndpoints(this);
        MessageEndpoints.register(this, endpoints);
        PayEndpoints.register(this, endpoints);
        ChatEndpoints.register(this, endpoints);
        food.register(endpoints);
        MineEndpoints.register(this);
        IdentifyEndpoints.register(this, endpoints);
        ClassEndpoints.register(this);
    }

    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        System.out.println("Stub backend listening on http://127.0.0.1:" + port + "/campus/");
    }

    /** The code most recently drawn into a captcha image. */
    public String captcha() { return lastCaptcha; }

    /** The SMS code last sent to that phone, or null. */
    public synchronized String smsCode(String phone) { return smsCodes.get(phone); }

    /** The live in-memory table ("accounts" or "appVersions"). */
    public JsonArray table(String name) { return db.getAsJsonArray(name); }

    private synchronized void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/campus/download/") && path.endsWith(".apk")) {
                byte[] apk = apk(path.substring(17, path.length() - 4));
                send(ex, apk == null ? 404 : 200, "application/vnd.android.package-archive", apk);
                return;
            }
            if (path.startsWith("/campus/files/")) {
                byte[] file = files.get(path.substring(14));
                send(ex, file == null ? 404 : 200, "application/octet-stream", file);
                return;
            }
            if (path.startsWith(ResourceEndpoints.FILES)) {
                byte[] file = resources.file(path);
                send(ex, file == null ? 404 : 200, "application/octet-stream", file);
                return;
            }
            if (path.startsWith("/campus/report/")) {
                byte[] file = food.reportFile(URLDecoder.decode(path.substring(15), "UTF-8"));
                send(ex, file == null ? 404 : 200, "application/octet-stream", file);
                return;
            }
            if (path.startsWith("/campus/upload/")) {
                byte[] file = uploads.get(path.substring(15));
                send(ex, file == null ? 404 : 200, "image/jpeg", file);
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            if (path.startsWith("/campus/") && pages.containsKey(path.substring(8))) {
                JsonObject a = row("accounts", "phone", session(ex).get("phone"));
                String body = a == null ? "请重新登录" : pages.get(path.substring(8)).body(params(ex), a, "http://" + host + "/campus/");
                send(ex, a == null ? 401 : body == null ? 404 : 200, "text/html; charset=UTF-8", body == null ? null
                        : ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Endpoint ep = path.startsWith("/campus/") && path.endsWith(".json")
                    ? endpoints.get(path.substring(8, path.length() - 5)) : null;
            if (ep == null) {
                send(ex, 404, "text/plain; charset=UTF-8", null);
                return;
            }
            JsonObject reply = ep.handle(params(ex), session(ex), host != null ? host : "127.0.0.1:" + http.getAddress().getPort());
            send(ex, 200, "application/json; charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            ex.getResponseBody().write(body);
        }
    }

    private Map<String, String> session(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("JSESSIONID") && sessions.containsKey(kv[1])) {
                    return sessions.get(kv[1]);
                }
            }
        }
        String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + id + "; Path=/");
        sessions.put(id, new HashMap<>());
        return sessions.get(id);
    }

    /**
     * Query parameters, then a JSON, multipart or form-urlencoded body, flattened to strings. A
     * multipart file part's bytes stand under its name as ISO-8859-1 text.
     */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(ex.getRequestBody(), type.substring(type.indexOf("boundary=") + 9), p);
            return p;
        }
        Scanner in = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
        String body = in.hasNext() ? in.next().trim() : "";
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else {
            parseForm(body, p);
        }
        return p;
    }

    private static void parseMultipart(InputStream body, String boundary, Map<String, String> p) throws IOException {
        String all = new String(readAll(body), StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(split + 4, part.length() - 2);
            boolean file = part.substring(0, split).contains("filename=");
            p.put(key, file ? value : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> p) throws IOException {
        for (String pair : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
            String[] kv = pair.split("=", 2);
            p.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private JsonObject login(Map<String, String> p, Map<String, String> session, String host) {
        JsonObject a = row("accounts", "phone", base64(p.get("userId")));
        if (a == null) {
            return result("01", "账号不存在");
        } else if (!str(a, "password").equals(base64(p.get("password")))) {
            return result("02", "密码错误");
        }
        session.put("phone", str(a, "phone"));
        JsonObject info = obj("memberId", str(a, "memberId"), "loginId", str(a, "phone"), "memberName", str(a, "memberName"),
                "memberImageUrl", str(a, "memberImageUrl"), "currentMemberRole", str(a, "role"),
                "currentMemberRoleId", str(a, "memberId"), "slogan", str(a, "slogan"));
        return result("00", "登录成功", "personType", str(a, "personType"), "adminId", str(a, "adminId"), "unitId", str(a, "unitId"),
                "msaRoleTypeList", a.has("msaRoleTypeList") ? a.get("msaRoleTypeList").deepCopy() : new JsonArray(), "loginInfo", info);
    }

    private JsonObject sendSms(Map<String, String> p, Map<String, String> session, boolean mustBeRegistered) {
        String captcha = session.get("captcha");
        if (captcha == null || !captcha.equalsIgnoreCase(p.get("imgCaptcha"))) {
            return result("03", "图形验证码错误");
        }
        session.remove("captcha");
        String phone = p.get("username");
        JsonObject wrong = phoneState(phone, mustBeRegistered);
        if (wrong != null) {
            return wrong;
        }
        smsCodes.put(phone, fourDigits());
        System.out.println("SMS to " + phone + ": " + smsCodes.get(phone));
        return result("00", "验证码已发送");
    }

    /** Checks (and uses up) the SMS code sent to "username", then the phone's state, then runs the action. */
    JsonObject withSmsCode(Map<String, String> p, boolean mustBeRegistered, Function<Map<String, String>, JsonObject> action) {
        String phone = p.get("username");
        if (p.get("msgCaptcha") == null || !p.get("msgCaptcha").equals(smsCodes.get(phone))) {
            return result("04", "短信验证码错误");
        }
        smsCodes.remove(phone);
        JsonObject wrong = phoneState(phone, mustBeRegistered);
        return wrong != null ? wrong : action.apply(p);
    }

    private JsonObject register(Map<String, String> p) {
        int maxId = 1000;
        for (JsonElement e : table("accounts")) {
            maxId = Math.max(maxId, Integer.parseInt(str(e.getAsJsonObject(), "memberId")));
        }
        JsonArray roles = new JsonArray();
        roles.add(p.getOrDefault("memberRoleType", "1"));
        table("accounts").add(obj("memberId", String.valueOf(maxId + 1), "phone", p.get("username"), "password", p.get("password"),
                "memberName", p.getOrDefault("fullname", ""), "role", roles.get(0), "roles", roles, "memberImageUrl", "",
                "slogan", "", "personType", "0", "adminId", "", "msaRoleTypeList", new JsonArray()));
        return result("00", "注册成功");
    }

    private JsonObject selectAppVersion(Map<String, String> p, Map<String, String> session, String host) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table("appVersions")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (str(row, "appType").equals(p.get("appType"))) {
                row.remove("appType");
                row.addProperty("updateUrl", "http://" + host + "/campus/download/" + str(row, "versionCode") + ".apk");
                rows.add(row);
            }
        }
        rows.sort((x, y) -> Integer.parseInt(str(y, "versionCode")) - Integer.parseInt(str(x, "versionCode")));
        return result("00", null, "data", new Gson().toJsonTree(rows));
    }

    /** An endpoint that needs the account logged in on the session; "91" otherwise. */
    Endpoint loggedIn(BiFunction<Map<String, String>, JsonObject, JsonObject> inner) {
        return (p, s, h) -> {
            JsonObject a = row("accounts", "phone", s.get("phone"));
            return a == null ? result("91", "请重新登录") : inner.apply(p, a);
        };
    }

    /** A small ZIP standing in for the APK of a known version, or null. */
    private byte[] apk(String versionCode) throws IOException {
        if (row("appVersions", "versionCode", versionCode) == null) {
            return null;
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(buf)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(versionCode.getBytes(StandardCharsets.UTF_8));
        }
        return buf.toByteArray();
    }

    /** The first row of the table whose column equals the value, or null. */
    JsonObject row(String table, String column, String value) {
        for (JsonElement e : table(table)) {
            if (value != null && str(e.getAsJsonObject(), column).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Null if the phone is as required (free or registered), else the matching error reply. */
    JsonObject phoneState(String phone, boolean mustBeRegistered) {
        boolean registered = row("accounts", "phone", phone) != null;
        return registered == mustBeRegistered ? null : registered ? result("10", "该手机号已注册") : result("01", "该手机号未注册");
    }

    String fourDigits() {
        return String.format("%04d", random.nextInt(10000));
    }

    /** A reply with resultCd, resultMsg (if not null) and further key/value pairs. */
    static JsonObject result(String cd, String msg, Object... extra) {
        JsonObject r = obj("resultCd", cd, "resultMsg", msg);
        obj(extra).entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }

    /** A JSON object from key/value pairs (strings or JSON elements); null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : new JsonPrimitive(kv[i + 1].toString()));
            }
        }
        return o;
    }

    /** The text with HTML's special characters escaped. */
    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Decodes Android Base64.DEFAULT text (line-wrapped, trailing newline); a '+' turned into ' ' is restored. */
    private static String base64(String s) {
        try {
            return s == null ? null : new String(Base64.getMimeDecoder().decode(s.trim().replace(' ', '+')), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Draws the code as seven-segment digits from filled rectangles (no fonts needed) and returns PNG bytes. */
    private byte[] drawCaptcha(String code) {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(235, 240, 245));
        g.fillRect(0, 0, 100, 40);
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            for (char seg : DIGITS[code.charAt(i) - '0'].toCharArray()) {
                int[] r = SEGMENT_RECTS[seg - 'a'];
                g.fillRect(8 + i * 23 + r[0], 5 + r[1], r[2], r[3]);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
