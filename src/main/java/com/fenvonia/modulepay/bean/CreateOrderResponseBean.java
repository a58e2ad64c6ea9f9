package com.fenvonia.modulepay.bean;

import com.yh.librarycommon.bean.ResultBean;

/**
 * A created Alipay order: result is the order string handed to Alipay.
 */
public class CreateOrderResponseBean extends ResultBean {
    private String result;

    public String getResult() {
        return result;
    }
}
