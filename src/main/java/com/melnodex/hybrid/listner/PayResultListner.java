/*
 * Each outcome has its own method with no arguments, so the result is told only by which method is
 * called.
 */
package com.melnodex.hybrid.listner;

/**
 * 支付结果回调。
 */
public interface PayResultListner {
    void onSuccess();

    /** 支付处理中，结果待确认 */
    void onDealing();

    void onFail();

    void onCancel();

    /** 网络错误 */
    void onNetWork();

    /** 其他情况，如支付参数不全 */
    void onOther();
}
