/*
 * Request body for a rights check, sent as a class id and a type string.
 */
package com.fenvonia.moduleclass.entity;

/**
 * 功能：验证权限参数实体
 */
public class AuthorityFormEntity {
    private String classId;
    private String type;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
