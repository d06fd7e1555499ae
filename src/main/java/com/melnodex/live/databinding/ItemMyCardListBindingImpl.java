/*
 * Renders one CardInfo into four TextViews on the next binding pass, tracking changes with a
 * two-bit mask: 0x1 for a new card object and 0x2 for a full refresh. setCardInfo stores the
 * object, sets 0x1, notifies listeners and requests a rebind. executeBindings clears the mask
 * under the lock, reads the four getters once and writes all four views together. Three of the
 * texts get a fixed label prefix only when their value is present.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One card of the user: name, beans it makes, start and end.
 */
public class ItemMyCardListBindingImpl extends ItemMyCardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are collected: the LinearLayout root and four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1, 4 and 2 hold add time, card name, end time and make bean, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardName.setTag(null);
        this.tvMakeBean.setTag(null);
        this.tvAddTime.setTag(null);
        this.tvEndTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of the 0x3 mask, so a full invalidate rereads every getter of the
                // current card.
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
        // A value that is not a CardInfo throws ClassCastException; any id other than 10 returns
        // false.
        if (10 == variableId) {
            setCardInfo((com.melnodex.live.model.account.vipcenter.CardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardInfo(@Nullable com.melnodex.live.model.account.vipcenter.CardInfo CardInfo) {
        this.mCardInfo = CardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes inside CardInfo are not observed; only a new setCardInfo call or
        // invalidateAll refreshes the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.model.account.vipcenter.CardInfo cardInfo = mCardInfo;
        java.lang.String cardInfoCardName = null;
        java.lang.String cardInfoMakeBean = null;
        java.lang.String cardInfoAddTime = null;
        java.lang.String cardInfoEndTime = null;

        // Both 0x1 and 0x2 land here; with a null card every string stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cardInfo != null) {
                    // read cardInfo.getCard_name
                    cardInfoCardName = cardInfo.getCard_name();
                    // read cardInfo.getMake_bean
                    cardInfoMakeBean = cardInfo.getMake_bean();
                    // read cardInfo.getAdd_time
                    cardInfoAddTime = cardInfo.getAdd_time();
                    // read cardInfo.getEnd_time
                    cardInfoEndTime = cardInfo.getEnd_time();
                }
        }
        // All four views are written together, since one bit covers the whole card.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, cardInfoCardName);
            // Example: a make bean of "12" shows as the label followed by 12; a null value yields
            // null and clears the text instead of leaving a bare label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMakeBean, cardInfoMakeBean != null ? "收益：" + cardInfoMakeBean : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, cardInfoAddTime != null ? "开始：" + cardInfoAddTime : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, cardInfoEndTime != null ? "结束：" + cardInfoEndTime : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
