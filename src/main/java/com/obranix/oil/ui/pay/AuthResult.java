/*
 * Splits Alipay's auth result string on "&" and keeps the value after "result_code=", with quotes
 * stripped when removeBrackets is true.
 */
package com.obranix.oil.ui.pay;

import java.util.Map;

/** Alipay's auth answer: resultStatus, and result_code taken from the "&"-joined result. */
public class AuthResult {
    private final String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        // The map must hold "result". If no part starts with "result_code=", resultCode stays
        // null, and a later match overwrites an earlier one. Example: a=1&result_code="ok" with
        // removeBrackets gives ok.
        for (String part : rawResult.get("result").split("&")) {
            if (part.startsWith("result_code=")) {
                resultCode = part.substring("result_code=".length());
                if (removeBrackets) resultCode = resultCode.replace("\"", "");
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
