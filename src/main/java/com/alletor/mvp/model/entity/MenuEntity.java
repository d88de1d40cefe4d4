/*
 * An immutable menu item built through its constructor. iconName and state are stored but have no
 * getters, so outside code can read only id, title and sort.
 */
package com.alletor.mvp.model.entity;

/**
 * 首页菜单项: icon drawable, title, icon name, sort order and state.
 */
public class MenuEntity {
    private int id;
    private String title;
    private String iconName;
    private String sort;
    private String state;

    public MenuEntity(int id, String title, String iconName, String sort, String state) {
        this.id = id;
        this.title = title;
        this.iconName = iconName;
        this.sort = sort;
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSort() {
        return sort;
    }
}
