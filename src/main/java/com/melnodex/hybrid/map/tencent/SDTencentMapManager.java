package com.melnodex.hybrid.map.tencent;

/**
 * Stand-in for the Tencent location service, which is not part of this build: it only holds the
 * last known position, 0/0 until one is set.
 */
public class SDTencentMapManager {

    private static SDTencentMapManager instance;

    private double latitude;
    private double longitude;

    public static synchronized SDTencentMapManager getInstance() {
        if (instance == null) {
            instance = new SDTencentMapManager();
        }
        return instance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
