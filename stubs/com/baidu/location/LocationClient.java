// Stand-in for the location SDK's client (a device): start() delivers one fix (Wuhan, the app's default position) on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable deliverFix = new Runnable() {
        @Override
        public void run() {
            BDLocation location = new BDLocation(61, 30.571593, 114.317569, "武汉");
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        handler.post(deliverFix);
    }

    public void stop() {
        handler.removeCallbacks(deliverFix);
    }
}
