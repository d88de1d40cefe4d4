/*
 * A read-only deposit row: id, refundId, a double price, a name, a type code, and flags for paid,
 * refund in progress and first. With getters only, absent flags read false and absent numbers read
 * 0, so a missing type is never the refundable 1.
 */
package com.alletor.mvp.model.entity;

/**
 * @category 押金
 */
public class DepositListBean {
    private int id;
    private int refundId;
    private boolean pay;
    private boolean refunding;
    private boolean first;
    private double price;
    private String name;
    /**
     * 1 is a refundable deposit.
     */
    private int type;

    public int getId() {
        return id;
    }

    public int getRefundId() {
        return refundId;
    }

    public boolean isPay() {
        return pay;
    }

    public boolean isRefunding() {
        return refunding;
    }

    public boolean isFirst() {
        return first;
    }

    public double getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
