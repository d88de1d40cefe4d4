/*
 * A generic response envelope. isSuccess looks only at the code: code 500 gives false whatever
 * data holds, and an absent code stays 0, which is also false.
 */
package com.alletor.mvp.model.entity;

/**
 * 接口统一返回格式 {code, message, data}, code 为 200 表示成功
 */
public class BaseBean<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
