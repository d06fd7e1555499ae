// Stand-in for OkGo 3 (com.lzy.okgo), written for this project. Not the original library.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** Entry point: holds the OkHttpClient, builds requests and cancels them by tag. */
public final class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private volatile OkHttpClient okHttpClient;
    private volatile Handler delivery;
    /** Requests whose execute() was called off the main thread and whose onStart has not run yet. */
    private final List<Request<?, ?>> pending = new ArrayList<>();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    public OkGo init(Application app) {
        this.context = app;
        return this;
    }

    public Application getContext() {
        return context;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        if (client == null) throw new IllegalArgumentException("okHttpClient == null");
        this.okHttpClient = client;
        return this;
    }

    /** The client set by setOkHttpClient, or a default client with 60 s timeouts. */
    public OkHttpClient getOkHttpClient() {
        OkHttpClient c = okHttpClient;
        if (c == null) {
            synchronized (this) {
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build();
                }
                c = okHttpClient;
            }
        }
        return c;
    }

    /** Handler on the Android main thread; all callbacks are delivered through it. */
    public Handler getDelivery() {
        Handler h = delivery;
        if (h == null) {
            synchronized (this) {
                if (delivery == null) delivery = new Handler(Looper.getMainLooper());
                h = delivery;
            }
        }
        return h;
    }

    /** Cancels every queued or running call whose tag equals the given tag; their callbacks are dropped. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        synchronized (pending) {
            for (Request<?, ?> r : pending) {
                if (tag.equals(r.getTag())) r.markCanceled();
            }
        }
        OkHttpClient client = getOkHttpClient();
        List<Call> calls = new ArrayList<>(client.dispatcher().queuedCalls());
        calls.addAll(client.dispatcher().runningCalls());
        for (Call call : calls) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /** Used by Request.execute; not for app code. */
    public void addPending(Request<?, ?> request) {
        synchronized (pending) {
            pending.add(request);
        }
    }

    /** Used by Request.execute; not for app code. */
    public void removePending(Request<?, ?> request) {
        synchronized (pending) {
            pending.remove(request);
        }
    }
}
