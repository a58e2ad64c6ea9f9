/*
 * Holds one page of a unit's change records: a result code and a list of changes, each naming the
 * member, the operator and the content, with the creation time, all as strings.
 */
package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * A page of a unit's change records; createTime is in epoch milliseconds.
 */
public class ListUnitDynamicBean {

    private String resultCd;
    /**
     * Null when the answer carries no such list, so guard it before appending a page.
     */
    private List<UnitDynamicVoListBean> unitDynamicVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<UnitDynamicVoListBean> getUnitDynamicVoList() {
        return unitDynamicVoList;
    }

    /**
     * One change.
     */
    public static class UnitDynamicVoListBean {

        private String memberName;
        /**
         * A numeric string; Long.parseLong turns it into milliseconds for new Date(...).
         */
        private String createTime;
        private String content;
        private String operator;

        public String getMemberName() {
            return memberName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getOperator() {
            return operator;
        }
    }
}
