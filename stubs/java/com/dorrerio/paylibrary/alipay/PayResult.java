// Stand-in for the author's pay module: reads the Alipay result map.
package com.dorrerio.paylibrary.alipay;

import java.util.Map;

public class PayResult {

    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    /** "9000" paid, "8000" being confirmed, anything else not paid. */
    public String getResultStatus() {
        return resultStatus;
    }
}
