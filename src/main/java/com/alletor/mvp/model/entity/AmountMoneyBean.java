/*
 * Holds one account's money figures and pay-password state as plain fields, each with a getter and
 * setter, and has no logic of its own. AllowPresenter.loadAmountMoney receives it inside BaseBean
 * and passes getData() straight to the view's showAmount.
 */
package com.alletor.mvp.model.entity;

/**
 * @category 账户金额
 */
public class AmountMoneyBean {
    /**
     * assets and balance are doubles, so decimal amounts are stored in binary floating point and
     * may not be exact.
     */
    private double assets;
    private double balance;
    private String id;
    private String userId;
    private String payPassword;
    /**
     * No setter checks its input; errorCount and status accept any int, including negative values.
     */
    private int errorCount;
    private boolean payPasswordSetting;
    private int status;

    public void setAssets(double assets) {
        this.assets = assets;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setPayPasswordSetting(boolean payPasswordSetting) {
        this.payPasswordSetting = payPasswordSetting;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getAssets() {
        return assets;
    }

    public double getBalance() {
        return balance;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public boolean isPayPasswordSetting() {
        return payPasswordSetting;
    }

    public int getStatus() {
        return status;
    }
}
