// Stand-in backend endpoints of the identify module (MemberCertApi): a member's certification with
// a unit and the offices the member works for, units found by licence number, certifying,
// leaving a unit and handing one's place in it to another member.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;

import static stub.server.StubServer.obj;
import static stub.server.StubServer.result;
import static stub.server.StubServer.str;

final class IdentifyEndpoints {
    /** Person types that manage their unit: food-safety manager and head. */
    private static final java.util.List<String> MANAGERS = Arrays.asList("0", "1");

    private IdentifyEndpoints() {
    }

    static void register(StubServer s) {
        s.endpoints.put("getMemberCertV2", s.loggedIn((p, a) -> {
            JsonObject cert = s.row("memberCerts", "memberId", str(a, "memberId"));
            JsonObject unit = cert == null ? null : s.row("units", "unitId", str(cert, "unitId"));
            JsonObject offices = null;
            for (JsonElement e : s.table("adminCerts")) {
                JsonObject row = e.getAsJsonObject();
                if (str(row, "memberId").equals(str(a, "memberId")) && str(row, "areaCode").equals(p.get("areaCode"))) {
                    offices = row;
                }
            }
            return result("00", null, "memberName", str(a, "memberName"),
                    "memberCertVo", unit == null ? null : obj("unitName", str(unit, "unitName"), "unitTypeId", str(unit, "unitTypeId"),
                            "unitType", str(unit, "unitType"), "businessLincense", str(unit, "licenseNumber"), "street", str(unit, "street"),
                            "department", str(unit, "department"), "address", str(unit, "address"), "personType", str(cert, "personType")),
                    "adminVo", offices == null ? null : offices.get("adminVo"),
                    "adminSFVo", offices == null ? null : offices.get("adminSFVo"));
        }));
        s.endpoints.put("getUnitByLicenseNumber", s.loggedIn((p, a) -> {
            JsonObject unit = s.row("units", "licenseNumber", p.get("licenseNumber"));
            return unit == null ? result("05", "查询不到该许可证号") : result("00", null, "unitId", str(unit, "unitId"),
                    "unitName", str(unit, "unitName"), "licenseNumber", str(unit, "licenseNumber"), "street", str(unit, "street"));
        }));
        s.endpoints.put("saveMemberCert", s.loggedIn((p, a) -> {
            if (s.row("units", "unitId", p.get("unitId")) == null) {
                return result("05", "没有该单位");
            } else if (s.row("memberCerts", "memberId", str(a, "memberId")) != null) {
                return result("06", "您已关联企业，请先退出");
            }
            s.table("memberCerts").add(obj("memberId", str(a, "memberId"), "unitId", p.get("unitId"),
                    "personType", p.getOrDefault("personType", ""), "photoFront", ""));
            return result("00", "关联成功");
        }));
        s.endpoints.put("getMemberTransfer", s.loggedIn((p, a) -> {
            JsonObject target = s.row("accounts", "phone", p.get("userName"));
            target = target != null ? target : s.row("accounts", "email", p.get("userName"));
            if (target == null) {
                return result("00", "没有该用户");
            }
            JsonObject mine = s.row("memberCerts", "memberId", str(a, "memberId"));
            JsonObject theirs = s.row("memberCerts", "memberId", str(target, "memberId"));
            boolean sameUnit = theirs != null && mine != null && str(theirs, "unitId").equals(str(mine, "unitId"));
            JsonObject offices = s.row("adminCerts", "memberId", str(target, "memberId"));
            return result("00", null, "memberName", str(target, "memberName"), "memberRoleId", str(target, "memberId"),
                    "checkMemberType", offices != null && offices.has("adminVo") ? "0" : "1",
                    "checkMemberCert", theirs == null ? "0" : "1",
                    "checkLicenseNumber", sameUnit ? "1" : "0",
                    "checkPremium", sameUnit && MANAGERS.contains(str(theirs, "personType")) ? "1" : "0");
        }));
        s.endpoints.put("deleteMemberCert", s.loggedIn((p, a) -> {
            JsonObject mine = s.row("memberCerts", "memberId", str(a, "memberId"));
            if (mine == null) {
                return result("05", "没有认证信息");
            }
            String to = p.getOrDefault("memberRoleId", "");
            if (!to.isEmpty()) {
                if (s.row("accounts", "memberId", to) == null) {
                    return result("05", "没有该用户");
                }
                JsonObject theirs = s.row("memberCerts", "memberId", to);
                if (theirs == null) {
                    theirs = obj("memberId", to, "unitId", str(mine, "unitId"), "photoFront", "");
                    s.table("memberCerts").add(theirs);
                }
                theirs.addProperty("unitId", str(mine, "unitId"));
                String personType = p.getOrDefault("personType", "");
                theirs.addProperty("personType", personType.isEmpty() ? str(mine, "personType") : personType);
            }
            s.table("memberCerts").remove(mine);
            return result("00", to.isEmpty() ? "已退出" : "权限已转移");
        }));
    }
}
