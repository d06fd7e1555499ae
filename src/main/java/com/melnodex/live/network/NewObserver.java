/*
 * Base observer for network results: it registers each subscription with an IBaseDisposable,
 * brackets the request with a spinner dialog when loading is on, and hands each item to the
 * subclass's onSuccess.
 */
package com.melnodex.live.network;

import android.content.Context;

import com.melnodex.zdyview.MyToast;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * When Isloading is set, a progress dialog is shown on subscribe and hidden on the first item, on
 * error or on completion. Errors are toasted with their message.
 */
public abstract class NewObserver<T> implements Observer<T> {

    public boolean Isloading=false;

    private IBaseDisposable mBaseDisposable;
    private Context context;

  public NewObserver(IBaseDisposable baseDisposable, Context context,boolean loading) {
        this.mBaseDisposable = baseDisposable;
         this.context=context;
         Isloading=loading;
    }
    /**
     * Without the flag, loading defaults to on.
     */
    public NewObserver(IBaseDisposable baseDisposable, Context context) {
        this.mBaseDisposable = baseDisposable;
        this.context=context;
        Isloading=true;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // A null container is allowed; the subscription is then not tracked and cannot be
        // cancelled through it.
        if (mBaseDisposable != null)
            mBaseDisposable.addDisposable(d);

        // onSubscribe runs on the thread that calls subscribe, ahead of NewRxJava's thread
        // switches, so subscribing must happen on the UI thread for the dialog to show.
        if(Isloading) {
           //进度条弹窗
         Startloading(context);
        }
    }

    @Override
    public void onNext(@NonNull T t) {
        //隐藏等待进度条
        if(Isloading) {
            Stoploading();
        }
        // The dialog is already hidden here; later items, if any, do not show it again.
        onSuccess(t);
    }
    //请求成功的回调抽象方法
    protected abstract void onSuccess(T t);

    @Override
    public void onError(@NonNull Throwable e) {
        //隐藏等待进度条
        if(Isloading) {
            Stoploading();
        }
        MyToast.showToast(context,e.getMessage(),2000);
    }

    @Override
    public void onComplete() {
        //隐藏等待进度条
        if(Isloading) {
            Stoploading();
        }
    }

    /**
     * Holds only the latest dialog; a second Startloading replaces the reference without
     * dismissing the first.
     */
    private KProgressHUD hud;
    public void Startloading(Context context) {
        //弹出进度条
        hud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("请稍等......")
                .setDimAmount(0.5f)
                .show();
    }
    public void Stoploading() {
      if(hud!=null){
          hud.dismiss();
      }
    }
}
