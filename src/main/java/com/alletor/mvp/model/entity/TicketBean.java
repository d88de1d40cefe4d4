/*
 * An immutable name and Drawable pair. The constructor keeps the given Drawable instance itself,
 * so it is shared with whoever else holds it.
 */
package com.alletor.mvp.model.entity;

import android.graphics.drawable.Drawable;

/**
 * @category 卡券入口 (名称 + 图标)
 */
public class TicketBean {
    private String name;
    private Drawable drawable;

    public TicketBean(String name, Drawable drawable) {
        this.name = name;
        this.drawable = drawable;
    }

    public String getName() {
        return name;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
