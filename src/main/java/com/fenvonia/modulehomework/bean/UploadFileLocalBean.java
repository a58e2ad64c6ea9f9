package com.fenvonia.modulehomework.bean;

/**
 * Reply to an upload: the result code and the address the stored file is served from.
 */
public class UploadFileLocalBean {

    private String resultCd;
    private String url;

    public String getResultCd() {
        return resultCd;
    }

    public String getUrl() {
        return url;
    }
}
