// Stand-in for the navigation engine's guidance screen: a plain view naming the planned route; back ends guidance.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class IBNRouteGuideManager {

    private OnNavigationListener listener;

    public View onCreate(Activity activity, OnNavigationListener listener) {
        this.listener = listener;
        TextView view = new TextView(activity);
        view.setGravity(Gravity.CENTER);
        BNRoutePlanNode start = BaiduNaviManagerFactory.getRoutePlanManager().start;
        BNRoutePlanNode end = BaiduNaviManagerFactory.getRoutePlanManager().end;
        if (start != null && end != null) {
            view.setText(start.latitude + "," + start.longitude + " → " + end.latitude + "," + end.longitude);
        }
        return view;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * isNeedDialog is ignored, so back always ends guidance at once, whereas the engine can ask
     * for confirmation first.
     */
    public void onBackPressed(boolean isLandscape, boolean isNeedDialog) {
        forceQuitNaviWithoutDialog();
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** Ends the guidance session: the guide screen's listener is let go. */
    public void onDestroy(boolean isNeedUnInit) {
        listener = null;
    }

    public void forceQuitNaviWithoutDialog() {
        if (listener != null) {
            OnNavigationListener ending = listener;
            listener = null;
            ending.onNaviGuideEnd();
        }
    }

    public interface OnNavigationListener {
        void onNaviGuideEnd();

        void notifyOtherAction(int actionType, int arg1, int arg2, Object obj);
    }
}
