// Stand-in for the backend's answer to an opened lesson push (the app's ListTeachingRefService):
// the lesson lists of a teaching gather in a class, open to the class's members.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static stub.server.StubServer.result;
import static stub.server.StubServer.str;

final class PushEndpoints {
    private PushEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> endpoints) {
        // "12": the caller is not in the class, so the app opens the class instead of its lessons.
        endpoints.put("listTeachingRef", s.loggedIn((p, a) -> {
            JsonArray refs = new JsonArray();
            for (JsonElement e : s.table("teachingRefs")) {
                JsonObject ref = e.getAsJsonObject();
                if (str(ref, "teachingGatherId").equals(p.get("teachingGatherId")) && str(ref, "classId").equals(p.get("classId"))) {
                    if (!ref.getAsJsonArray("memberIds").contains(a.get("memberId"))) {
                        return result("12", "您还不是该班级的成员");
                    }
                    JsonObject row = ref.deepCopy();
                    row.remove("memberIds");
                    refs.add(row);
                }
            }
            return result("00", null, "teachingRefLearningBoList", refs);
        }));
    }
}
