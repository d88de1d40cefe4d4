/*
 * Two independent helpers: formatPhone never validates, so any 11-character string gets masked.
 */
package unnamed;

/**
 * 手机号校验与显示
 */
public class PhoneFormatter {

    /**
     * 11 位, 以 1 开头
     */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * 隐藏中间四位: 13812345678 显示为 138****5678; 其他长度原样返回
     */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // substring(7) keeps characters 7 to 10, the last four.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
