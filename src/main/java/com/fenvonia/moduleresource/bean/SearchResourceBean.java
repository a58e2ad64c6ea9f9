package com.fenvonia.moduleresource.bean;

import java.util.List;

/**
 * Reply of searchResource: the files and folders of a class, of a folder, or matching a name.
 */
public class SearchResourceBean {

    private String resultCd;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One file or folder (resType "1"); filesize is a byte count, resourceFileId the file's URL.
     */
    public static class DataBean {
        private String resourceId;
        private String resType;
        private String resourceFileName;
        private String resourceFileId;
        private String resourceImgId;
        private String filesize;
        private String sendTime;
        private String peopleName;
        private String orgId;
        private String orgType;

        public String getResourceId() {
            return resourceId;
        }

        public String getResType() {
            return resType;
        }

        public String getResourceFileName() {
            return resourceFileName;
        }

        public String getResourceFileId() {
            return resourceFileId;
        }

        public String getResourceImgId() {
            return resourceImgId;
        }

        public String getFilesize() {
            return filesize;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getPeopleName() {
            return peopleName;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgType() {
            return orgType;
        }
    }
}
