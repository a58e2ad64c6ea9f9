// Stand-in for the backend's resource endpoints (ResourceApi): the classes of the logged-in account,
// their folders and files, the downloads the app reports, and each file's bytes.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.obj;
import static stub.server.StubServer.result;
import static stub.server.StubServer.str;

final class ResourceEndpoints {
    /** Where a file's bytes are served: FILES + resourceId + "/" + fileName. */
    static final String FILES = "/campus/resourceFile/";

    private final StubServer server;

    ResourceEndpoints(StubServer server, Map<String, StubServer.Endpoint> endpoints) {
        this.server = server;
        endpoints.put("listClass", server.loggedIn((p, a) -> {
            JsonArray data = new JsonArray();
            for (JsonObject c : classesOf(a)) {
                if (str(c, "className").contains(p.getOrDefault("searchText", ""))) {
                    data.add(obj("classId", str(c, "classId"), "className", str(c, "className"), "imageId", str(c, "imageId")));
                }
            }
            return result("00", null, "data", data);
        }));
        endpoints.put("searchResource", (p, s, h) -> server.loggedIn((q, a) -> search(q, a, h)).handle(p, s, h));
        endpoints.put("listResource", (p, s, h) -> server.loggedIn((q, a) -> {
            JsonArray files = new JsonArray();
            for (JsonObject r : resourcesOf(a, q.get("orgId"))) {
                if (str(r, "parentResId").equals(q.get("parentResId")) && !isFolder(r)) {
                    files.add(obj("resourceId", str(r, "resourceId"), "resourceFileName", str(r, "resourceFileName"),
                            "resourceFileId", url(r, h), "filesize", String.valueOf(bytes(r).length),
                            "orgId", str(r, "orgId"), "parentResId", str(r, "parentResId"), "createTime", str(r, "createTime")));
                }
            }
            return result("00", null, "resourceVoList", files);
        }).handle(p, s, h));
        endpoints.put("downloadResource", server.loggedIn((p, a) -> {
            JsonObject r = server.row("resources", "resourceId", p.get("resourceId"));
            if (r == null || isFolder(r) || !resourcesOf(a, "").contains(r)) {
                return result("12", "资源不存在");
            }
            server.table("resourceDownloads").add(obj("memberId", str(a, "memberId"), "resourceId", str(r, "resourceId"),
                    "resourceFileName", p.get("resourceFileName"), "orgId", p.get("orgId")));
            return result("00", "下载成功");
        }));
    }

    /**
     * A folder's children (parentResId, "0" for the top), or with a searchName every file and folder
     * whose name holds it; of one class (orgId) or of all the account's classes, sorted by time.
     */
    private JsonObject search(Map<String, String> p, JsonObject account, String host) {
        String name = p.getOrDefault("searchName", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : resourcesOf(account, p.get("orgId"))) {
            if (name.isEmpty() ? str(r, "parentResId").equals(p.getOrDefault("parentResId", "0"))
                    : str(r, "resourceFileName").toLowerCase().contains(name.toLowerCase())) {
                found.add(r);
            }
        }
        Comparator<JsonObject> byTime = Comparator.comparing(r -> str(r, "createTime"));
        found.sort("asc".equals(p.get("order")) ? byTime : byTime.reversed());
        JsonArray data = new JsonArray();
        for (JsonObject r : found) {
            String fileUrl = isFolder(r) ? "" : url(r, host);
            data.add(obj("resourceId", str(r, "resourceId"), "resType", isFolder(r) ? "1" : "0",
                    "resourceFileName", str(r, "resourceFileName"), "resourceFileId", fileUrl,
                    "resourceImgId", isImage(r) ? fileUrl : "", "filesize", isFolder(r) ? "0" : String.valueOf(bytes(r).length),
                    "sendTime", str(r, "createTime"), "peopleName", str(r, "peopleName"), "orgId", str(r, "orgId"), "orgType", "0"));
        }
        return result("00", null, "data", data);
    }

    /** The bytes of the file at FILES + "resourceId/fileName", or null. */
    byte[] file(String path) {
        String[] parts = path.substring(FILES.length()).split("/", 2);
        JsonObject r = server.row("resources", "resourceId", parts[0]);
        return r == null || isFolder(r) || parts.length < 2 || !parts[1].equals(str(r, "fileName")) ? null : bytes(r);
    }

    private List<JsonObject> classesOf(JsonObject account) {
        List<JsonObject> classes = new ArrayList<>();
        for (JsonElement e : server.table("resourceClasses")) {
            if (e.getAsJsonObject().getAsJsonArray("memberIds").toString().contains("\"" + str(account, "memberId") + "\"")) {
                classes.add(e.getAsJsonObject());
            }
        }
        return classes;
    }

    /** The resources of one of the account's classes, or of all of them when orgId is empty. */
    private List<JsonObject> resourcesOf(JsonObject account, String orgId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject c : classesOf(account)) {
            if (orgId == null || orgId.isEmpty() || orgId.equals(str(c, "classId"))) {
                ids.add(str(c, "classId"));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("resources")) {
            if (ids.contains(str(e.getAsJsonObject(), "orgId"))) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    private static boolean isFolder(JsonObject r) {
        return str(r, "fileName").isEmpty();
    }

    private static boolean isImage(JsonObject r) {
        return str(r, "fileName").matches("(?i).*\\.(png|jpg|jpeg|gif|bmp)");
    }

    private static String url(JsonObject r, String host) {
        return "http://" + host + FILES + str(r, "resourceId") + "/" + str(r, "fileName");
    }

    /** A file's stored text, or for an image a small picture in its colour. */
    private static byte[] bytes(JsonObject r) {
        if (!isImage(r)) {
            return str(r, "content").getBytes(StandardCharsets.UTF_8);
        }
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(str(r, "content")));
        g.fillRect(0, 0, 64, 48);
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
