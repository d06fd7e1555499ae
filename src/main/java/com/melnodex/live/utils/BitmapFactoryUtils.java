/*
 * Downloads an image on a new background thread and saves it as a PNG in the shared Pictures
 * directory. Nothing is reported back to the caller; any failure only prints a stack trace inside
 * the thread.
 */
package com.melnodex.live.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapFactoryUtils {

    /**
     * 在子线程下载 url 的图片，存进相册目录（文件名为当前毫秒数 .png）。
     */
    public static void returnBitMap(final String url) {
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // Ten-second connect and read limits make a stalled server end the thread with an
                // exception instead of hanging it.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                InputStream in = conn.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                conn.disconnect();
                // A body that is not a decodable image yields null, and then no file is written.
                if (bitmap == null) {
                    return;
                }
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                // The file name is the current time in milliseconds, so two saves in the same
                // millisecond would share a name.
                FileOutputStream out = new FileOutputStream(new File(dir, System.currentTimeMillis() + ".png"));
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
