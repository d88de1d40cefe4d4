/*
 * An unchecked exception that carries a server error code and an extra count alongside its
 * message; all three are fixed at construction.
 */
package com.alletor.app;

/**
 * 服务器返回的业务错误 (code 不为 200), errorCount 为剩余次数等附加计数, 无则为 -1
 */
public class ResultException extends RuntimeException {
    private final int code;
    private final int errorCount;

    public ResultException(int code, String message, int errorCount) {
        super(message);
        this.code = code;
        this.errorCount = errorCount;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCount() {
        return errorCount;
    }
}
