/*
 * Loads network images straight into an ImageView on top of GlideUtil's request builders. Both
 * methods ignore a null view instead of starting a request.
 */
package com.melnodex.live.utils;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.melnodex.live.R;

/**
 * 把网络图片直接加载进 ImageView。
 */
public class GlideUtils {

    /** 头像、小图：带占位图，居中裁剪 */
    public static void loadHeadImgToView(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // centerCrop fills the whole view and cuts off the overflow. It is applied on top of
        // loadHeadImage's placeholder and no-animation options.
        GlideUtil.loadHeadImage(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    /** 商品图、二维码：带占位图，按控件的 scaleType 显示 */
    public static void loadLiveToView(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // No crop is applied here, so the view's own scaleType decides the framing. Unlike
        // loadHeadImgToView, this keeps Glide's default animation.
        GlideUtil.load(url).apply(new RequestOptions()
                .placeholder(R.drawable.xr_ic_placeholder_image)
                .error(R.drawable.xr_ic_placeholder_image)).into(imageView);
    }
}
