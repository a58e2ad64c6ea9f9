// Stand-in for the backend's certification endpoints (the app's MemberCertApi): a member's
// certification for a unit, the supervision office and food safety office posts the member holds,
// looking units up by licence number, and removing or transferring a certification.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static stub.server.StubServer.obj;
import static stub.server.StubServer.result;
import static stub.server.StubServer.str;

final class IdentifyEndpoints {
    private final StubServer server;

    private IdentifyEndpoints(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server, Map<String, StubServer.Endpoint> endpoints) {
        IdentifyEndpoints m = new IdentifyEndpoints(server);
        endpoints.put("getMemberCertV2", server.loggedIn(m::getMemberCert));
        endpoints.put("getUnitByLicenseNumber", server.loggedIn(m::getUnitByLicenseNumber));
        endpoints.put("saveMemberCert", server.loggedIn(m::saveMemberCert));
        endpoints.put("deleteMemberCert", server.loggedIn(m::deleteMemberCert));
        endpoints.put("getMemberTransfer", server.loggedIn(m::getMemberTransfer));
    }

    /** The member's unit certification, and the offices of the asked area the member serves in. */
    private JsonObject getMemberCert(Map<String, String> p, JsonObject account) {
        JsonObject cert = certOf(str(account, "memberId"));
        JsonObject certVo = null;
        if (cert != null) {
            JsonObject unit = server.row("units", "id", str(cert, "unitId"));
            JsonObject info = server.row("unitInfo", "unitId", str(cert, "unitId"));
            certVo = obj("unitName", str(unit, "unitName"), "businessLincense", str(unit, "licenseNumber"),
                    "unitTypeId", str(info, "unitTypeId"), "unitType", str(info, "unitType"), "street", str(info, "street"),
                    "address", str(info, "address"), "department", str(cert, "department"),
                    "personType", str(cert, "personType"));
        }
        JsonObject admin = adminOfArea(str(account, "adminId"), p.get("areaCode"));
        JsonObject sfPost = server.row("adminSFMembers", "memberId", str(account, "memberId"));
        JsonObject sfAdmin = sfPost == null ? null : adminOfArea(str(sfPost, "adminId"), p.get("areaCode"));
        return result("00", null, "memberName", str(account, "memberName"), "memberCertVo", certVo,
                "adminVo", admin == null ? null : obj("name", str(admin, "name")),
                "adminSFVo", sfAdmin == null ? null
                        : obj("position", str(sfPost, "position"), "name", str(sfAdmin, "name")));
    }

    private JsonObject getUnitByLicenseNumber(Map<String, String> p, JsonObject account) {
        JsonObject unit = server.row("units", "licenseNumber", p.get("licenseNumber"));
        if (unit == null) {
            return result("01", "查询不到许可证号");
        }
        JsonObject info = server.row("unitInfo", "unitId", str(unit, "id"));
        return result("00", null, "unitName", str(unit, "unitName"), "licenseNumber", str(unit, "licenseNumber"),
                "street", str(info, "street"));
    }

    /** Certifies the member for the unit with the licence number, unless the member already holds one. */
    private JsonObject saveMemberCert(Map<String, String> p, JsonObject account) {
        JsonObject unit = server.row("units", "licenseNumber", p.get("licenseNumber"));
        if (unit == null) {
            return result("01", "查询不到许可证号");
        } else if (certOf(str(account, "memberId")) != null) {
            return result("06", "已关联企业");
        }
        server.table("memberCerts").add(obj("memberId", str(account, "memberId"), "unitId", str(unit, "id"),
                "personType", p.getOrDefault("personType", ""), "department", ""));
        return result("00", "关联成功");
    }

    /**
     * Gives up the member's certification: with a member role id it goes to that member (replacing
     * what that member held, as the person type when one is given), else it is removed.
     */
    private JsonObject deleteMemberCert(Map<String, String> p, JsonObject account) {
        JsonObject cert = certOf(str(account, "memberId"));
        String to = p.getOrDefault("memberRoleId", "");
        if (cert == null) {
            return result("05", "未关联企业");
        } else if (to.isEmpty()) {
            server.table("memberCerts").remove(cert);
            return result("00", "解除关联成功");
        } else if (server.row("accounts", "memberId", to) == null) {
            return result("01", "用户不存在");
        }
        JsonObject old = certOf(to);
        if (old != null) {
            server.table("memberCerts").remove(old);
        }
        cert.addProperty("memberId", to);
        if (!p.getOrDefault("personType", "").isEmpty()) {
            cert.addProperty("personType", p.get("personType"));
        }
        return result("00", "权限转移成功");
    }

    /** The member with this phone or e-mail, as a transfer target of the caller's certification. */
    private JsonObject getMemberTransfer(Map<String, String> p, JsonObject account) {
        JsonObject target = null;
        for (JsonElement e : server.table("accounts")) {
            String name = p.getOrDefault("userName", "");
            if (name.equals(str(e.getAsJsonObject(), "phone")) || name.equals(str(e.getAsJsonObject(), "email"))) {
                target = e.getAsJsonObject();
            }
        }
        if (target == null) {
            return result("00", "用户不存在");
        }
        JsonObject mine = certOf(str(account, "memberId"));
        JsonObject theirs = certOf(str(target, "memberId"));
        boolean sameUnit = theirs != null && mine != null && str(theirs, "unitId").equals(str(mine, "unitId"));
        return result("00", null, "memberName", str(target, "memberName"), "memberRoleId", str(target, "memberId"),
                "checkMemberType", str(target, "adminId").isEmpty() ? "1" : "0",
                "checkMemberCert", theirs == null ? "0" : "1",
                "checkLicenseNumber", sameUnit ? "1" : "0",
                "checkPremium", "1".equals(str(target, "premium")) ? "1" : "0");
    }

    private JsonObject certOf(String memberId) {
        return server.row("memberCerts", "memberId", memberId);
    }

    /** The office if it is in the area, else null. */
    private JsonObject adminOfArea(String adminId, String areaCode) {
        JsonObject admin = server.row("admins", "adminId", adminId);
        return admin != null && str(admin, "areaCode").equals(areaCode) ? admin : null;
    }
}
