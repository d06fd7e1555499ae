/*
 * Abstract data-binding class for a row with a label icon, three circular avatar images, a
 * trailing arrow image and a LinearLayout container. The static inflate and bind methods create or
 * attach the binding for include_new_cont_linear. A subclass constructor supplies the six views,
 * which are kept as final fields. The one bindable variable, a ClickClass handler, lives in
 * mClickUtils: a subclass implements its setter, and the getter returns whatever was last stored.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;
import com.melnodex.library.view.CircleImageView;
import com.melnodex.live.appview.main.LiveMainMeView.ClickClass;

/**
 * The contribution row included in the live "me" tab: three top avatars and the arrow; a tap
 * goes to clickUtils.clickLlDistribution().
 */
public abstract class IncludeNewContLinearBinding extends ViewDataBinding {

    /**
     * Each view field is set once by the constructor and marked non-null, so callers reach the
     * row's views directly instead of looking them up by id.
     */
    @NonNull
    public final ImageView icDevote;
    @NonNull
    public final CircleImageView ivFirst;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final CircleImageView ivSecond;
    @NonNull
    public final CircleImageView ivThird;
    @NonNull
    public final LinearLayout llCont;
    @Bindable
    protected ClickClass mClickUtils;

    /**
     * Only a subclass can call this, passing views it has already found in the parameter order
     * shown; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected IncludeNewContLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icDevote,
        CircleImageView ivFirst,
        ImageView ivNext,
        CircleImageView ivSecond,
        CircleImageView ivThird,
        LinearLayout llCont) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icDevote = icDevote;
        this.ivFirst = ivFirst;
        this.ivNext = ivNext;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.llCont = llCont;
    }

    public abstract void setClickUtils(@Nullable ClickClass clickUtils);

    @Nullable
    public ClickClass getClickUtils() {
        return mClickUtils;
    }

    @NonNull
    public static IncludeNewContLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the app-wide default component from
        // DataBindingUtil, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeNewContLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root at once; with false, root only
        // supplies the layout params for the row's root element.
        return ViewDataBinding.<IncludeNewContLinearBinding>inflateInternal(inflater, R.layout.include_new_cont_linear, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeNewContLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeNewContLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // any container until the caller adds the view somewhere.
        return ViewDataBinding.<IncludeNewContLinearBinding>inflateInternal(inflater, R.layout.include_new_cont_linear, null, false, component);
    }

    public static IncludeNewContLinearBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component; the
        // two-argument overload notes the same cast rule.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of include_new_cont_linear for the cast to hold.
     */
    @Deprecated
    public static IncludeNewContLinearBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeNewContLinearBinding)bind(component, view, R.layout.include_new_cont_linear);
    }
}
