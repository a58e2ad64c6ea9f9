package com.yh.learningclan.foodmanagement.entity;

/**
 * Learning of one unit's employees.
 */
public class GetMsaMemberLearningByUnitIdEntity {

    private String unitId;

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
