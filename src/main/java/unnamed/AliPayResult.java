/*
 * Keeps only the resultStatus entry of the map that payV2 returns.
 */
package unnamed;

import java.util.Map;

/**
 * The answer of an Alipay payment: resultStatus 9000 paid, 8000 being confirmed, 6001 cancelled,
 * anything else failed.
 */
public class AliPayResult {

    private final String resultStatus;

    public AliPayResult(Map<String, String> result) {
        // A missing key leaves the field null, which AliPayManager treats as a failure.
        this.resultStatus = result.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
