// Stand-in for the location SDK's client (a device): start() reads the device's last known GPS (else network) fix from
// Android's LocationManager and its city from android.location.Geocoder, and delivers it on the main thread; with no fix
// it delivers a failed one (type 62), as the SDK does.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final LocationManager locationManager;
    private final Geocoder geocoder;
    private final Runnable deliverFix = new Runnable() {
        @Override
        public void run() {
            Location fix = lastKnown(LocationManager.GPS_PROVIDER);
            if (fix == null) {
                fix = lastKnown(LocationManager.NETWORK_PROVIDER);
            }
            // Even a fix from the network provider is typed 61 here, whereas the SDK reports
            // network fixes as 161.
            BDLocation location = fix == null
                    ? new BDLocation(BDLocation.TypeCriteriaException, Double.MIN_VALUE, Double.MIN_VALUE, 0, 0, 0, null)
                    : new BDLocation(BDLocation.TypeGpsLocation, fix.getLatitude(), fix.getLongitude(), fix.getAccuracy(),
                    fix.getSpeed(), fix.getAltitude(), city(fix));
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(context);
    }

    private Location lastKnown(String provider) {
        try {
            return locationManager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private String city(Location fix) {
        try {
            List<Address> addresses = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getLocality();
        } catch (Exception e) {
            return null;
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /**
     * The option is ignored in this stub, unlike the SDK, which applies its mode, scan span and
     * coordinate type; fixes here stay in the device's own coordinates.
     */
    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        handler.post(deliverFix);
    }

    public void stop() {
        handler.removeCallbacks(deliverFix);
    }
}
