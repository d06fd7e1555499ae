/*
 * Implements the subscribe-card row binding. It records in a bit mask which of its five values
 * changed and updates only the views that depend on them. Each setter stores its value, sets its
 * own bit under the object lock, notifies listeners with the same id setVariable accepts, and
 * requests a rebind. executeBindings later snapshots and clears the mask, then tests each view's
 * mask. Bit 0x20 means a full refresh: invalidateAll sets it and every view mask contains it, so
 * the constructor draws all five views once.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One reserved card: picture from cardType, name, and the activation date, due date and
 * activation state through SubscribeDetailsListAdapter's binding adapters.
 */
public class ItemSubscribeDetailsBindingImpl extends ItemSubscribeDetailsBinding {

    /**
     * There are no included layouts and no lookups by id, so every bound view in this row is found
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSubscribeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots. Slot 0 is the root LinearLayout and slots 1 to 5 are the tagged
        // views, which the private constructor casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubscribeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root has no public field in the parent class, so this class keeps it privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to find the views, so they do
        // not remain as view tags.
        this.mboundView0.setTag(null);
        this.imgCard.setTag(null);
        this.tvCardName.setTag(null);
        this.tvActivationTime.setTag(null);
        this.tvDueDate.setTag(null);
        this.tvActivationStatus.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass can reach every view. It
        // replaces the initial all-ones mask with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because the full-refresh bit alone already selects
                // every view in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter call until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each id matches the one its setter passes to notifyPropertyChanged, for example 59 for the
     * card and 12 for the card type. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setSubscribeCard((com.melnodex.live.model.account.vipcenter.SubscribeCardDetails) variable);
        }
        else if (12 == variableId) {
            // safeUnbox turns a null Integer into 0, so a missing value becomes card type 0
            // instead of throwing.
            setCardType(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else if (2 == variableId) {
            setActivationTime((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setDueDate((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivationStatus(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscribeCard(@Nullable com.melnodex.live.model.account.vipcenter.SubscribeCardDetails SubscribeCard) {
        this.mSubscribeCard = SubscribeCard;
        // The lock pairs with the snapshot in executeBindings. A bit set after the snapshot
        // survives the clear and triggers the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        // requestRebind only schedules executeBindings, so several setters called in a row are
        // applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setCardType(int CardType) {
        this.mCardType = CardType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setActivationTime(@Nullable java.lang.String ActivationTime) {
        this.mActivationTime = ActivationTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setDueDate(@Nullable java.lang.String DueDate) {
        this.mDueDate = DueDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setActivationStatus(int ActivationStatus) {
        this.mActivationStatus = ActivationStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable objects are registered (the local field count is 0), so there is never a field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means this pass handles exactly the bits set so
            // far.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.model.account.vipcenter.SubscribeCardDetails subscribeCard = mSubscribeCard;
        int cardType = mCardType;
        java.lang.String activationTime = mActivationTime;
        java.lang.String dueDate = mDueDate;
        int activationStatus = mActivationStatus;
        java.lang.String subscribeCardName = null;

        // Example: after setSubscribeCard alone, the mask is 0x1. That passes 0x21 but fails 0x22,
        // 0x24, 0x28 and 0x30, so only the card name is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {

                // A null card leaves subscribeCardName null, and binding null empties the name
                // view.
                if (subscribeCard != null) {
                    // read subscribeCard.getName
                    subscribeCardName = subscribeCard.getName();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, subscribeCardName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.melnodex.live.accountcenteer.adapter.SubscribeDetailsListAdapter.setImgSrc(this.imgCard, cardType);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.melnodex.live.accountcenteer.adapter.SubscribeDetailsListAdapter.setActivationTime(this.tvActivationTime, activationTime);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.melnodex.live.accountcenteer.adapter.SubscribeDetailsListAdapter.setDueDate(this.tvDueDate, dueDate);
        }
        // On the first full refresh, cardType and activationStatus go to the adapter as 0 if they
        // were never set.
        if ((dirtyFlags & 0x30L) != 0) {

            com.melnodex.live.accountcenteer.adapter.SubscribeDetailsListAdapter.setActivationStatus(this.tvActivationStatus, activationStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscribeCard
        flag 1 (0x2L): cardType
        flag 2 (0x4L): activationTime
        flag 3 (0x8L): dueDate
        flag 4 (0x10L): activationStatus
        flag 5 (0x20L): null
    flag mapping end*/
}
