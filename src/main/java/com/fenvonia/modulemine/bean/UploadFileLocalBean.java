package com.fenvonia.modulemine.bean;

/**
 * Reply of uploadFileLocal: the URL the uploaded file is served at.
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
