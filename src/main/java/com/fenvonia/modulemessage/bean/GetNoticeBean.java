/*
 * Three nested holders of which only the innermost has data: one label name, read through its
 * getter.
 */
package com.fenvonia.modulemessage.bean;

/**
 * The labels linked to a notice.
 */
public class GetNoticeBean {

    public static class LabelBean {

        public static class LinkLabelListBean {
            private String labelName;

            public String getLabelName() {
                return labelName;
            }
        }
    }
}
