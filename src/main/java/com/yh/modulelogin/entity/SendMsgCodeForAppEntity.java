package com.yh.modulelogin.entity;

/**
 * Asks for an SMS code to register with: the phone, the terminal type and the image code read.
 */
public class SendMsgCodeForAppEntity {
    private String username;
    private String terminalType;
    private String imgCaptcha;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setImgCaptcha(String imgCaptcha) {
        this.imgCaptcha = imgCaptcha;
    }
}
