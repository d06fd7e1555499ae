// Stand-in for OkGo 3 (com.lzy.okgo), written for this project. Not the original library.
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * A request being built. R is the concrete request type so the chained setters keep it.
 * execute(callback) runs callback.onStart on the main thread (directly when called there,
 * otherwise posted), then builds the OkHttp request (so onStart may still add headers/params),
 * enqueues it on OkGo's client and delivers onSuccess or onError, then onFinish, on the main
 * thread. Calls cancelled through OkGo.cancelTag get no further callbacks.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected String cacheKey;
    protected CacheMode cacheMode = CacheMode.DEFAULT;
    private volatile boolean canceled;

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Adds all parameters of p; keys already present are replaced. */
    public R params(HttpParams p) {
        if (p != null) {
            for (Map.Entry<String, List<String>> e : p.urlParamsMap.entrySet()) {
                params.urlParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            for (Map.Entry<String, List<File>> e : p.fileParamsMap.entrySet()) {
                params.fileParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R headers(HttpHeaders h) {
        if (h != null) headers.headersMap.putAll(h.headersMap);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Stored only; this stand-in does no caching. */
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    /** Stored only; this stand-in does no caching. */
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public HttpParams getParams() {
        return params;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    /** HTTP method name, e.g. "GET". */
    public abstract String getMethod();

    /** Request body, or null for a body-less method. */
    protected abstract RequestBody generateRequestBody();

    /** The url with the given parameters appended as query string, in insertion order. */
    protected HttpUrl urlWithQuery(HttpParams query) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("invalid url: " + url);
        HttpUrl.Builder b = parsed.newBuilder();
        for (Map.Entry<String, List<String>> e : query.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) b.addQueryParameter(e.getKey(), v);
        }
        return b.build();
    }

    /** Url actually requested; body-carrying requests override this to leave params in the body. */
    protected HttpUrl requestUrl() {
        return urlWithQuery(params);
    }

    /** Builds the OkHttp request: url, headers, tag, method and body. */
    public okhttp3.Request generateRequest() {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(requestUrl());
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) b.header(e.getKey(), e.getValue());
        if (tag != null) b.tag(Object.class, tag);
        b.method(getMethod(), generateRequestBody());
        return b.build();
    }

    /** Used by OkGo.cancelTag for requests whose onStart has not run yet. */
    public void markCanceled() {
        canceled = true;
    }

    public void execute(final Callback<T> callback) {
        if (callback == null) throw new NullPointerException("callback == null");
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start(callback);
        } else {
            final OkGo okGo = OkGo.getInstance();
            okGo.addPending(this);
            okGo.getDelivery().post(() -> {
                okGo.removePending(this);
                start(callback);
            });
        }
    }

    /** Runs on the main thread. */
    private void start(final Callback<T> callback) {
        if (canceled) return;
        callback.onStart(this);
        if (canceled) return;
        final Call call;
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
        } catch (RuntimeException e) {
            deliver(null, callback, Response.<T>error(e, null));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (c.isCanceled()) return;
                deliver(c, callback, Response.<T>error(e, null));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                if (c.isCanceled()) {
                    raw.close();
                    return;
                }
                if (!raw.isSuccessful()) {
                    raw.close();
                    deliver(c, callback, Response.<T>error(
                            new IOException("HTTP " + raw.code() + " " + raw.message() + " for " + raw.request().url()), raw));
                    return;
                }
                Response<T> result;
                try {
                    result = Response.success(callback.convertResponse(raw), raw);
                } catch (Throwable t) {
                    result = Response.error(t, raw);
                } finally {
                    raw.close();
                }
                deliver(c, callback, result);
            }
        });
    }

    private void deliver(final Call call, final Callback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (canceled || (call != null && call.isCanceled())) return;
            if (response.isSuccessful()) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
