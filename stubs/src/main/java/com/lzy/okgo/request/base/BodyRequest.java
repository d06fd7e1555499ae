// Stand-in for OkGo 3 (com.lzy.okgo), written for this project. Not the original library.
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Request with a body (POST, PUT). With upJson the body is that JSON (application/json) and any
 * params go to the query string; otherwise params form a url-encoded form body, or a multipart
 * body when a File parameter is present.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    protected String json;

    protected BodyRequest(String url) {
        super(url);
    }

    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    @Override
    protected HttpUrl requestUrl() {
        if (json != null) return urlWithQuery(params);
        return urlWithQuery(new com.lzy.okgo.model.HttpParams());
    }

    @Override
    protected RequestBody generateRequestBody() {
        if (json != null) return RequestBody.create(JSON, json);
        if (!params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) b.addFormDataPart(e.getKey(), v);
            }
            for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
                for (File f : e.getValue()) {
                    String type = URLConnection.guessContentTypeFromName(f.getName());
                    MediaType mt = MediaType.parse(type != null ? type : "application/octet-stream");
                    b.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(mt, f));
                }
            }
            return b.build();
        }
        FormBody.Builder b = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) b.add(e.getKey(), v);
        }
        return b.build();
    }
}
