/*
 * A read-only user profile: id, user and nick names, mobile, avatar string, sex code, and an
 * address split into province, city, area and street. With getters only, anything the data omits
 * stays null, or 0 for id and sex; a missing sex therefore reads 0 and counts as not filled.
 */
package com.alletor.mvp.model.entity;

/**
 * @category 用户信息
 */
public class UserIDBean {
    private int id;
    private String userName;
    private String nickName;
    private String mobile;
    private String headPortrait;
    /**
     * 1 is male, 2 is female; any other value means not filled.
     */
    private int sex;
    private String province;
    private String city;
    private String area;
    private String address;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }
}
