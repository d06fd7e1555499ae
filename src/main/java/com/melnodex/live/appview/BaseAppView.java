package com.melnodex.live.appview;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melnodex.live.accountcenteer.activity.BaseNoStatusAct;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.model.BaseModel;

import org.xutils.x;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

/**
 * A tab page of the main screen, built in code by its host activity. setContentView fills it with
 * the page's layout and injects the page's @ViewInject fields. The page follows its activity's
 * life (onActivityResumed, onActivityPaused, onActivityDestroyed) on its own; the host passes
 * on onActivityResult. Pages with onEvent... methods receive the events of the app's EventBus
 * until the activity is destroyed.
 */
public class BaseAppView extends FrameLayout implements View.OnClickListener {

    private final Application.ActivityLifecycleCallbacks mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity == getActivity()) {
                BaseAppView.this.onActivityResumed(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity == getActivity()) {
                BaseAppView.this.onActivityPaused(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == getActivity()) {
                BaseAppView.this.onActivityDestroyed(activity);
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                if (EventBus.getDefault().isRegistered(BaseAppView.this)) {
                    EventBus.getDefault().unregister(BaseAppView.this);
                }
            }
        }
    };

    public BaseAppView(Context context) {
        super(context);
        baseInit();
    }

    public BaseAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseInit();
    }

    public BaseAppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseInit();
    }

    private void baseInit() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(mLifecycleCallbacks);
        }
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // EventBus refuses subscribers without onEvent... methods: such a page takes no events.
        }
    }

    /**
     * The activity the page was built with, or null when its context is none.
     */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public Activity getSdBaseActivity() {
        return getActivity();
    }

    public void setContentView(int layoutId) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
    }

    /** Replaces the page's content with the view, then fills the @ViewInject fields from it. */
    public void setContentView(View contentView) {
        removeAllViews();
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        x.view().inject(this, this);
    }

    /** Click handler of the page's views; the pages that set it override it. */
    @Override
    public void onClick(View v) {
    }

    /** False when the reply says the user is not logged in (the login screen then opens). */
    public boolean isNoNeedLogin(BaseModel model, Activity activity) {
        return BaseNoStatusAct.isNoNeedLogin(model, activity);
    }

    /** True when the user's real name is verified; otherwise opens the real-name wizard. */
    public boolean IsSmRz_toActivity(Activity activity) {
        return MyBaseActivity.IsSmRz_toActivity(activity);
    }

    /** A result the host activity received, passed on by the host. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
