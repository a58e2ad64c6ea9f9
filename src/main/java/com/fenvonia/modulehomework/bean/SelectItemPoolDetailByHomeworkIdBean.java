/*
 * Models the response for one homework pool item: a result code and message, plus an
 * ItemPoolDetailBean holding the item's text, counters, option list, tags, images and the
 * student's saved result. Every value is a String, a nested bean or a list, with plain accessors,
 * so nothing is checked, parsed or defaulted here, and a field that was never set stays null.
 * SingleOptionAdapter shows PoolAnswerListBean rows in list order. It compares each row's optionNo
 * with the optionNo of HomeworkItemResultBean to pick the highlighted option.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

public class SelectItemPoolDetailByHomeworkIdBean {

    /**
     * Null until set, so callers must check it before reaching any nested getter.
     */
    private ItemPoolDetailBean itemPoolDetail;
    /**
     * No success value is defined here; callers decide which codes count as success.
     */
    private String resultCd;
    private String resultMsg;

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

    public ItemPoolDetailBean getItemPoolDetail() {
        return itemPoolDetail;
    }

    public void setItemPoolDetail(ItemPoolDetailBean itemPoolDetail) {
        this.itemPoolDetail = itemPoolDetail;
    }

    /**
     * Holds one item. It keeps item-level fields next to the nested result, option, tag and image
     * lists, and each of those is exposed by reference.
     */
    public static class ItemPoolDetailBean {

        private String answerResult;
        /**
         * countCorrect, countIncorrect and countUsed are Strings. Arithmetic on them needs
         * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
         */
        private String countCorrect;
        private String countIncorrect;
        private String countUsed;
        private String createTime;
        private String difficulty;
        /**
         * Null means no saved result. SingleOptionAdapter then falls back to the local pick, or
         * highlights nothing.
         */
        private HomeworkItemResultBean homeworkItemResult;
        /**
         * Like isValid and timeStatus, this is a flag kept as text, so callers compare strings
         * rather than booleans.
         */
        private String isOpen;
        private String itemAnalysis;
        private String itemAnalysisImage;
        private String itemAnswer;
        private String itemAnswerImage;
        private String itemCode;
        private String itemContent;
        private String itemId;
        private String itemName;
        private String itemType;
        private String itemTypeName;
        private String periodId;
        private String subjectId;
        private String subjectName;
        private String timeStatus;
        /**
         * Each entry becomes one row in SingleOptionAdapter, in this list's order.
         */
        private List<PoolAnswerListBean> poolAnswerList;
        private List<PoolGradeTagListBean> poolGradeTagList;
        /**
         * Holds only image ids, not URLs or loaded images.
         */
        private List<PoolImageV2Bean> poolImageList;
        /**
         * The element type is unspecified, so elements come out as Object and callers must cast.
         */
        private List<?> poolKnowledgeTagsList;

        public String getCountIncorrect() {
            return countIncorrect;
        }

        public void setCountIncorrect(String countIncorrect) {
            this.countIncorrect = countIncorrect;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public void setItemTypeName(String itemTypeName) {
            this.itemTypeName = itemTypeName;
        }

        /**
         * Returns the nested object itself; setters called on it change this bean.
         */
        public HomeworkItemResultBean getHomeworkItemResult() {
            return homeworkItemResult;
        }

        public void setHomeworkItemResult(HomeworkItemResultBean homeworkItemResult) {
            this.homeworkItemResult = homeworkItemResult;
        }

        public String getTimeStatus() {
            return timeStatus;
        }

        public void setTimeStatus(String timeStatus) {
            this.timeStatus = timeStatus;
        }

        public String getCountCorrect() {
            return countCorrect;
        }

        public void setCountCorrect(String countCorrect) {
            this.countCorrect = countCorrect;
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

        public String getItemAnswerImage() {
            return itemAnswerImage;
        }

        public void setItemAnswerImage(String itemAnswerImage) {
            this.itemAnswerImage = itemAnswerImage;
        }

        public String getDifficulty() {
            return difficulty;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        public String getPeriodId() {
            return periodId;
        }

        public void setPeriodId(String periodId) {
            this.periodId = periodId;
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

        /**
         * Declared after its accessors, which Java allows, because a field's position in the class
         * body does not matter to methods.
         */
        private String isValid;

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

        /**
         * This field is separate from HomeworkItemResultBean's answerResult; the two are set
         * independently.
         */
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

        public List<PoolGradeTagListBean> getPoolGradeTagList() {
            return poolGradeTagList;
        }

        public void setPoolGradeTagList(List<PoolGradeTagListBean> poolGradeTagList) {
            this.poolGradeTagList = poolGradeTagList;
        }

        public List<?> getPoolKnowledgeTagsList() {
            return poolKnowledgeTagsList;
        }

        public void setPoolKnowledgeTagsList(List<?> poolKnowledgeTagsList) {
            this.poolKnowledgeTagsList = poolKnowledgeTagsList;
        }

        /**
         * May return null, which SingleOptionAdapter treats as zero rows.
         */
        public List<PoolAnswerListBean> getPoolAnswerList() {
            return poolAnswerList;
        }

        public void setPoolAnswerList(List<PoolAnswerListBean> poolAnswerList) {
            this.poolAnswerList = poolAnswerList;
        }

        public List<PoolImageV2Bean> getPoolImageList() {
            return poolImageList;
        }

        public void setPoolImageList(List<PoolImageV2Bean> poolImageList) {
            this.poolImageList = poolImageList;
        }

        /**
         * Holds the saved answer for the item: the chosen optionNo, any answer text or image, a
         * teacher comment, and creation and update times and user ids, all as Strings.
         */
        public static class HomeworkItemResultBean {

            private String answerContent;
            private String answerImage;
            private String createTime;
            private String createUserid;
            private String homeworkId;
            private String homeworkItemResultId;
            /**
             * This flag is independent of the outer ItemPoolDetailBean's isValid.
             */
            private String isValid;
            private String itemId;
            /**
             * Compared with String.equals against each option's raw optionNo, so it must match
             * exactly, including case and any embedded newline.
             */
            private String optionNo;
            private String studentMemberRoleId;
            private String teacherComment;
            private String updateTime;
            private String updateUserid;
            private String answerResult;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateUserid() {
                return createUserid;
            }

            public void setCreateUserid(String createUserid) {
                this.createUserid = createUserid;
            }

            public String getUpdateUserid() {
                return updateUserid;
            }

            public void setUpdateUserid(String updateUserid) {
                this.updateUserid = updateUserid;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getHomeworkId() {
                return homeworkId;
            }

            public void setHomeworkId(String homeworkId) {
                this.homeworkId = homeworkId;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getIsValid() {
                return isValid;
            }

            public void setIsValid(String isValid) {
                this.isValid = isValid;
            }

            public String getStudentMemberRoleId() {
                return studentMemberRoleId;
            }

            public void setStudentMemberRoleId(String studentMemberRoleId) {
                this.studentMemberRoleId = studentMemberRoleId;
            }

            public String getOptionNo() {
                return optionNo;
            }

            public void setOptionNo(String optionNo) {
                this.optionNo = optionNo;
            }

            public String getAnswerImage() {
                return answerImage;
            }

            public void setAnswerImage(String answerImage) {
                this.answerImage = answerImage;
            }

            public String getAnswerContent() {
                return answerContent;
            }

            public void setAnswerContent(String answerContent) {
                this.answerContent = answerContent;
            }

            public String getTeacherComment() {
                return teacherComment;
            }

            public void setTeacherComment(String teacherComment) {
                this.teacherComment = teacherComment;
            }

            public String getAnswerResult() {
                return answerResult;
            }

            public void setAnswerResult(String answerResult) {
                this.answerResult = answerResult;
            }

            public String getHomeworkItemResultId() {
                return homeworkItemResultId;
            }

            public void setHomeworkItemResultId(String homeworkItemResultId) {
                this.homeworkItemResultId = homeworkItemResultId;
            }
        }

        /**
         * Holds one answer option. SingleOptionAdapter calls replace on optionNo and optionContent
         * during binding, so both must be non-null.
         */
        public static class PoolAnswerListBean {

            private String optionContent;
            /**
             * Kept as text; counting needs parsing, as with the outer counters.
             */
            private String optionCount;
            /**
             * Null or empty hides the row's image. Otherwise it is loaded as a URL with a resize
             * query appended.
             */
            private String optionImage;
            /**
             * Shown with newlines removed. The stripped form is also what the view holder stores
             * as its optionNo.
             */
            private String optionNo;

            public String getOptionNo() {
                return optionNo;
            }

            public void setOptionNo(String optionNo) {
                this.optionNo = optionNo;
            }

            public String getOptionImage() {
                return optionImage;
            }

            public void setOptionImage(String optionImage) {
                this.optionImage = optionImage;
            }

            public String getOptionContent() {
                return optionContent;
            }

            public void setOptionContent(String optionContent) {
                this.optionContent = optionContent;
            }

            public String getOptionCount() {
                return optionCount;
            }

            public void setOptionCount(String optionCount) {
                this.optionCount = optionCount;
            }
        }

        /**
         * Holds one grade tag. selected is text rather than a boolean, so a check needs a string
         * comparison.
         */
        public static class PoolGradeTagListBean {

            private String itemGradeSystagId;
            private String selected;
            private String tagname;

            public String getTagname() {
                return tagname;
            }

            public void setTagname(String tagname) {
                this.tagname = tagname;
            }

            public String getItemGradeSystagId() {
                return itemGradeSystagId;
            }

            public void setItemGradeSystagId(String itemGradeSystagId) {
                this.itemGradeSystagId = itemGradeSystagId;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }
        }

        /**
         * Holds only an image id; no URL is built here.
         */
        public static class PoolImageV2Bean {

            private String imageId;

            public String getImageId() {
                return imageId;
            }

            public void setImageId(String imageId) {
                this.imageId = imageId;
            }
        }
    }
}
