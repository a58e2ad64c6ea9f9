/*
 * Holds one response for a single homework item query: four top-level text values and a list of
 * DataBean entries, each entry carrying one item's text fields and two untyped lists. There is no
 * constructor, parsing or validation, so every field is null until its setter runs and every
 * getter hands back exactly what was last set. Callers fill the object through the setters and
 * read it back through the getters in any order.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

public class SelectSingleHomeworkItemBean {

    /**
     * Counts are kept as strings, not numbers; a caller that needs arithmetic must parse them, and
     * Integer.parseInt throws on null or on non-numeric text such as "abc".
     */
    private String validCount;
    private String resultCd;
    private String finishedCount;
    private String totalCount;
    /**
     * Holds the caller's list itself; a null list stays null, so code iterating getData() must
     * check for null first.
     */
    private List<DataBean> data;

    public String getValidCount() {
        return validCount;
    }

    public void setValidCount(String validCount) {
        this.validCount = validCount;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getFinishedCount() {
        return finishedCount;
    }

    public void setFinishedCount(String finishedCount) {
        this.finishedCount = finishedCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the reference without copying, so later changes to the passed list show up through
     * getData() and the reverse.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be created without an outer SelectSingleHomeworkItemBean; one
     * instance stands for each entry of the outer data list.
     */
    public static class DataBean {

        private String itemId;
        private String subjectName;
        /**
         * Flags such as isValid, finished, isOpen and referenced are strings too, so comparisons
         * must be string comparisons and a null flag matches no value.
         */
        private String isValid;
        private String itemAnswer;
        private String itemContent;
        private String countUsed;
        private String itemName;
        private String difficulty;
        private String itemAnalysis;
        private String itemAnalysisImage;
        private String itemType;
        private String itemCode;
        private String finished;
        private String itemTypeName;
        /**
         * createTime is plain text; any date handling must parse it itself.
         */
        private String createTime;
        private String answerResult;
        private String isOpen;
        private String subjectId;
        private String referenced;
        /**
         * countCorrect and countIncorrect are separate text values; nothing here keeps them
         * consistent with countUsed or with each other.
         */
        private String countCorrect;
        private String countIncorrect;
        /**
         * Declared with a wildcard element type, so the element type is unknown to the compiler;
         * readers get Object elements and must cast, and nothing but null can be added through
         * this reference.
         */
        private List<?> poolAnswerList;
        private List<?> poolImageList;

        public String getReferenced() {
            return referenced;
        }

        public void setReferenced(String referenced) {
            this.referenced = referenced;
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

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAnswerResult() {
            return answerResult;
        }

        public void setAnswerResult(String answerResult) {
            this.answerResult = answerResult;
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

        /**
         * Returns the stored list itself, null until setPoolAnswerList runs.
         */
        public List<?> getPoolAnswerList() {
            return poolAnswerList;
        }

        /**
         * Accepts a list of any element type and stores it without copying.
         */
        public void setPoolAnswerList(List<?> poolAnswerList) {
            this.poolAnswerList = poolAnswerList;
        }

        public List<?> getPoolImageList() {
            return poolImageList;
        }

        /**
         * The same wildcard rules as the answer list apply: elements come back as Object, and the
         * stored list is shared with the caller.
         */
        public void setPoolImageList(List<?> poolImageList) {
            this.poolImageList = poolImageList;
        }
    }
}
