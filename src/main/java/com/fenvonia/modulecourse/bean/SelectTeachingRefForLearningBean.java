/*
 * Holds one response as plain mutable objects: a result code and message, one learning-progress
 * record, an image URL string and one detail record that carries a list of content entries. Every
 * value is stored as a String, including counts, seconds and flags, and nothing is parsed or
 * checked here. Callers read the nested objects through getters that hand back the stored
 * instances, so edits made through them change this object. Only the innermost entry type
 * implements Parcelable, so single entries or lists of entries can cross an Android Parcel
 * boundary, but the enclosing objects cannot.
 */
package com.fenvonia.modulecourse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg one leaves every field null until a setter
 * runs. Setters store what they are given without validation, so null or empty values pass through
 * unchanged.
 */
public class SelectTeachingRefForLearningBean {
    /**
     * Kept as text, so any comparison against an expected code must use equals, not ==, and must
     * allow for null when the value was never set.
     */
    private String resultCd;

    private String resultMsg;
    /**
     * The getter returns this same instance rather than a copy, so changing its fields through the
     * returned reference changes the data held here.
     */
    private TeachingRefLearningBean teachingRefLearning;
    /**
     * Stored exactly as given; no URL format is checked, so an empty or malformed string reaches
     * callers unchanged.
     */
    private String headImageUrl;
    /**
     * Holds the detail record, including the content list that callers walk; it is null until set,
     * so guard before calling getTrcList on it.
     */
    private TeachingRefDtoBean teachingRefDto;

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

    public TeachingRefLearningBean getTeachingRefLearning() {
        return teachingRefLearning;
    }

    public void setTeachingRefLearning(TeachingRefLearningBean teachingRefLearning) {
        this.teachingRefLearning = teachingRefLearning;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public TeachingRefDtoBean getTeachingRefDto() {
        return teachingRefDto;
    }

    public void setTeachingRefDto(TeachingRefDtoBean teachingRefDto) {
        this.teachingRefDto = teachingRefDto;
    }

    /**
     * Learning-progress values for one record, all as strings. Counts, page number and seconds are
     * numeric only by name, so callers must parse them and handle null or empty text, e.g.
     * Integer.parseInt on "" throws NumberFormatException.
     */
    public static class TeachingRefLearningBean {

        private String updateUserid;
        private String updateTime;
        private String isValid;

        /**
         * rightCount and answerCount are separate strings; nothing here keeps them consistent, so
         * a ratio such as "3" of "5" must be computed and range-checked by the caller, including
         * the zero-answer case.
         */
        private String rightCount;

        private String teachingRefId;

        private String teachingRefLearningId;

        /**
         * Page number as text; any arithmetic on it, like moving from "4" to page 5, needs parsing
         * first and a fallback when the value is absent.
         */
        private String currentPageNo;

        /**
         * Seconds as text, e.g. "90" for a minute and a half; adding elapsed time means parsing,
         * summing and writing it back as a string through the setter.
         */
        private String learningSeconds;

        private String learningStatus;

        private String answerCount;

        private String learningCounts;
        private String memberRoleId;


        /**
         * The getters and setters in this class only read or replace a single field each, with no
         * side effects, so the order in which they are called does not matter.
         */
        public String getLearningCounts() {
            return learningCounts;
        }

        public void setLearningCounts(String learningCounts) {
            this.learningCounts = learningCounts;
        }

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public void setMemberRoleId(String memberRoleId) {
            this.memberRoleId = memberRoleId;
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

        public String getIsValid() {
            return isValid;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public String getRightCount() {
            return rightCount;
        }

        public void setRightCount(String rightCount) {
            this.rightCount = rightCount;
        }

        public String getTeachingRefId() {
            return teachingRefId;
        }

        public void setTeachingRefId(String teachingRefId) {
            this.teachingRefId = teachingRefId;
        }

        public String getTeachingRefLearningId() {
            return teachingRefLearningId;
        }

        public void setTeachingRefLearningId(String teachingRefLearningId) {
            this.teachingRefLearningId = teachingRefLearningId;
        }

        public String getCurrentPageNo() {
            return currentPageNo;
        }

        public void setCurrentPageNo(String currentPageNo) {
            this.currentPageNo = currentPageNo;
        }

        public String getLearningSeconds() {
            return learningSeconds;
        }

        public void setLearningSeconds(String learningSeconds) {
            this.learningSeconds = learningSeconds;
        }

        public String getLearningStatus() {
            return learningStatus;
        }

        public void setLearningStatus(String learningStatus) {
            this.learningStatus = learningStatus;
        }

        public String getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(String answerCount) {
            this.answerCount = answerCount;
        }
    }

    /**
     * Detail record with descriptive fields, counters and the list of content entries. Like the
     * other classes it is not Parcelable, so passing it through a Parcel means either copying the
     * fields one by one or passing just the Parcelable entries in trcList.
     */
    public static class TeachingRefDtoBean {
        private String updateTimeStr;
        /**
         * Stored as text, so any score arithmetic requires parsing and a fallback when the value
         * is null or empty.
         */
        private String points;
        private String isNew;
        private String memberName;
        private String nowGrade;
        private String classNo;
        private String subjectName;
        private String schoolName;
        private String isOpen;
        private String adminRoleId;
        private String planName;
        private String className;
        private String classId;
        private String updateUserid;
        private String updateTime;
        private String isValid;
        private String rightCount;
        private String teachingId;
        private String schoolId;
        private String teachingRefId;
        /**
         * countLearning and countFinished are independent strings; nothing here enforces finished
         * <= learning, so a percentage such as 2 of 8 giving 25 must be computed with a guard for
         * a zero or missing total.
         */
        private String countLearning;
        private String learningSeconds;
        private String countFinished;
        private String answerCount;
        /**
         * Spelled serailNo here while the entry class uses serialNo. Each class's getter and
         * setter follow its own spelling, so code copying between the two must map the names
         * explicitly.
         */
        private String serailNo;
        private String teachingVersionId;
        /**
         * teachingSeconds and learningSeconds are separate text values, with no relation kept
         * between them here.
         */
        private String teachingSeconds;
        private String learningType;
        private String sendType;
        private String lessonShow;

        /**
         * Null until set; an empty list and a null list are different states, so callers should
         * check both before iterating.
         */
        private List<TrcListBean> trcList;

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public void setUpdateTimeStr(String updateTimeStr) {
            this.updateTimeStr = updateTimeStr;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getNowGrade() {
            return nowGrade;
        }

        public void setNowGrade(String nowGrade) {
            this.nowGrade = nowGrade;
        }

        public String getClassNo() {
            return classNo;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public String getAdminRoleId() {
            return adminRoleId;
        }

        public void setAdminRoleId(String adminRoleId) {
            this.adminRoleId = adminRoleId;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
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

        public String getIsValid() {
            return isValid;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public String getRightCount() {
            return rightCount;
        }

        public void setRightCount(String rightCount) {
            this.rightCount = rightCount;
        }

        public String getTeachingId() {
            return teachingId;
        }

        public void setTeachingId(String teachingId) {
            this.teachingId = teachingId;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getTeachingRefId() {
            return teachingRefId;
        }

        public void setTeachingRefId(String teachingRefId) {
            this.teachingRefId = teachingRefId;
        }

        public String getCountLearning() {
            return countLearning;
        }

        public void setCountLearning(String countLearning) {
            this.countLearning = countLearning;
        }

        public String getLearningSeconds() {
            return learningSeconds;
        }

        public void setLearningSeconds(String learningSeconds) {
            this.learningSeconds = learningSeconds;
        }

        public String getCountFinished() {
            return countFinished;
        }

        public void setCountFinished(String countFinished) {
            this.countFinished = countFinished;
        }

        public String getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(String answerCount) {
            this.answerCount = answerCount;
        }

        public String getSerailNo() {
            return serailNo;
        }

        public void setSerailNo(String serailNo) {
            this.serailNo = serailNo;
        }

        public String getTeachingVersionId() {
            return teachingVersionId;
        }

        public void setTeachingVersionId(String teachingVersionId) {
            this.teachingVersionId = teachingVersionId;
        }

        public String getTeachingSeconds() {
            return teachingSeconds;
        }

        public void setTeachingSeconds(String teachingSeconds) {
            this.teachingSeconds = teachingSeconds;
        }

        public String getLearningType() {
            return learningType;
        }

        public void setLearningType(String learningType) {
            this.learningType = learningType;
        }


        public String getLessonShow() {
            return lessonShow;
        }

        public void setLessonShow(String lessonShow) {
            this.lessonShow = lessonShow;
        }

        public String getSendType() {
            return sendType;
        }

        public void setSendType(String sendType) {
            this.sendType = sendType;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this object's list.
         */
        public List<TrcListBean> getTrcList() {
            return trcList;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes the caller makes to
         * that list show up here too.
         */
        public void setTrcList(List<TrcListBean> trcList) {
            this.trcList = trcList;
        }


        /**
         * One content entry, serialised field by field through an Android Parcel. Every field is
         * written and read back as a nullable string in one fixed order, and that order is the
         * entire wire format between writeToParcel and the Parcel constructor.
         */
        public static class TrcListBean implements Parcelable {
            private String createTime;
            private String createUserid;
            private String updateUserid;
            private String updateTime;
            private String serialNo;
            private String isValid;
            private String fileSize;
            private String teachingId;
            /**
             * fileUrl and audioFileUrl are kept as two separate strings; either may be null
             * independently of the other.
             */
            private String fileUrl;
            private String contenType;
            private String audioFileUrl;
            private String notePoint;
            private String teachingContentId;
            private String fileExt;
            private String teachingRawfileId;
            private String teachingVersionId;
            private String isPoint;
            private String prepageRelated;
            private String teachingTxt;
            /**
             * Stored as an opaque string; nothing here parses or checks its contents.
             */
            private String paintData;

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

            public String getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }

            public String getIsValid() {
                return isValid;
            }

            public void setIsValid(String isValid) {
                this.isValid = isValid;
            }

            public String getFileSize() {
                return fileSize;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public String getTeachingId() {
                return teachingId;
            }

            public void setTeachingId(String teachingId) {
                this.teachingId = teachingId;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getContenType() {
                return contenType;
            }

            public void setContenType(String contenType) {
                this.contenType = contenType;
            }

            public String getAudioFileUrl() {
                return audioFileUrl;
            }

            public void setAudioFileUrl(String audioFileUrl) {
                this.audioFileUrl = audioFileUrl;
            }

            public String getNotePoint() {
                return notePoint;
            }

            public void setNotePoint(String notePoint) {
                this.notePoint = notePoint;
            }

            public String getTeachingContentId() {
                return teachingContentId;
            }

            public void setTeachingContentId(String teachingContentId) {
                this.teachingContentId = teachingContentId;
            }

            public String getFileExt() {
                return fileExt;
            }

            public void setFileExt(String fileExt) {
                this.fileExt = fileExt;
            }

            public String getTeachingRawfileId() {
                return teachingRawfileId;
            }

            public void setTeachingRawfileId(String teachingRawfileId) {
                this.teachingRawfileId = teachingRawfileId;
            }

            public String getTeachingVersionId() {
                return teachingVersionId;
            }

            public void setTeachingVersionId(String teachingVersionId) {
                this.teachingVersionId = teachingVersionId;
            }

            public String getIsPoint() {
                return isPoint;
            }

            public void setIsPoint(String isPoint) {
                this.isPoint = isPoint;
            }

            public String getPrepageRelated() {
                return prepageRelated;
            }

            public void setPrepageRelated(String prepageRelated) {
                this.prepageRelated = prepageRelated;
            }

            public String getTeachingTxt() {
                return teachingTxt;
            }

            public void setTeachingTxt(String teachingTxt) {
                this.teachingTxt = teachingTxt;
            }

            public String getPaintData() {
                return paintData;
            }

            public void setPaintData(String paintData) {
                this.paintData = paintData;
            }

            /**
             * Returning 0 means the entry declares no special contents such as file descriptors,
             * which holds because every field is a String.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all 20 fields in declaration order. Parcel carries no field names, so this
             * sequence must match the reads in the Parcel constructor exactly, and any field added
             * here must be read at the same position there.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null and readString then returns null, so unset fields
                // survive the round trip as null rather than as empty strings.
                dest.writeString(this.createTime);
                dest.writeString(this.createUserid);
                dest.writeString(this.updateUserid);
                dest.writeString(this.updateTime);
                dest.writeString(this.serialNo);
                dest.writeString(this.isValid);
                dest.writeString(this.fileSize);
                dest.writeString(this.teachingId);
                dest.writeString(this.fileUrl);
                dest.writeString(this.contenType);
                dest.writeString(this.audioFileUrl);
                dest.writeString(this.notePoint);
                dest.writeString(this.teachingContentId);
                dest.writeString(this.fileExt);
                dest.writeString(this.teachingRawfileId);
                dest.writeString(this.teachingVersionId);
                dest.writeString(this.isPoint);
                dest.writeString(this.prepageRelated);
                dest.writeString(this.teachingTxt);
                dest.writeString(this.paintData);
            }

            /**
             * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this
             * one is needed for any code that builds an entry with new TrcListBean() and then
             * fills it through setters.
             */
            public TrcListBean() {
            }

            /**
             * Reads the strings back in the same order they were written. If one read were dropped
             * or moved, every later field would take its neighbour's value, e.g. removing the
             * fileSize read would put teachingId's text into fileSize and shift all that follow.
             */
            protected TrcListBean(Parcel in) {
                this.createTime = in.readString();
                this.createUserid = in.readString();
                this.updateUserid = in.readString();
                this.updateTime = in.readString();
                this.serialNo = in.readString();
                this.isValid = in.readString();
                this.fileSize = in.readString();
                this.teachingId = in.readString();
                this.fileUrl = in.readString();
                this.contenType = in.readString();
                this.audioFileUrl = in.readString();
                this.notePoint = in.readString();
                this.teachingContentId = in.readString();
                this.fileExt = in.readString();
                this.teachingRawfileId = in.readString();
                this.teachingVersionId = in.readString();
                this.isPoint = in.readString();
                this.prepageRelated = in.readString();
                this.teachingTxt = in.readString();
                this.paintData = in.readString();
            }

            /**
             * Android finds this public static final field by the name CREATOR when rebuilding
             * entries from a Parcel, including when reading typed lists of them, so its name and
             * modifiers must stay as they are.
             */
            public static final Parcelable.Creator<TrcListBean> CREATOR = new Parcelable.Creator<TrcListBean>() {
                @Override
                public TrcListBean createFromParcel(Parcel source) {
                    // Delegates to the Parcel constructor, so the read order defined there is the
                    // only decoding logic.
                    return new TrcListBean(source);
                }

                @Override
                public TrcListBean[] newArray(int size) {
                    // Returns an array of the requested size with every slot null; the framework
                    // fills the slots afterwards.
                    return new TrcListBean[size];
                }
            };
        }
    }
}
