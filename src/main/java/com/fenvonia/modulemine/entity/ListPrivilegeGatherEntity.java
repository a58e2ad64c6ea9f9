package com.fenvonia.modulemine.entity;

/**
 * Request body of listPrivilegeGather: the courses of this type the member has bought.
 */
public class ListPrivilegeGatherEntity {
    private String type;
    private String learningType;

    public void setType(String type) {
        this.type = type;
    }

    public void setLearningType(String learningType) {
        this.learningType = learningType;
    }
}
