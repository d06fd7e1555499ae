// Stand-in for the Baidu location SDK's fix. This is a plain stand-in for a location service:
// LocationClient fills it from system properties.
package com.baidu.location;

/** One location result. Location type 161 is a network fix; 62 means locating failed. */
public class BDLocation {
    /** Result code of a successful network fix. */
    static final int TYPE_NETWORK_LOCATION = 161;
    /** Result code when no position could be determined. */
    static final int TYPE_CRITERIA_EXCEPTION = 62;

    double latitude;
    double longitude;
    float radius;
    String coorType;
    int locType = TYPE_CRITERIA_EXCEPTION;
    String city;
    String province;
    String address;

    public BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    /** Coordinate system of latitude/longitude, e.g. "bd09ll". */
    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    /** Never null; its {@code address} field is null when there is no address. */
    public Address getAddress() {
        return new Address(address);
    }
}
