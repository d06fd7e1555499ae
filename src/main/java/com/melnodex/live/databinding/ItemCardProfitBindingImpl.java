/*
 * Concrete binding for item_card_profit that shows a CardProfitBean's add time, principal,
 * earnings and coupons in four text views. setCardProfit stores the bean, ORs in flag 0x1 and
 * requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags under the
 * object lock, reads the four getters once if either bit is set, then writes the texts. Three of
 * the values get a label prefix.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One card profit entry: time, principal, youth-bean earnings and coupons. CardProfitListAdapter
 * reports taps on the row.
 */
public class ItemCardProfitBindingImpl extends ItemCardProfitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCardProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots come from tags: 0 is the root LinearLayout, 1 add time, 2 principal, 3
        // earnings and 4 coupons. The constructor casts by these indices, not by parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCardProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tags on each bound view; setRootTag then records this
        // binding on the root for later bind calls.
        this.mboundView0.setTag(null);
        this.tvAddTime.setTag(null);
        this.tvPrincipalBean.setTag(null);
        this.tvEarningsBean.setTag(null);
        this.tvCoupons.setTag(null);
        setRootTag(root);
        // Runs the first bind, which empties all four texts because the bean is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 lies inside the 0x3 mask, so invalidateAll rewrites
                // every text.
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
        // Only the id also used in notifyPropertyChanged below is handled; any other id returns
        // false.
        if (11 == variableId) {
            setCardProfit((com.melnodex.live.accountcenteer.bean.CardProfitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardProfit(@Nullable com.melnodex.live.accountcenteer.bean.CardProfitBean CardProfit) {
        this.mCardProfit = CardProfit;
        synchronized(this) {
            // ORs the bean's bit under the lock shared with executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so edits inside a CardProfitBean appear only after
        // setCardProfit or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together ensures a concurrent setter's bit survives for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.accountcenteer.bean.CardProfitBean cardProfit = mCardProfit;
        java.lang.String cardProfitAddTime = null;
        java.lang.String cardProfitPrincipalBean = null;
        java.lang.String cardProfitEarningsBean = null;
        java.lang.String cardProfitCoupons = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all four locals null, which clears every view.
                if (cardProfit != null) {
                    // read cardProfit.getAdd_time
                    cardProfitAddTime = cardProfit.getAdd_time();
                    // read cardProfit.getPrincipal_bean
                    cardProfitPrincipalBean = cardProfit.getPrincipal_bean();
                    // read cardProfit.getEarnings_bean
                    cardProfitEarningsBean = cardProfit.getEarnings_bean();
                    // read cardProfit.getCoupons
                    cardProfitCoupons = cardProfit.getCoupons();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, cardProfitAddTime);
            // Each prefix is added only when its value is non-null, so null clears the view
            // instead of showing the label and "null". An earnings value of "12" shows the label
            // followed by 12, and an empty string shows the label alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrincipalBean, cardProfitPrincipalBean != null ? "本金：" + cardProfitPrincipalBean : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarningsBean, cardProfitEarningsBean != null ? "青春豆：" + cardProfitEarningsBean : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupons, cardProfitCoupons != null ? "消费券：" + cardProfitCoupons : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardProfit
        flag 1 (0x2L): null
    flag mapping end*/
}
