// Stand-in for the Baidu location SDK's fix. This is a plain stand-in for a location service:
// LocationClient fills it from system properties.
package com.baidu.location;

/**
 * One location result. Location type 161 is a network fix, 61 a GPS fix, 66 an offline fix; 62
 * means locating failed.
 */
public class BDLocation {
    /** Result code of a successful GPS fix. */
    public static final int TypeGpsLocation = 61;
    /** Result code of a successful network fix. */
    public static final int TypeNetWorkLocation = 161;
    /** Result code of a successful offline fix. */
    public static final int TypeOffLineLocation = 66;
    /** Result code when no position could be determined. */
    public static final int TypeCriteriaException = 62;

    double latitude;
    double longitude;
    float radius;
    String coorType;
    int locType = TypeCriteriaException;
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
