/*
 * Holds the identifiers returned when a payment order is created. AllowPresenter.createPayOrder
 * hands orderStr to the chosen payment SDK and keeps orderNumber to confirm the payment afterwards
 * through checkPayStatus.
 */
package com.alletor.mvp.model.entity;

/**
 * @category 生成业务订单
 */
public class OrderBean {
    private String tradeNumber;
    private String orderStr;
    private String orderNumber;

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
