/*
 * Binds one order card to an OrderInfo. setOrderInfo, or setVariable with id 39, stores the order,
 * sets bit 0x1 and requests a rebind; executeBindings then writes the product name, norm name,
 * per-unit price, total price and status name into five text views. Bit 0x2 is the full refresh
 * set by invalidateAll, and the mask 0x3 sends either bit down the same path. The card holds 19
 * views in all. The 13 registered in sViewsWithIds, among them the image and the btn_ views, are
 * found by id only and passed to the base class without being written here.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zmm.live.R;

public class ItemOrderManageBindingImpl extends ItemOrderManageBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 to 18 are filled by id lookup; slots 0 to 5 come from binding tags in the
        // layout.
        sViewsWithIds.put(R.id.img_goods_img, 6);
        sViewsWithIds.put(R.id.tv_goods_price_name, 7);
        sViewsWithIds.put(R.id.tv_goods_num, 8);
        sViewsWithIds.put(R.id.tv_goods_price_unit, 9);
        sViewsWithIds.put(com.melnodex.live.R.id.tv_pay_type, 10);
        sViewsWithIds.put(com.melnodex.live.R.id.tv_price_name, 11);
        sViewsWithIds.put(com.melnodex.live.R.id.tv_unit, 12);
        sViewsWithIds.put(R.id.tv_freight_status, 13);
        sViewsWithIds.put(R.id.btn_refund, 14);
        sViewsWithIds.put(R.id.btn_logistics, 15);
        sViewsWithIds.put(R.id.btn_del_order, 16);
        sViewsWithIds.put(R.id.btn_confirm_order, 17);
        sViewsWithIds.put(R.id.btn_evaluate, 18);
    }

    public ItemOrderManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: six tagged views plus the thirteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemOrderManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts follows the base constructor's parameter order, not slot order.
        // For example, the first argument is slot 17 (btn_confirm_order), and the CardView in slot
        // 0 comes seventh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Only the CardView root and five text views carry binding tags, so only their tags are
        // cleared.
        this.layoutOrder.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsPrice.setTag(null);
        this.tvGoodsTags.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // The full-refresh bit set here makes the first pass write all five texts, even before any
        // order is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so any bits pending at this point collapse into the
                // one full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not an OrderInfo throws ClassCastException
        // at the cast.
        if (39 == variableId) {
            setOrderInfo((com.melnodex.live.shoppingmall.bean.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable com.melnodex.live.shoppingmall.bean.OrderInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // ORed in under the lock so that a concurrent full-refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the same lock as the read means a setOrderInfo call made
            // mid-pass leaves its bit set for a later pass.
            mDirtyFlags = 0;
        }
        com.melnodex.live.shoppingmall.bean.OrderInfo orderInfo = mOrderInfo;
        java.lang.String stringValueOfOrderInfoTotalPriceJavaLangObjectNull = null;
        java.lang.String stringValueOfOrderInfoPerPriceJavaLangObjectNull = null;
        java.lang.String orderInfoTotalPrice = null;
        java.lang.String orderInfoProductName = null;
        java.lang.String stringValueOfOrderInfoStatusNameJavaLangObjectNull = null;
        java.lang.String orderInfoPerPrice = null;
        java.lang.String orderInfoNormName = null;
        java.lang.String orderInfoStatusName = null;

        // For example, setOrderInfo on clean flags leaves 0x1; 0x1 & 0x3 is 1, so all five texts
        // are recomputed from the current order.
        if ((dirtyFlags & 0x3L) != 0) {



                // If orderInfo is null, the product and norm names stay null and clear their
                // views, while the three String.valueOf results become the text "null".
                if (orderInfo != null) {
                    // read orderInfo.total_price
                    orderInfoTotalPrice = orderInfo.getTotal_price();
                    // read orderInfo.product_name
                    orderInfoProductName = orderInfo.getProduct_name();
                    // read orderInfo.per_price
                    orderInfoPerPrice = orderInfo.getPer_price();
                    // read orderInfo.norm_name
                    orderInfoNormName = orderInfo.getNorm_name();
                    // read orderInfo.status_name
                    orderInfoStatusName = orderInfo.getStatus_name();
                }


                // read String.valueOf(orderInfo.total_price)
                stringValueOfOrderInfoTotalPriceJavaLangObjectNull = java.lang.String.valueOf(orderInfoTotalPrice);
                // read String.valueOf(orderInfo.per_price)
                stringValueOfOrderInfoPerPriceJavaLangObjectNull = java.lang.String.valueOf(orderInfoPerPrice);
                // read String.valueOf(orderInfo.status_name)
                stringValueOfOrderInfoStatusNameJavaLangObjectNull = java.lang.String.valueOf(orderInfoStatusName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name and the norm go in as raw strings; the per-unit price, status and total
            // price go in after String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, orderInfoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, stringValueOfOrderInfoPerPriceJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsTags, orderInfoNormName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, stringValueOfOrderInfoStatusNameJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringValueOfOrderInfoTotalPriceJavaLangObjectNull);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
