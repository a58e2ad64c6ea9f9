package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * Unit counts of an area or office, as integer strings: [0] and [1] the two kinds of enterprise,
 * [2] the individual businesses.
 */
public class CountMsaUnitTypeBean {

    private String resultCd;
    private List<String> countList;

    public String getResultCd() {
        return resultCd;
    }

    public List<String> getCountList() {
        return countList;
    }
}
