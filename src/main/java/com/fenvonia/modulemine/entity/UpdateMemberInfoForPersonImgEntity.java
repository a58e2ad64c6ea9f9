package com.fenvonia.modulemine.entity;

/**
 * Request body of updateMemberInfoForPersonImg: the member's new avatar URL.
 */
public class UpdateMemberInfoForPersonImgEntity {
    private String memberId;
    private String memberImageId;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberImageId(String memberImageId) {
        this.memberImageId = memberImageId;
    }
}
