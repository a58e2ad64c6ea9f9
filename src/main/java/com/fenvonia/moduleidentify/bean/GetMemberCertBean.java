/*
 * Holds a parsed reply about the member: a result code, the member's name and three nested parts,
 * all with getters only. MemberCertVoBean carries the unit's name, type, licence, street,
 * department, address and person type. AdminVoBean has only a name, and AdminSFVoBean has a
 * position and a name.
 */
package com.fenvonia.moduleidentify.bean;

/**
 * The member's certifications: the unit the member is certified for, the supervision office the
 * member serves in, and the food safety office post; each is absent when the member has none.
 */
public class GetMemberCertBean {

    private String resultCd;
    private String memberName;
    /**
     * Null when the member holds no unit certification, so it must be checked before unitName and
     * the other fields are read through it.
     */
    private MemberCertVoBean memberCertVo;
    private AdminVoBean adminVo;
    private AdminSFVoBean adminSFVo;

    public String getResultCd() {
        return resultCd;
    }

    public String getMemberName() {
        return memberName;
    }

    public MemberCertVoBean getMemberCertVo() {
        return memberCertVo;
    }

    public AdminVoBean getAdminVo() {
        return adminVo;
    }

    public AdminSFVoBean getAdminSFVo() {
        return adminSFVo;
    }

    public static class MemberCertVoBean {
        private String unitName;
        private String unitTypeId;
        private String unitType;
        private String businessLincense;
        private String street;
        private String department;
        private String address;
        /**
         * Text in the same form that SaveMemberCertEntity sends, which SearchLicenseActivity takes
         * from its PERSON_TYPES list.
         */
        private String personType;

        public String getUnitName() {
            return unitName;
        }

        public String getUnitTypeId() {
            return unitTypeId;
        }

        public String getUnitType() {
            return unitType;
        }

        public String getBusinessLincense() {
            return businessLincense;
        }

        public String getStreet() {
            return street;
        }

        public String getDepartment() {
            return department;
        }

        public String getAddress() {
            return address;
        }

        public String getPersonType() {
            return personType;
        }
    }

    public static class AdminVoBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class AdminSFVoBean {
        private String position;
        private String name;

        public String getPosition() {
            return position;
        }

        public String getName() {
            return name;
        }
    }
}
