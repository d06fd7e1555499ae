/*
 * Abstract binding for item_dialog_pig_profit. It exposes one plain View and five text views for
 * code to fill directly. The layout declares no bindable variable, so the class has no setter or
 * getter, and the subclass's executeBindings writes nothing. Inflation and binding go through
 * ViewDataBinding with this layout id, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * One line of the pig profit dialog. DialogPigProfitAdapter fills every view itself; the layout
 * has no variables.
 */
public abstract class ItemDialogPigProfitBinding extends ViewDataBinding {

    /**
     * This field is typed as a plain View, so only View methods such as visibility changes are
     * available on it without a cast.
     */
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvGroupBreedNum;
    @NonNull
    public final TextView tvGroupCoupon;
    @NonNull
    public final TextView tvGroupPrincipal;
    @NonNull
    public final TextView tvGroupYouth;

    /**
     * The subclass passes these views in an order that differs from their slot numbers. The
     * parameters are matched by position only, so swapping two TextView arguments would compile
     * but put text in the wrong view.
     */
    protected ItemDialogPigProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomLine,
        TextView tvCardName,
        TextView tvGroupBreedNum,
        TextView tvGroupCoupon,
        TextView tvGroupPrincipal,
        TextView tvGroupYouth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.tvCardName = tvCardName;
        this.tvGroupBreedNum = tvGroupBreedNum;
        this.tvGroupCoupon = tvGroupCoupon;
        this.tvGroupPrincipal = tvGroupPrincipal;
        this.tvGroupYouth = tvGroupYouth;
    }

    @NonNull
    public static ItemDialogPigProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated row is added to root. Otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogPigProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is handed to inflateInternal unchanged, and null is allowed.
        return ViewDataBinding.<ItemDialogPigProfitBinding>inflateInternal(inflater, R.layout.item_dialog_pig_profit, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDialogPigProfitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogPigProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attach, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ItemDialogPigProfitBinding>inflateInternal(inflater, R.layout.item_dialog_pig_profit, null, false, component);
    }

    public static ItemDialogPigProfitBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil holds at call time.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_dialog_pig_profit for the cast to hold.
     */
    @Deprecated
    public static ItemDialogPigProfitBinding bind(@NonNull View view, @Nullable Object component) {
        // The id passed here must match the layout that produced the view.
        return (ItemDialogPigProfitBinding)bind(component, view, R.layout.item_dialog_pig_profit);
    }
}
