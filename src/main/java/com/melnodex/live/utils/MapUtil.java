/*
 * Launches external map apps to plan a route between two points. The install checks test whether
 * an app's data directory exists under /data/data. Each open method builds that app's URI string,
 * binds the Intent to the app's package and starts it, adding the start point only when
 * startLatitude is nonzero. Only the Baidu path converts coordinates first, passing both points
 * through gaoDeToBaidu; the other two send them unchanged. A package-bound Intent makes
 * startActivity throw ActivityNotFoundException when the app is absent, so the matching install
 * check belongs before each open call.
 */
package com.melnodex.live.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class MapUtil {

    /**
     * 高德地图安装包名
     */
    public final static String PN_GAODE_MAP = "com.autonavi.minimap";

    /**
     *  百度地图安装包名
     */
    public final static String PN_BAIDU_MAP = "com.baidu.BaiduMap";

    /**
     *  腾讯地图安装包名
     */
    public final static String PN_TENCENT_MAP = "com.tencent.map";

    /**
     * 高德地图应用是否安装
     * @return 已安装返回true,未安装返回false
     */
    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    /**
     * 百度地图应用是否安装
     * @return 已安装返回true, 未安装返回false
     */

    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    /**
     *  腾讯地图应用是否安装
     * @return 已安装返回true,未安装返回false
     */
    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * 判断地图应用是否安装
     * @param packageName
     * @return 已安装返回true, 未安装返回false
     */
    private static boolean isInstallPackage(String packageName) {
        // This tests only whether the path exists, without asking PackageManager. The result is
        // whatever File.exists reports for that directory from this process.
        return new File("/data/data/" + packageName).exists();
    }

    /**
     * 百度转高德
     * @param bd_lat
     * @param bd_lon
     * @return 转换后的坐标
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // Index 0 comes from z*cos(theta), which follows x (the longitude), and index 1 from
        // z*sin(theta), which follows the latitude. This is the reverse of gaoDeToBaidu's order.
        // Example: lat 0.006, lon 0.0065 gives x = y = 0, z = 0 and theta = -0.000003, so the
        // result is [0, 0].
        double[] gcj_lon = new double[2];
        // 3000·π/180 is about 52.36; it scales the small sine and cosine correction terms.
        double X_PI = Math.PI * 3000.0 / 180.0;
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        gcj_lon[0] = z * Math.cos(theta);
        gcj_lon[1] = z * Math.sin(theta);
        return gcj_lon;
    }
    /**
     * 高德转百度
     * @param gg_lat
     * @param gg_lon
     * @return 转换后的坐标
     */
    private static double[] gaoDeToBaidu(double gg_lat, double gg_lon) {
        double[] bd_lon = new double[2];
        double X_PI = Math.PI * 3000.0 / 180.0;
        // Index 0 of the result is the latitude, offset by 0.006, and index 1 the longitude,
        // offset by 0.0065. openBaiDuNavi reads them as latitude and longitude.
        double x = gg_lon, y = gg_lat;
        // Example: (0, 0) gives z = 0 and theta = 0.000003, so the result is [0.006, 0.0065].
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        bd_lon[0] = z * Math.sin(theta) + 0.006;
        bd_lon[1] = z * Math.cos(theta) + 0.0065;
        return bd_lon;
    }

    /**
     * 打开高德地图导航功能
     * @param context
     *@param startLatitude
     *@param startLongitude
     * @param locationStartAddress
     * @param endLatitude
     * @param endLongitude
     * @param locationEndAddress
     */
    public static void openGaoDeNavi(Context context,
                                     double startLatitude,
                                     double startLongitude,
                                     String locationStartAddress,
                                     double endLatitude,
                                     double endLongitude,
                                     String locationEndAddress) {
        StringBuilder loc = new StringBuilder();
        loc.append("amapuri://route/plan?");
        // Only the latitude is tested, so a start at exactly latitude 0 is dropped whatever its
        // longitude. The URL then reads route/plan?&dlat=...
        if(startLatitude!=0){
            // Place names go through Uri.encode so spaces, '&' or Chinese text cannot break the
            // query. Coordinates are appended in Java's default double form.
            loc.append("sname=").append(Uri.encode(locationStartAddress));
             loc.append("&slat=").append(startLatitude);
                  loc.append("&slon=").append(startLongitude);
        }

        String url = loc.append("&dlat=").append(endLatitude)
                                 .append("&dlon=").append(endLongitude)
                .append("&dname=").append(Uri.encode(locationEndAddress))
                .append("&dev=")
                .append(0)
                .append("&t=")
                .append(0).toString();

        // ACTION_VIEW with a package set resolves only inside that app, so no chooser appears.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);

    }

    /**
     * 打开腾讯地图导航功能
     *
     * @param context
     * @param startLatitude
     * @param startLongitude
     * @param locationStartAddress
     * @param endLatitude
     * @param endLongitude
     * @param locationEndAddress
     */
    public static void openTencentMap(Context context, double startLatitude,
                                      double startLongitude, String locationStartAddress,
                                      double endLatitude, double endLongitude,
                                      String locationEndAddress) {
        StringBuilder loc = new StringBuilder();
        loc.append("qqmap://map/routeplan?type=drive&policy=0&referer=")
                .append("YOUR_REFERER");
        // This uses the same zero-latitude rule as openGaoDeNavi. Here the start is a single
        // fromcoord value written as latitude,longitude.
        if(startLatitude!=0){
            loc.append("&from=").append(Uri.encode(locationStartAddress));
            loc.append("&fromcoord=").append(startLatitude).append(",").append(startLongitude);
        }
        // tocoord uses the same latitude,longitude order as fromcoord.
        String url = loc.append("&to=").append(Uri.encode(locationEndAddress))
                .append("&tocoord=").append(endLatitude).append(","
                        + endLongitude).toString();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_TENCENT_MAP);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);

    }

    /**
     * 打开百度地图导航功能
     * @param context
     * @param startLatitude
     * @param startLongitude
     * @param locationStartAddress
     * @param endLatitude
     * @param endLongitude
     * @param locationEndAddress
     */
    public static void openBaiDuNavi(Context context, double startLatitude,
                                     double startLongitude, String locationStartAddress,
                                     double endLatitude, double endLongitude,
                                     String locationEndAddress) {
         // gaoDeToBaidu runs once per index with the same input, giving the same array both times.
         // Index 0 is read as the latitude and index 1 as the longitude.
         double dBaiDuLat=gaoDeToBaidu(endLatitude,endLongitude)[0];
         double dBaiDuLon=gaoDeToBaidu(endLatitude,endLongitude)[1];
         StringBuilder loc = new StringBuilder();
        loc.append("baidumap://map/direction?mode=driving&");
        if(startLatitude!=0){
            // The start is converted only when present, using the same zero-latitude test as the
            // other open methods.
            double sBaiDuLat=gaoDeToBaidu(startLatitude,startLongitude)[0];
            double sBaiDuLon=gaoDeToBaidu(startLatitude,startLongitude)[1];
            // Baidu's origin and destination each carry a latlng:lat,lon pair and a |name: label
            // in one value.
            loc.append("origin=latlng:"+sBaiDuLat+","+sBaiDuLon+  "|name:"+Uri.encode(locationStartAddress));
        }

        String url = loc.append("&destination=latlng:" + dBaiDuLat + "," + dBaiDuLon +"|name:"+Uri.encode(locationEndAddress)).toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);

    }


}
