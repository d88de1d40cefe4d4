/*
 * A read-only bank card record. With no setters, any field missing from the source keeps its Java
 * default of 0 or null. UnbindBankCardActivity reads it back from the intent and passes its id to
 * unbindCard.
 */
package com.alletor.mvp.model.entity;

import java.io.Serializable;

/**
 * @category 银行卡信息
 * Serializable, since it travels as the "bank_bean" extra.
 */
public class BankMessageBean implements Serializable {
    private int id;
    /**
     * Bank name.
     */
    private String name;
    /**
     * Card holder.
     */
    private String accountName;
    /**
     * Card number.
     */
    private String account;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccount() {
        return account;
    }
}
