/*
 * Loads images into an ImageView with Glide from either a URL string or a drawable resource id.
 * Each overload builds its own RequestOptions with a placeholder, an error image and animation
 * turned off, then hands the request to Glide bound to the given context.
 */
package com.melnodex.xianrou.manager;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zmm.live.R;

public class ImageLoader {

    private static final int PLACE_HOLDER_NONE = -100000;
    private static final int PLACE_HOLDER_DEFAULT = R.drawable.xr_ic_placeholder_image;
    private static final int DEFAULT_BLUR_RADIUS = 8;

    /**
     * Shows the shared placeholder drawable while loading and again if the load fails; dontAnimate
     * makes the result appear without Glide's default transition.
     */
    public static void load(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.xr_ic_placeholder_image)
                .error(R.drawable.xr_ic_placeholder_image)
                .dontAnimate();
        
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Same options as the URL overload, but the source is a local resource id.
     */
    public static void load(Context context, int resId, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.xr_ic_placeholder_image)
                .error(R.drawable.xr_ic_placeholder_image)
                .dontAnimate();
        
        Glide.with(context)
                .load(resId)
                .apply(options)
                .into(imageView);
    }

    /**
     * Lets the caller pick the placeholder and error drawables instead of the shared default.
     */
    public static void load(Context context, String url, ImageView imageView, int placeHolder, int error) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .error(error)
                .dontAnimate();
        
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
