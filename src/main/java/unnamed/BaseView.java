/*
 * Only showMessage must be implemented; loading, launching and finishing default to doing nothing.
 */
package unnamed;

import android.content.Intent;

/**
 * 所有契约 View 的父接口
 */
public interface BaseView {
    void showMessage(String message);

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void launchActivity(Intent intent) {
    }

    default void killMyself() {
    }
}
