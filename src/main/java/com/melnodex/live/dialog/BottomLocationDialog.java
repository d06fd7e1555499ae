/*
 * The content is built in code: three map rows carry codes 0, 1 and 2, and the cancel row carries
 * -1. A tap dismisses the dialog, then passes the row's code to navigate. navigate checks through
 * MapUtil that the chosen app is installed and hands it the LocationMap's start and destination
 * coordinates and names. showBottom places the window before showing it.
 */
package com.melnodex.live.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melnodex.live.shoppingmall.bean.LocationMap;
import com.melnodex.live.utils.MapUtil;

/**
 * Bottom sheet that navigates from the start point of the LocationMap to its destination with the
 * map app chosen: Gaode, Baidu or Tencent (a toast when that app is not installed).
 */
public class BottomLocationDialog extends Dialog {

    private final Activity activity;
    private final LocationMap map;

    public BottomLocationDialog(Activity activity, LocationMap map) {
        super(activity);
        this.activity = activity;
        this.map = map;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // The int is the code navigate compares against, not a list position.
        root.addView(item("高德地图", 0));
        root.addView(item("百度地图", 1));
        root.addView(item("腾讯地图", 2));
        TextView cancel = item("取消", -1);
        root.addView(cancel);
        // Android requires window features to be requested before content is set, so this call
        // must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
    }

    /** Shows the sheet at the bottom of the screen, full width. */
    public void showBottom() {
        Window window = getWindow();
        // When there is no window, the dialog is still shown, but with default placement.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }

    private TextView item(String text, int app) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        // 14 dp is converted to pixels; at density 3 that is 42 px of padding on each side.
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(v -> {
            // The sheet closes before navigation, so it is gone whether a map opens or the toast
            // appears.
            dismiss();
            navigate(app);
        });
        return tv;
    }

    private void navigate(int app) {
        // If code 0 is chosen but Gaode is missing, the 1 and 2 tests fail and app >= 0 holds, so
        // the toast is shown.
        if (app == 0 && MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi(activity, map.getSlat(), map.getSlon(), map.getSname(), map.getDlat(), map.getDlon(), map.getDname());
        } else if (app == 1 && MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(activity, map.getSlat(), map.getSlon(), map.getSname(), map.getDlat(), map.getDlon(), map.getDname());
        } else if (app == 2 && MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(activity, map.getSlat(), map.getSlon(), map.getSname(), map.getDlat(), map.getDlon(), map.getDname());
        } else if (app >= 0) {
            Toast.makeText(activity, "您还没有安装该地图", Toast.LENGTH_SHORT).show();
        }
    }
}
