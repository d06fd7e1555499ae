/*
 * Tells whether any location source is on by asking the system LocationManager about the GPS and
 * network providers.
 */
package com.melnodex.live.utils;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtil {

    /** GPS 或网络定位有一个开着就返回 true */
    public static boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without a location service, the answer is off.
        if (lm == null) {
            return false;
        }
        // The network provider is checked only when GPS is off.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
