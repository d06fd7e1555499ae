/*
 * Declares the typed handle for one item_shopping_champion row: it holds the avatar, total and
 * nickname views plus the current ChampionBean, and offers static ways to obtain one. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_shopping_champion,
 * while bind wraps a root that was already inflated. Data enters only through the abstract
 * setChampionBean, whose subclass stores mChampionBean and schedules the text refresh.
 * getChampionBean reads back whatever was last set, including null.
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
import com.google.android.material.imageview.ShapeableImageView;

import com.melnodex.live.R;
import com.melnodex.live.shoppingmall.bean.ChampionBean;

/**
 * One row of the shopping champion list: avatar (loaded by the adapter), nickname and total.
 */
public abstract class ItemShoppingChampionBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imgUserHeader;
    @NonNull
    public final TextView tvTotalNum;
    @NonNull
    public final TextView tvUserName;
    /**
     * Only the subclass setter writes this field; null is allowed and makes the next rebind pass
     * null for both texts.
     */
    @Bindable
    protected ChampionBean mChampionBean;

    /**
     * Receives views already pulled out of the inflated layout, so each final field is assigned
     * once and never looked up again; _localFieldCount is how many observable fields the binding
     * tracks.
     */
    protected ItemShoppingChampionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView imgUserHeader,
        TextView tvTotalNum,
        TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUserHeader = imgUserHeader;
        this.tvTotalNum = tvTotalNum;
        this.tvUserName = tvUserName;
    }

    public abstract void setChampionBean(@Nullable ChampionBean championBean);

    @Nullable
    public ChampionBean getChampionBean() {
        return mChampionBean;
    }

    @NonNull
    public static ItemShoppingChampionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default component so callers need not pass one; root and
        // attachToRoot keep their LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShoppingChampionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShoppingChampionBinding>inflateInternal(inflater, R.layout.item_shopping_champion, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShoppingChampionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShoppingChampionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached row that the caller must add to
        // a container itself.
        return ViewDataBinding.<ItemShoppingChampionBinding>inflateInternal(inflater, R.layout.item_shopping_champion, null, false, component);
    }

    public static ItemShoppingChampionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_shopping_champion for the cast to hold.
     */
    @Deprecated
    public static ItemShoppingChampionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view is bound to a different layout.
        return (ItemShoppingChampionBinding)bind(component, view, R.layout.item_shopping_champion);
    }
}
