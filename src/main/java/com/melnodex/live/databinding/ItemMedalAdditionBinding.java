/*
 * Declares the binding for the item_medal_addition row: three final TextViews named tvItem1 to
 * tvItem3, supplied by a subclass, plus a nullable MedalRecord variable and static factories. The
 * inflate overloads build the row from R.layout.item_medal_addition through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that already came from that
 * layout. The object returned is the subclass the data binding library maps to the layout, such as
 * ItemMedalAdditionBindingImpl, which writes the record's remake, time and record values into the
 * three TextViews in that order.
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
import com.melnodex.live.model.account.MedalRecord;

/**
 * One addition-medal record: what it was, when, and the amount.
 */
public abstract class ItemMedalAdditionBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvItem1;
    @NonNull
    public final TextView tvItem2;
    @NonNull
    public final TextView tvItem3;
    /**
     * Observable variable that stays null until setMedalRecord runs. getMedalRecord returns it as
     * stored.
     */
    @Bindable
    protected MedalRecord mMedalRecord;

    /**
     * The TextViews must already be taken from _root. _localFieldCount counts the observable
     * fields the subclass tracks.
     */
    protected ItemMedalAdditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvItem1,
        TextView tvItem2,
        TextView tvItem3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
    }

    /**
     * Implementations store the value in mMedalRecord, the only field getMedalRecord reads.
     */
    public abstract void setMedalRecord(@Nullable MedalRecord medalRecord);

    @Nullable
    public MedalRecord getMedalRecord() {
        return mMedalRecord;
    }

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true, the row is added to
     * root.
     */
    @NonNull
    public static ItemMedalAdditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root, attachToRoot and the component to inflateInternal with the item_medal_addition
     * layout id.
     */
    @NonNull
    @Deprecated
    public static ItemMedalAdditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMedalAdditionBinding>inflateInternal(inflater, R.layout.item_medal_addition, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMedalAdditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching. The root's layout_ attributes are not turned
     * into LayoutParams until the row is placed in a parent.
     */
    @NonNull
    @Deprecated
    public static ItemMedalAdditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMedalAdditionBinding>inflateInternal(inflater, R.layout.item_medal_addition, null, false, component);
    }

    /**
     * Wraps a view inflated elsewhere, using the default component.
     */
    public static ItemMedalAdditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_medal_addition for the cast to hold.
     */
    @Deprecated
    public static ItemMedalAdditionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMedalAdditionBinding)bind(component, view, R.layout.item_medal_addition);
    }
}
