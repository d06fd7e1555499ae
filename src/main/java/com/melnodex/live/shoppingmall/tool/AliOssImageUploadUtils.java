package com.melnodex.live.shoppingmall.tool;

import android.content.Context;
import android.text.TextUtils;

import com.melnodex.live.shoppingmall.bean.AddImgBean;
import com.melnodex.live.shoppingmall.listener.OnFileUploadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's upload to its storage service (Aliyun OSS, not reachable here): a local
 * file that exists gets the address it would have in the bucket, and the callbacks run at once.
 * A missing file fails with "上传失败，请重试".
 */
public final class AliOssImageUploadUtils {
    /** The bucket's address. */
    public static final String OSS_HOST = "https://oss.example/";
    static final String FAIL = "上传失败，请重试";

    private AliOssImageUploadUtils() {
    }

    /** One image: onUploadSuccess(String) gets its URL. */
    public static void requestUpload(String path, Context context, OnFileUploadListener listener) {
        upload(path, "images/", listener);
    }

    /** One video: onUploadSuccess(String) gets its URL. */
    public static void requestInitParamsVideo(String path, Context context, OnFileUploadListener listener) {
        upload(path, "videos/", listener);
    }

    /** Several images: each bean gets its imgUrl; onUploadSuccess(ArrayList) gets them in order. */
    public static void requestUploadList(List<AddImgBean> list, Context context, OnFileUploadListener listener) {
        listener.onShowDialog();
        ArrayList<AddImgBean> done = new ArrayList<>();
        for (AddImgBean bean : list) {
            String url = urlOf(bean.getImgPath(), "images/");
            if (url == null) {
                listener.onHideDialog();
                listener.onUploadFail(FAIL);
                return;
            }
            bean.setImgUrl(url);
            done.add(bean);
        }
        listener.onHideDialog();
        listener.onUploadSuccess(done);
    }

    private static void upload(String path, String folder, OnFileUploadListener listener) {
        listener.onShowDialog();
        String url = urlOf(path, folder);
        if (url == null) {
            listener.onHideDialog();
            listener.onUploadFail(FAIL);
            return;
        }
        listener.onUploadProgress(1f);
        listener.onHideDialog();
        listener.onUploadSuccess(url);
    }

    private static String urlOf(String path, String folder) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        return OSS_HOST + folder + new File(path).getName();
    }
}
