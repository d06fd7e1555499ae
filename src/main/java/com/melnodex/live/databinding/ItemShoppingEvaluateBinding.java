/*
 * Declares the typed handle for one item_shopping_evaluate row: it holds the goods image, name,
 * price, tags and order-number views together with the current OrderInfo. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_shopping_evaluate, and bind wraps an
 * existing root. The subclass implements setEvaluateInfo, which stores mEvaluateInfo and schedules
 * the text refresh, and getEvaluateInfo returns the last value set.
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
import com.melnodex.live.shoppingmall.bean.OrderInfo;

/**
 * One evaluated order of the evaluation centre.
 */
public abstract class ItemShoppingEvaluateBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imgGoodsImg;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvGoodsTags;
    @NonNull
    public final TextView tvOrderNo;
    /**
     * Only the subclass setter writes this field; a null value makes the next rebind pass null to
     * all four texts.
     */
    @Bindable
    protected OrderInfo mEvaluateInfo;

    /**
     * The five views arrive already resolved from the inflated layout, so each final field is set
     * once here and never looked up again.
     */
    protected ItemShoppingEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView imgGoodsImg,
        TextView tvGoodsName,
        TextView tvGoodsPrice,
        TextView tvGoodsTags,
        TextView tvOrderNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGoodsImg = imgGoodsImg;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTags = tvGoodsTags;
        this.tvOrderNo = tvOrderNo;
    }

    public abstract void setEvaluateInfo(@Nullable OrderInfo evaluateInfo);

    @Nullable
    public OrderInfo getEvaluateInfo() {
        return mEvaluateInfo;
    }

    @NonNull
    public static ItemShoppingEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root and attachToRoot are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShoppingEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShoppingEvaluateBinding>inflateInternal(inflater, R.layout.item_shopping_evaluate, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShoppingEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShoppingEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the row goes.
        return ViewDataBinding.<ItemShoppingEvaluateBinding>inflateInternal(inflater, R.layout.item_shopping_evaluate, null, false, component);
    }

    public static ItemShoppingEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_shopping_evaluate for the cast to hold.
     */
    @Deprecated
    public static ItemShoppingEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException when the view belongs to a different layout.
        return (ItemShoppingEvaluateBinding)bind(component, view, R.layout.item_shopping_evaluate);
    }
}
