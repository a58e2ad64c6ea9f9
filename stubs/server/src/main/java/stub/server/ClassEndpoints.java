// Stand-in for the backend's class service (the app's ClassApi): classes, their members and votes,
// kept in seed.json's tables "classes", "classMembers", "votes" and "linkLabels"; a paid class's
// product is the pay stand-in's row in "products".
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

import static stub.server.StubServer.obj;
import static stub.server.StubServer.result;
import static stub.server.StubServer.str;

class ClassEndpoints {
    private final StubServer server;

    private ClassEndpoints(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        ClassEndpoints c = new ClassEndpoints(server);
        Map<String, StubServer.Endpoint> e = server.endpoints;
        // The backend's one class list: the classes joined here, then those of the resource stand-in's
        // "resourceClasses" that hold the member (registered after that stand-in's own answer).
        e.put("listClass", server.loggedIn((p, a) -> {
            JsonArray data = c.classes(p, cl -> c.joined(cl, a), cl -> {
                JsonObject m = c.member(str(cl, "classId"), a);
                return obj("authorityTime", m.has("premiumTime") ? str(m, "premiumTime") : null);
            });
            for (JsonElement r : server.table("resourceClasses")) {
                JsonObject cl = r.getAsJsonObject();
                if (cl.getAsJsonArray("memberIds").contains(a.get("memberId"))
                        && str(cl, "className").contains(p.getOrDefault("searchText", ""))) {
                    data.add(obj("classId", str(cl, "classId"), "className", str(cl, "className"), "imageId", str(cl, "imageId")));
                }
            }
            return result("00", null, "countClass", String.valueOf(data.size()), "data", data);
        }));
        e.put("searchClassForJoin", server.loggedIn((p, a) -> result("00", null, "classForJoinVoList",
                c.classes(p, cl -> !c.joined(cl, a), cl -> new JsonObject()))));
        e.put("getClassByCode", server.loggedIn((p, a) -> {
            JsonObject cl = server.row("classes", "classCode", p.get("classCode"));
            return cl == null ? result("05", "班级不存在") : result("00", null, "classInfo", obj("className", str(cl, "className"),
                    "schoolName", str(cl, "schoolName"), "classCode", str(cl, "classCode"), "imageId", str(cl, "imageId")));
        }));
        e.put("applyJoinClass", server.loggedIn(c::applyJoin));
        e.put("selectClassDetail", (p, s, host) -> server.loggedIn((q, a) -> c.detail(q, a, host)).handle(p, s, host));
        e.put("selectAuthority", server.loggedIn((p, a) -> c.withMember(p.get("classId"), a, m -> result("00", null, "data",
                obj("isAdministrator", flag(m, "isAdministrator"), "isApplyLeave", flag(m, "applyLeave"),
                        "memberRole", role(m), "isClassCommittee", flag(m, "isClassCommittee"))))));
        e.put("quitclass", server.loggedIn((p, a) -> c.withMember(p.get("classId"), a, m -> c.quit(m))));
        e.put("listClassMemberManage", server.loggedIn((p, a) -> c.withMember(p.get("classId"), a, m -> c.members(p))));
        e.put("searchVote", server.loggedIn((p, a) -> c.withMember(p.get("groupId"), a, m -> c.votes(p, a))));
        e.put("selectSingleVote", server.loggedIn((p, a) -> c.withVote(p.get("voteId"), a, (v, m) -> c.vote(v, a))));
        e.put("postVote", server.loggedIn((p, a) -> c.withVote(p.get("voteId"), a, (v, m) -> c.postVote(p, v, a))));
        e.put("searchInfoLinkLabel", server.loggedIn((p, a) -> {
            JsonArray labels = new JsonArray();
            for (JsonElement l : server.table("linkLabels")) {
                JsonObject row = l.getAsJsonObject();
                if (str(row, "objectType").equals(p.get("objectType")) && str(row, "objectId").equals(p.get("objectId"))) {
                    labels.add(obj("labelName", str(row, "labelName")));
                }
            }
            return result("00", null, "linkLabelList", labels);
        }));
    }

    /** The classes that pass the filter and hold the search text in their name or school, paged when asked. */
    private JsonArray classes(Map<String, String> p, Predicate<JsonObject> filter, Function<JsonObject, JsonObject> extra) {
        String text = p.getOrDefault("searchText", "");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : server.table("classes")) {
            JsonObject cl = e.getAsJsonObject();
            if (filter.test(cl) && (str(cl, "className").contains(text) || str(cl, "schoolName").contains(text))) {
                JsonObject row = obj("classId", str(cl, "classId"), "className", str(cl, "className"), "schoolName", str(cl, "schoolName"),
                        "classCode", str(cl, "classCode"), "imageId", str(cl, "imageId"), "isOpen", str(cl, "isOpen"));
                extra.apply(cl).entrySet().forEach(x -> row.add(x.getKey(), x.getValue()));
                rows.add(row);
            }
        }
        return page(rows, p);
    }

    private JsonObject applyJoin(Map<String, String> p, JsonObject a) {
        JsonObject cl = server.row("classes", "classCode", p.get("classCode"));
        if (cl == null) {
            return result("05", "班级不存在");
        }
        JsonObject m = member(str(cl, "classId"), a);
        if (m != null) {
            return "1".equals(str(m, "status")) ? result("06", "您已在该班级中") : result("06", "已提交申请，请等待审批");
        }
        String isOpen = str(cl, "isOpen");
        if ("2".equals(isOpen)) {
            return result("07", "该班级需购买后加入");
        }
        server.table("classMembers").add(obj("classId", str(cl, "classId"), "memberId", str(a, "memberId"),
                "memberName", str(a, "memberName"), "clanId", str(a, "memberId"), "memberRole", "1", "status", "1".equals(isOpen) ? "1" : "0"));
        return result("00", "1".equals(isOpen) ? "加入成功" : "申请成功", "isOpen", isOpen);
    }

    private JsonObject detail(Map<String, String> p, JsonObject a, String host) {
        JsonObject cl = server.row("classes", "classId", p.get("classId"));
        if (cl == null) {
            return result("05", "班级不存在");
        }
        int students = 0;
        for (JsonElement e : server.table("classMembers")) {
            JsonObject m = e.getAsJsonObject();
            students += str(m, "classId").equals(str(cl, "classId")) && "1".equals(status(m)) && "1".equals(role(m)) ? 1 : 0;
        }
        JsonObject pool = obj("classId", str(cl, "classId"), "className", str(cl, "className"), "schoolName", str(cl, "schoolName"),
                "classCode", str(cl, "classCode"), "nickname", str(cl, "nickname"), "classDesc", str(cl, "classDesc"),
                "isOpen", str(cl, "isOpen"), "studentCount", String.valueOf(students),
                "qrcode", qrCode("http://" + host + "/campus/class.html?classCode=" + str(cl, "classCode")));
        JsonObject m = member(str(cl, "classId"), a);
        JsonObject product = server.row("products", "productId", str(cl, "productId"));
        return result("00", null, "classPooldata", pool,
                "product", product != null ? obj("productId", str(product, "productId"), "price", str(product, "price")) : null,
                "classPrivilegeBase", m != null && m.has("premiumTime") ? obj("premiumTime", str(m, "premiumTime")) : null);
    }

    private JsonObject quit(JsonObject m) {
        JsonObject cl = server.row("classes", "classId", str(m, "classId"));
        if ("1".equals(flag(m, "isAdministrator"))) {
            return result("09", "管理员不能退出当前班级");
        } else if ("0".equals(str(cl, "isOpen"))) {
            m.addProperty("applyLeave", "1");
        } else {
            server.table("classMembers").remove(m);
        }
        return result("00", null, "isOpen", str(cl, "isOpen"));
    }

    private JsonObject members(Map<String, String> p) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : server.table("classMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "classId").equals(p.get("classId")) && "1".equals(status(m)) && role(m).equals(p.get("memberRole"))
                    && str(m, "memberName").contains(p.getOrDefault("searchText", ""))) {
                rows.add(obj("memberId", str(m, "memberId"), "memberName", str(m, "memberName"), "clanId", str(m, "clanId"),
                        "memberImageId", str(m, "memberImageId")));
            }
        }
        return result("00", null, "classMemberList", page(rows, p));
    }

    private JsonObject votes(Map<String, String> p, JsonObject a) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : server.table("votes")) {
            JsonObject v = e.getAsJsonObject();
            if (str(v, "classId").equals(p.get("groupId"))) {
                rows.add(obj("voteId", str(v, "voteId"), "voteTitle", str(v, "voteTitle"), "createTime", str(v, "createTime"),
                        "startTime", time(v, "startTime"), "endTime", time(v, "endTime"), "isFinish", stage(v),
                        "voteStatus", ballot(v, str(a, "memberId")) == null ? "0" : "1", "joinType", "1", "voteMemberId", str(a, "memberId")));
            }
        }
        rows.sort((x, y) -> Long.compare(num(y.getAsJsonObject(), "createTime"), num(x.getAsJsonObject(), "createTime"))
                * ("asc".equals(p.get("order")) ? -1 : 1));
        return result("00", null, "data", page(rows, p));
    }

    private JsonObject vote(JsonObject v, JsonObject a) {
        JsonArray options = new JsonArray();
        for (JsonElement o : v.getAsJsonArray("options")) {
            int count = 0;
            for (JsonElement b : v.getAsJsonArray("ballots")) {
                count += b.getAsJsonObject().getAsJsonArray("options").contains(o.getAsJsonObject().get("optionNo")) ? 1 : 0;
            }
            JsonObject row = o.getAsJsonObject().deepCopy();
            row.addProperty("optionVoteCount", count);
            options.add(row);
        }
        JsonArray can = new JsonArray(), voted = new JsonArray(), gaveUp = new JsonArray(), not = new JsonArray();
        for (JsonElement e : server.table("classMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "classId").equals(str(v, "classId")) && "1".equals(status(m))) {
                JsonObject b = ballot(v, str(m, "memberId"));
                JsonObject row = obj("voteId", str(v, "voteId"), "voteMemberId", str(m, "memberId"), "memberName", str(m, "memberName"));
                can.add(row);
                (b == null ? not : b.get("giveUp").getAsBoolean() ? gaveUp : voted).add(row);
            }
        }
        JsonObject mine = ballot(v, str(a, "memberId"));
        String myVote = mine == null ? "未投票" : mine.get("giveUp").getAsBoolean() ? "弃权" : String.join("",
                new Gson().fromJson(mine.get("options"), String[].class));
        return result("00", null, "voteBase", obj("voteTitle", str(v, "voteTitle"), "voteType", str(v, "voteType"),
                "voteStartTime", str(v, "startTime"), "voteEndTime", str(v, "endTime")), "voteOptionList", options,
                "canVoteList", can, "voterList", voted, "giveUpVoterList", gaveUp, "noVoterList", not, "myVote", myVote);
    }

    private JsonObject postVote(Map<String, String> p, JsonObject v, JsonObject a) {
        if (ballot(v, str(a, "memberId")) != null) {
            return result("06", "您已投过票");
        } else if (!"投票中".equals(stage(v))) {
            return result("07", "投票未开始或已结束");
        }
        boolean giveUp = "2".equals(p.get("isGiveup"));
        JsonArray chosen = new JsonArray();
        if (!giveUp) {
            for (JsonElement o : JsonParser.parseString(p.getOrDefault("optionNoList", "[]")).getAsJsonArray()) {
                boolean known = false;
                for (JsonElement opt : v.getAsJsonArray("options")) {
                    known |= str(opt.getAsJsonObject(), "optionNo").equals(o.getAsString());
                }
                if (!known || chosen.contains(o)) {
                    return result("08", "选项不存在");
                }
                chosen.add(o);
            }
            if (chosen.size() != Integer.parseInt(str(v, "voteType"))) {
                return result("08", "请选择" + str(v, "voteType") + "个选项");
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("memberId", str(a, "memberId"));
        b.add("options", chosen);
        b.addProperty("giveUp", giveUp);
        v.getAsJsonArray("ballots").add(b);
        return result("00", "投票成功");
    }

    /** Runs the action with the caller's joined membership of the class, or answers that there is none. */
    private JsonObject withMember(String classId, JsonObject a, Function<JsonObject, JsonObject> action) {
        JsonObject m = member(classId, a);
        return m == null || !"1".equals(status(m)) ? result("05", "您不是该班级成员") : action.apply(m);
    }

    private JsonObject withVote(String voteId, JsonObject a, BiFunction<JsonObject, JsonObject, JsonObject> action) {
        JsonObject v = server.row("votes", "voteId", voteId);
        return v == null ? result("05", "投票不存在") : withMember(str(v, "classId"), a, m -> action.apply(v, m));
    }

    /** The caller's membership row of the class (joined or waiting), or null. */
    private JsonObject member(String classId, JsonObject a) {
        for (JsonElement e : server.table("classMembers")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "classId").equals(classId) && str(m, "memberId").equals(str(a, "memberId"))) {
                return m;
            }
        }
        return null;
    }

    private boolean joined(JsonObject cl, JsonObject a) {
        JsonObject m = member(str(cl, "classId"), a);
        return m != null && "1".equals(status(m));
    }

    private static JsonObject ballot(JsonObject v, String memberId) {
        for (JsonElement b : v.getAsJsonArray("ballots")) {
            if (str(b.getAsJsonObject(), "memberId").equals(memberId)) {
                return b.getAsJsonObject();
            }
        }
        return null;
    }

    private static String stage(JsonObject v) {
        long now = System.currentTimeMillis();
        return now < num(v, "startTime") ? "未开始" : now > num(v, "endTime") ? "已结束" : "投票中";
    }

    /** Membership status: "1" joined, "0" waiting for approval. */
    private static String status(JsonObject m) {
        return m.has("status") ? str(m, "status") : "1";
    }

    /** Member role: "0" teacher, "1" student. */
    private static String role(JsonObject m) {
        return m.has("memberRole") ? str(m, "memberRole") : "1";
    }

    private static String flag(JsonObject m, String key) {
        return m.has(key) ? str(m, key) : "0";
    }

    private static long num(JsonObject o, String key) {
        return Long.parseLong(str(o, key));
    }

    private static String time(JsonObject o, String key) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(num(o, key)));
    }

    /** The page the request asks for (curPageNo from 1, pageSize), or every row when it gives no size. */
    private static JsonArray page(List<JsonElement> rows, Map<String, String> p) {
        JsonArray out = new JsonArray();
        int size = p.containsKey("pageSize") ? Integer.parseInt(p.get("pageSize")) : rows.size();
        int from = (Integer.parseInt(p.getOrDefault("curPageNo", "1")) - 1) * size;
        rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())).forEach(out::add);
        return out;
    }

    /** A QR code of the text as Base64 PNG, as the class card shows it. */
    private static String qrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    img.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
