/*
 * Abstract data-binding class for the item_after_sales row: a goods image, the row container and
 * six text views, filled from one AfterSalesBean variable. The static inflate and bind methods
 * create or attach the binding for item_after_sales. A subclass constructor supplies the eight
 * views, and the abstract setAfterSales is how the bean reaches them.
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
import com.melnodex.live.shoppingmall.bean.AfterSalesBean;

/**
 * One after-sales (refund) record: order, goods, refund amount, state and time.
 */
public abstract class ItemAfterSalesBinding extends ViewDataBinding {

    /**
     * executeBindings in ItemAfterSalesBindingImpl never sets this image, so any picture has to be
     * put on it from outside the binding.
     */
    @NonNull
    public final ShapeableImageView imgGoodsImg;
    /**
     * The layout's root container, slot 0 in the subclass's binding array, so it is the view for
     * row-wide listeners.
     */
    @NonNull
    public final LinearLayout layoutItemView;
    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsTags;
    /**
     * ItemAfterSalesBindingImpl fills tvOrderNo and tvRefundMoney with a label prefix; the other
     * four text views get the bean strings as they are.
     */
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvRefundMoney;
    @NonNull
    public final TextView tvRefundStatus;
    /**
     * Null until setAfterSales runs; getAfterSales returns it unchanged.
     */
    @Bindable
    protected AfterSalesBean mAfterSales;

    /**
     * Only subclasses call this. The views arrive in parameter order, which differs from their
     * slot order in the subclass's binding array, so each cast index must match its parameter.
     */
    protected ItemAfterSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView imgGoodsImg,
        LinearLayout layoutItemView,
        TextView tvAddTime,
        TextView tvGoodsName,
        TextView tvGoodsTags,
        TextView tvOrderNo,
        TextView tvRefundMoney,
        TextView tvRefundStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGoodsImg = imgGoodsImg;
        this.layoutItemView = layoutItemView;
        this.tvAddTime = tvAddTime;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsTags = tvGoodsTags;
        this.tvOrderNo = tvOrderNo;
        this.tvRefundMoney = tvRefundMoney;
        this.tvRefundStatus = tvRefundStatus;
    }

    public abstract void setAfterSales(@Nullable AfterSalesBean afterSales);

    @Nullable
    public AfterSalesBean getAfterSales() {
        return mAfterSales;
    }

    @NonNull
    public static ItemAfterSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAfterSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the row joins root at once; with false, root only supplies
        // layout params, which is what list adapters need when they add views themselves.
        return ViewDataBinding.<ItemAfterSalesBinding>inflateInternal(inflater, R.layout.item_after_sales, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAfterSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned view and its root layout
        // params stay unresolved until then.
        return ViewDataBinding.<ItemAfterSalesBinding>inflateInternal(inflater, R.layout.item_after_sales, null, false, component);
    }

    public static ItemAfterSalesBinding bind(@NonNull View view) {
        // Wraps an already inflated item_after_sales view using the default component, which may
        // be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_after_sales for the cast to hold.
     */
    @Deprecated
    public static ItemAfterSalesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAfterSalesBinding)bind(component, view, R.layout.item_after_sales);
    }
}
