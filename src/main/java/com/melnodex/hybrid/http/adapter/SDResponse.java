package com.melnodex.hybrid.http.adapter;

/**
 * One finished request as AppRequestCallback reports it: the response text, or the failure.
 */
public class SDResponse {

    private final String result;
    private final Throwable throwable;

    public SDResponse(String result, Throwable throwable) {
        this.result = result;
        this.throwable = throwable;
    }

    public String getResult() {
        return result;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return throwable != null ? "SDResponse{error=" + throwable + "}" : "SDResponse{result=" + result + "}";
    }
}
