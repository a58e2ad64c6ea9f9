/*
 * Holds the reply that ReLoginService.loginForMobileApp delivers: a result code and message, the
 * person type, an admin id, a list of role types and a nested LoginInfoBean with the logged-in
 * member's details. Most fields have a plain getter and setter pair. unitId has neither, and
 * memberId in the nested bean has only a getter, so code here can set neither value and can read
 * only memberId.
 */
package com.yh.extra.http.bean;

import java.util.List;

public class LoginForMobileBean
{

    /**
     * Role type strings sent with the login reply; LoginForMobileMSABean has no field like this.
     */
    private List<String> msaRoleTypeList;
    private String       personType;
    private String       resultCd;
    private String       resultMsg;
    /**
     * Null until a value is set, so callers that read member details must check it first.
     */
    private LoginInfoBean loginInfo;
    private String        adminId;
    /** Not read here: kept so that the reply stored at login carries it (the mine tab reads it). */
    private String        unitId;


    public List<String> getMsaRoleTypeList()
    {
        return msaRoleTypeList;
    }

    public void setMsaRoleTypeList(List<String> msaRoleTypeList)
    {
        this.msaRoleTypeList = msaRoleTypeList;
    }

    public String getPersonType()
    {
        return personType;
    }

    public void setPersonType(String personType)
    {
        this.personType = personType;
    }

    public String getResultCd()
    {
        return resultCd;
    }

    public void setResultCd(String resultCd)
    {
        this.resultCd = resultCd;
    }

    public LoginInfoBean getLoginInfo()
    {
        return loginInfo;
    }

    public void setLoginInfo(LoginInfoBean loginInfo)
    {
        this.loginInfo = loginInfo;
    }

    public String getResultMsg()
    {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg)
    {
        this.resultMsg = resultMsg;
    }

    public String getAdminId()
    {
        return adminId;
    }

    public void setAdminId(String adminId)
    {
        this.adminId = adminId;
    }


    /**
     * Member details in the login reply: the current role and its id, the name, login id, slogan,
     * picture URL and member id. Its name matches LoginForMobileMSABean.LoginInfoBean, but it is a
     * separate class, so the two cannot be assigned to each other.
     */
    public static class LoginInfoBean
    {
        private String currentMemberRoleId;
        private String currentMemberRole;
        private String memberName;
        private String loginId;
        private String slogan;
        private String memberImageUrl;
        private String memberId;

        public String getMemberId()
        {
            return memberId;
        }

        public String getCurrentMemberRoleId()
        {
            return currentMemberRoleId;
        }

        public void setCurrentMemberRoleId(String currentMemberRoleId)
        {
            this.currentMemberRoleId = currentMemberRoleId;
        }

        public String getCurrentMemberRole()
        {
            return currentMemberRole;
        }

        public void setCurrentMemberRole(String currentMemberRole)
        {
            this.currentMemberRole = currentMemberRole;
        }

        public String getMemberName()
        {
            return memberName;
        }

        public void setMemberName(String memberName)
        {
            this.memberName = memberName;
        }

        public String getLoginId()
        {
            return loginId;
        }

        public void setLoginId(String loginId)
        {
            this.loginId = loginId;
        }

        public String getSlogan()
        {
            return slogan;
        }

        public void setSlogan(String slogan)
        {
            this.slogan = slogan;
        }

        public String getMemberImageUrl()
        {
            return memberImageUrl;
        }

        public void setMemberImageUrl(String memberImageUrl)
        {
            this.memberImageUrl = memberImageUrl;
        }

    }
}
