// Stand-in for the Baidu location SDK's request options used by this project's map screens.
// The plain stand-in client only reads the coordinate type; the rest is kept as set.
package com.baidu.location;

/**
 * Options of a {@link LocationClient}. Has Java-style setters and, for Kotlin property access,
 * getter/setter pairs (locationMode, coorType, scanSpan, isOpenGps, isLocationNotify,
 * isNeedAddress, isNeedNewVersionRgc).
 */
public class LocationClientOption {

    /** Positioning strategy. */
    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean openGps;
    private boolean locationNotify;
    private boolean needAddress;
    private boolean needNewVersionRgc = true;
    private boolean needLocationDescribe;
    private boolean needLocationPoiList;
    private boolean needAltitude;
    private boolean needDeviceDirect;
    private boolean ignoreKillProcess = true;
    private boolean ignoreCacheException;
    private boolean openGnss;
    private boolean autoNotify;
    private int autoNotifyMinTimeInterval;
    private int autoNotifyMinDistance;
    private int autoNotifyLocSensitivity;
    private int wifiCacheTimeOut;
    private boolean enableSimulateGps;

    public LocationClientOption() {
    }

    public LocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(LocationMode mode) { this.locationMode = mode; }

    /** Coordinate system of the fixes: "gcj02" (default), "bd09ll" or "bd09". */
    public String getCoorType() { return coorType; }
    public void setCoorType(String coorType) { this.coorType = coorType; }

    /** Interval between fixes in ms; 0 asks for a single fix. */
    public int getScanSpan() { return scanSpan; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }

    public boolean isOpenGps() { return openGps; }
    public void setOpenGps(boolean openGps) { this.openGps = openGps; }

    public boolean isLocationNotify() { return locationNotify; }
    public void setLocationNotify(boolean locationNotify) { this.locationNotify = locationNotify; }

    public boolean isNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean needAddress) { this.needAddress = needAddress; }
    public void setIsNeedAddress(boolean needAddress) { this.needAddress = needAddress; }

    public boolean isNeedNewVersionRgc() { return needNewVersionRgc; }
    public void setNeedNewVersionRgc(boolean need) { this.needNewVersionRgc = need; }

    public void setIsNeedLocationDescribe(boolean need) { this.needLocationDescribe = need; }
    public void setIsNeedLocationPoiList(boolean need) { this.needLocationPoiList = need; }
    public void setIsNeedAltitude(boolean need) { this.needAltitude = need; }
    public void setNeedDeviceDirect(boolean need) { this.needDeviceDirect = need; }
    public void setIgnoreKillProcess(boolean ignore) { this.ignoreKillProcess = ignore; }
    public void SetIgnoreCacheException(boolean ignore) { this.ignoreCacheException = ignore; }
    public void setOpenGnss(boolean open) { this.openGnss = open; }

    /** Turns on notify-on-change with the default thresholds. */
    public void setOpenAutoNotifyMode() {
        this.autoNotify = true;
    }

    /** Turns on notify-on-change with the given minimum interval (ms), distance (m) and sensitivity. */
    public void setOpenAutoNotifyMode(int minTimeInterval, int minDistance, int locSensitivity) {
        this.autoNotify = true;
        this.autoNotifyMinTimeInterval = minTimeInterval;
        this.autoNotifyMinDistance = minDistance;
        this.autoNotifyLocSensitivity = locSensitivity;
    }

    public void setWifiCacheTimeOut(int timeOutMs) { this.wifiCacheTimeOut = timeOutMs; }
    public void setEnableSimulateGps(boolean enable) { this.enableSimulateGps = enable; }
}
