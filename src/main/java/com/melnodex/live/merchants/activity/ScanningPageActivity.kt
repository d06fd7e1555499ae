/*
 * Runs a ZXingView camera scanner and hands the first decoded code back to the calling activity as
 * a RESULT_OK Intent extra under TAG_CANNING_CODE_RESULT, then closes. The camera is started in
 * onStart, stopped in onStop and released in onDestroy, so it only runs while the screen is
 * visible. The scanner delegate also edits the scan box tip when ambient light changes. The
 * flashlight button uses its own label as the on/off state.
 */
package com.melnodex.live.merchants.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.melnodex.live.R

class ScanningPageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_scanning_page)

        // Window.statusBarColor exists only from API 21; older devices fall back to a translucent
        // status bar flag.
        if (Build.VERSION.SDK_INT >= 21) {

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)//设置状态栏透明
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)//设置导航栏透明

            // 设置statusBar
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            finish()
        }

        bindEvent()

        findViewById<TextView>(R.id.tv_flash_light).setOnClickListener {
            val text = findViewById<TextView>(R.id.tv_flash_light).text.toString()
            // The label is the only record of the flashlight state, so the two literal strings
            // here must match the ones set below or the toggle stops switching.
            if (TextUtils.equals(text.trim(), "打开闪光灯")) {
                findViewById<ZXingView>(R.id.zxingview).openFlashlight()
                findViewById<TextView>(R.id.tv_flash_light).text = "关闭闪光灯"
            } else {
                findViewById<ZXingView>(R.id.zxingview).closeFlashlight()
                findViewById<TextView>(R.id.tv_flash_light).text = "打开闪光灯"
            }
        }
    }

    private fun bindEvent() {
        findViewById<ZXingView>(R.id.zxingview).setDelegate(object : QRCodeView.Delegate {
            override fun onScanQRCodeOpenCameraError() {
                Log.e("ScanningPageActivity", "   onScanQRCodeOpenCameraError   扫码错误")
            }

            // Vibrates, returns the decoded text (possibly null) to the caller and finishes, so
            // only one code is delivered per launch.
            override fun onScanQRCodeSuccess(result: String?) {
                vibrate()
                val intent = Intent()
                intent.putExtra(TAG_CANNING_CODE_RESULT, result)
                setResult(RESULT_OK, intent)
                finish()
            }

            // The brightness callback can fire repeatedly, so the dark-light hint is appended only
            // when absent. When light returns, the tip is cut at the hint's start index, e.g. tip
            // "X" becomes "X" plus the hint, then back to "X".
            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
                val tipText = findViewById<ZXingView>(R.id.zxingview).scanBoxView.getTipText()
                if (isDark) {
                    if (!tipText.contains("${"\n"}环境过暗，请")) {
                        findViewById<ZXingView>(R.id.zxingview).getScanBoxView().setTipText(tipText + "${"\n"}环境过暗，请")
                    }
                } else {
                    if (tipText.contains("${"\n"}环境过暗，请")) {
                        val tipText = tipText.substring(0, tipText.indexOf("${"\n"}环境过暗，请"))
                        findViewById<ZXingView>(R.id.zxingview).getScanBoxView().setTipText(tipText)
                        val text = findViewById<TextView>(R.id.tv_flash_light).text.toString()
                        text.trim()
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // startSpotAndShowRect begins decoding frames and shows the scan box once the camera is
        // running.
        findViewById<ZXingView>(R.id.zxingview).startCamera()
        findViewById<ZXingView>(R.id.zxingview).startSpotAndShowRect()
    }

    override fun onStop() {
        findViewById<ZXingView>(R.id.zxingview).stopCamera()
        super.onStop()
    }


    override fun onDestroy() {
        findViewById<ZXingView>(R.id.zxingview).onDestroy()
        super.onDestroy()
    }

    private fun vibrate() {
        // vibrate(long) takes milliseconds, so this is a 200 ms pulse.
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        /**
         * Extra key that callers read from the result Intent to get the scanned text.
         */
        const val TAG_CANNING_CODE_RESULT = "tag_canning_code_result"
    }
}
