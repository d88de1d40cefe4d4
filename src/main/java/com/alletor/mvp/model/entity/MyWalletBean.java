/*
 * Carries one account transaction record as private fields, each with a plain getter and setter.
 * Nothing here computes, validates or converts a value, so callers get back exactly what was set.
 */
package com.alletor.mvp.model.entity;

/**
 * @category 用户账户交易明细响应体
 */
public class MyWalletBean {
    /**
     * number, tradeAccount and goodsOrderNumber are kept as Strings, so leading zeros or letters
     * in them survive unchanged.
     */
    private String number;
    private String tradeAccount;
    /**
     * amount is a double; summing many records can pick up floating point rounding, for example
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double amount;
    private String receiptType;
    /**
     * createTime and updateTime are raw Strings and nothing in this class parses them, so
     * comparing two of them compares text, not time.
     */
    private String createTime;
    private String goodsOrderNumber;
    private String updateTime;
    /**
     * id is an int while userId is a String, so the two cannot be compared without a conversion.
     */
    private int id;
    private String type;
    private String userId;
    private String goodsDescription;
    private String paymentType;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoodsOrderNumber(String goodsOrderNumber) {
        this.goodsOrderNumber = goodsOrderNumber;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getNumber() {
        return number;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public double getAmount() {
        return amount;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsOrderNumber() {
        return goodsOrderNumber;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public String getPaymentType() {
        return paymentType;
    }
}
