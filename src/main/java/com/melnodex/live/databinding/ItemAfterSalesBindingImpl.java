/*
 * Concrete binding for item_after_sales that copies six strings from an AfterSalesBean into text
 * views. setAfterSales stores the bean, ORs in flag 0x1 and requests a rebind; invalidateAll sets
 * flag 0x2. executeBindings snapshots and clears the flags under the object lock, reads every
 * getter once when either bit is set, and writes the texts. The order number and refund amount get
 * fixed label prefixes, and the goods image is left untouched.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * One after-sales (refund) record: order, goods, refund amount, state and time.
 */
public class ItemAfterSalesBindingImpl extends ItemAfterSalesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_goods_img, 7);
    }

    public ItemAfterSalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds eight slots: tagged views fill slots 0 to 6, and the goods image, which has only
        // an id, is placed in slot 7 by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAfterSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 order number, 2 goods name, 3 goods tags, 4 refund money, 5 status, 6
        // add time and 0 the root container. Editing the layout's tags without updating these
        // indices would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only tagged views are cleared; imgGoodsImg was found by id and carries no binding tag,
        // so it is skipped.
        this.layoutItemView.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsTags.setTag(null);
        this.tvRefundMoney.setTag(null);
        this.tvRefundStatus.setTag(null);
        this.tvAddTime.setTag(null);
        // Stores this binding on the root so bind on the same view returns this instance.
        setRootTag(root);
        // Triggers the first bind, which clears all six texts because the bean is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags outright; 0x2 is inside the 0x3 mask, so after invalidateAll
                // every text is rewritten.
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
        // Only the id this class also passes to notifyPropertyChanged is accepted; other ids
        // return false so a generic caller knows the variable is not in this layout.
        if (5 == variableId) {
            setAfterSales((com.melnodex.live.shoppingmall.bean.AfterSalesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAfterSales(@Nullable com.melnodex.live.shoppingmall.bean.AfterSalesBean AfterSales) {
        this.mAfterSales = AfterSales;
        synchronized(this) {
            // ORs the bean's bit under the lock that executeBindings uses to take and reset the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside an AfterSalesBean show only after
        // setAfterSales is called again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter that runs during binding
            // re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.shoppingmall.bean.AfterSalesBean afterSales = mAfterSales;
        java.lang.String afterSalesOrderNo = null;
        java.lang.String afterSalesProductName = null;
        java.lang.String afterSalesNormName = null;
        java.lang.String afterSalesRefundMoney = null;
        java.lang.String afterSalesStatusName = null;
        java.lang.String afterSalesAddTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all six locals stay null, so every text view is cleared.
                if (afterSales != null) {
                    // read afterSales.getOrder_no
                    afterSalesOrderNo = afterSales.getOrder_no();
                    // read afterSales.getProduct_name
                    afterSalesProductName = afterSales.getProduct_name();
                    // read afterSales.getNorm_name
                    afterSalesNormName = afterSales.getNorm_name();
                    // read afterSales.getRefund_money
                    afterSalesRefundMoney = afterSales.getRefund_money();
                    // read afterSales.getStatus_name
                    afterSalesStatusName = afterSales.getStatus_name();
                    // read afterSales.getAdd_time
                    afterSalesAddTime = afterSales.getAdd_time();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The prefix is added only for a non-null value, so a null order number clears the
            // view instead of showing the label and "null"; an empty string shows the label alone,
            // and "A1" shows the label followed by A1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, afterSalesOrderNo != null ? "订单号：" + afterSalesOrderNo : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, afterSalesProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsTags, afterSalesNormName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundMoney, afterSalesRefundMoney != null ? "退款金额：" + afterSalesRefundMoney : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundStatus, afterSalesStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, afterSalesAddTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): afterSales
        flag 1 (0x2L): null
    flag mapping end*/
}
