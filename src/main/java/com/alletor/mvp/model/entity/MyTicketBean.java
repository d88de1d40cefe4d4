/*
 * A read-only ticket holding only its type code; an absent type reads 0.
 */
package com.alletor.mvp.model.entity;

/**
 * @category 我的洗车券
 */
public class MyTicketBean {
    /**
     * 2 is a gift ticket.
     */
    private int type;

    public int getType() {
        return type;
    }
}
