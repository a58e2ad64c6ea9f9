// Stand-in for the backend's one-to-one messages (the app's ChatApi): the messages between two
// members, and the members each one has shielded.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.obj;
import static stub.server.StubServer.result;
import static stub.server.StubServer.str;

/**
 * Holds the handlers for one-to-one messages and shields, all kept in the server's
 * "dialogMessages" and "shieldedMembers" tables. A shield row means memberId has shielded
 * shieldedMemberId.
 */
final class ChatEndpoints {
    /**
     * Sent when the other member has shielded the caller, both by checkDialogShield and by send.
     */
    static final String REFUSED = "该用户拒绝接收您的信息！";

    private ChatEndpoints() {
    }

    static void register(StubServer s, Map<String, StubServer.Endpoint> endpoints) {
        // Each handler gets the request parameters p and the caller's account a, whose memberId is
        // taken as the caller.
        endpoints.put("listDialogReceiverByDialogId", s.loggedIn((p, a) -> page(s, p, str(a, "memberId"))));
        endpoints.put("addDialogReceiver", s.loggedIn((p, a) -> send(s, p, str(a, "memberId"))));
        endpoints.put("checkDialogShield", s.loggedIn((p, a) -> {
            String me = str(a, "memberId");
            String other = p.getOrDefault("receiverMemberId", "");
            // Always answers "00"; only the message differs. The caller's own shield is checked
            // first, then the other member's, and an empty message means neither has shielded the
            // other.
            return result("00", shielded(s, me, other) ? "您已屏蔽该用户" : shielded(s, other, me) ? REFUSED : "");
        }));
        endpoints.put("updateBbsShieldMember", s.loggedIn((p, a) -> {
            // memberIds is comma-separated. Empty pieces are skipped, and an id already shielded
            // adds no second row, so "5,5" stores a single row.
            for (String id : p.getOrDefault("memberIds", "").split(",")) {
                if (!id.isEmpty() && !shielded(s, str(a, "memberId"), id)) {
                    s.table("shieldedMembers").add(obj("memberId", str(a, "memberId"), "shieldedMemberId", id));
                }
            }
            return result("00", "屏蔽成功");
        }));
        endpoints.put("removeBbsShieldMember", s.loggedIn((p, a) -> {
            for (String id : p.getOrDefault("memberIds", "").split(",")) {
                // An id with no row gives null here, which removes nothing.
                s.table("shieldedMembers").remove(shieldRow(s, str(a, "memberId"), id));
            }
            return result("00", "已取消屏蔽");
        }));
    }

    /** One page of the messages between the caller and the other member, newest first. */
    private static JsonObject page(StubServer s, Map<String, String> p, String me) {
        String other = p.getOrDefault("receiverMemberId", "");
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement e : s.table("dialogMessages")) {
            JsonObject m = e.getAsJsonObject();
            // Matches messages in both directions between the two members.
            if (str(m, "senderMemberId").equals(me) && str(m, "receiverMemberId").equals(other)
                    || str(m, "senderMemberId").equals(other) && str(m, "receiverMemberId").equals(me)) {
                messages.add(m);
            }
        }
        // Newest first by createTime, which must parse as a long.
        messages.sort((x, y) -> Long.compare(Long.parseLong(str(y, "createTime")), Long.parseLong(str(x, "createTime"))));
        int size = Integer.parseInt(p.getOrDefault("pageSize", "8"));
        // curPageNo counts from 1: pageSize 8 and curPageNo 3 give from 16, so 20 messages yield
        // rows 16 to 19, and a page past the end comes out empty.
        int from = (Integer.parseInt(p.getOrDefault("curPageNo", "1")) - 1) * size;
        JsonArray rows = new JsonArray();
        for (JsonObject m : messages.subList(Math.min(from, messages.size()), Math.min(from + size, messages.size()))) {
            // A sender whose account is gone gets an empty image URL.
            JsonObject sender = s.row("accounts", "memberId", str(m, "senderMemberId"));
            rows.add(obj("content", str(m, "content"), "createTime", str(m, "createTime"),
                    "memberImageId", sender == null ? "" : str(sender, "memberImageUrl"), "receiverMemberId", str(m, "receiverMemberId")));
        }
        // totalCount counts the messages on all pages, not just this one.
        return result("00", null, "memberId", me, "totalCount", String.valueOf(messages.size()), "dialogReceiverVoList", rows);
    }

    private static JsonObject send(StubServer s, Map<String, String> p, String me) {
        String other = p.getOrDefault("receiverMemberId", "");
        String content = p.getOrDefault("content", "").trim();
        // The checks run in order: empty content, then unknown receiver (both "05"), then the
        // receiver's shield of the sender ("07"). The sender's own shield of the receiver does not
        // block sending.
        if (content.isEmpty()) {
            return result("05", "发送内容不能为空");
        } else if (s.row("accounts", "memberId", other) == null) {
            return result("05", "该用户不存在");
        } else if (shielded(s, other, me)) {
            return result("07", REFUSED);
        }
        JsonArray all = s.table("dialogMessages");
        // Each createTime is kept above the previous row's, so there are no ties and the
        // newest-first sort follows the order messages were sent. For example, last 1000 and a
        // clock of 1000 store 1001.
        long last = all.size() == 0 ? 0 : Long.parseLong(str(all.get(all.size() - 1).getAsJsonObject(), "createTime"));
        all.add(obj("senderMemberId", me, "receiverMemberId", other, "content", content,
                "createTime", String.valueOf(Math.max(System.currentTimeMillis(), last + 1))));
        return result("00", "发送成功");
    }

    /**
     * The argument order matters: memberId is the one who shields.
     */
    private static boolean shielded(StubServer s, String memberId, String shieldedMemberId) {
        return shieldRow(s, memberId, shieldedMemberId) != null;
    }

    /**
     * Scans the rows in order and returns the first match, or null if none matches.
     */
    private static JsonObject shieldRow(StubServer s, String memberId, String shieldedMemberId) {
        for (JsonElement e : s.table("shieldedMembers")) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, "memberId").equals(memberId) && str(row, "shieldedMemberId").equals(shieldedMemberId)) {
                return row;
            }
        }
        return null;
    }
}
