/*
 * Keeps a list of live activities, fed by lifecycle callbacks that getInstance() registers once on
 * the application, and hands the newest one to callers without an activity reference. Creation
 * appends an activity, resume appends it only if it is absent, and destroy removes it.
 */
package com.melnodex.library.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.melnodex.hybrid.app.HttpCacheApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开着的页面（按打开顺序），给没有页面引用的地方取最上面的页面。页面由应用的生命周期回调登记，
 * 回调在第一次 getInstance() 时挂上，所以应用启动时应先调用一次 getInstance()。
 */
public class SDActivityManager implements Application.ActivityLifecycleCallbacks {

    private static SDActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized SDActivityManager getInstance() {
        if (instance == null) {
            instance = new SDActivityManager();
            // If the application is not available yet, this instance never registers its
            // callbacks, because later calls find instance already set and skip this block.
            Application app = HttpCacheApplication.getApplication();
            if (app != null) {
                app.registerActivityLifecycleCallbacks(instance);
            }
        }
        return instance;
    }

    /** 最后打开、还没销毁的页面；没有时为 null */
    public Activity getLastActivity() {
        // Resuming does not move an activity already in the list, so the result is the last one
        // created or first recorded on resume, not necessarily the one in front.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Removing first keeps a single entry per activity and puts it at the end.
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // 回调挂上之前已打开的页面，在回到前台时补记
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
