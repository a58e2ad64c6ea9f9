package com.yh.learningclan.foodmanagement.bean;

import java.util.List;

/**
 * Member counts of an area or office, as integer strings: [0] and [1] the two groups of employed
 * persons, [2] the others, [3] self-paid, [4] paid by the public purse, [5] all privileges.
 */
public class CountMsaUnitMemberBean {

    private String resultCd;
    private List<String> countList;

    public String getResultCd() {
        return resultCd;
    }

    public List<String> getCountList() {
        return countList;
    }
}
