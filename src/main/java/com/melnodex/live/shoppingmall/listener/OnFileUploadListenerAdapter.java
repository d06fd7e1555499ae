package com.melnodex.live.shoppingmall.listener;

import com.melnodex.live.shoppingmall.bean.AddImgBean;

import java.util.ArrayList;

/**
 * OnFileUploadListener with empty methods, so a caller overrides only the ones it needs.
 */
public abstract class OnFileUploadListenerAdapter implements OnFileUploadListener {

    @Override
    public void onUploadSuccess(String url) {
    }

    @Override
    public void onUploadSuccess(ArrayList<AddImgBean> imgBeans) {
    }

    @Override
    public void onUploadFail(String msg) {
    }

    @Override
    public void onUploadProgress(float progress) {
    }

    @Override
    public void onShowDialog() {
    }

    @Override
    public void onHideDialog() {
    }
}
