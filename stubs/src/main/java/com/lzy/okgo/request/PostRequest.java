// Stand-in for OkGo 3 (com.lzy.okgo), written for this project. Not the original library.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/** HTTP POST; see BodyRequest for the body. */
public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
