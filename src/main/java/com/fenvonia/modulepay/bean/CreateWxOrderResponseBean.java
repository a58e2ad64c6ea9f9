/*
 * Holds the parsed reply of creating a WeChat Pay order: ResultBean supplies the common fields and
 * result carries the nested values for WeChat's pay request.
 */
package com.fenvonia.modulepay.bean;

import com.yh.librarycommon.bean.ResultBean;

/**
 * A created WeChat Pay order: result holds the fields of WeChat's pay request.
 */
public class CreateWxOrderResponseBean extends ResultBean {
    /**
     * Null when the reply has no pay request, since nothing initialises it.
     */
    private PayBean result;

    public PayBean getResult() {
        return result;
    }

    /**
     * sign is the server's signature over the other values, so changing any of them on the client
     * makes the pay request fail its check.
     */
    public static class PayBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
