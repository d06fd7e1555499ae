// Stand-in for the Baidu location SDK client used by this project's map screens. This is a plain
// stand-in for the location service: it reports a fix taken from system properties.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Each {@link #start()} posts one fix to every registered listener on the main thread. The fix
 * comes from the system properties {@code location.latitude}, {@code location.longitude},
 * {@code location.city}, {@code location.province} and {@code location.address}, read at
 * start(). With both coordinates set (as decimal numbers) the fix has locType 161; otherwise it
 * has locType 62 (failed), coordinates 0.0 and no city, province or address.
 * {@link #stop()} drops fixes not yet delivered.
 */
public class LocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    /** Bumped by stop(), so fixes posted before it are dropped. */
    private int session;

    /** The context is not used by the stand-in. */
    public LocationClient(Context context) {
    }

    /** Adds a listener; registering the same one twice has no further effect. */
    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Removes a listener; it gets no further fixes. */
    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    /** Requests one fix; it is posted to the main thread. */
    public void start() {
        started = true;
        final BDLocation fix = readFix();
        final int mySession = session;
        mainHandler.post(() -> {
            if (mySession != session) {
                return;
            }
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(fix);
            }
        });
    }

    public void stop() {
        started = false;
        session++;
    }

    public boolean isStarted() {
        return started;
    }

    private BDLocation readFix() {
        BDLocation loc = new BDLocation();
        loc.coorType = option.getCoorType();
        Double lat = parse(System.getProperty("location.latitude"));
        Double lng = parse(System.getProperty("location.longitude"));
        if (lat == null || lng == null) {
            loc.locType = BDLocation.TypeCriteriaException;
            return loc;
        }
        loc.locType = BDLocation.TypeNetWorkLocation;
        loc.latitude = lat;
        loc.longitude = lng;
        loc.city = System.getProperty("location.city");
        loc.province = System.getProperty("location.province");
        loc.address = System.getProperty("location.address");
        return loc;
    }

    private static Double parse(String s) {
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        try {
            return Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
