package com.melnodex.hybrid.app;

import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.lzy.okgo.OkGo;
import com.melnodex.live.dao.UserModelDao;

import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The app's Application class (named in the manifest). It gives OkGo its OkHttpClient: when the
 * system property {@code api.base} is set (the tests and the start command set it to the server
 * stand-in), requests for the app's example hosts go to that address instead.
 */
public class MelnoDexLiveApp extends HttpCacheApplication {

    /** The hosts that Api, NetWorkApi and BuildConfig name. */
    private static final List<String> SERVER_HOSTS =
            Arrays.asList("api.example", "api.service.example", "test-api.service.example");

    /** Set on login, so the invite-code prompt is not shown again in this run. */
    public static boolean is_invite_code_dialog_showed;

    public static MelnoDexLiveApp getApplication() {
        return (MelnoDexLiveApp) HttpCacheApplication.getApplication();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        String base = System.getProperty("api.base");
        if (base != null && !base.isEmpty()) {
            HttpUrl target = HttpUrl.get(base);
            client.addInterceptor(chain -> {
                HttpUrl url = chain.request().url();
                if (SERVER_HOSTS.contains(url.host())) {
                    url = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
                }
                return chain.proceed(chain.request().newBuilder().url(url).build());
            });
        }
        OkGo.getInstance().init(this).setOkHttpClient(client.build());
        // The picture library's helpers (its ToastUtils callers, e.g. DialogExchangeForTopClose) take
        // the app context from PictureAppMaster.
        PictureAppMaster.getInstance().setApp(new IApp() {
            @Override
            public Context getAppContext() {
                return MelnoDexLiveApp.this;
            }

            @Override
            public PictureSelectorEngine getPictureSelectorEngine() {
                return null;
            }
        });
    }

    /** Registers the push and analytics services after the user agreed to the privacy terms: none runs here. */
    public void Register() {
    }

    /** Binds the push channel to the logged-in user's account: no push service runs here. */
    public void initPushChannelForAccount(String userId) {
    }

    /** Logs out: forgets the stored user and its token; with startLogin the login screen opens as a new task. */
    public void logout(boolean startLogin) {
        UserModelDao.delete();
        if (startLogin) {
            Intent intent = new Intent().setClassName(this, "com.melnodex.live.activity.NewLoginActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
}
