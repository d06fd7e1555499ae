/*
 * Declares the views of one order row on the shop home page and the order they display, and
 * provides static inflate and bind entry points for the item_shop_home_order layout. Unlike the
 * other order rows, this one has no public field for the root view. Callers pass a ShopOrderBean
 * to setShopOrder, and the subclass writes its fields into the six text views on the next rebind.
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
import com.melnodex.live.merchants.bean.ShopOrderBean;

/**
 * One recent order on the shop home page.
 */
public abstract class ItemShopHomeOrderBinding extends ViewDataBinding {

    /**
     * Nothing is bound to this image here, so its picture comes from outside this binding.
     */
    @NonNull
    public final ShapeableImageView imgGoodsImg;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsNum;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvGoodsTags;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvOrderStatus;
    /**
     * Holds the order last given to setShopOrder, or null before the first call.
     */
    @Bindable
    protected ShopOrderBean mShopOrder;

    /**
     * The argument order must match the slot order that the subclass reads from its mapped views.
     */
    protected ItemShopHomeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView imgGoodsImg,
        TextView tvGoodsName,
        TextView tvGoodsNum,
        TextView tvGoodsPrice,
        TextView tvGoodsTags,
        TextView tvOrderNo,
        TextView tvOrderStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGoodsImg = imgGoodsImg;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNum = tvGoodsNum;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTags = tvGoodsTags;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderStatus = tvOrderStatus;
    }

    /**
     * The implementation marks the binding dirty and requests a rebind, so the views update on a
     * later frame.
     */
    public abstract void setShopOrder(@Nullable ShopOrderBean shopOrder);

    @Nullable
    public ShopOrderBean getShopOrder() {
        return mShopOrder;
    }

    @NonNull
    public static ItemShopHomeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopHomeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only provides layout parameters, and the caller adds
        // the root to it.
        return ViewDataBinding.<ItemShopHomeOrderBinding>inflateInternal(inflater, R.layout.item_shop_home_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopHomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopHomeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root receives no layout parameters from a container.
        return ViewDataBinding.<ItemShopHomeOrderBinding>inflateInternal(inflater, R.layout.item_shop_home_order, null, false, component);
    }

    public static ItemShopHomeOrderBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_shop_home_order for the cast to hold.
     */
    @Deprecated
    public static ItemShopHomeOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // A view that already carries a binding gets that existing binding back instead of being
        // mapped again.
        return (ItemShopHomeOrderBinding)bind(component, view, R.layout.item_shop_home_order);
    }
}
