/*
 * Builds a download record mostly write-only: callers set each field, and only resourceFileId can
 * be read back, so holders of the entity can still reach the file it names.
 */
package com.fenvonia.moduleresource.entity;

/**
 * Request body of downloadResource: the file that was downloaded and the org it belongs to.
 */
public class DownloadResourceEntity {

    private String orgId;
    /**
     * Pairs with orgId; both can be copied straight from the listed file's entry, which carries
     * the same two fields.
     */
    private String orgType;
    private String resourceFileId;
    private String resourceFileName;
    private String resourceId;

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    /**
     * The one getter; the rest of the body is read only by serialisation.
     */
    public String getResourceFileId() {
        return resourceFileId;
    }

    public void setResourceFileId(String resourceFileId) {
        this.resourceFileId = resourceFileId;
    }

    public void setResourceFileName(String resourceFileName) {
        this.resourceFileName = resourceFileName;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
