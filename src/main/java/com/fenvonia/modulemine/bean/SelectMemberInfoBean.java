/*
 * Holds the parsed profile reply: a result code and one nested member object. The member's fields
 * are all strings with getters only, so a parser fills them and the app reads them.
 */
package com.fenvonia.modulemine.bean;

/**
 * Reply of selectMemberInfo: the logged-in member.
 */
public class SelectMemberInfoBean {
    private String resultCd;
    /**
     * Left null when the reply carries no member, since nothing here initialises it.
     */
    private MemberInfoBean memberInfo;

    public String getResultCd() {
        return resultCd;
    }

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    /**
     * The member; birthday is epoch milliseconds, sex "0" male, status the real-name state "0" to "3" with the reason of a rejection.
     */
    public static class MemberInfoBean {
        private String memberId;
        private String memberImageId;
        private String memberName;
        /**
         * Epoch milliseconds kept as text, so it needs Long.parseLong before any date formatting.
         */
        private String birthday;
        /**
         * Only "0" is given a meaning here, so treat any other value as not male rather than as
         * one fixed value.
         */
        private String sex;
        private String clanId;
        private String loginPhone;
        private String memberSlogan;
        /**
         * A string code, so compare it with equals("0") and so on rather than ==, and with no
         * numeric parsing needed.
         */
        private String status;
        private String reason;

        public String getMemberId() {
            return memberId;
        }

        public String getMemberImageId() {
            return memberImageId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSex() {
            return sex;
        }

        public String getClanId() {
            return clanId;
        }

        public String getLoginPhone() {
            return loginPhone;
        }

        public String getMemberSlogan() {
            return memberSlogan;
        }

        public String getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }
    }
}
