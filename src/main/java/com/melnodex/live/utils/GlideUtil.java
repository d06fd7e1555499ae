/*
 * Builds Glide requests on the application context instead of an Activity, so a load is not tied
 * to one screen's lifecycle. Callers finish the chain with into(). loadHeadImage adds the shared
 * placeholder image for both loading and error, and turns off the default fade.
 */
package com.melnodex.live.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.melnodex.hybrid.app.HttpCacheApplication;
import com.melnodex.live.R;

/**
 * 不需要页面的图片加载：用应用的 Context 建请求，调用方再 into(ImageView)。
 */
public class GlideUtil {

    public static RequestBuilder<Drawable> load(String url) {
        // Every request starts here, so all loads from these helpers use the application-wide
        // Glide request manager.
        return Glide.with(HttpCacheApplication.getApplication()).load(url);
    }

    /** 头像、商品图：加载中和失败时显示占位图 */
    public static RequestBuilder<Drawable> loadHeadImage(String url) {
        return load(url).apply(new RequestOptions()
                .placeholder(R.drawable.xr_ic_placeholder_image)
                .error(R.drawable.xr_ic_placeholder_image)
                .dontAnimate());
    }
}
