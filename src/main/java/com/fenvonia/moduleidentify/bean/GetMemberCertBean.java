package com.fenvonia.moduleidentify.bean;

/**
 * Reply of getMemberCertV2: the member's certification with a unit, and the offices the member works for; each is null when the member has none.
 */
public class GetMemberCertBean {
    private String resultCd;
    private String memberName;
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

    /**
     * The unit the member is certified for; personType is the member's place in it ("0" to "5").
     */
    public static class MemberCertVoBean {
        private String unitName;
        private String unitTypeId;
        private String department;
        private String businessLincense;
        private String unitType;
        private String street;
        private String address;
        private String personType;

        public String getUnitName() {
            return unitName;
        }

        public String getUnitTypeId() {
            return unitTypeId;
        }

        public String getDepartment() {
            return department;
        }

        public String getBusinessLincense() {
            return businessLincense;
        }

        public String getUnitType() {
            return unitType;
        }

        public String getStreet() {
            return street;
        }

        public String getAddress() {
            return address;
        }

        public String getPersonType() {
            return personType;
        }
    }

    /**
     * The supervision office of an enforcement official.
     */
    public static class AdminVoBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * The food-safety office and the member's position there.
     */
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
