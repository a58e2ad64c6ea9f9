// Stand-in for the backend's homework endpoints (HomeworkApi): each member's homework, its
// questions, the answers given (marked against the stored right answers), submitting and uploads.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stub.server.StubServer.obj;
import static stub.server.StubServer.result;
import static stub.server.StubServer.str;

class HomeworkEndpoints {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final StubServer server;

    /**
     * Registers the endpoints. The seed gives each homework's send and finish time in days from
     * now ("sendDays", "finishDays"); they become times in milliseconds here.
     */
    HomeworkEndpoints(StubServer server) {
        this.server = server;
        long now = System.currentTimeMillis();
        for (JsonElement e : server.table("homeworks")) {
            JsonObject h = e.getAsJsonObject();
            h.addProperty("sendTime", String.valueOf(now + (long) (h.get("sendDays").getAsDouble() * DAY)));
            h.addProperty("finishTime", String.valueOf(now + (long) (h.get("finishDays").getAsDouble() * DAY)));
        }
        Map<String, StubServer.Endpoint> eps = server.endpoints;
        eps.put("listHomework", server.loggedIn(this::listHomework));
        eps.put("selectMyHomeworkDetailFinished", server.loggedIn((p, a) -> withResult(p, a, this::detail)));
        eps.put("selectSingleHomeworkItem", server.loggedIn((p, a) -> withResult(p, a, (r, h) -> items(r, h, false))));
        eps.put("selectSingleHomeworkItemFinished", server.loggedIn((p, a) -> withResult(p, a, (r, h) -> items(r, h, true))));
        eps.put("selectItemPoolDetailByHomeworkId", server.loggedIn((p, a) -> withResult(p, a, (r, h) -> item(r, h, p.get("itemNo")))));
        eps.put("answerHomeworkItemV2", server.loggedIn((p, a) -> withResult(p, a, (r, h) -> answer(r, h, p))));
        eps.put("submitHomeworkItem", server.loggedIn((p, a) -> withResult(p, a, this::submit)));
        eps.put("uploadFileLocal", (p, s, host) -> upload(p, host));
    }

    private interface ResultAction {
        JsonObject run(JsonObject result, JsonObject homework);
    }

    /**
     * Finds the member's result row of the homework (by homeworkResultId, else by homeworkId) and
     * runs the action with it and its homework; "01" if the member has no such homework.
     */
    private JsonObject withResult(Map<String, String> p, JsonObject account, ResultAction action) {
        for (JsonElement e : server.table("homeworkResults")) {
            JsonObject r = e.getAsJsonObject();
            boolean match = p.get("homeworkResultId") != null ? str(r, "homeworkResultId").equals(p.get("homeworkResultId"))
                    : str(r, "homeworkId").equals(p.get("homeworkId"));
            if (match && str(r, "memberId").equals(str(account, "memberId"))) {
                return action.run(r, server.row("homeworks", "homeworkId", str(r, "homeworkId")));
            }
        }
        return result("01", "作业不存在", "error_msg", "作业不存在");
    }

    /** The member's homework, new ("0": deadline not passed) or old ("1"), or of one class; paged. */
    private JsonObject listHomework(Map<String, String> p, JsonObject account) {
        long now = System.currentTimeMillis();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("homeworkResults")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject h = server.row("homeworks", "homeworkId", str(r, "homeworkId"));
            boolean open = Long.parseLong(str(h, "finishTime")) >= now;
            if (str(r, "memberId").equals(str(account, "memberId"))
                    && (p.get("classId") == null || p.get("classId").equals(str(h, "classId")))
                    && (p.get("status") == null || p.get("status").equals(open ? "0" : "1"))) {
                JsonObject row = obj("homeworkId", str(h, "homeworkId"), "homeworkClassId", str(h, "homeworkClassId"),
                        "classId", str(h, "classId"), "className", str(h, "className"), "homeworkName", str(h, "homeworkName"),
                        "subjectName", str(h, "subjectName"), "homeworkType", str(h, "homeworkType"), "squareImageId", "",
                        "sendTime", str(h, "sendTime"), "finishTime", str(h, "finishTime"),
                        "homeworkResultId", str(r, "homeworkResultId"), "status", str(r, "status"));
                rows.add(row);
            }
        }
        rows.sort((x, y) -> Long.compare(Long.parseLong(str(y, "sendTime")), Long.parseLong(str(x, "sendTime"))));
        int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
        int from = Math.min(rows.size(), (Integer.parseInt(p.getOrDefault("curPageNo", "1")) - 1) * size);
        JsonArray page = new JsonArray();
        rows.subList(from, Math.min(rows.size(), from + size)).forEach(page::add);
        return result("00", null, "count", String.valueOf(rows.size()), "homeworkVoList", page);
    }

    private JsonObject detail(JsonObject r, JsonObject h) {
        return result("00", null, "homeworkDetaildata", obj("subjectName", str(h, "subjectName"),
                "teacherName", str(h, "teacherName"), "sendTime", str(h, "sendTime"), "finishTime", str(h, "finishTime"),
                "homeworkContent", str(h, "homeworkContent"), "score", str(r, "score")));
    }

    /** The homework's questions with whether each is answered; after the deadline also the marks. */
    private JsonObject items(JsonObject r, JsonObject h, boolean marked) {
        JsonArray data = new JsonArray();
        int finished = 0;
        for (JsonElement id : h.getAsJsonArray("items")) {
            JsonObject item = server.row("homeworkItems", "itemId", id.getAsString());
            JsonObject given = answerOf(r, id.getAsString());
            finished += given == null ? 0 : 1;
            JsonObject row = obj("itemId", str(item, "itemId"), "itemType", str(item, "itemType"),
                    "itemTypeName", str(item, "itemTypeName"), "itemContent", str(item, "itemContent"),
                    "finished", given == null ? "0" : "1");
            if (marked) {
                row.addProperty("itemAnswer", str(item, "itemAnswer"));
                row.addProperty("itemAnalysis", str(item, "itemAnalysis"));
                row.addProperty("answerResult", given == null ? "2" : str(given, "answerResult"));
            }
            data.add(row);
        }
        return result("00", null, "totalCount", String.valueOf(data.size()), "finishedCount", String.valueOf(finished), "data", data);
    }

    /** One question by its place in the homework (from 0); the right answer only after the deadline. */
    private JsonObject item(JsonObject r, JsonObject h, String itemNo) {
        JsonArray ids = h.getAsJsonArray("items");
        int index = itemNo == null ? -1 : Integer.parseInt(itemNo);
        if (index < 0 || index >= ids.size()) {
            return result("02", "题目不存在");
        }
        JsonObject item = server.row("homeworkItems", "itemId", ids.get(index).getAsString());
        JsonArray options = new JsonArray();
        for (JsonElement o : item.getAsJsonArray("options")) {
            options.add(obj("optionNo", str(o.getAsJsonObject(), "optionNo"), "optionContent", str(o.getAsJsonObject(), "optionContent"), "optionImage", ""));
        }
        JsonObject detail = obj("itemId", str(item, "itemId"), "itemType", str(item, "itemType"), "itemTypeName", str(item, "itemTypeName"),
                "itemContent", str(item, "itemContent"), "poolAnswerList", options, "poolImageList", new JsonArray());
        if (!open(h)) {
            detail.addProperty("itemAnswer", str(item, "itemAnswer"));
            detail.addProperty("itemAnalysis", str(item, "itemAnalysis"));
        }
        JsonObject given = answerOf(r, str(item, "itemId"));
        if (given != null) {
            detail.add("homeworkItemResult", given.deepCopy());
        }
        return result("00", null, "itemPoolDetail", detail);
    }

    /** Stores (or replaces) the answer to one question and marks it: "0" right, "2" wrong. */
    private JsonObject answer(JsonObject r, JsonObject h, Map<String, String> p) {
        JsonObject item = server.row("homeworkItems", "itemId", p.get("itemId"));
        if (item == null || !h.getAsJsonArray("items").toString().contains('"' + p.get("itemId") + '"')) {
            return result("02", null, "error_msg", "题目不存在");
        } else if (!open(h)) {
            return result("05", null, "error_msg", "已过截止时间，不能作答");
        }
        String given = "";
        if (p.get("optionNo") != null) {
            char[] labels = p.get("optionNo").toCharArray();
            Arrays.sort(labels);
            given = new String(labels);
        } else if (p.get("answerContent") != null) {
            given = p.get("answerContent").trim();
        }
        JsonObject old = answerOf(r, p.get("itemId"));
        if (old != null) {
            server.table("homeworkAnswers").remove(old);
        }
        server.table("homeworkAnswers").add(obj("homeworkResultId", str(r, "homeworkResultId"), "itemId", p.get("itemId"),
                "optionNo", p.get("optionNo"), "answerContent", p.get("answerContent"), "answerImage", p.get("answerImage"),
                "answerResult", given.equals(str(item, "itemAnswer")) ? "0" : "2"));
        return result("00", null);
    }

    /** Hands the homework in once every question is answered; it then counts as submitted ("1"). */
    private JsonObject submit(JsonObject r, JsonObject h) {
        if (!open(h)) {
            return result("05", null, "error_msg", "已过截止时间，不能提交");
        }
        for (JsonElement id : h.getAsJsonArray("items")) {
            if (answerOf(r, id.getAsString()) == null) {
                return result("06", null, "error_msg", "还有未完成的题目");
            }
        }
        r.addProperty("status", "1");
        return result("00", null);
    }

    /** Keeps the uploaded file and answers the address it is served from. */
    private JsonObject upload(Map<String, String> p, String host) {
        if (p.get("upload") == null) {
            return result("03", "没有文件");
        }
        String name = UUID.randomUUID().toString().replace("-", "") + ".jpg";
        server.uploads.put(name, p.get("upload").getBytes(StandardCharsets.ISO_8859_1));
        return result("00", null, "url", "http://" + host + "/campus/upload/" + name);
    }

    private JsonObject answerOf(JsonObject r, String itemId) {
        for (JsonElement e : server.table("homeworkAnswers")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "homeworkResultId").equals(str(r, "homeworkResultId")) && str(a, "itemId").equals(itemId)) {
                return a;
            }
        }
        return null;
    }

    private static boolean open(JsonObject h) {
        return Long.parseLong(str(h, "finishTime")) >= System.currentTimeMillis();
    }
}
