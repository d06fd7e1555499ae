// Stand-in for OkGo 3 (com.lzy.okgo), written for this project. Not the original library.
package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

/** Callback whose body is the response text (decoded by OkHttp using the charset of the response, UTF-8 by default). */
public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        try {
            return body.string();
        } finally {
            response.close();
        }
    }
}
