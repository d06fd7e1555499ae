// Stand-in for the gzuliyujiang WheelPicker listener used by this project's date-time picks.
package com.github.gzuliyujiang.wheelpicker.contract;

/** Receives the date and time a date-time picker confirmed. Month is 1-based. */
public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
