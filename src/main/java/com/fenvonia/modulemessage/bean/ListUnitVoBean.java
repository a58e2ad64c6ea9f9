/*
 * Holds the parsed reply of listUnitVo: a result code and the units' names and licence numbers,
 * with no unit ids.
 */
package com.fenvonia.modulemessage.bean;

import java.util.List;

/**
 * Units by id, for showing the ones an announcement went to (listUnitVo.json).
 */
public class ListUnitVoBean {
    private String resultCd;
    private List<UnitVoListBean> unitVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<UnitVoListBean> getUnitVoList() {
        return unitVoList;
    }

    /**
     * Only name and licence number; unlike ListUnitBean rows it has no id or selected flag.
     */
    public static class UnitVoListBean {
        private String unitName;
        private String licenseNumber;

        public String getUnitName() {
            return unitName;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }
    }
}
