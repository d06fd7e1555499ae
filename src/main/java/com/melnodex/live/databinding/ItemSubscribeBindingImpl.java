/*
 * Binds one subscribe card row from three variables, tracked in four dirty bits: subscribeCard
 * 0x1, cardType 0x2, times 0x4 and invalidate-all 0x8. Each setter stores its value, sets its bit
 * and requests a rebind, and invalidateAll sets 0x8. executeBindings clears the bits and runs only
 * the blocks whose masks match. The name and bean texts depend on the card, the image on cardType,
 * and the remaining-times text on both times and cardType. The constructor maps six slots, all
 * found by tag, and forces a first full bind.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One card that can be reserved: its picture and remaining times come from cardType and times
 * through SubscribeListAdapter's binding adapters, name and beans from subscribeCard.
 */
public class ItemSubscribeBindingImpl extends ItemSubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-based views, every one of the six slots is filled from a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // All five views were tagged, so all are reset, unlike the rows that locate an image by
        // id.
        this.imgCard.setTag(null);
        this.tvCardName.setTag(null);
        this.tvYouthBean.setTag(null);
        this.tvMakeBean.setTag(null);
        this.tvRemainingTimes.setTag(null);
        setRootTag(root);
        // Setting 0x8 matches all three masks, 0x9, 0xa and 0xe, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (59 == variableId) {
            setSubscribeCard((com.melnodex.live.model.account.vipcenter.SubscribeCard) variable);
        }
        else if (12 == variableId) {
            // safeUnbox turns a null Integer into 0, so setVariable with null sets cardType to 0
            // instead of throwing.
            setCardType(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else if (61 == variableId) {
            // The same unboxing applies here, so a null times becomes 0.
            setTimes(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscribeCard(@Nullable com.melnodex.live.model.account.vipcenter.SubscribeCard SubscribeCard) {
        this.mSubscribeCard = SubscribeCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setCardType(int CardType) {
        this.mCardType = CardType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        // The cardType bit 0x2 lies inside both 0xa and 0xe, so changing the type refreshes the
        // image and the remaining-times text together.
        super.requestRebind();
    }

    @Override
    public void setTimes(int Times) {
        this.mTimes = Times;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        // The bit 0x4 matches only the 0xe mask; calling setTimes(3) alone sets dirtyFlags to 0x4,
        // where 0x4 & 0x9 and 0x4 & 0xa are 0 and 0x4 & 0xe is 4, so only setRemainingTimes runs,
        // with 3 and the current cardType.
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
            // The flags are taken and zeroed under the lock, so a setter that runs during this
            // pass sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.melnodex.live.model.account.vipcenter.SubscribeCard subscribeCard = mSubscribeCard;
        // All three variables are read once into locals, so every block in this pass works from
        // one consistent snapshot.
        int cardType = mCardType;
        int times = mTimes;
        java.lang.String subscribeCardName = null;
        java.lang.String subscribeCardYouthBean = null;
        java.lang.String subscribeCardMakeBean = null;

        // 0x9 is the card bit plus the invalidate bit; a null subscribeCard leaves all three
        // strings null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (subscribeCard != null) {
                    // read subscribeCard.getName
                    subscribeCardName = subscribeCard.getName();
                    // read subscribeCard.getYouth_bean
                    subscribeCardYouthBean = subscribeCard.getYouth_bean();
                    // read subscribeCard.getMake_bean
                    subscribeCardMakeBean = subscribeCard.getMake_bean();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, subscribeCardName);
            // The null checks stop a missing value from showing as a prefix followed by the word
            // null; for a youth_bean of 5, the text becomes the prefix followed by 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYouthBean, subscribeCardYouthBean != null ? "需要青春豆：" + subscribeCardYouthBean : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMakeBean, subscribeCardMakeBean != null ? "收益：" + subscribeCardMakeBean : null);
        }
        // 0xa is the cardType bit plus the invalidate bit, so the image is refreshed only when the
        // type changes or everything is invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

            com.melnodex.live.accountcenteer.adapter.SubscribeListAdapter.setImgSrc(this.imgCard, cardType);
        }
        // 0xe covers cardType, times and invalidate, because setRemainingTimes takes both values
        // and must rerun when either one changes.
        if ((dirtyFlags & 0xeL) != 0) {

            com.melnodex.live.accountcenteer.adapter.SubscribeListAdapter.setRemainingTimes(this.tvRemainingTimes, times, cardType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscribeCard
        flag 1 (0x2L): cardType
        flag 2 (0x4L): times
        flag 3 (0x8L): null
    flag mapping end*/
}
