/*
 * Holds a login response: a person type, a result code and message, and a nested LoginInfoBean
 * with member and role fields. All values are Strings behind plain getters and setters with no
 * validation. Every field starts null until its setter runs. The response fields and the nested
 * member details are reached through getLoginInfo.
 */
package com.fenvonia.moduleclass.bean;

public class LoginForMobileBean {

    private String personType;
    private String resultCd;
    /**
     * Stays null until setLoginInfo is called. Reading member details through getLoginInfo()
     * therefore needs a null check first.
     */
    private LoginInfoBean loginInfo;
    private String resultMsg;

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(LoginInfoBean loginInfo) {
        this.loginInfo = loginInfo;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * A static nested holder, so it can be created and filled without an outer LoginForMobileBean.
     */
    public static class LoginInfoBean {

        /**
         * currentMemberRoleId and currentMemberRole are stored independently. Nothing here keeps
         * the id and the role text consistent with each other.
         */
        private String currentMemberRoleId;
        private String currentMemberRole;
        private String memberId;
        private String memberName;
        private String loginId;
        private String slogan;
        private String memberImageUrl;



        public String getCurrentMemberRoleId() {
            return currentMemberRoleId;
        }

        public void setCurrentMemberRoleId(String currentMemberRoleId) {
            this.currentMemberRoleId = currentMemberRoleId;
        }

        public String getCurrentMemberRole() {
            return currentMemberRole;
        }

        public void setCurrentMemberRole(String currentMemberRole) {
            this.currentMemberRole = currentMemberRole;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getMemberImageUrl() {
            return memberImageUrl;
        }

        public void setMemberImageUrl(String memberImageUrl) {
            this.memberImageUrl = memberImageUrl;
        }
    }
}
