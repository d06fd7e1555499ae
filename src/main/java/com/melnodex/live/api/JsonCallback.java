package com.melnodex.live.api;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Callback whose body is the response JSON parsed with Gson, to the type given to the constructor
 * or, without one, to the type argument the subclass declares (JsonCallback&lt;BaseResponse&lt;X&gt;&gt;).
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Type type;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        Type target = type;
        if (target == null) {
            target = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }
        try {
            return new Gson().fromJson(body.charStream(), target);
        } finally {
            response.close();
        }
    }
}
