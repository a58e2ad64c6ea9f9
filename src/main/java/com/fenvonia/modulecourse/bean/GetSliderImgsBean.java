package com.fenvonia.modulecourse.bean;

import java.util.List;

/**
 * Slider images: the banner's interval in ms and its images with where a tap leads (jumpType "0" a web page, "1" a course).
 */
public class GetSliderImgsBean {
    private String resultCd;
    private String speed;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public String getSpeed() {
        return speed;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imageUrl;
        private String jumpUrl;
        private String jumpType;
        private String title;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getTitle() {
            return title;
        }
    }
}
