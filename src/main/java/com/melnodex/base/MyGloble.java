/*
 * Shared process-wide state and static helpers for the app's screens. The static fields hold the
 * current user, the page flags and the last located province and city; they can be read and
 * written from anywhere. The helpers cover toasts, today's date, version lookup, image loading
 * with Glide, banner setup, list and date-time pickers, map navigation, and drawing, saving and
 * sharing a bitmap. The save and share helpers get their path from imageFile, so fx finds only a
 * picture that saveBitmap stored under the same name earlier.
 */
package com.melnodex.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.melnodex.live.R;
import com.melnodex.live.model.App_userinfoActModel;
import com.melnodex.live.model.UserModel;
import com.melnodex.live.utils.MapUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 全局变量与常用方法：当前用户、接口状态码、提示、图片加载、轮播、选择器、保存/分享图片、导航。
 */
public class MyGloble {

    /** 接口成功的状态码 */
    public static final String Network_OK = "1";
    /** 登录失效时的状态码（error 为"用户未登陆,请先登陆."） */
    public static final String Network_Lose = "0";

    /**
     * A static field, so it is null until something assigns it, and it is shared by every screen
     * in the process.
     */
    public static UserModel userModel;
    public static App_userinfoActModel userinfoActModel;

    /** 登录页的隐私弹窗是否还要弹出 */
    public static boolean ifpopupWindow = true;
    /** 回到短视频页时是否继续播放 */
    public static boolean IsVideo = true;

    /** 最近一次定位得到的省、市 */
    private static String province = "";
    private static String city = "";

    /** 不为空返回 true */
    public static boolean isNotEmpty(String str) {
        // Only null and "" count as empty; a string of spaces such as " " returns true.
        return str != null && !"".equals(str);
    }

    public static void showMessage(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** 今天的日期，如 2024-05-01 */
    public static String GetTiMe() {
        // The pattern uses the device's default time zone, so near midnight the date follows the
        // phone's clock rather than a server's.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static void setProvince(String p) {
        province = p;
    }

    public static void setcity(String c) {
        city = c;
    }

    /** 定位需要的权限 */
    public static List<String> GetMapPermission() {
        // The asList result is copied into an ArrayList, so callers get a list they can add to or
        // remove from.
        return new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION));
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // A failed lookup and a missing versionName both give "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // A failed lookup gives 0, so 0 means that the version is unknown.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Any exception, such as the package not being found, becomes null, and the two callers above
     * turn that into "" or 0.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- 图片加载 ----

    /** url: an address, or a drawable id for a local picture */
    public static void Load_pictur(Context context, Object url, ImageView imageView) {
        // Glide accepts both a String address and an Integer resource id here. The same drawable
        // is used while loading and after a failure.
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()
                .placeholder(R.drawable.xr_ic_placeholder_image)
                .error(R.drawable.xr_ic_placeholder_image)).into(imageView);
    }

    /** 整图显示，不裁剪（活动弹窗的图） */
    public static void Load_pictur2(Context context, String url, ImageView imageView) {
        // No placeholder or error image is set, and fitCenter scales the whole picture to fit
        // inside the view.
        Glide.with(context).load(url).apply(new RequestOptions().fitCenter()).into(imageView);
    }

    /** 圆角图，radius 单位 dp */
    public static void Load_pictur_yj(Context context, String url, ImageView imageView, int radius) {
        // Converts dp to px and rounds to the nearest integer: 5 dp at density 1.5 gives 7.5 + 0.5
        // = 8 px.
        int px = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);
        // CenterCrop runs first, so the corners are cut on the cropped image. A radius that rounds
        // to 0 or less becomes 1 px, because RoundedCorners only accepts a positive radius.
        Glide.with(context).load(url).apply(new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(Math.max(px, 1)))
                .placeholder(R.drawable.xr_ic_placeholder_image)
                .error(R.drawable.xr_ic_placeholder_image)).into(imageView);
    }

    /** 圆形图（头像） */
    public static void Load_pictur_yuan(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()
                .placeholder(R.drawable.xr_ic_placeholder_image)
                .error(R.drawable.xr_ic_placeholder_image)).into(imageView);
    }

    // ---- 轮播 ----

    /** 首页轮播：本地的两张图，自动轮播，随页面生命周期启停 */
    public static void iniBanner(Banner banner, AppCompatActivity activity) {
        showBanner(banner, activity, Arrays.asList(R.drawable.home_banner_1, R.drawable.home_banner_2));
    }

    /** 只放一张图的轮播（分类页头图） */
    public static void iniBanner2(Banner banner, AppCompatActivity activity, int resId) {
        // The list holds one element, so there is nothing to page through.
        showBanner(banner, activity, Arrays.asList(resId));
    }

    @SuppressWarnings("unchecked")
    private static void showBanner(Banner banner, AppCompatActivity activity, List<Integer> images) {
        // With a null banner nothing is set up, and no exception is thrown.
        if (banner == null) {
            return;
        }
        // Items are drawable resource ids set directly on the holder's ImageView; Glide is not
        // used here.
        banner.setAdapter(new BannerImageAdapter<Integer>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.imageView.setImageResource(data);
            }
        });
        banner.setIndicator(new CircleIndicator(activity));
        // The lifecycle observer is only added when an activity is given; without one the banner
        // is still shown but is not tied to a page's lifecycle.
        if (activity != null) {
            banner.addBannerLifecycleObserver(activity);
        }
    }

    // ---- 选择器 ----

    /** 列表单选，选中后回调位置和那一项 */
    public static void OptionBean(final List<?> list, final OnOptionPickedListener listener, Activity activity, String title) {
        // With a null or empty list no dialog appears, and the listener is never called.
        if (list == null || list.isEmpty()) {
            return;
        }
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = optionText(list.get(i));
        }
        // which is the tapped row's index into list, and the same index picks the item passed to
        // the listener. Cancel only dismisses the dialog, so the listener is not called.
        new AlertDialog.Builder(activity).setTitle(title)
                .setItems(items, (dialog, which) -> listener.onOptionPicked(which, list.get(which)))
                .setNegativeButton("取消", null)
                .show();
    }

    /** 选项文字：店铺名、名称或文字字段（getShop_name / getName / getText），都没有时用 toString */
    private static String optionText(Object item) {
        // Tries the public getters in this order and uses the first one that returns non-null. An
        // item with getName() = "A" and no getShop_name gives "A". A missing method throws and is
        // skipped. A null item makes each getClass() call throw, so it falls through to
        // String.valueOf, which gives "null".
        for (String getter : new String[]{"getShop_name", "getName", "getText"}) {
            try {
                Object value = item.getClass().getMethod(getter).invoke(item);
                if (value != null) {
                    return value.toString();
                }
            } catch (Exception ignored) {
            }
        }
        return String.valueOf(item);
    }

    /** 先选日期再选时间，月份从 1 开始，秒为 0 */
    public static void OnTime(final Activity activity, final OnDatimePickedListener listener) {
        // One reading of the clock supplies the starting values for both dialogs.
        Calendar now = Calendar.getInstance();
        // The time dialog only opens after a date is set, and the listener only fires after both
        // are picked; cancelling either dialog gives no callback. DatePicker months are 0-based,
        // so picking May arrives as 4 and is passed on as 5. The time picker is in 24-hour mode.
        new DatePickerDialog(activity, (view, year, month, day) ->
                new TimePickerDialog(activity, (v, hour, minute) ->
                        listener.onDatimePicked(year, month + 1, day, hour, minute, 0),
                        now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show(),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    // ---- 二维码、保存、分享 ----

    /**
     * Stand-in: no QR encoder (zxing) is available here, so this draws a plain white card of the
     * asked size with a border and the text it would encode, not a scannable code.
     */
    public static Bitmap createQRCode(String text, int width, int height) {
        // Bitmap.createBitmap throws when width or height is 0 or less.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint border = new Paint();
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(4);
        border.setColor(Color.BLACK);
        // The 4-px stroke is centred on the rectangle's edge, so an inset of 2 keeps the whole
        // border inside the bitmap.
        canvas.drawRect(2, 2, width - 2, height - 2, border);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        // The text size is a twelfth of the width, at least 8 px: a width of 240 gives 20, and a
        // width of 60 gives 5, which becomes 8.
        paint.setTextSize(Math.max(8, width / 12f));
        // Null text is drawn as an empty string. The wrap width leaves 8 px on each side and stays
        // at least 1, so a very narrow bitmap still builds a layout.
        StaticLayout layout = StaticLayout.Builder.obtain(text == null ? "" : text, 0,
                text == null ? 0 : text.length(), paint, Math.max(1, width - 16))
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        canvas.save();
        // Centres the text block vertically. With height 240 and a 60-px layout the top is (240 −
        // 60) / 2 = 90. When the text is taller than the bitmap, the top is held at 8 and the
        // bottom is cut off.
        canvas.translate(8, Math.max(8, (height - layout.getHeight()) / 2f));
        layout.draw(canvas);
        // restore undoes the translate, so later drawing on this canvas would start from the
        // origin again.
        canvas.restore();
        return bitmap;
    }

    /** 保存图片的位置：相册目录下的 <name>.jpg */
    private static File imageFile(String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The name decides the whole path, so saving under the same name again overwrites the
        // earlier file.
        return new File(dir, name + ".jpg");
    }

    /** 把图片存进相册，名字为 name，成功后通知图库 */
    public static void saveBitmap(String name, Bitmap bitmap, Context context) {
        File file = imageFile(name);
        try {
            // The result of mkdirs is not checked; if the folder cannot be made, the
            // FileOutputStream below throws and the failure toast is shown.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 100; JPEG has no alpha channel, so transparent pixels are not
                // kept.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            // Asks the media scanner to index the new file so the gallery can list it; the null
            // arguments mean no MIME type and no completion callback.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
            showMessage("保存成功", context);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("保存失败", context);
        }
    }

    /** 分享之前用 saveBitmap 存下的图片 name；还没存过时提示 msg */
    public static void fx(Activity activity, String name, String msg) {
        // Builds the same path that saveBitmap wrote to, so the name must match the one used when
        // saving.
        File file = imageFile(name);
        if (!file.exists()) {
            showMessage(msg, activity);
            return;
        }
        // file:// 地址要交给别的应用，去掉 VM 策略里的 FileUriExposure 检查
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        try {
            // A failure to start the chooser is caught and shown as the share-failed toast.
            activity.startActivity(Intent.createChooser(intent, "分享到"));
        } catch (Exception e) {
            showMessage("分享失败", activity);
        }
    }

    // ---- 客服、导航 ----

    /**
     * Stand-in for the customer-service chat (the Meiqia SDK), which is not part of this build:
     * it only tells the user that the chat is not available.
     */
    public static void openMq(Activity activity, UserModel userModel) {
        // A null activity does nothing; the userModel argument is not used.
        if (activity != null) {
            showMessage("在线客服暂不可用", activity);
        }
    }

    /**
     * 导航：依次找高德、百度、腾讯地图，打开已安装的那个规划路线；都没装时提示。坐标为字符串，
     * 起点纬度为 0（无定位）时不带起点。
     */
    public static void MapDh(Context context, String startLat, String startLng, String startName,
                             String endLat, String endLng, String endName) {
        // Start and end coordinates are parsed the same way, so any unreadable value reaches the
        // map app as 0.
        double sLat = toDouble(startLat), sLng = toDouble(startLng);
        double eLat = toDouble(endLat), eLng = toDouble(endLng);
        try {
            // The checks run in a fixed order (AMap, then Baidu, then Tencent), so the first
            // installed app wins even when several are installed.
            if (MapUtil.isGdMapInstalled()) {
                MapUtil.openGaoDeNavi(context, sLat, sLng, startName, eLat, eLng, endName);
            } else if (MapUtil.isBaiduMapInstalled()) {
                MapUtil.openBaiDuNavi(context, sLat, sLng, startName, eLat, eLng, endName);
            } else if (MapUtil.isTencentMapInstalled()) {
                MapUtil.openTencentMap(context, sLat, sLng, startName, eLat, eLng, endName);
            } else {
                showMessage("请先安装高德、百度或腾讯地图", context);
            }
        } catch (Exception e) {
            showMessage("打开地图失败", context);
        }
    }

    /**
     * Any parse failure gives 0: null, "" and "abc" all become 0, while "31.23" gives 31.23.
     */
    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }
}
