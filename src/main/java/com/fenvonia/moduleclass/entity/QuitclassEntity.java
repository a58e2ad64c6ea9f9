/*
 * Request body for leaving a class, which is named by its class id.
 */
package com.fenvonia.moduleclass.entity;

/**
 * 功能：退出班级参数实体
 */
public class QuitclassEntity {
    private String classId;

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
