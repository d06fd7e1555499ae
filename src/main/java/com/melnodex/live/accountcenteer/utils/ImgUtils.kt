/*
 * Saves images as PNG files in the external storage root and reports the result through an
 * optional OnSaveSuccessListener. One path takes the bitmap behind an ImageView's drawable. The
 * other renders any View into a new ARGB_8888 bitmap and hands it to a private saver. Both savers
 * name the file after the current time in milliseconds, compress at quality 100, vibrate briefly
 * when a vibrator is present, then call onSuccess. Any exception is printed and reported as
 * onFail, and the stream is closed in finally.
 */
package com.melnodex.live.accountcenteer.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ImageView

import com.melnodex.live.accountcenteer.OnSaveSuccessListener

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImgUtils {

    companion object {

        /**
         * The drawable must be a BitmapDrawable; any other type throws ClassCastException, which
         * the catch reports as onFail. An IOException from close() in finally propagates to the
         * caller, even after onSuccess has already run.
         */
        @Throws(IOException::class)
        fun saveImgToLocal(view: ImageView, context: Context, listener: OnSaveSuccessListener?) {
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(
                    File(
                        Environment.getExternalStorageDirectory(),
                        System.currentTimeMillis().toString() + ".png"
                    )
                )
                ((view.drawable as BitmapDrawable).bitmap)
                    .compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        fos
                    );

                val systemService: Vibrator? =
                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                if (!(systemService == null || !systemService.hasVibrator())) {
                    // API 26 and above gets a 70 ms one-shot at amplitude 5. Older devices get a
                    // pattern that waits 1000 ms and then vibrates for 2000 ms; the repeat index
                    // -1 makes it play once.
                    if (Build.VERSION.SDK_INT >= 26) {
                        systemService.vibrate(VibrationEffect.createOneShot(70, 5));
                    } else {
                        systemService.vibrate(longArrayOf(1000, 2000), -1);
                    }
                }

                listener?.onSuccess()

            } catch (e: Exception) {
                e.printStackTrace()
                listener?.onFail()
            } finally {
                fos?.close()
            }
        }


        /**
         * The view must already be laid out, because a zero width or height makes
         * Bitmap.createBitmap throw. That call is outside saveBitmap's try, so no listener is
         * called in that case.
         */
        fun createBitmap2(v: View, context: Context, listener: OnSaveSuccessListener?) {
            val w = v.width
            val h = v.height
            val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val c = Canvas(bmp)
            c.drawColor(Color.TRANSPARENT)
            /** 如果不设置canvas画布为白色，则生成透明  */
            v.draw(c)

            saveBitmap(bmp, context, listener)
        }

        /**
         * Follows the same write, vibrate and notify sequence as saveImgToLocal, but for a bitmap
         * the caller supplies. Two saves in the same millisecond open the same file name.
         */
        private fun saveBitmap(bitmap: Bitmap, context: Context, listener: OnSaveSuccessListener?) {
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(
                    File(
                        Environment.getExternalStorageDirectory(),
                        System.currentTimeMillis().toString() + ".png"
                    )
                )
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    fos
                );

                val systemService: Vibrator? =
                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                if (!(systemService == null || !systemService.hasVibrator())) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        systemService.vibrate(VibrationEffect.createOneShot(70, 5));
                    } else {
                        systemService.vibrate(longArrayOf(1000, 2000), -1);
                    }
                }

                listener?.onSuccess()

            } catch (e: Exception) {
                e.printStackTrace()
                listener?.onFail()
            } finally {
                fos?.close()
            }
        }
    }
}
