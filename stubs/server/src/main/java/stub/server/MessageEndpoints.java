// Stand-in for the backend's message endpoints (the app's MessageApi): group notices and their
// members' read state, system messages, announcements, supervision offices and their units.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stub.server.StubServer.escape;
import static stub.server.StubServer.obj;
import static stub.server.StubServer.result;
import static stub.server.StubServer.str;

final class MessageEndpoints {
    private final StubServer server;

    private MessageEndpoints(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server, Map<String, StubServer.Endpoint> endpoints) {
        MessageEndpoints m = new MessageEndpoints(server);
        endpoints.put("listRecentNotice", server.loggedIn(m::listRecentNotice));
        endpoints.put("listNotice", server.loggedIn(m::listNotice));
        endpoints.put("selectNoticeList", server.loggedIn(m::selectNoticeList));
        endpoints.put("selectNoticeDetail", server.loggedIn(m::selectNoticeDetail));
        endpoints.put("selectSysNoticeList", server.loggedIn(m::selectSysNoticeList));
        endpoints.put("selectSysNoticeDetail", server.loggedIn(m::selectSysNoticeDetail));
        endpoints.put("deleteSysNoticeMember", server.loggedIn(m::deleteSysNoticeMember));
        server.pages.put("getSysNotice.html", (p, a, base) -> m.sysNoticePage(p, a));
        endpoints.put("getAnnouncement", server.loggedIn(m::getAnnouncement));
        endpoints.put("deleteAnnouncement", server.loggedIn(m::deleteAnnouncement));
        endpoints.put("listAdminId", server.loggedIn((p, a) -> result("00", null, "idList", ids(
                m.rows("admins", r -> str(r, "areaCode").equals(p.get("areaCode"))), "adminId"))));
        // Offices and units by id share one shape: the rows whose key is in idList, in its order.
        endpoints.put("listUnitVo", server.loggedIn((p, a) -> m.byIds(p, "units", "id", "unitVoList", "id", "unitName", "licenseNumber")));
    }

    /** Groups with a notice for the member: the latest notice and how many are unread. */
    private JsonObject listRecentNotice(Map<String, String> p, JsonObject account) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        for (JsonObject member : myNoticeRows(account, null)) {
            JsonObject notice = server.row("notices", "noticeId", str(member, "noticeId"));
            String group = str(notice, "groupId");
            unread.merge(group, "0".equals(str(member, "readStatus")) ? 1 : 0, Integer::sum);
            if (!latest.containsKey(group) || millis(notice) > millis(latest.get(group))) {
                latest.put(group, notice);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : latest.entrySet()) {
            JsonObject group = server.row("noticeGroups", "groupId", e.getKey());
            rows.add(obj("groupId", e.getKey(), "orgName", str(group, "orgName"), "imageId", str(group, "imageId"),
                    "noticeTitle", str(e.getValue(), "noticeTitle"), "createTime", str(e.getValue(), "createTime"),
                    "countUnread", String.valueOf(unread.get(e.getKey()))));
        }
        rows.sort(Comparator.comparingLong(MessageEndpoints::millis).reversed());
        return result("00", null, "noticeVoList", page(rows, p));
    }

    /** The member's notices in one group, newest first, with their read state. */
    private JsonObject listNotice(Map<String, String> p, JsonObject account) {
        List<JsonObject> rows = noticesOfGroup(account, p.get("groupId"), n -> obj("noticeTitle", str(n, "noticeTitle"),
                "sender", str(n, "sender"), "createTime", str(n, "createTime"), "noticeContent", str(n, "noticeContent")));
        return result("00", null, "totalCount", String.valueOf(rows.size()), "noticeVoList", page(rows, p));
    }

    /** The notices of a class (a group) as the class's notice list shows them. */
    private JsonObject selectNoticeList(Map<String, String> p, JsonObject account) {
        JsonObject group = server.row("noticeGroups", "groupId", p.get("groupId"));
        List<JsonObject> rows = noticesOfGroup(account, p.get("groupId"), n -> obj("noticeTitle", str(n, "noticeTitle"),
                "orgName", str(group, "orgName"), "noticeType", str(n, "noticeType"), "createTime", time(str(n, "createTime"))));
        return result("00", null, "data", page(rows, p));
    }

    /** A notice and who has read it; the member's own copy counts as read from now on. */
    private JsonObject selectNoticeDetail(Map<String, String> p, JsonObject account) {
        JsonObject mine = server.row("noticeMembers", "noticeMemberId", p.get("noticeMemberId"));
        if (mine == null || !str(mine, "memberId").equals(str(account, "memberId")) || !str(mine, "noticeId").equals(p.get("noticeId"))) {
            return result("05", "通知不存在");
        }
        if ("0".equals(str(mine, "readStatus"))) {
            mine.addProperty("readStatus", "1");
            mine.addProperty("updateTime", String.valueOf(System.currentTimeMillis()));
        }
        JsonObject n = server.row("notices", "noticeId", p.get("noticeId"));
        JsonArray members = new JsonArray();
        for (JsonObject m : rows("noticeMembers", r -> str(r, "noticeId").equals(p.get("noticeId")))) {
            members.add(obj("memberName", str(m, "memberName"), "readStatus", str(m, "readStatus"), "updateTime", time(str(m, "updateTime"))));
        }
        JsonObject base = obj("noticeTitle", str(n, "noticeTitle"), "noticeType", str(n, "noticeType"), "sender", str(n, "sender"),
                "createTime", time(str(n, "createTime")), "noticeContent", str(n, "noticeContent"));
        return result("00", null, "data", obj("noticeBase", base, "noticeMemberList", members));
    }

    /** The member's system messages not deleted, of one content type when one is asked for, newest first. */
    private JsonObject selectSysNoticeList(Map<String, String> p, JsonObject account) {
        String type = p.get("contentType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject member : rows("sysNoticeMembers", r -> str(r, "memberId").equals(str(account, "memberId")))) {
            JsonObject n = server.row("sysNotices", "sysNoticeId", str(member, "sysNoticeId"));
            if (type == null || type.isEmpty() || type.equals(str(n, "contentType"))) {
                rows.add(obj("sysNoticeId", str(n, "sysNoticeId"), "contentType", str(n, "contentType"), "noticeType", str(n, "noticeType"),
                        "noticeName", str(n, "noticeName"), "noticeContent", str(n, "noticeContent"), "createTime", str(n, "createTime"),
                        "readStatus", str(member, "readStatus")));
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "createTime")).reversed());
        return result("00", null, "data", page(rows, p));
    }

    /** A system message with the read state it had; it is read from now on. */
    private JsonObject selectSysNoticeDetail(Map<String, String> p, JsonObject account) {
        JsonObject member = sysNoticeMember(account, p.get("sysNoticeId"));
        if (member == null) {
            return result("05", "消息不存在");
        }
        JsonObject n = server.row("sysNotices", "sysNoticeId", p.get("sysNoticeId"));
        JsonObject base = obj("sysNoticeId", str(n, "sysNoticeId"), "contentType", str(n, "contentType"), "noticeType", str(n, "noticeType"),
                "noticeName", str(n, "noticeName"), "noticeContent", str(n, "noticeContent"), "sender", str(n, "sender"),
                "createTime", str(n, "createTime"), "readStatus", str(member, "readStatus"));
        member.addProperty("readStatus", "1");
        return result("00", null, "data", obj("sysNoticeBase", base, "sysNoticeImageList", n.get("images").deepCopy()));
    }

    /** The page of a system message of the member's: its title, time and content; it is read from now on. */
    private String sysNoticePage(Map<String, String> p, JsonObject account) {
        JsonObject member = sysNoticeMember(account, p.get("sysNoticeId"));
        if (member == null) {
            return null;
        }
        member.addProperty("readStatus", "1");
        JsonObject n = server.row("sysNotices", "sysNoticeId", p.get("sysNoticeId"));
        return "<h1>" + escape(str(n, "noticeName")) + "</h1><p>" + escape(str(n, "createTime")) + "</p><p>"
                + escape(str(n, "noticeContent")) + "</p>";
    }

    /** Takes the given system messages off the member's list. */
    private JsonObject deleteSysNoticeMember(Map<String, String> p, JsonObject account) {
        int removed = 0;
        for (String id : idList(p)) {
            JsonObject member = sysNoticeMember(account, id);
            if (member != null) {
                server.table("sysNoticeMembers").remove(member);
                removed++;
            }
        }
        return removed == 0 ? result("05", "消息不存在") : result("00", "删除成功");
    }

    /** An announcement (none once deleted) with the member's read state; it is read from now on. */
    private JsonObject getAnnouncement(Map<String, String> p, JsonObject account) {
        JsonObject a = server.row("announcements", "id", p.get("id"));
        if (a == null) {
            return result("00", null);
        }
        JsonArray readBy = a.getAsJsonArray("readBy");
        JsonElement me = account.get("memberId");
        JsonArray images = new JsonArray();
        a.getAsJsonArray("images").forEach(i -> images.add(obj("imageId", i.getAsString())));
        JsonObject vo = obj("title", str(a, "title"), "sender", str(a, "sender"), "createTime", str(a, "createTime"),
                "content", str(a, "content"), "readStatus", readBy.contains(me) ? "1" : "0", "adminIdList", str(a, "adminIdList"),
                "unitIdList", str(a, "unitIdList"), "imageIdList", images);
        if (!readBy.contains(me)) {
            readBy.add(me);
        }
        return result("00", null, "announcementVo", vo);
    }

    /** Deletes an announcement; only its sender may. */
    private JsonObject deleteAnnouncement(Map<String, String> p, JsonObject account) {
        JsonObject a = server.row("announcements", "id", p.get("id"));
        if (a == null) {
            return result("05", "公告不存在");
        } else if (!str(a, "senderMemberId").equals(str(account, "memberId"))) {
            return result("06", "只能删除自己发送的公告");
        }
        server.table("announcements").remove(a);
        return result("00", "删除成功");
    }

    private JsonObject byIds(Map<String, String> p, String table, String key, String listName, String... fields) {
        JsonArray out = new JsonArray();
        for (String id : idList(p)) {
            JsonObject r = server.row(table, key, id);
            if (r != null) {
                JsonObject o = new JsonObject();
                for (String f : fields) {
                    o.addProperty(f, str(r, f));
                }
                out.add(o);
            }
        }
        return result("00", null, listName, out);
    }

    /** The member's notices of a group, newest first, each shaped by the caller plus its ids and read state. */
    private List<JsonObject> noticesOfGroup(JsonObject account, String groupId, Function<JsonObject, JsonObject> shape) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject member : myNoticeRows(account, groupId)) {
            JsonObject n = server.row("notices", "noticeId", str(member, "noticeId"));
            JsonObject row = shape.apply(n);
            row.addProperty("noticeId", str(n, "noticeId"));
            row.addProperty("noticeMemberId", str(member, "noticeMemberId"));
            row.addProperty("readStatus", str(member, "readStatus"));
            row.addProperty("sortTime", str(n, "createTime"));
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> Long.parseLong(str(r, "sortTime"))).reversed());
        rows.forEach(r -> r.remove("sortTime"));
        return rows;
    }

    /** The member's copies of notices, of one group or of all when groupId is null. */
    private List<JsonObject> myNoticeRows(JsonObject account, String groupId) {
        return rows("noticeMembers", r -> str(r, "memberId").equals(str(account, "memberId"))
                && (groupId == null || str(server.row("notices", "noticeId", str(r, "noticeId")), "groupId").equals(groupId)));
    }

    private JsonObject sysNoticeMember(JsonObject account, String sysNoticeId) {
        for (JsonObject r : rows("sysNoticeMembers", r -> str(r, "memberId").equals(str(account, "memberId")))) {
            if (str(r, "sysNoticeId").equals(sysNoticeId)) {
                return r;
            }
        }
        return null;
    }

    private List<JsonObject> rows(String table, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.table(table)) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonArray ids(List<JsonObject> rows, String key) {
        JsonArray out = new JsonArray();
        rows.forEach(r -> out.add(str(r, key)));
        return out;
    }

    /** The request's idList (a JSON array of strings); empty when absent. */
    private static List<String> idList(Map<String, String> p) {
        String raw = p.get("idList") != null ? p.get("idList") : p.get("sysNoticeIdList");
        if (raw == null || !raw.startsWith("[")) {
            return new ArrayList<>();
        }
        List<String> out = new ArrayList<>();
        JsonParser.parseString(raw).getAsJsonArray().forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** The rows of page curPageNo (from 1) of pageSize rows. */
    private static JsonArray page(List<JsonObject> rows, Map<String, String> p) {
        int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
        int from = (Integer.parseInt(p.getOrDefault("curPageNo", "1")) - 1) * size;
        JsonArray out = new JsonArray();
        rows.stream().skip(Math.max(0, from)).limit(size).collect(Collectors.toList()).forEach(out::add);
        return out;
    }

    private static long millis(JsonObject row) {
        return Long.parseLong(str(row, "createTime"));
    }

    /** Epoch milliseconds as the screens that show the time as it comes want it; empty stays empty. */
    private static String time(String millis) {
        return millis.isEmpty() ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(millis)));
    }
}
