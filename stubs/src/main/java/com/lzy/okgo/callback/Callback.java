// Stand-in for OkGo 3 (com.lzy.okgo), written for this project. Not the original library.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Request callback. convertResponse runs on an OkHttp worker thread; onStart, onSuccess, onError
 * and onFinish run on the Android main thread, in that order (onSuccess or onError, not both).
 */
public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    /** Turns the raw OkHttp response (HTTP 2xx) into the body; throwing leads to onError. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
