package com.melnodex.live;

import com.lzy.okgo.OkGo;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Test support: one server stand-in for the test run, its address in the system property
 * {@code api.base} before the Application starts (TestMelnoDexLiveApp calls fresh()), its data
 * seeded anew for each test.
 */
public final class TestServer {
    private static StandInServer server;
    private static String base;

    private TestServer() {
    }

    public static synchronized StandInServer fresh() {
        try {
            if (server == null) {
                server = new StandInServer();
                base = server.start();
            }
            // set on each start: a test class run in another Robolectric sandbox has its own server
            System.setProperty("api.base", base);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        server.reset();
        // the network layer's subscribeOn(io) only hands the request to OkGo: run it at once, so
        // a request is under way as soon as a screen asks for it and await() cannot miss it
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> io.reactivex.rxjava3.schedulers.Schedulers.trampoline());
        return server;
    }

    /** The running server, as seeded for this test. */
    public static synchronized StandInServer server() {
        return server;
    }

    /** Records each request the app sends from now on (the Application gives OkGo a new client for each test). */
    public static java.util.List<okhttp3.Request> record() {
        java.util.List<okhttp3.Request> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        }).build());
        return sent;
    }

    /** The recorded requests whose address ends with that path (e.g. "money_list/want_job"), in order. */
    public static java.util.List<okhttp3.Request> sentTo(java.util.List<okhttp3.Request> sent, String path) {
        java.util.List<okhttp3.Request> to = new java.util.ArrayList<>();
        for (okhttp3.Request r : sent) {
            if (r.url().encodedPath().endsWith("/" + path)) {
                to.add(r);
            }
        }
        return to;
    }

    /** Runs the main looper until the condition holds (the replies arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idleAWhile();
        }
        // the screen's other requests answer too, so what the test reads next is not a race
        okhttp3.Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        do {
            idleAWhile();
        } while (requests.runningCallsCount() + requests.queuedCallsCount() > 0 && System.currentTimeMillis() < end);
        ShadowLooper.shadowMainLooper().idle();
    }

    private static void idleAWhile() {
        ShadowLooper.shadowMainLooper().idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
