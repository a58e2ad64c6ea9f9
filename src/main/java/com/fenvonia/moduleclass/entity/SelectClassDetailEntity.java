/*
 * Holds the parameters for loading one class's details: the class id and a group type whose
 * declared codes are CLASS "0" and GROUP "1".
 */
package com.fenvonia.moduleclass.entity;

/**
 * 功能：查询班级详情参数实体
 */
public class SelectClassDetailEntity {
    /** 群类型-班级 */
    public static final String CLASS = "0";
    /** 群类型-小组 */
    public static final String GROUP = "1";
    /** 班级id */
    private String classId;
    /** 群类型（0班级 1小组） */
    private String groupType;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getGroupType() {
        return groupType;
    }

    /**
     * Any string is accepted, and the two constants are the only codes declared for it.
     */
    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
