// Stand-in for the backend's food-management endpoints (FoodManagementApi): regulatory offices
// (seed.json's "admins") and the units they regulate ("units"), which listAdmin and listUnit serve to
// the message module too, and the units' employees and their course learning, warnings, data
// reports and change records (the food* tables). Every count, share and ranking is computed from
// those rows; a learning row with no "year" counts for the current year.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Year;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Predicate;

import static stub.server.StubServer.obj;
import static stub.server.StubServer.result;
import static stub.server.StubServer.str;

class FoodEndpoints {
    private final StubServer server;

    FoodEndpoints(StubServer server) {
        this.server = server;
    }

    void register(Map<String, StubServer.Endpoint> endpoints) {
        put(endpoints, "listAdmin", this::listAdmin);
        put(endpoints, "listAdminV2", this::listAdminV2);
        put(endpoints, "countMsaUnitMember", this::countUnitMember);
        put(endpoints, "countMsaUnitType", this::countUnitType);
        put(endpoints, "listMsaUnitMemberPrivilege", (p, a) -> perOffice(p, this::privileges));
        put(endpoints, "listMsaUnitType", (p, a) -> perOffice(p, this::unitTypes));
        put(endpoints, "getMsaMemberLearning", (p, a) -> vo(learning(members(units(p)), year(p))));
        // The three rankings share one shape: each office's learning per person, the field the screen reads differing.
        for (String name : new String[]{"listMsaMemberHalfLearning", "listMsaMemberCorrectPercentage", "listMsaMemberFinishTeaching"}) {
            put(endpoints, name, (p, a) -> perOffice(p, (office, units) ->
                    mean(learning(members(units), year(p)), "correctPercentage", "finishTeaching")));
        }
        put(endpoints, "getMsaMemberLearningByUnitId", (p, a) -> vo(mean(learning(members(filter("units",
                u -> str(u, "id").equals(p.get("unitId")))), year(p)), "correctPercentage")));
        put(endpoints, "listUnit", this::listUnit);
        put(endpoints, "listUnitMember", this::listUnitMember);
        put(endpoints, "getUnitById", this::getUnitById);
        put(endpoints, "listAttentionUnit", this::listAttentionUnit);
        put(endpoints, "updateAttentionUnit", this::updateAttentionUnit);
        put(endpoints, "listUnitDynamic", this::listUnitDynamic);
        put(endpoints, "statsMemberTeachingByIdV2", this::statsPerson);
        put(endpoints, "listGatherAndTeachingRef", this::unfinishedCourses);
        put(endpoints, "getMsaAdminModel", (p, a) -> result("00", null, "msaAdminModelBaseList",
                newestFirst(filter("foodWarnings", w -> str(w, "adminId").equals(p.get("adminId"))))));
        endpoints.put("getMsaAdminReport", (p, s, host) -> server.loggedIn((q, a) -> reports(q, host)).handle(p, s, host));
        // The offices' own staff (officers), with the same learning figures.
        put(endpoints, "getMsaAdminMemberLearning", (p, a) -> vo(learning(officers(p), year(p))));
        put(endpoints, "getMsaAdminMemberLearningById", (p, a) -> vo(mean(learning(officers(p), year(p)), "correctPercentage")));
        for (String name : new String[]{"listMsaAdminMemberPrivilege", "listMsaAdminMemberHalfLearning",
                "listMsaAdminMemberCorrectPercentage", "listMsaAdminMemberFinishTeaching"}) {
            put(endpoints, name, this::officersPerOffice);
        }
        put(endpoints, "listMsaAdminMemberById", this::listOfficers);
        put(endpoints, "listMsaFsAdminMemberById", this::listOfficers);
        put(endpoints, "statsAdminMemberTeachingByIdV2", this::statsPerson);
        put(endpoints, "listGatherAndTeachingRefAdmin", this::unfinishedCourses);
    }

    private void put(Map<String, StubServer.Endpoint> endpoints, String name,
                     BiFunction<Map<String, String>, JsonObject, JsonObject> handler) {
        endpoints.put(name, server.loggedIn(handler));
    }

    // ---- offices and units

    private JsonObject listAdmin(Map<String, String> p, JsonObject account) {
        List<String> ids = list(p, "idList");
        return adminList(o -> (ids == null || ids.contains(str(o, "adminId")))
                && str(o, "name").contains(p.getOrDefault("searchText", "")), p);
    }

    /** The offices of the type that regulate units of the given types. */
    private JsonObject listAdminV2(Map<String, String> p, JsonObject account) {
        List<String> types = list(p, "unitTypeList");
        return adminList(o -> !filter("units", u -> str(u, "adminId").equals(str(o, "adminId"))
                && (types == null || types.contains(str(u, "unitType")))).isEmpty(), p);
    }

    private JsonObject adminList(Predicate<JsonObject> which, Map<String, String> p) {
        JsonArray rows = new JsonArray();
        for (JsonObject o : offices(p)) {
            if (which.test(o)) {
                rows.add(obj("adminId", str(o, "adminId"), "name", str(o, "name"), "imageId", str(o, "imageId")));
            }
        }
        return result("00", null, "adminList", rows);
    }

    /** The offices of the request's type ("1" market supervision, "11" food safety) and area, where it names them. */
    private List<JsonObject> offices(Map<String, String> p) {
        return filter("admins", o -> (p.get("type") == null || str(o, "type").equals(p.get("type")))
                && (p.get("areaCode") == null || str(o, "areaCode").equals(p.get("areaCode"))));
    }

    /** The units of the request's area, office (adminId or idList) and unit types (unitTypeList or unitType). */
    private List<JsonObject> units(Map<String, String> p) {
        List<String> offices = list(p, "idList");
        List<String> types = list(p, "unitTypeList");
        String type = p.get("unitType");
        String search = p.getOrDefault("searchText", "");
        return filter("units", u -> (p.get("areaCode") == null || str(u, "areaCode").equals(p.get("areaCode")))
                && (empty(p.get("adminId")) || str(u, "adminId").equals(p.get("adminId")))
                && (offices == null || offices.contains(str(u, "adminId")))
                && (types == null || types.isEmpty() || types.contains(str(u, "unitType")))
                && (empty(type) || str(u, "unitType").equals(type))
                && (str(u, "unitName").contains(search) || str(u, "licenseNumber").contains(search)));
    }

    /** Per unit kind: [0] enterprises that trade (types 2, 3), [1] enterprises that produce (type 1), [2] individual businesses. */
    private static int kind(JsonObject unit) {
        return "1".equals(str(unit, "individual")) ? 2 : "1".equals(str(unit, "unitType")) ? 1 : 0;
    }

    private JsonObject countUnitType(Map<String, String> p, JsonObject account) {
        int[] counts = new int[3];
        for (JsonObject u : units(p)) {
            counts[kind(u)]++;
        }
        return result("00", null, "countList", strings(counts[0], counts[1], counts[2]));
    }

    /**
     * Employees by the kind of their unit ([0] to [2]), then self-paid [3], paid by the public
     * purse [4] (the privileges in use), and [5] the privileges the units hold.
     */
    private JsonObject countUnitMember(Map<String, String> p, JsonObject account) {
        int[] counts = new int[6];
        List<JsonObject> units = units(p);
        for (JsonObject u : units) {
            counts[5] += Integer.parseInt(str(u, "privileges"));
            for (JsonObject m : members(List.of(u))) {
                counts[kind(u)]++;
                counts[3] += "self".equals(str(m, "paid")) ? 1 : 0;
                counts[4] += "public".equals(str(m, "paid")) ? 1 : 0;
            }
        }
        return result("00", null, "countList", strings(counts[0], counts[1], counts[2], counts[3], counts[4], counts[5]));
    }

    /** One row per office of the request that regulates units in its scope, from the given figures of those units. */
    private JsonObject perOffice(Map<String, String> p, BiFunction<JsonObject, List<JsonObject>, JsonObject> figures) {
        JsonArray rows = new JsonArray();
        for (JsonObject office : offices(p)) {
            if (!empty(p.get("adminId")) && !str(office, "adminId").equals(p.get("adminId"))) {
                continue;
            }
            List<JsonObject> units = new ArrayList<>();
            for (JsonObject u : units(p)) {
                if (str(u, "adminId").equals(str(office, "adminId"))) {
                    units.add(u);
                }
            }
            if (!units.isEmpty()) {
                JsonObject row = figures.apply(office, units);
                row.addProperty("adminId", str(office, "adminId"));
                row.addProperty("adminName", str(office, "name"));
                rows.add(row);
            }
        }
        return result("00", null, "msaAdminVo", rows);
    }

    private JsonObject privileges(JsonObject office, List<JsonObject> units) {
        int assigned = 0;
        for (JsonObject u : units) {
            assigned += Integer.parseInt(str(u, "privileges"));
        }
        List<JsonObject> members = members(units);
        int self = 0, used = 0;
        for (JsonObject m : members) {
            self += "self".equals(str(m, "paid")) ? 1 : 0;
            used += "public".equals(str(m, "paid")) ? 1 : 0;
        }
        JsonObject row = learning(members, String.valueOf(Year.now().getValue()));
        row.addProperty("assignedPrivilege", String.valueOf(assigned));
        row.addProperty("usedPrivilege", String.valueOf(used));
        row.addProperty("paidMember", String.valueOf(self));
        return row;
    }

    private JsonObject unitTypes(JsonObject office, List<JsonObject> units) {
        int[] byType = new int[4];
        for (JsonObject u : units) {
            byType[Integer.parseInt(str(u, "unitType"))]++;
        }
        return obj("production", byType[1], "catering", byType[2], "circulation", byType[3], "total", units.size());
    }

    private JsonObject listUnit(Map<String, String> p, JsonObject account) {
        JsonArray rows = new JsonArray();
        for (JsonObject u : page(units(p), p)) {
            rows.add(obj("id", str(u, "id"), "unitName", str(u, "unitName"), "licenseNumber", str(u, "licenseNumber"),
                    "unitType", str(u, "unitType"), "attention", str(u, "attention")));
        }
        return result("00", null, "unitList", rows);
    }

    private JsonObject getUnitById(Map<String, String> p, JsonObject account) {
        JsonObject u = server.row("units", "id", p.get("id"));
        if (u == null) {
            return result("06", "单位不存在");
        }
        JsonObject office = server.row("admins", "adminId", str(u, "adminId"));
        return result("00", null, "unitVo", obj("attention", str(u, "attention"), "unitName", str(u, "unitName"),
                "licenseNumber", str(u, "licenseNumber"), "unitType", str(u, "unitType"), "address", str(u, "address"),
                "department", office == null ? "" : str(office, "name")));
    }

    private JsonObject listAttentionUnit(Map<String, String> p, JsonObject account) {
        JsonArray rows = new JsonArray();
        for (JsonObject u : units(p)) {
            if ("1".equals(str(u, "attention"))) {
                rows.add(obj("id", str(u, "id"), "unitName", str(u, "unitName"), "licenseNumber", str(u, "licenseNumber"),
                        "unitType", str(u, "unitType")));
            }
        }
        return result("00", null, "unitList", rows);
    }

    /** Follows the unit, or stops following it when it is followed. */
    private JsonObject updateAttentionUnit(Map<String, String> p, JsonObject account) {
        JsonObject u = server.row("units", "id", p.get("id"));
        if (u == null) {
            return result("06", "单位不存在");
        }
        boolean followed = "1".equals(str(u, "attention"));
        u.addProperty("attention", followed ? "0" : "1");
        return result("00", followed ? "已取消关注" : "关注成功");
    }

    private JsonObject listUnitDynamic(Map<String, String> p, JsonObject account) {
        List<JsonObject> rows = filter("foodUnitDynamics", d -> str(d, "unitId").equals(p.get("id"))
                && str(d, "type").equals(p.get("type")));
        JsonArray out = new JsonArray();
        for (JsonElement e : page(list(newestFirst(rows)), p)) {
            out.add(e);
        }
        return result("00", null, "unitDynamicVoList", out);
    }

    // ---- employees and their learning

    private List<JsonObject> members(List<JsonObject> units) {
        List<String> ids = new ArrayList<>();
        for (JsonObject u : units) {
            ids.add(str(u, "id"));
        }
        return filter("foodMembers", m -> ids.contains(str(m, "unitId")));
    }

    /** The employees of a unit (id), or of the units of the request's offices, matching its search and grade. */
    private JsonObject listUnitMember(Map<String, String> p, JsonObject account) {
        List<JsonObject> units = empty(p.get("id")) ? units(without(p, "searchText"))
                : filter("units", u -> str(u, "id").equals(p.get("id")));
        String search = p.getOrDefault("searchText", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : members(units)) {
            if ((str(m, "name").contains(search) || str(m, "phone").contains(search))
                    && (empty(p.get("personType")) || str(m, "personType").equals(p.get("personType")))) {
                found.add(m);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject m : page(found, p)) {
            int[] stats = stats(str(m, "memberRoleId"), year(p));
            JsonObject unit = server.row("units", "id", str(m, "unitId"));
            rows.add(obj("memberRoleId", str(m, "memberRoleId"), "name", str(m, "name"), "phone", str(m, "phone"),
                    "imageId", str(m, "imageId"), "unitId", str(m, "unitId"), "unitName", str(unit, "unitName"),
                    "personType", str(m, "personType"), "roleTypeList", m.get("roleTypeList").deepCopy(),
                    "countUnfinished", stats[0] - stats[1]));
        }
        return result("00", null, "memberList", rows);
    }

    /**
     * One person's year: hours of the courses set [0], of those finished [1], hours learned [2],
     * the average share of correct answers [3], and the courses set [4].
     */
    private int[] stats(String memberRoleId, String year) {
        int[] s = new int[5];
        int answered = 0;
        for (JsonObject row : learningRows(memberRoleId, year)) {
            int hours = Integer.parseInt(str(server.row("foodCourses", "teachingRefId", str(row, "teachingRefId")), "hours"));
            s[0] += hours;
            s[1] += "1".equals(str(row, "finished")) ? hours : 0;
            s[2] += Integer.parseInt(str(row, "hours"));
            if (!empty(str(row, "correct"))) {
                s[3] += Integer.parseInt(str(row, "correct"));
                answered++;
            }
            s[4]++;
        }
        s[3] = answered == 0 ? 0 : s[3] / answered;
        return s;
    }

    private List<JsonObject> learningRows(String memberRoleId, String year) {
        String thisYear = String.valueOf(Year.now().getValue());
        return filter("foodLearning", r -> str(r, "memberRoleId").equals(memberRoleId)
                && (r.has("year") ? str(r, "year") : thisYear).equals(year));
    }

    /**
     * The learning of a group in a year: its people (certMember, countMember), those who started
     * (startLearning), passed half their hours (halfLearning) or finished them all (finishLearning);
     * the sum of their correct-answer shares (correctPercentage) and of their finished hours
     * (finishTeaching); the share of the group past half (percentage).
     */
    private JsonObject learning(List<JsonObject> people, String year) {
        int started = 0, half = 0, finished = 0, correct = 0, hours = 0;
        for (JsonObject m : people) {
            int[] s = stats(str(m, "memberRoleId"), year);
            started += s[2] > 0 ? 1 : 0;
            half += s[0] > 0 && 2 * s[1] >= s[0] ? 1 : 0;
            finished += s[0] > 0 && s[1] == s[0] ? 1 : 0;
            correct += s[3];
            hours += s[1];
        }
        int n = people.size();
        return obj("certMember", n, "countMember", n, "startLearning", started, "halfLearning", half,
                "finishLearning", finished, "correctPercentage", correct, "finishTeaching", hours,
                "percentage", n == 0 ? 0 : half * 100 / n,
                "coverage", n == 0 ? 0 : started * 100 / n);
    }

    /**
     * The group's figures with these sums over its people turned into their mean, in whole numbers:
     * the screens that show a figure as it comes (a unit's or an office's rings, the rankings' bars).
     */
    private static JsonObject mean(JsonObject row, String... sums) {
        int n = row.get("countMember").getAsInt();
        for (String sum : sums) {
            row.addProperty(sum, String.valueOf(n == 0 ? 0 : row.get(sum).getAsInt() / n));
        }
        return row;
    }

    /** One employee's year: hours set, finished and learned, and the share of correct answers. */
    private JsonObject statsPerson(Map<String, String> p, JsonObject account) {
        int[] s = stats(p.get("memberRoleId"), year(p));
        return result("00", null, "countTeaching", s[0], "countFinished", s[1], "countLearning", s[2], "percentage", s[3]);
    }

    /** The courses one employee has not finished in the year, by course package. */
    private JsonObject unfinishedCourses(Map<String, String> p, JsonObject account) {
        JsonArray gathers = new JsonArray();
        for (JsonObject row : learningRows(p.get("memberRoleId"), year(p))) {
            if ("1".equals(str(row, "finished"))) {
                continue;
            }
            JsonObject course = server.row("foodCourses", "teachingRefId", str(row, "teachingRefId"));
            JsonObject gather = null;
            for (JsonElement g : gathers) {
                if (str(g.getAsJsonObject(), "teachingGatherId").equals(str(course, "teachingGatherId"))) {
                    gather = g.getAsJsonObject();
                }
            }
            if (gather == null) {
                gather = obj("teachingGatherId", str(course, "teachingGatherId"), "teachingGatherName",
                        str(course, "teachingGatherName"), "teachingVoList", new JsonArray());
                gathers.add(gather);
            }
            gather.getAsJsonArray("teachingVoList").add(obj("classNo", str(course, "classNo"), "planName",
                    str(course, "planName"), "teachingRefId", str(course, "teachingRefId"), "countLearning", str(row, "hours")));
        }
        return result("00", null, "teachingGatherVoList", gathers);
    }

    // ---- officers

    /** The officers of one office (adminId), or of the offices of the request's type and area. */
    private List<JsonObject> officers(Map<String, String> p) {
        List<String> offices = new ArrayList<>();
        for (JsonObject o : offices(p)) {
            offices.add(str(o, "adminId"));
        }
        return filter("foodOfficers", m -> empty(p.get("adminId")) ? offices.contains(str(m, "adminId"))
                : str(m, "adminId").equals(p.get("adminId")));
    }

    private JsonObject officersPerOffice(Map<String, String> p, JsonObject account) {
        JsonArray rows = new JsonArray();
        for (JsonObject office : offices(p)) {
            List<JsonObject> staff = filter("foodOfficers", m -> str(m, "adminId").equals(str(office, "adminId")));
            if (!staff.isEmpty()) {
                JsonObject row = mean(learning(staff, year(p)), "correctPercentage", "finishTeaching");
                row.addProperty("adminId", str(office, "adminId"));
                row.addProperty("adminName", str(office, "name"));
                rows.add(row);
            }
        }
        return result("00", null, "msaAdminVo", rows);
    }

    /** A page of an office's officers matching the search, with the hours each has not finished; count is all that match. */
    private JsonObject listOfficers(Map<String, String> p, JsonObject account) {
        String search = p.getOrDefault("searchText", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : officers(p)) {
            if (str(m, "name").contains(search) || str(m, "phone").contains(search)) {
                found.add(m);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject m : page(found, p)) {
            int[] stats = stats(str(m, "memberRoleId"), year(p));
            rows.add(obj("memberRoleId", str(m, "memberRoleId"), "name", str(m, "name"), "phone", str(m, "phone"),
                    "imageId", str(m, "imageId"), "adminId", str(m, "adminId"), "unitId", "",
                    "unitName", str(server.row("admins", "adminId", str(m, "adminId")), "name"),
                    "countUnfinished", stats[0] - stats[1]));
        }
        return result("00", null, "count", found.size(), "memberList", rows);
    }

    // ---- warnings and reports

    private JsonObject reports(Map<String, String> p, String host) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : newestFirst(filter("foodReports", r -> str(r, "adminId").equals(p.get("adminId"))))) {
            JsonObject r = e.getAsJsonObject();
            rows.add(obj("fileName", str(r, "fileName"), "createTime", str(r, "createTime"),
                    "url", "http://" + host + "/campus/report/" + str(r, "fileName")));
        }
        return result("00", null, "msaAdminReportBaseList", rows);
    }

    /** The report's file, or null when there is none of that name. */
    byte[] reportFile(String fileName) {
        JsonObject r = server.row("foodReports", "fileName", fileName);
        return r == null ? null : str(r, "text").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    // ---- helpers

    private List<JsonObject> filter(String table, Predicate<JsonObject> which) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table(table)) {
            if (which.test(e.getAsJsonObject())) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The rows copied, newest (largest createTime) first. */
    private static JsonArray newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((JsonObject r) -> Long.parseLong(str(r, "createTime"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject r : sorted) {
            JsonObject copy = r.deepCopy();
            copy.remove("adminId");
            out.add(copy);
        }
        return out;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> rows = new ArrayList<>();
        a.forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    /** The page curPageNo (from 1) of pageSize rows, or all rows when the request pages nothing. */
    private static <T> List<T> page(List<T> rows, Map<String, String> p) {
        if (empty(p.get("pageSize"))) {
            return rows;
        }
        int size = Integer.parseInt(p.get("pageSize"));
        int from = (Integer.parseInt(p.getOrDefault("curPageNo", "1")) - 1) * size;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    /** A list field of the request (sent as a JSON array), or null when it has none. */
    private static List<String> list(Map<String, String> p, String key) {
        if (p.get(key) == null || !p.get(key).startsWith("[")) {
            return null;
        }
        List<String> values = new ArrayList<>();
        JsonParser.parseString(p.get(key)).getAsJsonArray().forEach(e -> values.add(e.getAsString()));
        return values;
    }

    private static Map<String, String> without(Map<String, String> p, String key) {
        Map<String, String> copy = new java.util.HashMap<>(p);
        copy.remove(key);
        return copy;
    }

    private static String year(Map<String, String> p) {
        return empty(p.get("statsYear")) ? String.valueOf(Year.now().getValue()) : p.get("statsYear");
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static JsonArray strings(int... values) {
        JsonArray a = new JsonArray();
        for (int v : values) {
            a.add(String.valueOf(v));
        }
        return a;
    }

    private static JsonObject vo(JsonObject row) {
        JsonArray rows = new JsonArray();
        rows.add(row);
        return result("00", null, "msaAdminVo", rows);
    }
}
