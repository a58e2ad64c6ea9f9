/*
 * Read-only reply for one page of exercises: each LearningItemListBean holds an item's type,
 * content, answer, analysis, the member's answer and two ids, with its pictures in PiListBean and
 * its options in PaListBean.
 */
package com.fenvonia.modulecourse.bean;

import java.util.List;

/**
 * The exercises of one page with the member's answers, their pictures (piList) and options (paList).
 */
public class GetTeachingRefItemLearningInfoBean {
    private String resultCd;
    private List<LearningItemListBean> learningItemList;

    public String getResultCd() {
        return resultCd;
    }

    public List<LearningItemListBean> getLearningItemList() {
        return learningItemList;
    }

    public static class LearningItemListBean {
        private String itemType;
        /**
         * Both answers are plain strings; this class never compares userAnswer with itemAnswer, so
         * any marking is left to the callers.
         */
        private String userAnswer;
        private String itemAnswer;
        private String itemAnalysis;
        private String itemContent;
        private String itemId;
        private String teachingItemLinkid;
        /**
         * Either list may be null when it was never filled, and the getters return the stored
         * lists, not copies.
         */
        private List<PiListBean> piList;
        private List<PaListBean> paList;

        public String getItemType() {
            return itemType;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        public String getItemAnswer() {
            return itemAnswer;
        }

        public String getItemAnalysis() {
            return itemAnalysis;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getItemId() {
            return itemId;
        }

        public String getTeachingItemLinkid() {
            return teachingItemLinkid;
        }

        public List<PiListBean> getPiList() {
            return piList;
        }

        public List<PaListBean> getPaList() {
            return paList;
        }

        public static class PiListBean {
            private String imageId;

            public String getImageId() {
                return imageId;
            }
        }

        public static class PaListBean {
            private String optionNo;
            private String optionContent;
            private String optionImage;

            public String getOptionNo() {
                return optionNo;
            }

            /**
             * The only setter in the file, so optionNo is the one field that code can change after
             * the bean is filled; every other field keeps what reflection put there.
             */
            public void setOptionNo(String optionNo) {
                this.optionNo = optionNo;
            }

            public String getOptionContent() {
                return optionContent;
            }

            /**
             * Option text and optionImage are separate fields, so an option can carry text, a
             * picture or both.
             */
            public String getOptionImage() {
                return optionImage;
            }
        }
    }
}
