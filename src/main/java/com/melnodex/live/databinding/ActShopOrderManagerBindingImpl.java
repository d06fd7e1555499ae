/*
 * Binds the shop order manager screen: four TextViews show counts read from a ShopManagerHome,
 * converted to strings. Five ImageViews forward clicks to navigation methods of a
 * ShopOrderManagerActivity. Pending work lives in mDirtyFlags, where bit 0x1 marks a changed
 * activity, 0x2 a changed ShopManagerHome and 0x4 a full rebind. The setters and invalidateAll set
 * bits and request a rebind. executeBindings then copies and clears the bits under the lock and
 * updates only the views those bits select. The click listeners are built once in the constructor
 * with source ids 1 to 5, and each calls back into _internalCallbackOnClick, which reads the
 * activity at click time.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * Implementing Listener lets each OnClickListener built in the constructor call back into this
 * object with its own source id.
 */
public class ActShopOrderManagerBindingImpl extends ActShopOrderManagerBinding implements com.melnodex.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to fixed slots 10 to 17 of the
        // 18-slot bindings array. Slots 0 to 9 hold the root and the views the layout tags for
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_to_be_delivered, 10);
        sViewsWithIds.put(R.id.tv_to_be_delivered, 11);
        sViewsWithIds.put(R.id.img_after_sale, 12);
        sViewsWithIds.put(R.id.tv_after_sale, 13);
        sViewsWithIds.put(R.id.img_evaluate, 14);
        sViewsWithIds.put(R.id.tv_evaluate, 15);
        sViewsWithIds.put(R.id.img_shipping, 16);
        sViewsWithIds.put(R.id.tv_shipping, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each listener has a fixed source id: mCallback44 is id 1, 45 is id 2, 46 is id 3, 47 is id 4
     * and 48 is id 5. They are created once and attached again only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * mapBindings walks root and returns the 18 view slots, which the private constructor spreads
     * into the superclass fields.
     */
    public ActShopOrderManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActShopOrderManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's order, for example imgAfterSaleManager
        // from slot 6 and tvToBeDeliveredNum from slot 1. Reordering these arguments would bind
        // the wrong views without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the layout used to find these views during mapBindings.
        this.imgAfterSaleManager.setTag(null);
        this.imgCompleteManager.setTag(null);
        this.imgDeliveredManager.setTag(null);
        this.imgEvaluateManager.setTag(null);
        this.imgLogisticsManager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAfterSaleNum.setTag(null);
        this.tvEvaluateNum.setTag(null);
        this.tvShippingNum.setTag(null);
        this.tvToBeDeliveredNum.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find the existing
        // binding.
        setRootTag(root);
        // The ids given here must match the cases in _internalCallbackOnClick, or a tap reaches
        // the wrong navigation method or none.
        mCallback47 = new com.melnodex.live.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.melnodex.live.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.melnodex.live.generated.callback.OnClickListener(this, 5);
        mCallback46 = new com.melnodex.live.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.melnodex.live.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass attaches all five listeners and fills the
        // four count texts.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4 alone. Because the text block tests the mask 0x6, that
     * single bit still refreshes both the texts and the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still due; this binding has no included child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the generated variable id: 56 goes to setShopOrderManager, 54 goes to
     * setShopManagerHome, and any other id returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setShopOrderManager((com.melnodex.live.merchants.activity.ShopOrderManagerActivity) variable);
        }
        else if (54 == variableId) {
            setShopManagerHome((com.melnodex.live.merchants.bean.ShopManagerHome) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which neither the 0x6 test nor the 0x4 test in executeBindings matches,
     * so no view is rewritten. Clicks still use the new activity, because the handler reads
     * mShopOrderManager when the view is tapped.
     */
    public void setShopOrderManager(@Nullable com.melnodex.live.merchants.activity.ShopOrderManagerActivity ShopOrderManager) {
        this.mShopOrderManager = ShopOrderManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding using the same id that setVariable
        // maps to this setter.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0x6 mask, so the next pass rewrites all four count texts but leaves
     * the listeners alone.
     */
    public void setShopManagerHome(@Nullable com.melnodex.live.merchants.bean.ShopManagerHome ShopManagerHome) {
        this.mShopManagerHome = ShopManagerHome;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so a field change never
     * causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A setter that races this method then sets
     * its bit after the clear and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopManagerHomeSend_goods_numJavaLangStringTo = null;
        // Reads both variables into locals once, so the whole pass works from one snapshot even if
        // a setter runs meanwhile.
        com.melnodex.live.merchants.activity.ShopOrderManagerActivity shopOrderManager = mShopOrderManager;
        int shopManagerHomeComment_num = 0;
        java.lang.String shopManagerHomeComment_numJavaLangStringTo = null;
        java.lang.String shopManagerHomeRefund_numJavaLangStringTo = null;
        int shopManagerHomeSend_goods_num = 0;
        com.melnodex.live.merchants.bean.ShopManagerHome shopManagerHome = mShopManagerHome;
        int shopManagerHomeRefund_num = 0;
        int shopManagerHomeGoods_num = 0;
        java.lang.String shopManagerHomeGoods_numJavaLangStringTo = null;

        // The mask 0x6 matches either a changed ShopManagerHome (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null ShopManagerHome all four ints stay 0, so every count view shows "0".
                // With refund_num 3, the after-sale count shows "3".
                if (shopManagerHome != null) {
                    // read shopManagerHome.comment_num
                    shopManagerHomeComment_num = shopManagerHome.getComment_num();
                    // read shopManagerHome.send_goods_num
                    shopManagerHomeSend_goods_num = shopManagerHome.getSend_goods_num();
                    // read shopManagerHome.refund_num
                    shopManagerHomeRefund_num = shopManagerHome.getRefund_num();
                    // read shopManagerHome.goods_num
                    shopManagerHomeGoods_num = shopManagerHome.getGoods_num();
                }


                // read String.valueOf(shopManagerHome.comment_num)
                shopManagerHomeComment_numJavaLangStringTo = java.lang.String.valueOf(shopManagerHomeComment_num);
                // read String.valueOf(shopManagerHome.send_goods_num)
                shopManagerHomeSend_goods_numJavaLangStringTo = java.lang.String.valueOf(shopManagerHomeSend_goods_num);
                // read String.valueOf(shopManagerHome.refund_num)
                shopManagerHomeRefund_numJavaLangStringTo = java.lang.String.valueOf(shopManagerHomeRefund_num);
                // read String.valueOf(shopManagerHome.goods_num)
                shopManagerHomeGoods_numJavaLangStringTo = java.lang.String.valueOf(shopManagerHomeGoods_num);
        }
        // The callback objects never change after construction, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgAfterSaleManager.setOnClickListener(mCallback45);
            this.imgCompleteManager.setOnClickListener(mCallback48);
            this.imgDeliveredManager.setOnClickListener(mCallback44);
            this.imgEvaluateManager.setOnClickListener(mCallback46);
            this.imgLogisticsManager.setOnClickListener(mCallback47);
        }
        // Each count goes to one view: refund to after-sale, comment to evaluate, goods to
        // shipping, and send_goods to to-be-delivered.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAfterSaleNum, shopManagerHomeRefund_numJavaLangStringTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvaluateNum, shopManagerHomeComment_numJavaLangStringTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingNum, shopManagerHomeGoods_numJavaLangStringTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToBeDeliveredNum, shopManagerHomeSend_goods_numJavaLangStringTo);
        }
    }
    /**
     * Source ids map to actions as follows: 1 is delivered, 2 after-sale, 3 evaluate, 4 logistics
     * and 5 complete. Each case reads mShopOrderManager at click time and does nothing when it is
     * null, so taps before setShopOrderManager have no effect. An id outside 1 to 5 matches no
     * case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // shopOrderManager
                com.melnodex.live.merchants.activity.ShopOrderManagerActivity shopOrderManager = mShopOrderManager;
                // shopOrderManager != null
                boolean shopOrderManagerJavaLangObjectNull = false;



                shopOrderManagerJavaLangObjectNull = (shopOrderManager) != (null);
                if (shopOrderManagerJavaLangObjectNull) {



                    shopOrderManager.jumpToLogisticsManager();
                }
                break;
            }
            case 2: {
                // shopOrderManager
                com.melnodex.live.merchants.activity.ShopOrderManagerActivity shopOrderManager = mShopOrderManager;
                // shopOrderManager != null
                boolean shopOrderManagerJavaLangObjectNull = false;



                shopOrderManagerJavaLangObjectNull = (shopOrderManager) != (null);
                if (shopOrderManagerJavaLangObjectNull) {



                    shopOrderManager.jumpToAfterSaleManager();
                }
                break;
            }
            case 5: {
                // shopOrderManager
                com.melnodex.live.merchants.activity.ShopOrderManagerActivity shopOrderManager = mShopOrderManager;
                // shopOrderManager != null
                boolean shopOrderManagerJavaLangObjectNull = false;


                shopOrderManagerJavaLangObjectNull = (shopOrderManager) != (null);
                if (shopOrderManagerJavaLangObjectNull) {


                    shopOrderManager.jumpToCompleteManager();
                }
                break;
            }
            case 3: {
                // shopOrderManager
                com.melnodex.live.merchants.activity.ShopOrderManagerActivity shopOrderManager = mShopOrderManager;
                // shopOrderManager != null
                boolean shopOrderManagerJavaLangObjectNull = false;



                shopOrderManagerJavaLangObjectNull = (shopOrderManager) != (null);
                if (shopOrderManagerJavaLangObjectNull) {



                    shopOrderManager.jumpToEvaluateManager();
                }
                break;
            }
            case 1: {
                // shopOrderManager
                com.melnodex.live.merchants.activity.ShopOrderManagerActivity shopOrderManager = mShopOrderManager;
                // shopOrderManager != null
                boolean shopOrderManagerJavaLangObjectNull = false;



                shopOrderManagerJavaLangObjectNull = (shopOrderManager) != (null);
                if (shopOrderManagerJavaLangObjectNull) {



                    shopOrderManager.jumpToDeliveredManager();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopOrderManager
        flag 1 (0x2L): shopManagerHome
        flag 2 (0x4L): null
    flag mapping end*/
}
