package com.fenvonia.modulemessage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Supervision offices by id (listAdmin.json); whether a row is chosen is kept on the screen only.
 * Rows are Serializable: they travel in a Parcel as map values.
 */
public class ListAdminBean {
    private String resultCd;
    private List<AdminListBean> adminList;

    public String getResultCd() {
        return resultCd;
    }

    public List<AdminListBean> getAdminList() {
        return adminList;
    }

    public static class AdminListBean implements Serializable {
        private String adminId;
        private String name;
        private String imageId;
        private boolean selected;

        public String getAdminId() {
            return adminId;
        }

        public String getName() {
            return name;
        }

        public String getImageId() {
            return imageId;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
