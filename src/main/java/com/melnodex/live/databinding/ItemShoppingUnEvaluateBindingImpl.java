/*
 * Fills one pending-evaluation row from an OrderInfo with two dirty bits. setEvaluateInfo marks
 * 0x1 and invalidateAll marks 0x2, and each then requests a rebind. executeBindings clears the
 * bits and, if either was set, writes the order number with its prefix, the product name, the norm
 * name and the total price. The constructor maps seven view slots, passes six to the base class
 * and forces a first bind. The image and button are handed over but never written here.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * One order still to evaluate, with its evaluate button.
 */
public class ItemShoppingUnEvaluateBindingImpl extends ItemShoppingUnEvaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and the button are found by id in slots 5 and 6, after the tagged root and the
        // four text views in slots 0 to 4.
        sViewsWithIds.put(R.id.img_goods_img, 5);
        sViewsWithIds.put(R.id.btn_evaluate, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShoppingUnEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must exceed the highest slot, 6, held by the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShoppingUnEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: button 6, image 5, name 2,
        // price 4, tags 3, order number 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only tagged views are reset; the button and image came from sViewsWithIds and carry no
        // binding tag.
        this.mboundView0.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsTags.setTag(null);
        this.tvGoodsPrice.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass runs through the 0x3 mask and fills every text.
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
        // Other ids return false, and a value that is not an OrderInfo throws ClassCastException.
        if (21 == variableId) {
            setEvaluateInfo((com.melnodex.live.shoppingmall.bean.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluateInfo(@Nullable com.melnodex.live.shoppingmall.bean.OrderInfo EvaluateInfo) {
        this.mEvaluateInfo = EvaluateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The flag is set under the lock before requesting the rebind, so a concurrent pass cannot
        // drop the change.
        notifyPropertyChanged(21);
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
            // The flags are taken and cleared in one locked step; a later setter sets a new bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        com.melnodex.live.shoppingmall.bean.OrderInfo evaluateInfo = mEvaluateInfo;
        java.lang.String evaluateInfoOrderNo = null;
        java.lang.String evaluateInfoProductName = null;
        java.lang.String evaluateInfoNormName = null;
        java.lang.String evaluateInfoTotalPrice = null;

        // Either bit in 0x3 triggers the reads; a null evaluateInfo leaves all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (evaluateInfo != null) {
                    // read evaluateInfo.getOrder_no
                    evaluateInfoOrderNo = evaluateInfo.getOrder_no();
                    // read evaluateInfo.getProduct_name
                    evaluateInfoProductName = evaluateInfo.getProduct_name();
                    // read evaluateInfo.getNorm_name
                    evaluateInfoNormName = evaluateInfo.getNorm_name();
                    // read evaluateInfo.getTotal_price
                    evaluateInfoTotalPrice = evaluateInfo.getTotal_price();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null order number stays null, so the view never shows the prefix joined to the
            // word null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, evaluateInfoOrderNo != null ? "订单号：" + evaluateInfoOrderNo : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, evaluateInfoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsTags, evaluateInfoNormName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, evaluateInfoTotalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evaluateInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
