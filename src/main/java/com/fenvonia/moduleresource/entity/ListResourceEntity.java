/*
 * Request body for listing a folder's resources, made of an org id and the parent resource id
 * whose children are wanted.
 */
package com.fenvonia.moduleresource.entity;

public class ListResourceEntity {

    private String orgId;
    private String parentResId;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getParentResId() {
        return parentResId;
    }

    public void setParentResId(String parentResId) {
        this.parentResId = parentResId;
    }
}
