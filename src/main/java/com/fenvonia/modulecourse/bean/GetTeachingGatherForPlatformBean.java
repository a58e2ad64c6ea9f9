/*
 * Read-only reply for a course's detail: a result code and one TeachingPlatformVoBean holding its
 * name, description, labels, price, product id and openness, and the member's privilege and follow
 * state.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/**
 * A shared course as its detail shows it; privilege above 0 means bought, collected "1" followed.
 */
public class GetTeachingGatherForPlatformBean {
    private String resultCd;
    private TeachingPlatformVoBean teachingPlatformVo;

    public String getResultCd() {
        return resultCd;
    }

    public TeachingPlatformVoBean getTeachingPlatformVo() {
        return teachingPlatformVo;
    }

    public static class TeachingPlatformVoBean {
        /**
         * A numeric string; testing it against 0 needs parsing, and Integer.parseInt throws
         * NumberFormatException on null or on text that is not a number.
         */
        private String privilege;
        private String teachingGatherName;
        private String updateTime;
        private String isOpen;
        private String productId;
        /**
         * The price is a string, so any formatting or arithmetic needs it parsed first.
         */
        private String price;
        private List<LabelVoListBean> labelVoList;
        private String gatherDesc;
        private String collected;

        public String getPrivilege() {
            return privilege;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getProductId() {
            return productId;
        }

        public String getPrice() {
            return price;
        }

        public List<LabelVoListBean> getLabelVoList() {
            return labelVoList;
        }

        public String getGatherDesc() {
            return gatherDesc;
        }

        public String getCollected() {
            return collected;
        }

        /**
         * The same shape as the label type in GetTeachingGatherInfoBean, yet a separate class, so
         * a list of one cannot be assigned to the other.
         */
        public static class LabelVoListBean {
            private String labelName;

            public String getLabelName() {
                return labelName;
            }
        }
    }
}
