// Stand-in for the gzuliyujiang WheelPicker listener used by this project's option picks.
package com.github.gzuliyujiang.wheelpicker.contract;

/** Receives the index and the item an option picker confirmed. */
public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
