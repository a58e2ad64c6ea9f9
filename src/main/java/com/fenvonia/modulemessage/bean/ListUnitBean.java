package com.fenvonia.modulemessage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the units of the chosen offices (listUnit.json); whether a row is chosen is kept on
 * the screen only. Rows are Serializable: they travel in a Parcel as map values.
 */
public class ListUnitBean {
    private String resultCd;
    private List<UnitListBean> unitList;

    public String getResultCd() {
        return resultCd;
    }

    public List<UnitListBean> getUnitList() {
        return unitList;
    }

    public static class UnitListBean implements Serializable {
        private String id;
        private String unitName;
        private String licenseNumber;
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
