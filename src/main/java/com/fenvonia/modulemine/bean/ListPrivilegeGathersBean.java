/*
 * Holds a result code, an overall count and a list of entries, each entry a flat set of text
 * properties in the nested ListPrivilegeGatherBean. Values are stored and returned unchanged;
 * nothing validates them or ties allCount to the length of the list.
 */
package com.fenvonia.modulemine.bean;

import java.util.List;

public class ListPrivilegeGathersBean {
    private String resultCd;
    /**
     * Not kept in step with listPrivilegeGather: setting one never changes the other, so allCount
     * "12" with a list of five entries is a state this bean allows.
     */
    private String allCount;
    private List<ListPrivilegeGatherBean> listPrivilegeGather;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    /**
     * Returns the stored reference, not a copy; it is null if never set, and modifying it modifies
     * this bean.
     */
    public List<ListPrivilegeGatherBean> getListPrivilegeGather() {
        return listPrivilegeGather;
    }

    public void setListPrivilegeGather(List<ListPrivilegeGatherBean> listPrivilegeGather) {
        this.listPrivilegeGather = listPrivilegeGather;
    }

    /**
     * Static nested holder for one entry; its fields can be set in any order, and none is computed
     * from another.
     */
    public static class ListPrivilegeGatherBean {
        private String isOpen;
        private String privilege;
        /**
         * price is a String, so arithmetic needs parsing first; new BigDecimal(price) keeps every
         * decimal digit where Double.parseDouble may round, and both reject null.
         */
        private String price;
        private String countPreview;
        private String learningType;
        private String teachingGatherName;
        /**
         * Holds an identifier string only; no image data is kept in this bean.
         */
        private String teachingGatherImgId;
        private String mark;
        /**
         * isHot and isNew are independent text flags, so an entry can have both, either or neither
         * set.
         */
        private String isHot;
        private String isNew;
        private String teachingGatherId;
        private String updateTime;
        /**
         * Kept as text, so sorting entries by it compares strings and puts "100" before "20"
         * unless it is parsed first.
         */
        private String number;
        private String subjectName;
        /**
         * sendTime sits beside updateTime with no ordering enforced between the two.
         */
        private String sendTime;

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public void setTeachingGatherId(String teachingGatherId) {
            this.teachingGatherId = teachingGatherId;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getIsHot() {
            return isHot;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public String getPrivilege() {
            return privilege;
        }

        public void setPrivilege(String privilege) {
            this.privilege = privilege;
        }

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public void setTeachingGatherImgId(String teachingGatherImgId) {
            this.teachingGatherImgId = teachingGatherImgId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public void setTeachingGatherName(String teachingGatherName) {
            this.teachingGatherName = teachingGatherName;
        }

        public String getLearningType() {
            return learningType;
        }

        public void setLearningType(String learningType) {
            this.learningType = learningType;
        }

        public String getCountPreview() {
            return countPreview;
        }

        public void setCountPreview(String countPreview) {
            this.countPreview = countPreview;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Setters overwrite without checks, so null or empty text is accepted for any property.
         */
        public void setPrice(String price) {
            this.price = price;
        }
    }
}
