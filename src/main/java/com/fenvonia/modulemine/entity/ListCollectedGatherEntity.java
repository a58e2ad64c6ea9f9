package com.fenvonia.modulemine.entity;

/**
 * Request body of listCollectedGather: the courses of this type the member follows.
 */
public class ListCollectedGatherEntity {
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
