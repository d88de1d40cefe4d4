/*
 * Hashes text into a fixed-length hex string. encrypt keeps no state and calls nothing else in
 * this code.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 提交前对密码等敏感字段做的转换: UTF-8 文字的 SHA-256, 小写十六进制
 */
public class CryptoUtils {

    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Negative bytes are formatted as unsigned, so each byte adds exactly two
                // characters and every result is 64 characters long.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
