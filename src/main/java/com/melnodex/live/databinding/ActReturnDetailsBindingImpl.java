/*
 * Binds one AfterSalesBean to the return-details screen. setReturnDetailsInfo stores the bean and
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and either call asks for a rebind. When the
 * rebind runs, executeBindings takes the flags and clears them under the lock, reads seven string
 * getters from the bean and writes the results into seven text views, four of them behind a fixed
 * label prefix. The nine view slots come from mapBindings: slot 0 is the root LinearLayout, slots
 * 1 to 7 are the tagged text views and slot 8 is the image found by id.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * Details of one return (after-sales) request: goods, amount, reason, state and times.
 */
public class ActReturnDetailsBindingImpl extends ActReturnDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // The goods image takes slot 8, after the root (0) and the seven tagged text views (1 to
        // 7). It is handed to the superclass but executeBindings never writes to it.
        sViewsWithIds.put(R.id.img_goods_img, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActReturnDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must equal the slot total of one root, seven tagged views and one id-only view.
        // mapBindings fills an array of that size, and the private constructor then unpacks it by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActReturnDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of local observable fields, and since none are tracked,
        // onFieldChange has nothing to react to. Each cast picks a slot in the order the
        // superclass parameters expect, so slot numbers and parameter order must stay matched.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view. setRootTag
        // then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.tvRefundStatus.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsTags.setTag(null);
        this.tvRefundMoney.setTag(null);
        this.tvRefundReason.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvAddTime.setTag(null);
        setRootTag(root);
        // This call comes last so that the first pass, with bit 0x2 set, writes every text view
        // even before any bean arrives. With no bean, each text view is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (51 == variableId) {
            setReturnDetailsInfo((com.melnodex.live.shoppingmall.bean.AfterSalesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReturnDetailsInfo(@Nullable com.melnodex.live.shoppingmall.bean.AfterSalesBean ReturnDetailsInfo) {
        this.mReturnDetailsInfo = ReturnDetailsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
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
            mDirtyFlags = 0;
        }
        com.melnodex.live.shoppingmall.bean.AfterSalesBean returnDetailsInfo = mReturnDetailsInfo;
        java.lang.String returnDetailsInfoStatusName = null;
        java.lang.String returnDetailsInfoProductName = null;
        java.lang.String returnDetailsInfoNormName = null;
        java.lang.String returnDetailsInfoRefundMoney = null;
        java.lang.String returnDetailsInfoRefundReason = null;
        java.lang.String returnDetailsInfoOrderNo = null;
        java.lang.String returnDetailsInfoAddTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all seven strings stay null, so each view below is cleared.
                if (returnDetailsInfo != null) {
                    // read returnDetailsInfo.getStatus_name
                    returnDetailsInfoStatusName = returnDetailsInfo.getStatus_name();
                    // read returnDetailsInfo.getProduct_name
                    returnDetailsInfoProductName = returnDetailsInfo.getProduct_name();
                    // read returnDetailsInfo.getNorm_name
                    returnDetailsInfoNormName = returnDetailsInfo.getNorm_name();
                    // read returnDetailsInfo.getRefund_money
                    returnDetailsInfoRefundMoney = returnDetailsInfo.getRefund_money();
                    // read returnDetailsInfo.getRefund_reason
                    returnDetailsInfoRefundReason = returnDetailsInfo.getRefund_reason();
                    // read returnDetailsInfo.getOrder_no
                    returnDetailsInfoOrderNo = returnDetailsInfo.getOrder_no();
                    // read returnDetailsInfo.getAdd_time
                    returnDetailsInfoAddTime = returnDetailsInfo.getAdd_time();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundStatus, returnDetailsInfoStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, returnDetailsInfoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsTags, returnDetailsInfoNormName);
            // The label is prepended only when the value is present; a null value sets null, not
            // the bare label. For example, a refund money of "9.90" shows as the label followed by
            // 9.90.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundMoney, returnDetailsInfoRefundMoney != null ? "退款金额：" + returnDetailsInfoRefundMoney : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundReason, returnDetailsInfoRefundReason != null ? "退款原因：" + returnDetailsInfoRefundReason : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, returnDetailsInfoOrderNo != null ? "订单号：" + returnDetailsInfoOrderNo : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, returnDetailsInfoAddTime != null ? "申请时间：" + returnDetailsInfoAddTime : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): returnDetailsInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
