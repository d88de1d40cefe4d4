/*
 * A read-only bound account row. getType tells the two kinds apart, and any other type string, or
 * null when absent, matches neither kind.
 */
package com.alletor.mvp.model.entity;

/**
 * @category 已绑定的账号
 */
public class BinDingAccountBean {
    private int id;
    /**
     * "ali" for an Alipay account, "union" for a bank card.
     */
    private String type;
    private String account;
    private String name;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }
}
