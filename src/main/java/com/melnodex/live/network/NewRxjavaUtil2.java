/*
 * Wraps OkGo HTTP calls in RxJava Observables that parse the JSON reply into a ResponseData
 * described by a caller-supplied Type and emit its result. Each of the three request methods
 * builds an Observable whose subscription fires one asynchronous request. Subscription runs on the
 * io scheduler and emissions arrive on the Android main thread. Successful replies go to
 * data_processing, which routes by the reply's status, while transport failures become a generic
 * Throwable. Nothing is sent until an Observable is subscribed.
 */
package com.melnodex.live.network;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.melnodex.base.MyGloble;
import com.melnodex.live.activity.ChongZActivity;
import com.melnodex.live.activity.NewLoginActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * T is the type subscribers receive; it must match the result field of the ResponseData subtype
 * that type describes, because data_processing casts without checking.
 */
public class NewRxjavaUtil2<T> {
    /**
     * Used by data_processing as the Context for showing the server message and for launching
     * NewLoginActivity or ChongZActivity.
     */
    public Activity context;
    /**
     * Gson target for the whole reply body; data_processing assigns the parse to ResponseData, so
     * this must name ResponseData or a subclass.
     */
    public Type type;

    public NewRxjavaUtil2(Type type, Activity context){
        this.type=type;
        this.context=context;
    }
    /**
     * GET 数据请求数据 转换数据为字符
     */
    public ObservableSource<T> Getdata_tohttp(final String URL, final HttpParams data) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) throws Exception {
                // Only logs the params as JSON; the request itself sends data as query parameters.
                Log.e("okgo","HttpParams->"+ GsonUtils.toJson(data));
                HttpHeaders headers = new HttpHeaders();
                // The cache key joins method, URL and the params' string form, so calls with the
                // same URL and params share one cache entry under CacheMode.DEFAULT.
                OkGo.<String>get(URL)
                        .tag(this)
                        .params(data)
                        .headers(headers)
                        .cacheKey("GET " + URL + "?" + data)
                        .cacheMode(CacheMode.DEFAULT)
                        .execute(new StringCallback() {

                            @Override
                            public void onSuccess(Response<String> response) {
                                data_processing(response, emitter);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                Log.d("results",String.valueOf(response.message()));
                                // The HTTP error details are only logged; subscribers always get
                                // the same fixed 请求失败 message.
                                Throwable e = new Throwable("请求失败");
                                emitter.onError(e);
                            }
                        });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * POST 数据请求数据 转换数据为字符
     */
    public ObservableSource<T> Postdata_tohttp(final String URL, final HttpParams data) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) throws Exception {
                Log.e("okgo","HttpParams->"+ GsonUtils.toJson(data));
                HttpHeaders headers = new HttpHeaders();
                // Sends data as form fields; the POSTFORM prefix keeps this cache key apart from
                // the GET and JSON variants even for the same URL.
                OkGo.<String>post(URL)
                        .tag(this)
                        .params(data)
                        .headers(headers)
                        .cacheKey("POSTFORM " + URL + "?" + data)
                        .cacheMode(CacheMode.DEFAULT)
                        .execute(new StringCallback() {

                            @Override
                            public void onSuccess(Response<String> response) {
                                data_processing(response, emitter);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                Throwable e = new Throwable("请求失败");
                                emitter.onError(e);
                            }
                        });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发起json 获取的是json解析的字段
     */
    public ObservableSource<T> Postdata_tohttp_tojson(final String URL, final HashMap  data) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) throws Exception {
                HttpHeaders headers = new HttpHeaders();
                // Posts the map serialized as a JSON body and puts that same JSON in the cache
                // key, so different bodies to one URL cache separately.
                OkGo.<String>post(URL)
                        .tag(this)
                        .upJson(GsonUtils.toJson(data))
                        .headers(headers)
                        .cacheKey("POST " + URL + " " + GsonUtils.toJson(data))
                        .cacheMode(CacheMode.DEFAULT)
                        .execute(new StringCallback() {

                            @Override
                            public void onSuccess(Response<String> response) {
                                data_processing(response, emitter);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                Throwable e = new Throwable("请求失败");
                                emitter.onError(e);
                            }
                        });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Turns a successful HTTP reply into emitter signals; an empty body parses to null and throws
     * on getStatus, and that, like a Gson or cast exception, falls to the catch and becomes
     * onError with its message.
     */
    private void data_processing(Response<String> response, ObservableEmitter<T> emitter) {
        try{
            ResponseData responses = GsonUtils.fromJson(response.body(), type);
            if (MyGloble.Network_OK.equals(responses.getStatus())) {
                if(responses.getResult()==null) {
                    // A success with no result still emits once, handing subscribers a plain
                    // Object so their onNext runs; the unchecked cast to T passes because of
                    // erasure.
                    emitter.onNext((T) new Object());
                }else{
                    emitter.onNext((T) responses.getResult());
                }
            } else if (MyGloble.Network_Lose.equals(responses.getStatus())) {  //到这里是登陆失效了//
                // Only this exact not-logged-in message redirects; the emitter then gets no onNext
                // or onError, just the onComplete below.
                if("用户未登陆,请先登陆.".equals(responses.getError())){
                    MyGloble.showMessage(responses.getError(),context);
                    Intent loinIntent = new Intent(context, NewLoginActivity.class);
                    // CLEAR_TASK together with NEW_TASK removes the task's existing activities, so
                    // the login screen starts alone and Back cannot return to the screens before
                    // it.
                    loinIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    loinIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(loinIntent);
                }else{
                    emitter.onError(new Throwable(responses.getError()));
                }
            }else if("3".equals(responses.getStatus())){
                // Status "3" both fails the subscriber with the server's error and opens
                // ChongZActivity.
                emitter.onError(new Throwable(responses.getError()));
                Intent chongzhi=new Intent(context,ChongZActivity.class);
                context.startActivity(chongzhi);
            } else {
                emitter.onError(new Throwable(responses.getError()));
            }
            // Reached after every branch; after an earlier onError, the create emitter ignores
            // this call.
            emitter.onComplete();
        }catch (Exception e){
            emitter.onError(new Throwable(e.getMessage()));
        }
    }
}
