package com.yh.learningclan.foodmanagement.entity;

/**
 * Follows the unit, or stops following it.
 */
public class UpdateAttentionUnitEntity {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
