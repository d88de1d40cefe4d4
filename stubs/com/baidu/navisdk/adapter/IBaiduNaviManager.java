// Stand-in for the navigation engine's manager: init succeeds at once and marks the engine ready.
package com.baidu.navisdk.adapter;

import android.content.Context;

public class IBaiduNaviManager {

    private boolean inited;

    public boolean isInited() {
        return inited;
    }

    /**
     * Never calls onAuthResult or initFailed, unlike the engine, which checks the key and can
     * fail.
     */
    public void init(Context context, String sdcardPath, String folderName, INaviInitListener listener) {
        listener.initStart();
        inited = true;
        listener.initSuccess();
    }

    public void enableOutLog(boolean enable) {
    }

    public void externalLocation(boolean external) {
    }

    public interface INaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed(int status);
    }
}
