package com.melnodex.hybrid.umeng;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the Umeng share service, which is not part of this build: instead of the Umeng
 * share board it opens the system share sheet with the title, text and link, and reports the
 * outcome to the listener as a WeChat share (onStart, then onResult, or onError when no share
 * target could be opened).
 */
public class UmengSocialManager {

    public static void openShare(String title, String content, String imageUrl, String url,
                                 Activity activity, UMShareListener listener) {
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        if (listener != null) {
            listener.onStart(platform);
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, content, url}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            activity.startActivity(Intent.createChooser(intent, "分享到"));
            if (listener != null) {
                listener.onResult(platform);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
        }
    }
}
