/*
 * Holds a result code and a list of ResourceVoListBean entries, each a flat set of String
 * properties for one resource, with a JavaBean getter and setter for every field.
 */
package com.fenvonia.moduleresource.bean;

import java.util.List;

public class ListResourceBean {

    private String resultCd;
    /**
     * Null until set; getResourceVoList returns this same list, not a copy, so edits made through
     * it change the bean.
     */
    private List<ResourceVoListBean> resourceVoList;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public List<ResourceVoListBean> getResourceVoList() {
        return resourceVoList;
    }

    public void setResourceVoList(List<ResourceVoListBean> resourceVoList) {
        this.resourceVoList = resourceVoList;
    }

    public static class ResourceVoListBean {

        private String createTime;
        /**
         * The size is text, so arithmetic needs parsing: Long.parseLong("2048") gives 2048, and a
         * null or non-numeric value throws NumberFormatException.
         */
        private String filesize;
        private String orgId;
        /**
         * Only text is stored; nothing here links parentResId to another entry's resourceId or
         * checks that such an entry exists.
         */
        private String parentResId;
        private String resourceFileId;
        private String resourceFileName;
        private String resourceId;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getResourceFileId() {
            return resourceFileId;
        }

        public void setResourceFileId(String resourceFileId) {
            this.resourceFileId = resourceFileId;
        }

        public String getResourceFileName() {
            return resourceFileName;
        }

        public void setResourceFileName(String resourceFileName) {
            this.resourceFileName = resourceFileName;
        }

        public String getParentResId() {
            return parentResId;
        }

        public void setParentResId(String parentResId) {
            this.parentResId = parentResId;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getFilesize() {
            return filesize;
        }

        public void setFilesize(String filesize) {
            this.filesize = filesize;
        }
    }
}
