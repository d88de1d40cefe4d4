/*
 * Receives Baidu location updates and keeps the latest latitude, longitude and city in static
 * fields that any code can read. Each accepted fix is forwarded to one optional callback and then
 * passed to the Baidu navigation map as the current position.
 */
package unnamed;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.struct.BNLocationData;

public class LocationListener extends BDAbstractLocationListener {

    private LocationCallback callback;
    /**
     * These are defaults read before the first fix arrives. Each GPS, network or offline fix
     * overwrites them; a failed request leaves them as they are.
     */
    public static String latitude="30.571593";
    public static String longitude="114.317569";
    public static String city="武汉";

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        int locType = bdLocation.getLocType();
        // Only GPS, network and offline fixes count. Any other type returns before the statics,
        // the callback or the map are touched.
        if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                && locType != BDLocation.TypeOffLineLocation) {
            return;
        }
        latitude=String.valueOf(bdLocation.getLatitude());
        longitude=String.valueOf(bdLocation.getLongitude());
        // If getCity returns null, String.valueOf stores the text "null".
        city=String.valueOf(bdLocation.getCity());
        if (callback != null) {
            callback.onLocation(bdLocation);
        }

        //将定位结果传给导航地图
        BNLocationData locationData = new BNLocationData.Builder()
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude())
                .accuracy(bdLocation.getRadius())
                .speed(bdLocation.getSpeed())
                .altitude((int)bdLocation.getAltitude())
                .build();
        // The map gets the fix built above, with altitude truncated to an int; for example, 35.8
        // becomes 35.
        BaiduNaviManagerFactory.getMapManager().setMyLocationData(locationData);
    }

    /**
     * Only one callback is kept. A new one replaces the old, and null stops forwarding.
     */
    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public interface LocationCallback {
        void onLocation(BDLocation bdLocation);
    }
}
