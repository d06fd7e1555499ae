/*
 * Collects RxJava subscriptions, as NewObserver does on subscribe, so their owner can cancel them
 * together.
 */
package com.melnodex.live.network;

import io.reactivex.rxjava3.disposables.Disposable;

public interface IBaseDisposable {
    /**
     * 添加订阅事件
     */
    void addDisposable(Disposable d);

    /**
     * 取消订阅事件
     */
    void clearDisposable();
}
