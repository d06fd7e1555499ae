// Stand-in for OkGo 3 (com.lzy.okgo), written for this project. Not the original library.
package com.lzy.okgo.model;

/** Result handed to onSuccess (body set) or onError (exception set). */
public final class Response<T> {
    private final T body;
    private final Throwable exception;
    private final okhttp3.Response rawResponse;

    private Response(T body, Throwable exception, okhttp3.Response rawResponse) {
        this.body = body;
        this.exception = exception;
        this.rawResponse = rawResponse;
    }

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        return new Response<>(body, null, rawResponse);
    }

    /** rawResponse is null when no HTTP response was received (network failure). */
    public static <T> Response<T> error(Throwable exception, okhttp3.Response rawResponse) {
        return new Response<>(null, exception, rawResponse);
    }

    public T body() {
        return body;
    }

    /** HTTP status code, or -1 when there was no HTTP response. */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    /**
     * HTTP reason phrase; without an HTTP response, the exception's message. Never null (may be
     * empty), so it can be passed straight to android.util.Log.
     */
    public String message() {
        String m = null;
        if (rawResponse != null) m = rawResponse.message();
        else if (exception != null) m = exception.getMessage();
        return m == null ? "" : m;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
