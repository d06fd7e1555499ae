// Stand-in for OkGo 3 (com.lzy.okgo), written for this project. Not the original library.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.RequestBody;

/** HTTP GET; params are sent as the query string. */
public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    protected RequestBody generateRequestBody() {
        return null;
    }
}
