// The course module's part of the backend stand-in: courses, lessons with their pages and
// exercises, follows, purchases and each member's learning records, on the seed's course tables.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import static stub.server.StubServer.escape;
import static stub.server.StubServer.obj;
import static stub.server.StubServer.result;
import static stub.server.StubServer.str;

class CourseEndpoints {
    /** A course endpoint: request, the logged-in account and the base URL that files hang under. */
    interface Handler {
        JsonObject handle(Map<String, String> p, JsonObject account, String base);
    }

    private final StubServer s;

    CourseEndpoints(StubServer s) {
        this.s = s;
        drawFiles();
        s.pages.put("teachFileForStudentAPP.html", this::lessonPage);
        member("getSliderImgs", (p, a, base) -> {
            JsonArray data = new JsonArray();
            for (JsonObject slider : rows("courseSliders", r -> str(r, "imageType").equals(p.get("imageType")))) {
                data.add(files(slider, base));
            }
            JsonObject type = s.row("courseSliderTypes", "imageType", p.get("imageType"));
            return result("00", null, "speed", type == null ? "3000" : str(type, "speed"), "data", data);
        });
        member("listGatherCategory", (p, a, base) -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : rows("courseCategories", r -> str(r, "platformTypeId").equals(p.get("platformTypeId")))) {
                list.add(files(c, base));
            }
            return result("00", null, "gatherCategoryList", list);
        });
        member("listPlatformGather", this::listPlatformGather);
        member("listCollectedGather", (p, a, base) -> {
            List<JsonObject> found = rows("courses", c -> str(c, "type").equals(p.get("type")) && followed(a, c));
            return page(p, found, "listCollectedGather", c -> files(pick(c, "teachingGatherId", "updateTime",
                    "teachingGatherName", "teachingGatherImgId", "isNew"), base));
        });
        member("listGatherRef", this::listGatherRef);
        member("getTeachingGatherInfo", (p, a, base) -> {
            JsonObject c = s.row("courses", "teachingGatherId", p.get("teachingGatherId"));
            return c == null ? result("12", "课程不存在") : result("00", null, "gatherData", files(pick(c, "teachingGatherImgId",
                    "rectangle2ImageId", "teachingGatherName", "subjectName", "bookName", "labelVoList", "gatherDesc"), base));
        });
        member("getTeachingGatherForPlatform", (p, a, base) -> {
            JsonObject c = s.row("courses", "teachingGatherId", p.get("teachingGatherId"));
            if (c == null) {
                return result("12", "课程不存在");
            }
            JsonObject vo = pick(c, "teachingGatherName", "updateTime", "isOpen", "productId", "price", "labelVoList", "gatherDesc");
            vo.addProperty("privilege", bought(a, c) ? "1" : "0");
            vo.addProperty("collected", followed(a, c) ? "1" : "0");
            return result("00", null, "teachingPlatformVo", vo);
        });
        // "12": the caller is not in the class, so an opened lesson push leads to the class instead.
        member("listTeachingRef", (p, a, base) -> {
            JsonObject cls = s.row("courseClasses", "classId", p.get("classId"));
            return cls != null && !cls.getAsJsonArray("members").contains(a.get("memberId"))
                    ? result("12", "您还不是该班级的成员") : lessons(a, p.get("teachingGatherId"), p.get("classId"));
        });
        member("listPlatformTeachingRef", (p, a, base) -> lessons(a, p.get("teachingGatherId"), null));
        member("updateTeachingGatherCollection", (p, a, base) -> {
            JsonObject c = s.row("courses", "teachingGatherId", p.get("teachingGatherId"));
            if (c == null) {
                return result("12", "课程不存在");
            }
            JsonArray followers = c.getAsJsonArray("followers");
            JsonPrimitive me = new JsonPrimitive(str(a, "memberId"));
            return followers.remove(me) ? result("00", "已取消关注") : add(followers, me, result("00", "关注成功"));
        });
        member("getMemberCertStatus", (p, a, base) -> {
            JsonObject cert = s.row("courseCertStatus", "memberId", str(a, "memberId"));
            return result("00", null, "status", cert == null ? null : str(cert, "status"));
        });
        member("selectTeachingRefForLearning", this::selectForLearning);
        member("updateTeachingRefLearning", this::updateLearning);
        // The answer key and analysis of an exercise show once the member has answered it.
        member("getTeachingRefItemLearningInfo", (p, a, base) -> {
            JsonObject record = s.row("courseLearnings", "teachingRefLearningId", p.get("teachingRefLearningId"));
            JsonObject page = page(p.get("teachingContentId"));
            if (record == null || page == null) {
                return result("12", "没有学习记录");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("items")) {
                JsonObject item = files(e.getAsJsonObject(), base);
                JsonElement answer = record.getAsJsonObject("answers").get(str(item, "itemId"));
                if (answer != null) {
                    item.add("userAnswer", answer);
                } else {
                    item.remove("itemAnswer");
                    item.remove("itemAnalysis");
                }
                list.add(item);
            }
            return result("00", null, "learningItemList", list);
        });
        member("answerLearningItem", (p, a, base) -> {
            JsonObject record = s.row("courseLearnings", "teachingRefLearningId", p.get("teachingRefLearningId"));
            JsonObject item = item(p.get("teachingContentId"), p.get("itemId"));
            if (record == null || item == null || !str(record, "memberId").equals(str(a, "memberId"))) {
                return result("12", "没有这道题");
            }
            record.getAsJsonObject("answers").addProperty(str(item, "itemId"), p.getOrDefault("itemAnswer", ""));
            return result("00", null, "userAnswer", p.get("itemAnswer"), "itemAnswer", str(item, "itemAnswer"),
                    "itemAnalysis", str(item, "itemAnalysis"), "answerResult", right(item, p.get("itemAnswer")) ? "1" : "0");
        });
        member("getTeachingRefAllItemLearningInfo", (p, a, base) -> {
            JsonObject record = s.row("courseLearnings", "teachingRefLearningId", p.get("teachingRefLearningId"));
            JsonObject lesson = s.row("courseLessons", "teachingRefId", p.get("teachingRefId"));
            if (record == null || lesson == null) {
                return result("12", "没有学习记录");
            }
            JsonArray all = new JsonArray();
            for (JsonElement page : lesson.getAsJsonArray("pages")) {
                for (JsonElement e : page.getAsJsonObject().getAsJsonArray("items")) {
                    JsonElement answer = record.getAsJsonObject("answers").get(str(e.getAsJsonObject(), "itemId"));
                    all.add(obj("right", answer != null && right(e.getAsJsonObject(), answer.getAsString()) ? "1" : "0"));
                }
            }
            JsonObject next = nextLesson(lesson);
            return result("00", null, "allItemList", all, "targetTeachingRefId", next == null ? null : str(next, "teachingRefId"));
        });
    }

    /**
     * The page teachingNo of a lesson as a web page: an image, a text, its exercises with their
     * options, a link to its video or audio. A lesson sent to a class shows to that class's members only.
     */
    private String lessonPage(Map<String, String> p, JsonObject a, String base) {
        JsonObject lesson = s.row("courseLessons", "teachingRefId", p.get("targetTeachingRefId"));
        JsonObject cls = lesson == null ? null : s.row("courseClasses", "classId", str(lesson, "classId"));
        if (lesson == null || cls != null && !cls.getAsJsonArray("members").contains(a.get("memberId"))) {
            return null;
        }
        for (JsonElement e : lesson.getAsJsonArray("pages")) {
            JsonObject page = files(e.getAsJsonObject(), base);
            if (str(page, "serialNo").equals(p.get("teachingNo"))) {
                StringBuilder html = new StringBuilder("<h1>" + escape(str(lesson, "planName")) + "</h1>");
                for (String file : new String[]{"fileUrl", "audioFileUrl"}) {
                    String url = escape(str(page, file));
                    html.append(url.isEmpty() ? "" : "0".equals(str(page, "contenType")) ? "<img src=\"" + url + "\">"
                            : "<p><a href=\"" + url + "\">" + url + "</a></p>");
                }
                html.append(str(page, "teachingTxt"));
                for (JsonElement i : page.getAsJsonArray("items")) {
                    html.append("<p>").append(escape(str(i.getAsJsonObject(), "itemContent"))).append("</p><ul>");
                    for (JsonElement o : i.getAsJsonObject().getAsJsonArray("paList")) {
                        html.append("<li>").append(escape(str(o.getAsJsonObject(), "optionNo") + ". "
                                + str(o.getAsJsonObject(), "optionContent"))).append("</li>");
                    }
                    html.append("</ul>");
                }
                return html.append(page.has("notePoint") ? "<p>" + escape(str(page, "notePoint")) + "</p>" : "").toString();
            }
        }
        return null;
    }

    private void member(String name, Handler handler) {
        s.endpoints.put(name, (p, session, host) -> {
            JsonObject a = s.row("accounts", "phone", session.get("phone"));
            return a == null ? result("91", "请重新登录") : handler.handle(p, a, "http://" + host + "/campus/");
        });
    }

    /** Platform courses of a type, filtered by the request's fields that are set, newest first. */
    private JsonObject listPlatformGather(Map<String, String> p, JsonObject a, String base) {
        String search = p.getOrDefault("searchText", "");
        List<JsonObject> found = rows("courses", c -> str(c, "type").equals(p.get("type"))
                && matches(p, c, "isNew") && matches(p, c, "isHot") && matches(p, c, "isOpen")
                && matches(p, c, "categoryId") && matches(p, c, "learningType") && str(c, "teachingGatherName").contains(search));
        return page(p, found, "listPlatformGather", c -> {
            JsonObject item = files(pick(c, "teachingGatherId", "teachingGatherName", "teachingGatherImgId", "isNew", "isHot",
                    "price", "updateTime"), base);
            item.addProperty("privilege", bought(a, c) ? "1" : "0");
            item.addProperty("collected", followed(a, c) ? "1" : "0");
            item.addProperty("countCollected", String.valueOf(c.getAsJsonArray("followers").size()));
            return item;
        });
    }

    /** The courses of the member's classes (or of one class), with the member's access to each. */
    private JsonObject listGatherRef(Map<String, String> p, JsonObject a, String base) {
        String classId = p.getOrDefault("classId", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject cls : rows("courseClasses", c -> c.getAsJsonArray("members").contains(new JsonPrimitive(str(a, "memberId")))
                && (classId.isEmpty() || str(c, "classId").equals(classId)))) {
            for (JsonElement id : cls.getAsJsonArray("gathers")) {
                JsonObject c = s.row("courses", "teachingGatherId", id.getAsString());
                String name = p.getOrDefault("teachingGatherName", "");
                if (str(c, "teachingGatherName").contains(name)) {
                    JsonObject row = files(pick(c, "teachingGatherId", "teachingGatherImgId", "teachingGatherName", "subjectName",
                            "updateTime", "isOpen", "productId"), base);
                    for (String key : new String[]{"classId", "className", "classCode", "schoolName"}) {
                        row.addProperty(key, str(cls, key));
                    }
                    JsonElement until = c.getAsJsonObject("authority").get(str(a, "memberId"));
                    row.add("authorityTime", until);
                    found.add(row);
                }
            }
        }
        found.sort(Comparator.comparing((JsonObject r) -> Long.parseLong(str(r, "updateTime"))).reversed());
        return page(p, found, "gatherRefList", r -> r);
    }

    /** The lessons of a course (those sent to one class only for that class) with the member's learning of each. */
    private JsonObject lessons(JsonObject a, String gatherId, String classId) {
        JsonArray list = new JsonArray();
        for (JsonObject lesson : rows("courseLessons", l -> str(l, "teachingGatherId").equals(gatherId)
                && (!l.has("classId") || str(l, "classId").equals(classId)))) {
            JsonObject row = pick(lesson, "teachingRefId", "planName", "learningType", "isOpen", "isNew", "sendTime", "updateTime", "classId");
            List<JsonObject> records = rows("courseLearnings", r -> str(r, "teachingRefId").equals(str(lesson, "teachingRefId"))
                    && str(r, "memberId").equals(str(a, "memberId")));
            row.addProperty("countLearning", String.valueOf(records.size()));
            row.addProperty("totalPage", String.valueOf(lesson.getAsJsonArray("pages").size()));
            if (!records.isEmpty()) {
                JsonObject last = records.get(records.size() - 1);
                row.addProperty("learningTime", str(last, "learningTime"));
                row.addProperty("currentPageNo", str(last, "currentPageNo"));
            }
            list.add(row);
        }
        return result("00", null, "teachingRefLearningBoList", list);
    }

    /** The lesson's pages and the member's open learning record of it, begun if there is none. */
    private JsonObject selectForLearning(Map<String, String> p, JsonObject a, String base) {
        JsonObject lesson = s.row("courseLessons", "teachingRefId", p.get("teachingRefId"));
        if (lesson == null) {
            return result("12", "课时不存在");
        }
        JsonObject record = openRecord(a, lesson);
        if (record == null) {
            record = obj("teachingRefLearningId", UUID.randomUUID().toString(), "teachingRefId", str(lesson, "teachingRefId"),
                    "memberId", str(a, "memberId"), "currentPageNo", "0", "learningSeconds", "0", "learningStatus", "0",
                    "learningTime", String.valueOf(System.currentTimeMillis()), "answers", new JsonObject());
            s.table("courseLearnings").add(record);
        }
        JsonArray pages = new JsonArray();
        for (JsonElement e : lesson.getAsJsonArray("pages")) {
            JsonObject page = files(e.getAsJsonObject(), base);
            page.remove("items");
            pages.add(page);
        }
        JsonObject dto = pick(lesson, "teachingRefId", "planName", "isOpen", "learningType");
        dto.add("trcList", pages);
        return result("00", null, "teachingRefLearning", pick(record, "teachingRefLearningId", "teachingRefId", "currentPageNo",
                "learningSeconds", "learningStatus"), "teachingRefDto", dto);
    }

    /**
     * Saves the page reached, the time and the status of the member's open record; a restart
     * (actionFlg 0) also clears its answers. A record that is not the open one answers "17".
     */
    private JsonObject updateLearning(Map<String, String> p, JsonObject a, String base) {
        JsonObject lesson = s.row("courseLessons", "teachingRefId", p.get("teachingRefId"));
        JsonObject record = lesson == null ? null : openRecord(a, lesson);
        if (record == null || !str(record, "teachingRefLearningId").equals(p.get("teachingRefLearningId"))) {
            return result("17", "学习记录已失效");
        }
        if ("0".equals(p.get("actionFlg"))) {
            record.add("answers", new JsonObject());
        }
        for (String key : new String[]{"currentPageNo", "learningSeconds", "learningStatus"}) {
            if (p.containsKey(key)) {
                record.addProperty(key, p.get(key));
            }
        }
        record.addProperty("learningTime", String.valueOf(System.currentTimeMillis()));
        return result("00", "保存成功");
    }

    /** The member's unfinished record of the lesson, or null. */
    private JsonObject openRecord(JsonObject a, JsonObject lesson) {
        for (JsonObject r : rows("courseLearnings", r -> str(r, "teachingRefId").equals(str(lesson, "teachingRefId"))
                && str(r, "memberId").equals(str(a, "memberId")) && !"1".equals(str(r, "learningStatus")))) {
            return r;
        }
        return null;
    }

    /** The next lesson (not a preview) of the same course, or null after the last. */
    private JsonObject nextLesson(JsonObject lesson) {
        List<JsonObject> all = rows("courseLessons", l -> str(l, "teachingGatherId").equals(str(lesson, "teachingGatherId"))
                && !"2".equals(str(l, "learningType")));
        int at = all.indexOf(lesson);
        return at >= 0 && at + 1 < all.size() ? all.get(at + 1) : null;
    }

    private JsonObject page(String contentId) {
        for (JsonElement l : s.table("courseLessons")) {
            for (JsonElement page : l.getAsJsonObject().getAsJsonArray("pages")) {
                if (str(page.getAsJsonObject(), "teachingContentId").equals(contentId)) {
                    return page.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject item(String contentId, String itemId) {
        JsonObject page = page(contentId);
        if (page != null) {
            for (JsonElement e : page.getAsJsonArray("items")) {
                if (str(e.getAsJsonObject(), "itemId").equals(itemId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Whether the answer has the item's options, in any order. */
    private static boolean right(JsonObject item, String answer) {
        return answer != null && sorted(answer).equals(sorted(str(item, "itemAnswer")));
    }

    private static String sorted(String s) {
        char[] c = s.replace(",", "").trim().toCharArray();
        java.util.Arrays.sort(c);
        return new String(c);
    }

    private static boolean matches(Map<String, String> p, JsonObject c, String key) {
        String wanted = p.get(key);
        return wanted == null || wanted.isEmpty() || wanted.equals(str(c, key));
    }

    private boolean followed(JsonObject a, JsonObject course) {
        return course.getAsJsonArray("followers").contains(new JsonPrimitive(str(a, "memberId")));
    }

    private boolean bought(JsonObject a, JsonObject course) {
        return course.getAsJsonArray("buyers").contains(new JsonPrimitive(str(a, "memberId")));
    }

    private static JsonObject add(JsonArray array, JsonElement e, JsonObject reply) {
        array.add(e);
        return reply;
    }

    /** One page (curPageNo from 1, pageSize) of the rows, mapped, under the list key, with allCount. */
    private static JsonObject page(Map<String, String> p, List<JsonObject> rows, String key, java.util.function.Function<JsonObject, JsonObject> map) {
        int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
        int from = (Integer.parseInt(p.getOrDefault("curPageNo", "1")) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, rows.size()); i++) {
            list.add(map.apply(rows.get(i)));
        }
        return result("00", null, "allCount", String.valueOf(rows.size()), key, list);
    }

    private List<JsonObject> rows(String table, Predicate<JsonObject> keep) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            if (keep.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) {
                o.add(k, from.get(k).deepCopy());
            }
        }
        return o;
    }

    /** A copy whose values naming a served file ("files/...") are full URLs on this server. */
    private static JsonObject files(JsonObject o, String base) {
        JsonObject copy = o.deepCopy();
        for (Map.Entry<String, JsonElement> e : copy.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().startsWith("files/")) {
                e.setValue(new JsonPrimitive(base + e.getValue().getAsString()));
            }
        }
        return copy;
    }

    /** The files the seed names: solid images in their colours, a second of silence, a page. */
    private void drawFiles() {
        for (JsonElement e : s.table("courseFiles")) {
            JsonObject f = e.getAsJsonObject();
            String name = str(f, "name");
            if (name.endsWith(".png")) {
                s.files.put(name, png(Color.decode(str(f, "color"))));
            } else if (name.endsWith(".wav")) {
                s.files.put(name, silence());
            } else {
                s.files.put(name, str(f, "text").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] png(Color color) {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 160, 90);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** One second of 8 kHz 8-bit mono silence as a WAV file. */
    private static byte[] silence() {
        int n = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        while (b.hasRemaining()) {
            b.put((byte) 128);
        }
        return b.array();
    }
}
