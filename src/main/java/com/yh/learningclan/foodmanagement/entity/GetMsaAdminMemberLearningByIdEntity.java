package com.yh.learningclan.foodmanagement.entity;

/**
 * Learning of one office's officers.
 */
public class GetMsaAdminMemberLearningByIdEntity {

    private String adminId;

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }
}
