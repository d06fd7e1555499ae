// Stand-in for the Baidu location SDK's listener base class used by this project's map screens.
package com.baidu.location;

/** Receives fixes from a {@link LocationClient}. Only onReceiveLocation is ever called here. */
public abstract class BDAbstractLocationListener {

    public BDAbstractLocationListener() {
    }

    /** A new fix, delivered on the main thread. */
    public abstract void onReceiveLocation(BDLocation location);

    /** Hotspot information; never reported by the stand-in. */
    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }

    /** Diagnosis of a failed fix; never reported by the stand-in. */
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }

    /** Fix as a string; never reported by the stand-in. */
    public void onReceiveLocString(String locString) {
    }

    /** Dead-reckoning fix; never reported by the stand-in. */
    public void onReceiveVdrLocation(BDLocation location) {
    }
}
