package com.fenvonia.modulemine.entity;

/**
 * Request body of updateMemberInfo: the member's fields to change; fields left null stay as they are.
 */
public class UpdateMemberInfoForPersonEntity {
    private String memberId;
    private String memberName;
    private String sex;
    private String birthday;
    private String memberSlogan;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setMemberSlogan(String memberSlogan) {
        this.memberSlogan = memberSlogan;
    }
}
