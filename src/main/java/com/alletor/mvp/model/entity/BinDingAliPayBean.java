/*
 * A read-only bound account with id, account string and holder name; it has getters only, so
 * absent fields stay null or 0.
 */
package com.alletor.mvp.model.entity;

/**
 * @category 已绑定的支付宝账号
 */
public class BinDingAliPayBean {
    private int id;
    private String account;
    private String accountName;

    public int getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountName() {
        return accountName;
    }
}
