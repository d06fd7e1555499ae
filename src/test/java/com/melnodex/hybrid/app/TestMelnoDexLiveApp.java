package com.melnodex.hybrid.app;

import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.utils.ToastUtils;
import com.melnodex.live.TestServer;
import com.melnodex.live.shoppingmall.fragment.ShopCarFragment;

import java.lang.reflect.Field;

/**
 * Robolectric runs this in place of MelnoDexLiveApp (its Test-prefixed name): the server
 * stand-in is up, freshly seeded, and named in api.base before the app builds its HTTP client.
 * ButterKnife's click guard is static and re-armed by a post that a test ending early leaves
 * unrun, so each test starts with it armed. The picture library's toast drops a text repeated
 * within a second, even one an earlier test showed, so it forgets the last one. The utility
 * library keeps the Application it first saw (one per process on a device, one per test here), so
 * it is handed this one. The cart lives in memory for the process, so each test starts with it
 * empty.
 */
public class TestMelnoDexLiveApp extends MelnoDexLiveApp {
    @Override
    public void onCreate() {
        TestServer.fresh();
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field lastToast = ToastUtils.class.getDeclaredField("mLastText");
            lastToast.setAccessible(true);
            lastToast.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Utils.init(this);
        ShopCarFragment.shops.clear();
        super.onCreate();
    }
}
