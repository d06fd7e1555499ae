/*
 * Fills an item_vip_card card from a VipCenterKeptCard and a card id. Each setter stores its
 * value, sets its bit in mDirtyFlags (0x1 for the card, 0x2 for the id, 0x4 for a full refresh),
 * notifies observers and asks for a rebind. executeBindings takes and clears the mask, then runs
 * two independent groups. When the card or everything changed, it reads the card's counts, medal,
 * capita and name, turns the numbers into strings and writes five value views. When the id or
 * everything changed, it passes the id to CardListAdapter.setViewVisibility for twelve views.
 * Label texts are left as the layout defines them.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

public class ItemVipCardBindingImpl extends ItemVipCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts are mapped for this card.
        sIncludes = null;
        // Only these three views are found by id, into slots 15 to 17. Slots 0 to 14 are found by
        // binding tags, and those are exactly the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_vip_img, 15);
        sViewsWithIds.put(R.id.tv_vip_level_name, 16);
        sViewsWithIds.put(R.id.tv_pig_number_name, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    // ViewDataBinding的子类，是由ItemVipCardBinding这个类的路径+“Impl”组成的
    public ItemVipCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, so indices run from 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemVipCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order; for
        // example, tvVipLevelValue comes from slot 1 and tvPigNumberName from slot 17.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConvertibilityTimesName.setTag(null);
        this.tvConvertibilityTimesValue.setTag(null);
        this.tvEarnSeedlingName.setTag(null);
        this.tvEarnSeedlingValue.setTag(null);
        this.tvGetMedalName.setTag(null);
        this.tvGetMedalValue.setTag(null);
        this.tvNeedYouthNumberName.setTag(null);
        this.tvNeedYouthNumberValue.setTag(null);
        this.tvPigNumberValue.setTag(null);
        this.tvTaskDurationName.setTag(null);
        this.tvTaskDurationValue.setTag(null);
        this.tvTimesForCompleteName.setTag(null);
        this.tvTimesForCompleteValue.setTag(null);
        this.tvVipLevelValue.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x5 and the 0x6 tests in executeBindings, so the first
                // pass fills text and visibility alike.
                mDirtyFlags = 0x4L;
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
        // Ids other than these two return false. For the id branch, (int) first casts to Integer
        // and then unboxes, so a null value throws NullPointerException and a non-Integer value
        // throws ClassCastException.
        if (29 == variableId) {
            setKeptCard((com.melnodex.live.model.account.vipcenter.VipCenterKeptCard) variable);
        }
        else if (9 == variableId) {
            setCardId((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeptCard(@Nullable com.melnodex.live.model.account.vipcenter.VipCenterKeptCard keptCard) {
        this.mKeptCard = keptCard;
        synchronized(this) {
            // Bit 0x1 reruns only the text group, so a new card alone leaves visibility untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCardId(int cardId) {
        this.mCardId = cardId;
        synchronized(this) {
            // Bit 0x2 reruns only the visibility group; the texts keep their last values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so a setter that runs during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when keptCard is null: "0" for each int count,
        // "0.0" for the float medal, and a null name.
        float keptCardMedalKeptC = 0f;
        int keptCardComplete_num = 0;
        java.lang.String keptCardMedalKeptCStr = null;
        com.melnodex.live.model.account.vipcenter.VipCenterKeptCard keptCard = mKeptCard;
        int cardId = mCardId;
        java.lang.String keptCardRemaining_numKeptCStr = null;
        int keptCardCapita = 0;
        java.lang.String keptCardCompleteNumStr = null;
        java.lang.String keptCardName = null;
        java.lang.String keptCardRemaining_num = null;
        java.lang.String keptCardComplete_num1 = null;
        int keptCardRemaining_num1 = 0;
        java.lang.String keptCardCapitaStr = null;

        // 0x5 is 0x1 | 0x4, so this block runs after setKeptCard or invalidateAll but not after
        // setCardId alone: a mask of 0x2 gives 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // The getters are read once into locals, so each view in this pass gets a value
                // from the same reading of the card.
                if (keptCard != null) {
                    // read keptCard.complete_num
                    keptCardComplete_num = keptCard.getComplete_num();
                    // read keptCard.remaining_num
                    keptCardRemaining_num1 = keptCard.getRemaining_num();
                    // read keptCard.medal
                    keptCardMedalKeptC = keptCard.getMedal();
                    // read keptCard.capita
                    keptCardCapita = keptCard.getCapita();
                    // read keptCard.name
                    keptCardName = keptCard.getName();
                }


                // read String.valueOf(keptCard.complete_num)
                keptCardCompleteNumStr = java.lang.String.valueOf(keptCardComplete_num);
                // read String.valueOf(keptCard.remaining_num)
                keptCardRemaining_numKeptCStr = java.lang.String.valueOf(keptCardRemaining_num1);
                // read String.valueOf(keptCard.medal)
                keptCardMedalKeptCStr = java.lang.String.valueOf(keptCardMedalKeptC);
                // read String.valueOf(keptCard.capita)
                keptCardCapitaStr = java.lang.String.valueOf(keptCardCapita);


                // read (String.valueOf(keptCard.complete_num)).toString()
                keptCardComplete_num1 = (keptCardCompleteNumStr != null ? keptCardCompleteNumStr.toString() : null);
                // read (String.valueOf(keptCard.remaining_num)).toString()
                keptCardRemaining_num = (keptCardRemaining_numKeptCStr != null ? keptCardRemaining_numKeptCStr.toString() : null);
                // read (String.valueOf(keptCard.medal)).toString()
                keptCardMedalKeptCStr = (keptCardMedalKeptCStr != null ? keptCardMedalKeptCStr.toString() : null);
                // read (String.valueOf(keptCard.capita)).toString()
                keptCardCapitaStr = (keptCardCapitaStr != null ? keptCardCapitaStr.toString() : null);
        }
        // 0x6 is 0x2 | 0x4, so visibility is reapplied after setCardId or invalidateAll; a mask of
        // 0x1 gives 0x1 & 0x6 = 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            // Twelve views get the id: the name and value of the convertibility, earn seedling,
            // get medal, need youth number, task duration and times-for-complete rows. The pig
            // number and VIP level rows are not passed.
            com.melnodex.live.accountcenteer.adapter.CardListAdapter.setViewVisibility(this.tvConvertibilityTimesName, cardId);
            com.melnodex.live.accountcenteer.adapter.CardListAdapter.setViewVisibility(this.tvConvertibilityTimesValue, cardId);
            com.melnodex.live.accountcenteer.adapter.CardListAdapter.setViewVisibility(this.tvEarnSeedlingName, cardId);
            com.melnodex.live.accountcenteer.adapter.CardListAdapter.setViewVisibility(this.tvEarnSeedlingValue, cardId);
            com.melnodex.live.accountcenteer.adapter.CardListAdapter.setViewVisibility(this.tvGetMedalName, cardId);
            com.melnodex.live.accountcenteer.adapter.CardListAdapter.setViewVisibility(this.tvGetMedalValue, cardId);
            com.melnodex.live.accountcenteer.adapter.CardListAdapter.setViewVisibility(this.tvNeedYouthNumberName, cardId);
            com.melnodex.live.accountcenteer.adapter.CardListAdapter.setViewVisibility(this.tvNeedYouthNumberValue, cardId);
            com.melnodex.live.accountcenteer.adapter.CardListAdapter.setViewVisibility(this.tvTaskDurationName, cardId);
            com.melnodex.live.accountcenteer.adapter.CardListAdapter.setViewVisibility(this.tvTaskDurationValue, cardId);
            com.melnodex.live.accountcenteer.adapter.CardListAdapter.setViewVisibility(this.tvTimesForCompleteName, cardId);
            com.melnodex.live.accountcenteer.adapter.CardListAdapter.setViewVisibility(this.tvTimesForCompleteValue, cardId);
        }
        // This uses the same 0x5 test as the block that built the strings, so text is written only
        // when those strings were just computed. remaining_num goes to the convertibility value
        // view, complete_num to the times-for-complete value and name to the VIP level value.
        if ((dirtyFlags & 0x5L) != 0) {
            // 把数据绑定到控件上
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConvertibilityTimesValue, keptCardRemaining_num);
            // medal is a float, so 2.5f shows as "2.5" and 3f shows as "3.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetMedalValue, keptCardMedalKeptCStr);
            // capita is an int, so 12 shows as "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPigNumberValue, keptCardCapitaStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimesForCompleteValue, keptCardComplete_num1);
            // A null name from a null card reaches TextView as null, which displays empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipLevelValue, keptCardName);
        }
    }

    /**
     * The constructor registered 0 local fields, so no field change can arrive to be handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
