// Stand-in for the navigation engine's factory: one instance of each manager; route planning reports start, success and ready to the caller's handler.
package com.baidu.navisdk.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.baidu.navisdk.adapter.struct.BNLocationData;

import java.util.List;

public class BaiduNaviManagerFactory {

    private static final IBaiduNaviManager NAVI_MANAGER = new IBaiduNaviManager();
    private static final IBNRouteGuideManager ROUTE_GUIDE_MANAGER = new IBNRouteGuideManager();
    private static final RoutePlanManager ROUTE_PLAN_MANAGER = new RoutePlanManager();
    private static final TTSManager TTS_MANAGER = new TTSManager();
    private static final CommonSettingManager COMMON_SETTING_MANAGER = new CommonSettingManager();
    private static final MapManager MAP_MANAGER = new MapManager();

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI_MANAGER;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return ROUTE_GUIDE_MANAGER;
    }

    public static RoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN_MANAGER;
    }

    public static TTSManager getTTSManager() {
        return TTS_MANAGER;
    }

    public static CommonSettingManager getCommonSettingManager() {
        return COMMON_SETTING_MANAGER;
    }

    public static MapManager getMapManager() {
        return MAP_MANAGER;
    }

    public static class RoutePlanManager {
        BNRoutePlanNode start;
        BNRoutePlanNode end;

        /** Posts 1000 (planning), then 1002 (planned) and 8000 (ready to guide), or 1003 without a start and an end. */
        public void routeplanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
            handler.sendEmptyMessage(1000);
            if (nodes.size() < 2) {
                handler.sendEmptyMessage(1003);
                return;
            }
            start = nodes.get(0);
            end = nodes.get(nodes.size() - 1);
            handler.sendEmptyMessage(1002);
            handler.sendEmptyMessage(8000);
        }
    }

    public static class TTSManager {
        /**
         * Voice guidance is never set up in this stub; the engine prepares its speech here.
         */
        public void initTTS(Context context, String path, String appFolderName, String appId) {
        }
    }

    public static class CommonSettingManager {
        public void setCarNum(Context context, String carNum) {
        }
    }

    public static class MapManager {
        /**
         * The position is discarded in this stub, whereas the engine shows it on its map.
         */
        public void setMyLocationData(BNLocationData locationData) {
        }
    }
}
