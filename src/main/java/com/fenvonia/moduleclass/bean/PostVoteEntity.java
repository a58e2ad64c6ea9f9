/*
 * Read-only reply to casting a vote, carrying only a result code and a message, both set only by
 * reflection.
 */
package com.fenvonia.moduleclass.bean;

/**
 * 功能：投票返回实体
 */
public class PostVoteEntity {
    /** 结果码："00"成功，"91"需重新登录 */
    private String resultCd;
    /** 结果信息 */
    private String resultMsg;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
