package com.melnodex.live.shoppingmall.bean;

/**
 * The app envelope with a typed result: status 1 is success, error is the server message. Parsed
 * through a TypeToken so that result gets its real type.
 */
public class BaseResponse<T> {

    private int status;
    private String error;
    private T result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
