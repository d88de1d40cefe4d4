/*
 * A single whole-string regular expression decides validity, and a null password is rejected
 * before it runs.
 */
package unnamed;

/**
 * 登录密码规则: 6-16 位, 同时含字母和数字
 */
public class PasswordValidator {

    public static boolean isValid(String password) {
        // matches() must cover the whole string, so "abc123!" fails on the symbol, while "abc123"
        // passes because it has a letter and a digit.
        return password != null && password.matches("(?=.*\\d)(?=.*[a-zA-Z])[a-zA-Z\\d]{6,16}");
    }
}
