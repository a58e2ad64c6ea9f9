package com.fenvonia.modulepay.alipay;

import java.util.Map;

/**
 * Alipay's answer to payV2: resultStatus ("9000" is paid) and the result text.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
