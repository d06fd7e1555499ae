// Stand-in for BGA QRCode's ScanBoxView (cn.bingoogolapple:bga-qrcode-zxing, not served to this
// project), written for this app: draws the scan frame and the tip text under it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws only a white square outline, three fifths of the shorter side, with the tip text centred
 * beneath it; the library's scan box also dims the area around the frame, draws corner marks and a
 * moving scan line, and takes its look from XML attributes.
 */
public class ScanBoxView extends View {

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String tipText = "将二维码放入框内，即可自动扫描";

    public ScanBoxView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    /** The hint under the scan frame; never null. */
    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText != null ? tipText : "";
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        int side = Math.min(w, h) * 3 / 5;
        int left = (w - side) / 2;
        int top = (h - side) / 3;
        canvas.drawRect(left, top, left + side, top + side, framePaint);
        if (!tipText.isEmpty()) {
            int textWidth = Math.max(1, w - left);
            StaticLayout layout = StaticLayout.Builder.obtain(tipText, 0, tipText.length(), tipPaint, textWidth)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .build();
            canvas.save();
            canvas.translate((w - textWidth) / 2f, top + side + 16 * getResources().getDisplayMetrics().density);
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
