/*
 * Holds the details returned when a withdrawal is verified, with the same fields as ReFundBean:
 * amount, target account, status ints and a list of ActivitysEntity steps. It implements
 * Serializable, so it can be written into an Intent extra or a Bundle.
 * AllowPresenter.submitWithdraw receives it inside BaseBean but acts only on the arrival of a
 * response.
 */
package com.alletor.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @category 提现反馈信息
 */
public class WithdrawVerifyBean implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class structure. Adding,
     * removing or retyping a field changes that value, and copies serialized earlier then fail to
     * read.
     */
    private int depositId;
    private double amount;
    private String accountName;
    private String accountType;
    private String account;
    private String description;
    private String accountTypeName;
    private int userId;
    private String number;
    /**
     * Serializing this object also serializes the list. The runtime List implementation and every
     * element in it must be Serializable, or writeObject throws NotSerializableException.
     */
    private List<ActivitysEntity> activitys;
    /**
     * finish and id read as 0 until they are set, so 0 is also what a value that was never
     * assigned looks like.
     */
    private int finish;
    private int id;
    private String businessType;

    /**
     * ActivitysEntity is an inner class and carries a hidden reference to its enclosing
     * WithdrawVerifyBean. Serializing an entity on its own therefore also writes that enclosing
     * object.
     */
    public class ActivitysEntity implements Serializable{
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
