/*
 * Visibility helpers that ignore null views, plus a dp-to-pixel conversion.
 */
package com.melnodex.library.utils;

import android.content.res.Resources;
import android.view.View;

public class SDViewUtil {

    public static void setGone(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void setVisible(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /** dp 换算成像素，按屏幕密度 */
    public static int dp2px(float dp) {
        // Uses the system display density and adds 0.5 before truncating, to round: 3 dp at
        // density 1.5 is 4.5 + 0.5, which gives 5 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
