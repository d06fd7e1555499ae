// Stand-in for the xiaoshipin (UGCKit demo) screen helper that this project uses to snapshot a
// signed form.
package com.tencent.qcloud.xiaoshipin.videoeditor.bubble.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ScrollView;

public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Draws the whole content of the ScrollView, not just its visible part, onto a white bitmap.
     * The bitmap is as wide as the ScrollView and as tall as its children together (at least
     * 1 x 1 px, for views not laid out yet).
     */
    public static Bitmap getBitmapByView(ScrollView scrollView, Context context) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        int width = Math.max(1, scrollView.getWidth());
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            View child = scrollView.getChildAt(i);
            int save = canvas.save();
            canvas.translate(child.getLeft(), top);
            child.draw(canvas);
            canvas.restoreToCount(save);
            top += child.getHeight();
        }
        return bitmap;
    }
}
