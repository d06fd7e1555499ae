/*
 * Fills the six text labels of an order row from a ShopOrderBean. The constructor collects the
 * layout's views into an eight-slot array, clears their binding tags and marks everything dirty.
 * setShopOrder then sets bit 0x1 and requests a rebind. executeBindings takes and clears the dirty
 * bits under the object's lock and, if bit 0x1 or 0x2 is set, copies the order's fields into the
 * views. The shared long mDirtyFlags links these steps: it starts with every bit set, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * One order of the shop. ShopOrderListAdapter loads the goods image and reports taps on
 * layoutItemView.
 */
public class ItemShopDeliveredManagerBindingImpl extends ItemShopDeliveredManagerBinding {

    /**
     * This layout has no included layouts, so only plain views end up in the binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // The goods image is located by its id and stored in slot 7; slots 0 to 6 are filled from
        // the binding tags on the row and its six text views.
        sViewsWithIds.put(R.id.img_goods_img, 7);
    }

    public ItemShopDeliveredManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total: 0 root, 1 order number, 2 goods name, 3 tags, 4 count, 5 price, 6
        // status, 7 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShopDeliveredManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that matches the base constructor's parameter order; for
        // example, the tags view is slot 3 but is passed as the sixth view.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The tags were needed only to find the views during mapping, so they are cleared. The
        // image is not in this list because it was found by id.
        this.layoutItemView.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsTags.setTag(null);
        this.tvGoodsNum.setTag(null);
        this.tvGoodsPrice.setTag(null);
        this.tvOrderStatus.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this object.
        setRootTag(root);
        // Sets the full-refresh bit so the first rebind writes every text view even before an
        // order is set; with no order, each view gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites any pending bits. Nothing is lost, because
                // executeBindings treats bits 0x1 and 0x2 the same under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes this check see the same word that setShopOrder and executeBindings
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 55 is handled, and it is forwarded to setShopOrder. A value of another type
        // throws ClassCastException, and any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (55 == variableId) {
            setShopOrder((com.melnodex.live.merchants.bean.ShopOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopOrder(@Nullable com.melnodex.live.merchants.bean.ShopOrderBean ShopOrder) {
        // Every call marks the order dirty, even when the same object is passed again, so calling
        // this after changing the bean refreshes the texts.
        this.mShopOrder = ShopOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that id 55 changed; setVariable accepts the
        // same id.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are watched and there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the word under the lock means a setShopOrder that arrives while
            // the texts are written sets a new bit and causes another pass instead of being
            // cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps all six texts tied to the same order, even if
        // the field is replaced meanwhile.
        com.melnodex.live.merchants.bean.ShopOrderBean shopOrder = mShopOrder;
        java.lang.String shopOrderOrderNo = null;
        java.lang.String shopOrderProductName = null;
        java.lang.String shopOrderNormName = null;
        int shopOrderNum = 0;
        java.lang.String shopOrderTotalPrice = null;
        java.lang.String shopOrderStatusName = null;

        // The 0x3 mask covers the order bit and the full-refresh bit. For example, after
        // setShopOrder the word is 0x1, and 0x1 & 0x3 = 0x1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order, every local keeps its default value, so each view below is
                // given null text.
                if (shopOrder != null) {
                    // read shopOrder.getOrder_no
                    shopOrderOrderNo = shopOrder.getOrder_no();
                    // read shopOrder.getProduct_name
                    shopOrderProductName = shopOrder.getProduct_name();
                    // read shopOrder.getNorm_name
                    shopOrderNormName = shopOrder.getNorm_name();
                    // read shopOrder.getNum
                    shopOrderNum = shopOrder.getNum();
                    // read shopOrder.getTotal_price
                    shopOrderTotalPrice = shopOrder.getTotal_price();
                    // read shopOrder.getStatus_name
                    shopOrderStatusName = shopOrder.getStatus_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The fixed label prefix appears only when an order number exists; a null number gives
            // the view null text instead of the label alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, shopOrderOrderNo != null ? "订单号：" + shopOrderOrderNo : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, shopOrderProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsTags, shopOrderNormName);
            // The count is shown as an x followed by the number whenever an order exists, so 3
            // gives x3 and 0 gives x0. The test is on the order because an int cannot be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNum, shopOrder != null ? "x" + java.lang.String.valueOf(shopOrderNum) : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, shopOrderTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, shopOrderStatusName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
