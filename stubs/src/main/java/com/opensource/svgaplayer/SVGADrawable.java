// Stand-in for the SVGA player's drawable. This is a plain stand-in without a renderer: it holds
// the entity and draws nothing.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Drawable wrapper around an {@link SVGAVideoEntity}, set on an {@link SVGAImageView}. */
public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    /** True while the view was stopped with clears-after-stop on. */
    boolean cleared = true;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    SVGAVideoEntity videoItem() {
        return videoItem;
    }

    @Override
    public void draw(Canvas canvas) {
        // No renderer in the stand-in.
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
