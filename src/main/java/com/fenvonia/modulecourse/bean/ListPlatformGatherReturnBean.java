/*
 * Holds a parsed page of platform courses: a result code and message, a count kept as text, and
 * the list of course items. Each item reuses the collected-item fields through inheritance.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/**
 * Platform courses under the key listPlatformGather; an item is the collected-item fields of ListPlantformGatherReturnBean plus isHot, price and privilege.
 */
public class ListPlatformGatherReturnBean {
    private String resultCd;
    private String resultMsg;
    private String allCount;
    private List<ListPlatformGatherBean> listPlatformGather;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getAllCount() {
        return allCount;
    }

    public List<ListPlatformGatherBean> getListPlatformGather() {
        return listPlatformGather;
    }

    /**
     * Because it extends the collected-item type, an item here can be passed wherever that type is
     * expected. It inherits all of that type's getters and adds three text flags of its own.
     */
    public static class ListPlatformGatherBean extends ListPlantformGatherReturnBean.ListPlantformGatherBean {
        private String isHot;
        private String price;
        private String privilege;

        public String getIsHot() {
            return isHot;
        }

        public String getPrice() {
            return price;
        }

        public String getPrivilege() {
            return privilege;
        }
    }
}
