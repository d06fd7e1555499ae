/*
 * Adapts OkGo's StringCallback to hooks that each receive one SDResponse. The final OkGo overrides
 * forward to the protected hooks. onSuccess and onError store their result in the response field,
 * and onFinish then hands that same object to the subclass. actModel is only filled on a
 * successful parse.
 */
package com.melnodex.hybrid.http;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.melnodex.hybrid.app.HttpCacheApplication;
import com.melnodex.hybrid.http.adapter.SDResponse;
import com.melnodex.hybrid.model.BaseActModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Request callback for CommonInterface and QKCommonInterface. The response JSON is parsed into
 * actModel, of the type the subclass names (new AppRequestCallback&lt;App_userinfoActModel&gt;() {...}),
 * before onSuccess runs; a reply whose status is not 1 has its error text shown. A failed request
 * or an unreadable reply goes to onError. onFinish follows either.
 */
@SuppressWarnings("rawtypes")
public abstract class AppRequestCallback<D> extends StringCallback {

    private static final String TAG = "AppRequestCallback";

    protected D actModel;
    private SDResponse response;

    public void onStart() {
    }

    protected abstract void onSuccess(SDResponse resp);

    protected void onError(SDResponse resp) {
        Log.e(TAG, "request failed: " + resp);
    }

    protected void onFinish(SDResponse resp) {
    }

    @Override
    public final void onStart(Request<String, ? extends Request> request) {
        onStart();
    }

    @Override
    public final void onSuccess(Response<String> res) {
        try {
            // Reads D from the direct superclass, so it only works when the subclass is declared
            // as AppRequestCallback<SomeType>. A raw subclass fails the cast; that exception is
            // caught below and sent to onError.
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            actModel = new Gson().fromJson(res.body(), type);
            // Gson returns null for an empty body, and that case is treated as a parse failure.
            if (actModel == null) throw new IllegalStateException("empty response");
        } catch (Exception e) {
            response = new SDResponse(res.body(), e);
            onError(response);
            return;
        }
        response = new SDResponse(res.body(), null);
        if (actModel instanceof BaseActModel) {
            BaseActModel model = (BaseActModel) actModel;
            // The toast only appears for a non-ok reply with a non-empty error text. onSuccess
            // still runs afterwards, so subclasses must check isOk themselves.
            if (!model.isOk() && !TextUtils.isEmpty(model.getError()) && HttpCacheApplication.getApplication() != null) {
                Toast.makeText(HttpCacheApplication.getApplication(), model.getError(), Toast.LENGTH_SHORT).show();
            }
        }
        onSuccess(response);
    }

    @Override
    public final void onError(Response<String> res) {
        super.onError(res);
        // The body is null here, so getResult() tells a transport failure apart from a parse
        // failure, which keeps the body.
        response = new SDResponse(null, res.getException());
        onError(response);
    }

    @Override
    public final void onFinish() {
        // Passes on the response stored by whichever of onSuccess or onError ran before.
        onFinish(response);
    }
}
