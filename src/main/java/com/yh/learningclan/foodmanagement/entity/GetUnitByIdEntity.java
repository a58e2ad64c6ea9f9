/*
 * Carries one unit's id, which is set through its single setter.
 */
package com.yh.learningclan.foodmanagement.entity;

/**
 * One unit.
 */
public class GetUnitByIdEntity {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
