/*
 * Holds the response for a query of finished single homework items: a result code and message, two
 * counts as text, and a list of DataBean entries. Its DataBean carries the same field names as
 * SelectSingleHomeworkItemBean.DataBean, yet the two are unrelated types, so moving an entry
 * between them means copying field by field. No logic runs here; every field starts null and each
 * getter returns whatever its setter last stored.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

public class SelectSingleHomeworkItemFinishedBean {


    private String resultCd;
    /**
     * resultMsg has no counterpart in SelectSingleHomeworkItemBean, which carries validCount
     * instead.
     */
    private String resultMsg;
    /**
     * totalCount and finishedCount are strings; comparing them as strings gives text order, so
     * "10" sorts before "9" unless they are parsed to numbers first.
     */
    private String totalCount;
    private String finishedCount;
    /**
     * Null until setData runs, so a reader must guard against null as well as an empty list.
     */
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getFinishedCount() {
        return finishedCount;
    }

    public void setFinishedCount(String finishedCount) {
        this.finishedCount = finishedCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the passed list as is, so the caller and this bean share one list object.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested type, one instance per entry in data, which can be created on its own without
     * an outer bean.
     */
    public static class DataBean {

        private String itemId;
        private String subjectName;
        private String subjectId;
        private String itemAnswer;
        private String itemContent;
        private String countUsed;
        private String itemName;
        private String difficulty;
        private String itemAnalysis;
        private String itemAnalysisImage;
        private String itemType;
        private String itemCode;
        /**
         * finished and answerResult are free text; nothing here limits them to a fixed set of
         * values, so readers must handle unexpected or null values.
         */
        private String finished;
        private String itemTypeName;
        private String createTime;
        private String answerResult;
        /**
         * isOpen, isValid and referenced hold flags as strings, so a test against a value must use
         * equals, not ==, since == compares string references.
         */
        private String isOpen;
        private String isValid;
        private String referenced;
        private String countCorrect;
        /**
         * countCorrect and countIncorrect are not tied to each other or to countUsed; a caller
         * deriving a ratio must parse each one and guard against a zero or missing total.
         */
        private String countIncorrect;
        /**
         * These are wildcard lists: elements read back as Object and need a cast, and the compiler
         * allows adding only null through these references.
         */
        private List<?> poolAnswerList;
        private List<?> poolImageList;

        public String getFinished() {
            return finished;
        }

        public void setFinished(String finished) {
            this.finished = finished;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public void setItemTypeName(String itemTypeName) {
            this.itemTypeName = itemTypeName;
        }


        public String getCountCorrect() {
            return countCorrect;
        }

        public void setCountCorrect(String countCorrect) {
            this.countCorrect = countCorrect;
        }

        public String getCountIncorrect() {
            return countIncorrect;
        }

        public void setCountIncorrect(String countIncorrect) {
            this.countIncorrect = countIncorrect;
        }

        public String getReferenced() {
            return referenced;
        }

        public void setReferenced(String referenced) {
            this.referenced = referenced;
        }


        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getCountUsed() {
            return countUsed;
        }

        public void setCountUsed(String countUsed) {
            this.countUsed = countUsed;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getDifficulty() {
            return difficulty;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        public String getItemAnalysis() {
            return itemAnalysis;
        }

        public void setItemAnalysis(String itemAnalysis) {
            this.itemAnalysis = itemAnalysis;
        }

        public String getItemAnalysisImage() {
            return itemAnalysisImage;
        }

        public void setItemAnalysisImage(String itemAnalysisImage) {
            this.itemAnalysisImage = itemAnalysisImage;
        }

        public String getIsValid() {
            return isValid;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public String getItemAnswer() {
            return itemAnswer;
        }

        public void setItemAnswer(String itemAnswer) {
            this.itemAnswer = itemAnswer;
        }

        public String getItemContent() {
            return itemContent;
        }

        public void setItemContent(String itemContent) {
            this.itemContent = itemContent;
        }

        public String getAnswerResult() {
            return answerResult;
        }

        public void setAnswerResult(String answerResult) {
            this.answerResult = answerResult;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }


        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }


        /**
         * Hands back the stored reference, not a copy.
         */
        public List<?> getPoolAnswerList() {
            return poolAnswerList;
        }

        /**
         * Any List can be passed, whatever its element type.
         */
        public void setPoolAnswerList(List<?> poolAnswerList) {
            this.poolAnswerList = poolAnswerList;
        }


        /**
         * Null until setPoolImageList runs.
         */
        public List<?> getPoolImageList() {
            return poolImageList;
        }

        /**
         * Stores the reference directly, so changes the caller makes to the list afterwards are
         * visible here.
         */
        public void setPoolImageList(List<?> poolImageList) {
            this.poolImageList = poolImageList;
        }

    }
}
