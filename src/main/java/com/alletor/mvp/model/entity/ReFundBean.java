/*
 * Describes one refund record: the amount, the target account and its type, status ints, and an
 * ordered list of ActivitysEntity steps, each with a time, name, business number and description.
 * Every member is a plain getter or setter with no validation. Its fields match WithdrawVerifyBean
 * name for name, but unlike that class it does not implement Serializable.
 */
package com.alletor.mvp.model.entity;

import java.util.List;

/**
 * @category 退款记录详情
 */
public class ReFundBean {
    private int depositId;
    /**
     * amount is a double, so fractional amounts are held in binary floating point.
     */
    private double amount;
    private String accountName;
    private String accountType;
    private String account;
    private String description;
    private String accountTypeName;
    private int userId;
    private String number;
    /**
     * setActivitys stores the caller's list reference and getActivitys returns that same
     * reference, so a change made through either side is seen by both; the field is null until it
     * is set.
     */
    private List<ActivitysEntity> activitys;
    private int finish;
    private int id;
    /**
     * businessType and accountType are free Strings; no set of allowed values is checked here.
     */
    private String businessType;

    /**
     * ActivitysEntity is an inner class, not a static nested one. Each instance holds a reference
     * to an enclosing ReFundBean and can only be constructed through one, as in refund.new
     * ActivitysEntity().
     */
    public class ActivitysEntity {

        /**
         * createTime is a String, so entries keep their list order and are not sorted by time
         * here.
         */
        private String createTime;
        private String activityName;
        private String businessNumber;
        private String activityDescription;

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setBusinessNumber(String businessNumber) {
            this.businessNumber = businessNumber;
        }

        public void setActivityDescription(String activityDescription) {
            this.activityDescription = activityDescription;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getBusinessNumber() {
            return businessNumber;
        }

        public String getActivityDescription() {
            return activityDescription;
        }
    }

    public void setDepositId(int depositId) {
        this.depositId = depositId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setActivitys(List<ActivitysEntity> activitys) {
        this.activitys = activitys;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getDepositId() {
        return depositId;
    }

    public double getAmount() {
        return amount;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getDescription() {
        return description;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }

    public int getUserId() {
        return userId;
    }

    public String getNumber() {
        return number;
    }

    public List<ActivitysEntity> getActivitys() {
        return activitys;
    }

    public int getFinish() {
        return finish;
    }

    public int getId() {
        return id;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getAccount() {
        return account;
    }
}
