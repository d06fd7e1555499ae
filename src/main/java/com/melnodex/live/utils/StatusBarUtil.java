/*
 * Lets a screen's content draw beneath the status bar, tints the bar black at the given alpha, and
 * moves one chosen view down by the bar's height so it is not covered. The shift is recorded in a
 * tag on that view, so repeated calls on the same view add the margin only once.
 */
package com.melnodex.live.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：内容画到状态栏下面，状态栏为黑色半透明（alpha 0 为全透明），并把指定的顶部控件
 * 下移一个状态栏高度。
 */
public class StatusBarUtil {

    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and bar-background drawing is enabled so that
        // setStatusBarColor below takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lays content out under the status bar, and LAYOUT_STABLE keeps that
        // layout from jumping when bars change. OR keeps any flags already set.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The alpha runs from 0 to 255 over black. For example, 112 gives about 44% black.
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        if (needOffsetView != null) {
            // 标记已下移过，同一控件只移一次
            Object offset = needOffsetView.getTag(com.melnodex.live.R.id.status_bar_offset_tag);
            if (offset == null) {
                ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
                // Only views whose layout params carry margins are shifted. Others are still
                // tagged below, so later calls never shift them either.
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(activity);
                    needOffsetView.setLayoutParams(lp);
                }
                needOffsetView.setTag(com.melnodex.live.R.id.status_bar_offset_tag, true);
            }
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimen by name. If it is missing, the height is 0 and the view is
        // not moved.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
