// Stand-in for the location SDK's fix (a device reading): position, accuracy, speed, altitude and city; type 61 (a GPS fix).
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float speed;
    private final double altitude;
    private final String city;

    BDLocation(double latitude, double longitude, float radius, float speed, double altitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.speed = speed;
        this.altitude = altitude;
        this.city = city;
    }

    public int getLocType() {
        return 61;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public float getRadius() {
        return radius;
    }

    public float getSpeed() {
        return speed;
    }

    public double getAltitude() {
        return altitude;
    }
}
