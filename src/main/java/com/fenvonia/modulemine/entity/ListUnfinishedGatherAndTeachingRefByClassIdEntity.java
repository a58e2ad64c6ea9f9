package com.fenvonia.modulemine.entity;

/**
 * Request body of listUnfinishedGatherAndTeachingRefByClassId: the class whose courses and lessons are listed.
 */
public class ListUnfinishedGatherAndTeachingRefByClassIdEntity {
    private String classId;

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
