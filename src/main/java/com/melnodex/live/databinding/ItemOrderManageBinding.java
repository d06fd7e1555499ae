/*
 * Gives typed access to the nineteen views of the item_order_manage layout and carries one
 * OrderInfo variable. The views are the card, the goods image, the price, status and goods
 * TextViews, and the TextViews used as buttons. A binding comes from inflate, which builds the
 * tree from R.layout.item_order_manage, or from bind, which wraps a root already inflated from it.
 * The overloads without a component all delegate to the ones that take one, supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

import com.melnodex.live.R;
import com.melnodex.live.shoppingmall.bean.OrderInfo;

/**
 * One order of the user in a CardView: goods, prices, state and the five action buttons that
 * OrderManageListAdapter shows by status.
 */
public abstract class ItemOrderManageBinding extends ViewDataBinding {

    /**
     * The five btn fields are plain TextViews, not Buttons, so whoever holds this binding must
     * attach click handling to them.
     */
    @NonNull
    public final TextView btnConfirmOrder;
    @NonNull
    public final TextView btnDelOrder;
    @NonNull
    public final TextView btnEvaluate;
    @NonNull
    public final TextView btnLogistics;
    @NonNull
    public final TextView btnRefund;
    @NonNull
    public final ShapeableImageView imgGoodsImg;
    /**
     * Typed as CardView, so card-specific calls need no cast.
     */
    @NonNull
    public final CardView layoutOrder;
    @NonNull
    public final TextView tvFreightStatus;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsNum;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvGoodsPriceName;
    @NonNull
    public final TextView tvGoodsPriceUnit;
    @NonNull
    public final TextView tvGoodsTags;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceName;
    @NonNull
    public final TextView tvUnit;
    /**
     * Bindable order; it stays null until a subclass assigns it. getOrderInfo hands back this same
     * reference, not a copy.
     */
    @Bindable
    protected OrderInfo mOrderInfo;

    /**
     * All nineteen views are taken by position, and most share the TextView type. Swapping two
     * arguments therefore compiles but binds the wrong view to a field name.
     */
    protected ItemOrderManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnConfirmOrder,
        TextView btnDelOrder,
        TextView btnEvaluate,
        TextView btnLogistics,
        TextView btnRefund,
        ShapeableImageView imgGoodsImg,
        CardView layoutOrder,
        TextView tvFreightStatus,
        TextView tvGoodsName,
        TextView tvGoodsNum,
        TextView tvGoodsPrice,
        TextView tvGoodsPriceName,
        TextView tvGoodsPriceUnit,
        TextView tvGoodsTags,
        TextView tvOrderStatus,
        TextView tvPayType,
        TextView tvPrice,
        TextView tvPriceName,
        TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmOrder = btnConfirmOrder;
        this.btnDelOrder = btnDelOrder;
        this.btnEvaluate = btnEvaluate;
        this.btnLogistics = btnLogistics;
        this.btnRefund = btnRefund;
        this.imgGoodsImg = imgGoodsImg;
        this.layoutOrder = layoutOrder;
        this.tvFreightStatus = tvFreightStatus;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNum = tvGoodsNum;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsPriceName = tvGoodsPriceName;
        this.tvGoodsPriceUnit = tvGoodsPriceUnit;
        this.tvGoodsTags = tvGoodsTags;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPayType = tvPayType;
        this.tvPrice = tvPrice;
        this.tvPriceName = tvPriceName;
        this.tvUnit = tvUnit;
    }

    /**
     * Abstract, so the concrete binding for this layout decides what happens to the views when an
     * order is set.
     */
    public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

    @Nullable
    public OrderInfo getOrderInfo() {
        return mOrderInfo;
    }

    /**
     * Call this from a RecyclerView adapter with the parent and false. The card is then measured
     * with the parent's layout parameters while the adapter stays in charge of attaching it.
     */
    @NonNull
    public static ItemOrderManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderManageBinding>inflateInternal(inflater, R.layout.item_order_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderManageBinding>inflateInternal(inflater, R.layout.item_order_manage, null, false, component);
    }

    /**
     * Attaches to a view inflated elsewhere, for example a ViewHolder's itemView, instead of
     * inflating a new tree.
     */
    public static ItemOrderManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of item_order_manage for the cast to hold.
     */
    @Deprecated
    public static ItemOrderManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderManageBinding)bind(component, view, R.layout.item_order_manage);
    }
}
