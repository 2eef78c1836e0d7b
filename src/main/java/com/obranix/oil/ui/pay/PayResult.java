/*
 * Wraps the map from Alipay's PayTask.payV2, keeping its resultStatus and result strings;
 * ReceiveOilActivity compares the status with "9000".
 */
package com.obranix.oil.ui.pay;

import java.util.Map;

/** The map that Alipay's PayTask.payV2 returns. */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        // A missing key leaves its field null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
