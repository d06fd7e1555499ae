// Stand-in for BGA QRCode's QRCodeView (cn.bingoogolapple:bga-qrcode-zxing, not served to this
// project), written for this app. The camera is a device: this is a plain stand-in view (a dark
// FrameLayout with the scan box) that only keeps the camera, spotting and flashlight state. A
// scanned code comes in through deliverScanResult(String), the light level through
// deliverAmbientBrightness(boolean); both reach the Delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QRCodeView extends FrameLayout {

    /** Told about scans and camera events. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean cameraStarted;
    private boolean spotting;
    private boolean flashlightOn;

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF1A1A1A);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(View.GONE);
        addView(scanBoxView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    /** Stops spotting, hides the scan box and releases the camera (the flashlight goes off). */
    public void stopCamera() {
        spotting = false;
        flashlightOn = false;
        scanBoxView.setVisibility(View.GONE);
        cameraStarted = false;
    }

    /** Starts looking for codes (starting the camera if needed) and shows the scan box. */
    public void startSpotAndShowRect() {
        if (!cameraStarted) {
            startCamera();
        }
        spotting = true;
        scanBoxView.setVisibility(View.VISIBLE);
    }

    /** Turns the flashlight on; it needs the camera started. */
    public void openFlashlight() {
        if (cameraStarted) {
            flashlightOn = true;
        }
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    /** Releases the camera and forgets the delegate. */
    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    public boolean isCameraStarted() {
        return cameraStarted;
    }

    public boolean isSpotting() {
        return spotting;
    }

    public boolean isFlashlightOn() {
        return flashlightOn;
    }

    /**
     * Device input: the camera read this code. Passed to Delegate.onScanQRCodeSuccess only while
     * spotting is on; returns whether it was passed.
     */
    public boolean deliverScanResult(String result) {
        if (!spotting || delegate == null) {
            return false;
        }
        delegate.onScanQRCodeSuccess(result);
        return true;
    }

    /**
     * Device input: the camera sees a dark (or no longer dark) scene. Passed to
     * Delegate.onCameraAmbientBrightnessChanged only while the camera is started.
     */
    public boolean deliverAmbientBrightness(boolean isDark) {
        if (!cameraStarted || delegate == null) {
            return false;
        }
        delegate.onCameraAmbientBrightnessChanged(isDark);
        return true;
    }
}
