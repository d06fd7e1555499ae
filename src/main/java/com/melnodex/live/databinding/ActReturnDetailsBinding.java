/*
 * Declares the views of the act_return_details layout and the AfterSalesBean shown in them, and
 * leaves the setter for that bean to a concrete subclass. The static inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal, and bind attaches to a root view that already
 * exists. The overloads that take no component pass DataBindingUtil's default one.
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
import com.melnodex.live.shoppingmall.bean.AfterSalesBean;

/**
 * Details of one return (after-sales) request: goods, amount, reason, state and times.
 */
public abstract class ActReturnDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imgGoodsImg;
    @NonNull
    public final TextView tvAddTime;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsTags;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvRefundMoney;
    @NonNull
    public final TextView tvRefundReason;
    @NonNull
    public final TextView tvRefundStatus;
    /**
     * This is the last bean given to the subclass's setter, and getReturnDetailsInfo returns it
     * unchanged; it starts null.
     */
    @Bindable
    protected AfterSalesBean mReturnDetailsInfo;

    /**
     * The views come from the subclass after it maps the inflated root, and each argument is
     * stored in the field of the same name.
     */
    protected ActReturnDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView imgGoodsImg,
        TextView tvAddTime,
        TextView tvGoodsName,
        TextView tvGoodsTags,
        TextView tvOrderNo,
        TextView tvRefundMoney,
        TextView tvRefundReason,
        TextView tvRefundStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGoodsImg = imgGoodsImg;
        this.tvAddTime = tvAddTime;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsTags = tvGoodsTags;
        this.tvOrderNo = tvOrderNo;
        this.tvRefundMoney = tvRefundMoney;
        this.tvRefundReason = tvRefundReason;
        this.tvRefundStatus = tvRefundStatus;
    }

    public abstract void setReturnDetailsInfo(@Nullable AfterSalesBean returnDetailsInfo);

    @Nullable
    public AfterSalesBean getReturnDetailsInfo() {
        return mReturnDetailsInfo;
    }

    @NonNull
    public static ActReturnDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActReturnDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates act_return_details and returns the binding for its root;
        // attachToRoot decides whether root becomes the parent.
        return ViewDataBinding.<ActReturnDetailsBinding>inflateInternal(inflater, R.layout.act_return_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActReturnDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout params from the XML root are not applied, and the view is
        // left unattached.
        return ViewDataBinding.<ActReturnDetailsBinding>inflateInternal(inflater, R.layout.act_return_details, null, false, component);
    }

    public static ActReturnDetailsBinding bind(@NonNull View view) {
        // Looks up or creates the binding for a view that was inflated without data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of act_return_details for the cast to hold.
     */
    @Deprecated
    public static ActReturnDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActReturnDetailsBinding)bind(component, view, R.layout.act_return_details);
    }
}
