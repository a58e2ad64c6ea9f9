package com.yh.modulelogin.bean;

/**
 * The image code: result is the Base64 of the image.
 */
public class GetIdentifyCodeBean {
    private String result;

    public String getResult() {
        return result;
    }
}
