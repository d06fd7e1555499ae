package com.melnodex.xianrou.common;

import com.lzy.okgo.model.HttpParams;
import com.melnodex.hybrid.http.AppRequestCallback;
import com.melnodex.live.api.ApiPath;
import com.melnodex.live.api.MelnoDexApi;

/**
 * The short-video requests; replies arrive parsed in an AppRequestCallback.
 */
public class QKCommonInterface {

    /** One page of short videos of a feed type (2 = recommended). */
    public static void requestSmallVideoList(int page, String type, AppRequestCallback<?> listener) {
        HttpParams params = MelnoDexApi.appRequestParams();
        params.put("page", page);
        params.put("type", type);
        MelnoDexApi.post(ApiPath.SMALL_VIDEO_LIST, params, null, listener);
    }

    /** One page of short videos near the given position. */
    public static void requestNearbySmallVideoList(int page, String type, String lat, String lng, AppRequestCallback<?> listener) {
        HttpParams params = MelnoDexApi.appRequestParams();
        params.put("page", page);
        params.put("type", type);
        params.put("lat", lat);
        params.put("lng", lng);
        MelnoDexApi.post(ApiPath.NEARBY_SMALL_VIDEO_LIST, params, null, listener);
    }

    /** One page of short videos of a category. */
    public static void requestSmallVideoClassList(int page, String cate_id, AppRequestCallback<?> listener) {
        HttpParams params = MelnoDexApi.appRequestParams();
        params.put("page", page);
        params.put("cate_id", cate_id);
        MelnoDexApi.post(ApiPath.SMALL_VIDEO_CLASS_LIST, params, null, listener);
    }
}
