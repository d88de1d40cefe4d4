/*
 * A plain GridView with only the inflation constructor, so it is created from XML layouts.
 */
package com.alletor.mvp.ui.widget.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 首页菜单的网格
 */
public class HomeGridView extends GridView {

    public HomeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
