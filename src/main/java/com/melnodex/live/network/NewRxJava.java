/*
 * Wraps OkGo HTTP calls as RxJava Observables that parse each reply into the model type given to
 * the constructor. The five request methods differ only in verb and body: GET with query
 * parameters, PUT with parameters, POST with a map serialized to JSON, POST as a form, and POST
 * with a ready JSON string. Each subscription sends one new request, issued from the io scheduler,
 * with results delivered on the main thread. All of them route the reply through data_processing,
 * which reads the shared type field and checks the model's code against MyGloble.Network_OK and
 * Network_Lose.
 */
package com.melnodex.live.network;

import android.content.Context;
import android.util.Log;

import com.melnodex.base.MyGloble;
import com.melnodex.zdyview.MyToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;

public class NewRxJava {
    /**
     * Read when each reply arrives rather than when the request is built, so reassigning it
     * affects responses still in flight.
     */
    public Type type;
    public Context context;
    /**
     * type must resolve to NetWorkBaseModel or a subclass, or the cast in data_processing throws,
     * a toast is shown and the error is passed to the subscriber. context is used for that toast.
     */
    public NewRxJava(Type type,Context context) {
        this.type=type;
        this.context=context;
    }
    /**
     * get方法请求网络
     */


    public ObservableSource Getdata_tohttp(final String URL,final HttpParams data) {
        // Returns a raw ObservableSource whose items are NetWorkBaseModel instances typed as
        // Object, so callers cast them; nothing is sent until subscribe, and every subscribe sends
        // a fresh request.
        return  Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter)  {
                // Empty, so no per-call headers are added.
                HttpHeaders headers = new HttpHeaders();
                // tag(this) is the anonymous subscribe object, a new one per call, so each request
                // carries its own tag. The cache key is built from the method, URL and parameters.
                OkGo.<String>get(URL)
                        .tag(this)//
                        .params(data)//
                        .headers(headers)//
                        .cacheKey("GET " + URL + "?" + data)//
                        .cacheMode(CacheMode.DEFAULT)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                data_processing(response, emitter);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // The status code and body are dropped; the subscriber only ever
                                // sees the fixed message 请求失败, which NewObserver toasts.
                                super.onError(response);
                                //请求失败的事件
                                Throwable e=new Throwable("请求失败");
                                emitter.onError(e);
                            }
                        });
            }
       }).subscribeOn(Schedulers.io())//启动—个io线程执行上面的任务
                .observeOn(AndroidSchedulers.mainThread());//将结果交由主线程处理
    }

    /**
     * Same flow as the GET method but with PUT and a cache key prefixed PUT, so the same URL and
     * parameters sent by GET and PUT never share a cache entry.
     */
    public ObservableSource PUTdata_tohttp(final String URL,final HttpParams data) {
        return  Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter)  {
                HttpHeaders headers = new HttpHeaders();
                OkGo.<String>put(URL)
                        .tag(this)//
                        .params(data)//
                        .headers(headers)//
                        .cacheKey("PUT " + URL + "?" + data)//
                        .cacheMode(CacheMode.DEFAULT)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                data_processing(response, emitter);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                //请求失败的事件
                                Log.d("results",String.valueOf(response.message()));
                                Throwable e=new Throwable("请求失败");
                                emitter.onError(e);
                            }
                        });
            }
        }).subscribeOn(Schedulers.io())//启动—个io线程执行上面的任务
                .observeOn(AndroidSchedulers.mainThread());//将结果交由主线程处理
    }


    /**
     * Sends the map as a JSON body via GsonUtils.toJson, so Date values use its date format. The
     * map is serialized a second time for the cache key, and its iteration order decides key order
     * in both. For a map holding id=1, the body is {"id":1} and the key is POST, the URL, a space
     * and that same text.
     */
    public ObservableSource Postdata_tohttp(final String URL,final HashMap data) {
        return  Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter)  {
                HttpHeaders headers = new HttpHeaders();
                OkGo.<String>post(URL)//
                        .tag(this)//
                        .upJson(GsonUtils.toJson(data))
                        .headers(headers)//
                        .cacheKey("POST " + URL + " " + GsonUtils.toJson(data))//
                        .cacheMode(CacheMode.DEFAULT)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                data_processing(response, emitter);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                //请求失败的事件
                                Throwable e=new Throwable("请求失败");
                                emitter.onError(e);
                            }
                        });
            }
        }).subscribeOn(Schedulers.io())//启动—个io线程执行上面的任务
                .observeOn(AndroidSchedulers.mainThread());//将结果交由主线程处理
    }

    /**
     * post方法以表单参数请求网络
     */
    public ObservableSource Postdata_tohttp2(final String URL,final HttpParams data) {

        // Sends the parameters as a form body; the POSTFORM key prefix keeps its cache entries
        // apart from the JSON POST methods for the same URL.
        return  Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter)  {
                HttpHeaders headers = new HttpHeaders();
                OkGo.<String>post(URL)
                        .tag(this)//
                        .params(data)//
                        .headers(headers)//
                        .cacheKey("POSTFORM " + URL + "?" + data)//
                        .cacheMode(CacheMode.DEFAULT)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                data_processing(response, emitter);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                //请求失败的事件
                                Throwable e=new Throwable("请求失败");
                                emitter.onError(e);
                            }
                        });
            }
        }).subscribeOn(Schedulers.io())//启动—个io线程执行上面的任务
                .observeOn(AndroidSchedulers.mainThread());//将结果交由主线程处理
    }

    /**
     * Posts the given string unchanged as the JSON body. Its cache key uses the same POST prefix
     * and layout as Postdata_tohttp, so the same URL with identical JSON text maps to the same
     * entry from either method.
     */
    public ObservableSource Postdata_tohttp3(final String URL,final String data) {
        return  Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter)  {
                HttpHeaders headers = new HttpHeaders();
                OkGo.<String>post(URL)//
                        .tag(this)//
                        .upJson(data)
                        .headers(headers)//
                        .cacheKey("POST " + URL + " " + data)//
                        .cacheMode(CacheMode.DEFAULT)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                data_processing(response, emitter);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                //请求失败的事件
                                Throwable e=new Throwable("请求失败");
                                emitter.onError(e);
                            }
                        });
            }
        }).subscribeOn(Schedulers.io())//启动—个io线程执行上面的任务
                .observeOn(AndroidSchedulers.mainThread());//将结果交由主线程处理
    }
    /**
     * 处理返回数据方法
     */

    private void data_processing(Response<String> response, ObservableEmitter<Object> emitter)  {
        try{
            // A null or empty body makes Gson return null and the getCode call below throw; that,
            // malformed JSON and a failed cast all land in the catch.
            NetWorkBaseModel networkbasedata=(NetWorkBaseModel) GsonUtils.fromJson(response.body(),type);
            if(networkbasedata.getCode()!=null){
                // Three outcomes: a matching code emits the whole model as the one item;
                // Network_Lose emits neither an item nor an error, so the subscriber just
                // completes and its onSuccess never runs; any other code errors with the server's
                // msg text.
                if((MyGloble.Network_OK).equals(networkbasedata.getCode())){
                    emitter.onNext(networkbasedata);


                }else if(!(MyGloble.Network_Lose.equals(networkbasedata.getCode()))){
                    Throwable e=new Throwable(networkbasedata.getMsg());
                    emitter.onError(e);
                }
            }else {
                // A reply with no code is a failure, and its msg becomes the error text.
                Throwable e=new Throwable(networkbasedata.getMsg());
                emitter.onError(e);
            }
            // Reached on every parsed path, but after onError the emitter is already terminated
            // and ignores it, so only the success and Network_Lose cases complete.
            emitter.onComplete();
        }catch (Exception e){
            // Parse failures toast and are passed to the subscriber as an error.
            MyToast.showToast(context,"数据解析出错",2000);
            emitter.onError(e);
        }
    }
}
