package com.melnodex.live.shoppingmall.listener;

import com.melnodex.live.shoppingmall.bean.AddImgBean;

import java.util.ArrayList;

/**
 * Progress and outcome of a file upload: one file ends in onUploadSuccess(String) with its URL, a
 * list of images in onUploadSuccess(ArrayList) with each image's URL filled in.
 */
public interface OnFileUploadListener {

    void onUploadSuccess(String url);

    void onUploadSuccess(ArrayList<AddImgBean> imgBeans);

    void onUploadFail(String msg);

    void onUploadProgress(float progress);

    void onShowDialog();

    void onHideDialog();
}
