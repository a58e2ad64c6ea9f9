// Stand-in backend endpoints of the mine module (ModuleApi): the member's profile, avatar and
// real-name verification, unread counts, orders, courses, classes and learning statistics, and the
// account's password, phone, logout and cancellation. listAdminId (MessageEndpoints),
// uploadFileLocal (HomeworkEndpoints) and listClass (ResourceEndpoints) are shared with other modules.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stub.server.StubServer.obj;
import static stub.server.StubServer.result;
import static stub.server.StubServer.str;

final class MineEndpoints {
    private MineEndpoints() {
    }

    static void register(StubServer s) {
        s.endpoints.put("countNotice", s.loggedIn((p, a) -> countNotice(s, p, a)));
        s.endpoints.put("selectMemberInfo", s.loggedIn((p, a) -> {
            JsonObject info = info(s, a);
            return result("00", null, "memberInfo", obj("memberId", str(a, "memberId"), "memberImageId", str(a, "memberImageUrl"),
                    "memberName", str(a, "memberName"), "memberSlogan", str(a, "slogan"), "loginPhone", str(a, "phone"),
                    "sex", str(info, "sex"), "birthday", str(info, "birthday"), "clanId", str(info, "clanId"),
                    "status", str(info, "status"), "reason", str(info, "reason")));
        }));
        s.endpoints.put("updateMemberInfo", s.loggedIn((p, a) -> updateMemberInfo(s, p, a)));
        s.endpoints.put("updateMemberInfoForPersonImg", s.loggedIn((p, a) -> {
            a.addProperty("memberImageUrl", p.getOrDefault("memberImageId", ""));
            return result("00", "头像修改成功");
        }));
        s.endpoints.put("updateMemberIdentity", s.loggedIn((p, a) -> updateMemberIdentity(s, p, a)));
        s.endpoints.put("listMyOrder", s.loggedIn((p, a) -> {
            List<JsonObject> orders = rows(s, "memberOrders", "memberId", str(a, "memberId"));
            orders.sort((x, y) -> Long.compare(Long.parseLong(str(y, "payTime")), Long.parseLong(str(x, "payTime"))));
            JsonArray list = new JsonArray();
            for (JsonObject order : page(orders, p)) {
                JsonObject row = order.deepCopy();
                row.remove("memberId");
                row.remove("teachingGatherId");
                list.add(row);
            }
            return result("00", null, "list", list);
        }));
        s.endpoints.put("logout", (p, session, h) -> {
            session.remove("phone");
            return result("00", "已退出登录");
        });
        s.endpoints.put("statsMemberTeachingByClassId", s.loggedIn((p, a) -> stats(s, a, p.get("classId"), p.get("statsYear"))));
        s.endpoints.put("statsMemberPlatformTeaching", s.loggedIn((p, a) -> stats(s, a, "", p.get("statsYear"))));
        s.endpoints.put("listUnfinishedGatherAndTeachingRefByClassId", s.loggedIn((p, a) -> unfinished(s, p, a)));
        s.endpoints.put("listPrivilegeGather", s.loggedIn((p, a) -> {
            Set<String> bought = new HashSet<>();
            for (JsonObject order : rows(s, "memberOrders", "memberId", str(a, "memberId"))) {
                bought.add(str(order, "teachingGatherId"));
            }
            return result("00", null, "listPrivilegeGather", courses(s, a, filter(s, p.get("type"), bought)));
        }));
        s.endpoints.put("updatePassword", s.loggedIn((p, a) -> {
            if (!str(a, "password").equals(p.get("oldPassword"))) {
                return result("05", "原密码错误");
            }
            a.addProperty("password", p.get("newPassword"));
            return result("00", "密码修改成功");
        }));
        s.endpoints.put("sendUpdatePhoneCode", s.loggedIn((p, a) -> {
            String phone = p.get("username");
            JsonObject taken = s.phoneState(phone, false);
            if (taken != null) {
                return taken;
            }
            s.smsCodes.put(phone, s.fourDigits());
            System.out.println("SMS to " + phone + ": " + s.smsCodes.get(phone));
            return result("00", "验证码已发送");
        }));
        s.endpoints.put("updateLoginPhone", (p, session, h) -> {
            JsonObject a = s.row("accounts", "phone", session.get("phone"));
            if (a == null) {
                return result("91", "请重新登录");
            } else if (!str(a, "password").equals(p.get("password"))) {
                return result("05", "密码错误");
            }
            return s.withSmsCode(p, false, q -> {
                a.addProperty("phone", q.get("username"));
                session.put("phone", q.get("username"));
                return result("00", "手机号修改成功");
            });
        });
        s.endpoints.put("cancelAccount", (p, session, h) -> {
            JsonObject a = s.row("accounts", "phone", session.get("phone"));
            if (a == null) {
                return result("91", "请重新登录");
            } else if (!str(a, "password").equals(p.get("password"))) {
                return result("05", "密码错误");
            }
            s.table("accounts").remove(a);
            session.remove("phone");
            return result("00", "账号已注销");
        });
    }

    /**
     * The member's unread messages in the message module's tables: group notices, system messages
     * and announcements to the office or unit asked about (chat messages carry no read state).
     */
    private static JsonObject countNotice(StubServer s, Map<String, String> p, JsonObject a) {
        JsonElement me = a.get("memberId");
        int notices = rows(s, "noticeMembers", "memberId", str(a, "memberId")).stream().mapToInt(r -> "0".equals(str(r, "readStatus")) ? 1 : 0).sum();
        int sysNotices = rows(s, "sysNoticeMembers", "memberId", str(a, "memberId")).stream().mapToInt(r -> "0".equals(str(r, "readStatus")) ? 1 : 0).sum();
        int announcements = 0;
        for (JsonElement e : s.table("announcements")) {
            JsonObject n = e.getAsJsonObject();
            boolean addressed = !p.getOrDefault("unitId", "").isEmpty() && str(n, "unitIdList").contains("," + p.get("unitId") + ",")
                    || !p.getOrDefault("adminId", "").isEmpty() && str(n, "adminIdList").contains("," + p.get("adminId") + ",");
            announcements += addressed && !n.getAsJsonArray("readBy").contains(me) ? 1 : 0;
        }
        return result("00", null, "countNotice", String.valueOf(notices), "countDialog", "0",
                "countSysNotice", String.valueOf(sysNotices), "countAnnouncement", String.valueOf(announcements));
    }

    private static JsonObject updateMemberInfo(StubServer s, Map<String, String> p, JsonObject a) {
        JsonObject info = info(s, a);
        if (p.containsKey("birthday")) {
            try {
                info.addProperty("birthday", String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(p.get("birthday")).getTime()));
            } catch (ParseException e) {
                return result("05", "生日格式不正确");
            }
        }
        if (p.containsKey("memberName")) {
            a.addProperty("memberName", p.get("memberName"));
        }
        if (p.containsKey("memberSlogan")) {
            a.addProperty("slogan", p.get("memberSlogan"));
        }
        if (p.containsKey("sex")) {
            info.addProperty("sex", p.get("sex"));
        }
        return result("00", "修改成功");
    }

    /** "21": another member's verification of this document is being checked; "23": another member holds it. */
    private static JsonObject updateMemberIdentity(StubServer s, Map<String, String> p, JsonObject a) {
        for (JsonElement e : s.table("memberInfos")) {
            JsonObject other = e.getAsJsonObject();
            if (!str(other, "memberId").equals(str(a, "memberId")) && str(other, "idcardNumber").equalsIgnoreCase(p.getOrDefault("idcardNumber", ""))
                    && str(other, "idcardType").equals(p.get("idcardType"))) {
                if (str(other, "status").equals("1")) {
                    return result("21", "该证件正在审核中");
                } else if (str(other, "status").equals("3")) {
                    return result("23", "该证件已被认证");
                }
            }
        }
        JsonObject info = info(s, a);
        for (String key : new String[]{"idcardNumber", "idcardType", "name", "photoFront", "photoBack"}) {
            info.addProperty(key, p.getOrDefault(key, ""));
        }
        info.addProperty("status", "1");
        info.addProperty("reason", "");
        return result("00", "提交成功");
    }

    /** The learning of the member in one year, in a class or (classId "") on the platform. */
    private static JsonObject stats(StubServer s, JsonObject a, String classId, String year) {
        Set<String> lessons = new HashSet<>();
        long seconds = 0;
        int correct = 0;
        int total = 0;
        for (JsonObject r : rows(s, "learningRecords", "memberId", str(a, "memberId"))) {
            if (str(r, "classId").equals(classId) && str(r, "year").equals(year)) {
                lessons.add(str(r, "teachingRefId"));
                seconds += Long.parseLong(str(r, "seconds"));
                correct += Integer.parseInt(str(r, "correct"));
                total += Integer.parseInt(str(r, "total"));
            }
        }
        return result("00", null, "countFinished", String.valueOf(lessons.size()), "learningSeconds", String.valueOf(seconds),
                "percentage", String.valueOf(total == 0 ? 0 : Math.round(100.0 * correct / total)));
    }

    /** The class's courses that have a lesson the member has not learned, with all their lessons and how often each was learned. */
    private static JsonObject unfinished(StubServer s, Map<String, String> p, JsonObject a) {
        JsonArray gathers = new JsonArray();
        for (JsonObject course : rows(s, "classCourses", "classId", p.get("classId"))) {
            JsonArray lessons = new JsonArray();
            boolean unfinished = false;
            for (JsonElement e : course.getAsJsonArray("lessons")) {
                int count = 0;
                for (JsonObject r : rows(s, "learningRecords", "memberId", str(a, "memberId"))) {
                    count += str(r, "teachingRefId").equals(str(e.getAsJsonObject(), "teachingRefId")) ? 1 : 0;
                }
                unfinished |= count == 0;
                JsonObject lesson = e.getAsJsonObject().deepCopy();
                lesson.addProperty("countLearning", String.valueOf(count));
                lessons.add(lesson);
            }
            if (unfinished) {
                gathers.add(obj("teachingGatherId", str(course, "teachingGatherId"), "teachingGatherName",
                        str(course, "teachingGatherName"), "teachingVoList", lessons));
            }
        }
        return result("00", null, "teachingGatherVoList", gathers);
    }

    /** Courses as the lists show them: privilege "1" when the member has bought the course. */
    private static JsonArray courses(StubServer s, JsonObject a, List<JsonObject> rows) {
        Set<String> bought = new HashSet<>();
        for (JsonObject order : rows(s, "memberOrders", "memberId", str(a, "memberId"))) {
            bought.add(str(order, "teachingGatherId"));
        }
        JsonArray list = new JsonArray();
        for (JsonObject course : rows) {
            JsonObject row = course.deepCopy();
            row.remove("type");
            row.addProperty("privilege", bought.contains(str(course, "teachingGatherId")) ? "1" : "0");
            list.add(row);
        }
        return list;
    }

    private static List<JsonObject> filter(StubServer s, String type, Set<String> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject course : rows(s, "platformCourses", "type", type)) {
            if (ids.contains(str(course, "teachingGatherId"))) {
                list.add(course);
            }
        }
        return list;
    }

    /** The member's row of memberInfos, made when missing. */
    private static JsonObject info(StubServer s, JsonObject a) {
        JsonObject info = s.row("memberInfos", "memberId", str(a, "memberId"));
        if (info == null) {
            info = obj("memberId", str(a, "memberId"), "sex", "", "birthday", "", "clanId", "FX" + str(a, "memberId"), "status", "0", "reason", "");
            s.table("memberInfos").add(info);
        }
        return info;
    }

    private static List<JsonObject> rows(StubServer s, String table, String column, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            if (str(e.getAsJsonObject(), column).equals(value)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** The page curPageNo (from 1) of pageSize rows. */
    private static List<JsonObject> page(List<JsonObject> rows, Map<String, String> p) {
        int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
        int from = (Integer.parseInt(p.getOrDefault("curPageNo", "1")) - 1) * size;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }
}
