/*
 * A read-only notice that holds only a title, which is null when absent.
 */
package com.alletor.mvp.model.entity;

/**
 * 公告
 */
public class BulletinBoardBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
