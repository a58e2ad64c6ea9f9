/*
 * Request body for joining a class, which names the class only by its code.
 */
package com.fenvonia.moduleclass.entity;

/**
 * 功能：申请加入班级参数实体
 */
public class ApplyJoinClassEntity {
    private String classCode;

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }
}
