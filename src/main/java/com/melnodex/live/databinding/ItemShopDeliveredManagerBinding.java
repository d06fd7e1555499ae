/*
 * Declares the views of one shop order row and the order they show, and provides the static ways
 * to obtain a binding for the item_shop_delivered_manager layout. The inflate overloads create new
 * views from that layout, while bind wraps views that already exist. Both paths end in the
 * ViewDataBinding helpers of the data binding library, which return the concrete subclass. A
 * caller then passes a ShopOrderBean to setShopOrder, and the subclass copies its fields into the
 * text views on the next rebind.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * One order of the shop. ShopOrderListAdapter loads the goods image and reports taps on
 * layoutItemView.
 */
public abstract class ItemShopDeliveredManagerBinding extends ViewDataBinding {

    /**
     * No text or data is bound to this image, so the picture it shows is set from outside this
     * binding.
     */
    @NonNull
    public final ShapeableImageView imgGoodsImg;
    /**
     * Root of the row layout, exposed as a public field so the whole item can serve as a single
     * target.
     */
    @NonNull
    public final LinearLayout layoutItemView;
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
     * Holds the order last passed to setShopOrder, or null before the first call; the subclass
     * reads it on every rebind.
     */
    @Bindable
    protected ShopOrderBean mShopOrder;

    /**
     * The subclass takes these views from the slots it found while scanning the layout, so the
     * argument order here must match the slot order it passes.
     */
    protected ItemShopDeliveredManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView imgGoodsImg,
        LinearLayout layoutItemView,
        TextView tvGoodsName,
        TextView tvGoodsNum,
        TextView tvGoodsPrice,
        TextView tvGoodsTags,
        TextView tvOrderNo,
        TextView tvOrderStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGoodsImg = imgGoodsImg;
        this.layoutItemView = layoutItemView;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNum = tvGoodsNum;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsTags = tvGoodsTags;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderStatus = tvOrderStatus;
    }

    /**
     * The subclass implementation also marks the binding dirty and requests a rebind, so the texts
     * change on the next frame rather than during this call.
     */
    public abstract void setShopOrder(@Nullable ShopOrderBean shopOrder);

    @Nullable
    public ShopOrderBean getShopOrder() {
        // Returns the same object that was set, or null if none has been set yet.
        return mShopOrder;
    }

    @NonNull
    public static ItemShopDeliveredManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component, which stays null unless one was
        // registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopDeliveredManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout parameters and the caller
        // must add the returned root itself, which is how a RecyclerView adapter uses it.
        return ViewDataBinding.<ItemShopDeliveredManagerBinding>inflateInternal(inflater, R.layout.item_shop_delivered_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopDeliveredManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopDeliveredManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from any container.
        return ViewDataBinding.<ItemShopDeliveredManagerBinding>inflateInternal(inflater, R.layout.item_shop_delivered_manager, null, false, component);
    }

    public static ItemShopDeliveredManagerBinding bind(@NonNull View view) {
        // Wraps views that were inflated elsewhere instead of creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_shop_delivered_manager for the cast to hold.
     */
    @Deprecated
    public static ItemShopDeliveredManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // If the view already carries a binding, the library returns that existing binding instead
        // of mapping the views again.
        return (ItemShopDeliveredManagerBinding)bind(component, view, R.layout.item_shop_delivered_manager);
    }
}
