/*
 * Turns a JSON pay order string into a WeChat PayReq by copying six required fields and choosing
 * the signature. A sign present in the JSON is always used as it is. Without one, the request is
 * signed locally with WxPayManager.config.apiKey, but only when WxPayManager.initialized is true.
 */
package unnamed;

import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;

/**
 * Reads a WeChat pay order string: JSON with appid, partnerid, prepayid, package, noncestr,
 * timestamp and, optionally, sign.
 */
public class PayRequestParser {

    /** Returns null when the order string is not such JSON. */
    public static PayReq parse(String orderStr) {
        try {
            JSONObject json = new JSONObject(orderStr);
            PayReq req = new PayReq();
            // getString throws JSONException on a missing key, so any absent required field makes
            // parse return null.
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.packageValue = json.getString("package");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            // Because || binds tighter than ?:, the local signature is computed only when the JSON
            // has no sign and WxPayManager is initialized. Otherwise optString supplies the value.
            req.sign = json.has("sign") || !WxPayManager.initialized ? json.optString("sign") : sign(req, WxPayManager.config.apiKey);
            return req;
        } catch (JSONException e) {
            return null;
        }
    }

    /** WeChat's pay signature: MD5 of the fields in key order followed by the API key, as upper-case hex. */
    private static String sign(PayReq req, String apiKey) {
        String text = "appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue
                + "&partnerid=" + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp
                + "&key=" + apiKey;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                // %02X on a byte prints two digits of its unsigned value, so -1 gives FF and the
                // result is always 32 characters.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
