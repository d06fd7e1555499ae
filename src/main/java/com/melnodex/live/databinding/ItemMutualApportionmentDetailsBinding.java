/*
 * Exposes the plan name, member name and illness text views of item_mutual_apportionment_details,
 * together with the three bindable strings that feed them. Callers obtain an instance from inflate
 * or bind and set the strings in any order. The subclass records which ones changed and pushes
 * only those into their views at the next rebind. Each getter returns the most recent value passed
 * to its setter, not what the view currently displays, until that rebind has run.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * One apportionment of a mutual-aid plan: plan name, member and illness.
 */
public abstract class ItemMutualApportionmentDetailsBinding extends ViewDataBinding {

    /**
     * Shows mMutualName; the pairing of each view with its value is fixed in the subclass's
     * rebind.
     */
    @NonNull
    public final TextView tvMutualName;
    @NonNull
    public final TextView tvUserDisease;
    @NonNull
    public final TextView tvUserName;
    /**
     * Plain display text; no formatting happens before it reaches tvMutualName.
     */
    @Bindable
    protected String mMutualName;
    @Bindable
    protected String mUserName;
    @Bindable
    protected String mUserDisease;

    protected ItemMutualApportionmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvMutualName,
        TextView tvUserDisease,
        TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMutualName = tvMutualName;
        this.tvUserDisease = tvUserDisease;
        this.tvUserName = tvUserName;
    }

    /**
     * The subclass stores the value and schedules a rebind; null is accepted and blanks
     * tvMutualName.
     */
    public abstract void setMutualName(@Nullable String mutualName);

    @Nullable
    public String getMutualName() {
        return mMutualName;
    }

    /**
     * Updates only tvUserName at the next rebind; the other two views are left as they are.
     */
    public abstract void setUserName(@Nullable String userName);

    @Nullable
    public String getUserName() {
        return mUserName;
    }

    public abstract void setUserDisease(@Nullable String userDisease);

    @Nullable
    public String getUserDisease() {
        return mUserDisease;
    }

    @NonNull
    public static ItemMutualApportionmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true attaches the inflated row to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMutualApportionmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id must match the tree holding the three text views this class exposes.
        return ViewDataBinding.<ItemMutualApportionmentDetailsBinding>inflateInternal(inflater, R.layout.item_mutual_apportionment_details, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMutualApportionmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMutualApportionmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row root's layout params are not resolved against one.
        return ViewDataBinding.<ItemMutualApportionmentDetailsBinding>inflateInternal(inflater, R.layout.item_mutual_apportionment_details, null, false, component);
    }

    public static ItemMutualApportionmentDetailsBinding bind(@NonNull View view) {
        // The view must already be the root of item_mutual_apportionment_details.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_mutual_apportionment_details for the cast to hold.
     */
    @Deprecated
    public static ItemMutualApportionmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMutualApportionmentDetailsBinding)bind(component, view, R.layout.item_mutual_apportionment_details);
    }
}
