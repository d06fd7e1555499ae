package com.melnodex.live.network;

/**
 * The app's reply envelope as NewRxjavaUtil2 reads it: status ("1" success, MyGloble.Network_Lose
 * not logged in), the server's error text, and the result of type T.
 */
public class ResponseData<T> {

    private String status;
    private String error;
    private T result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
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
