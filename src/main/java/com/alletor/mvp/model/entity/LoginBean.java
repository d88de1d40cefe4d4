/*
 * A read-only login result holding the token string and a nested User with id, mobile, user name
 * and nick name. getUser returns null when the data has no user object, so callers must check it
 * before reading any user field.
 */
package com.alletor.mvp.model.entity;

/**
 * @category 登录结果
 */
public class LoginBean {
    private String token;
    private User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public static class User {
        private int id;
        private String mobile;
        private String userName;
        private String nickName;

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUserName() {
            return userName;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
