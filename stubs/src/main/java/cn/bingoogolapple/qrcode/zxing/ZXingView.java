// Stand-in for BGA QRCode's ZXingView (cn.bingoogolapple:bga-qrcode-zxing, not served to this
// project): the camera is a device, so this is the plain stand-in view of QRCodeView, usable in
// layouts.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context) {
        super(context);
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
