/*
 * Implements the grow-up page binding. It shows five LiveData strings from ViewModelGrowthInfo in
 * five text views and routes clicks on five views to navigation methods of GrowUpPageActivity. A
 * setter call or a LiveData change sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under a lock, re-reads only the LiveData whose masks match,
 * moves the observer in slots 0–4 to the current LiveData and writes the text. The click listeners
 * are built once in the constructor, attached on the invalidate-all pass, and report to
 * _internalCallbackOnClick, which dispatches by source id.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnodex.live.R;

public class ActGrowUpPageBindingImpl extends ActGrowUpPageBinding implements com.melnodex.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_vip_grow_up, 11);
        sViewsWithIds.put(R.id.tv_dividend_grow_up, 12);
        sViewsWithIds.put(R.id.tv_introduce_grow_up, 13);
        sViewsWithIds.put(R.id.tv_group_grow_up, 14);
        sViewsWithIds.put(R.id.img_grow_up, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    /**
     * The number in each listener name differs from its source id. mCallback86 to mCallback90
     * carry ids 1 to 5.
     */
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;

    public ActGrowUpPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActGrowUpPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches the LiveData slots 0–4 handled in onFieldChange. Slots
        // 11–15 come from sViewsWithIds, and mapBindings fills the remaining slots of the 16.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.btnRanking.setTag(null);
        this.layoutGrowUpGroup.setTag(null);
        this.layoutGrowUpIntroduce.setTag(null);
        this.layoutGrowUpTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDataDividendGrowUp.setTag(null);
        this.tvDataGroupGrowUp.setTag(null);
        this.tvDataIntroduceGrowUp.setTag(null);
        this.tvDataTotalGrowUp.setTag(null);
        this.tvDataVipGrowUp.setTag(null);
        this.tvTotalGrowUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.melnodex.live.generated.callback.OnClickListener(this, 4);
        mCallback87 = new com.melnodex.live.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.melnodex.live.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.melnodex.live.generated.callback.OnClickListener(this, 5);
        mCallback88 = new com.melnodex.live.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x80 alone. Every read and write mask
                // includes 0x80, so the next pass re-reads all five values and attaches the
                // listeners.
                mDirtyFlags = 0x80L;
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
        // 18 and 26 are the variable ids this binding accepts, the same ids later passed to
        // notifyPropertyChanged. Any other id returns false.
        if (18 == variableId) {
            setDataGrowUp((com.melnodex.live.model.growup.ViewModelGrowthInfo) variable);
        }
        else if (26 == variableId) {
            setGrowUp((com.melnodex.live.growup.activity.GrowUpPageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataGrowUp(@Nullable com.melnodex.live.model.growup.ViewModelGrowthInfo DataGrowUp) {
        this.mDataGrowUp = DataGrowUp;
        synchronized(this) {
            // Every text mask includes 0x20, so a new growth-info object makes the next pass
            // re-read all five LiveData and move each observer slot to the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setGrowUp(@Nullable com.melnodex.live.growup.activity.GrowUpPageActivity GrowUp) {
        this.mGrowUp = GrowUp;
        synchronized(this) {
            // 0x40 lies outside both 0xbf and 0x80, so this rebind writes nothing. The listeners
            // read mGrowUp when clicked, so the new activity takes effect on the next click
            // anyway.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so each case casts to the LiveData type registered in that slot. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataGrowUpIntroduceValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataGrowUpVipName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataGrowUpTotalGrowthValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataGrowUpGroupValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataGrowUpCommission((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGrowUpIntroduceValue(androidx.lifecycle.MutableLiveData<java.lang.String> DataGrowUpIntroduceValue, int fieldId) {
        // Only fieldId 0 marks the dirty bit for this slot and returns true. Any other id leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGrowUpVipName(androidx.lifecycle.MutableLiveData<java.lang.String> DataGrowUpVipName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGrowUpTotalGrowthValue(androidx.lifecycle.MutableLiveData<java.lang.String> DataGrowUpTotalGrowthValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGrowUpGroupValue(androidx.lifecycle.MutableLiveData<java.lang.String> DataGrowUpGroupValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGrowUpCommission(androidx.lifecycle.MutableLiveData<java.lang.String> DataGrowUpCommission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside one lock. A change that arrives during the pass sets
        // fresh bits for a later pass instead of being lost when the flags are cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGrowUpIntroduceValueGetValue = null;
        com.melnodex.live.model.growup.ViewModelGrowthInfo dataGrowUp = mDataGrowUp;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataGrowUpVipName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataGrowUpTotalGrowthValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataGrowUpIntroduceValue = null;
        java.lang.String dataGrowUpTotalGrowthValueGetValue = null;
        java.lang.String dataGrowUpCommissionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataGrowUpGroupValue = null;
        java.lang.String dataGrowUpGroupValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataGrowUpCommission = null;
        java.lang.String dataGrowUpVipNameGetValue = null;

        // 0xbf covers every bit except growUp's 0x40, so a pass caused only by setGrowUp skips all
        // reads.
        if ((dirtyFlags & 0xbfL) != 0) {


                // 0xa1 is invalidate-all (0x80), the growth info (0x20) and introduceValue (0x1).
                // For example, if only vipName fires, the flags are 0x2, so only the 0xa2 block
                // runs and this one is skipped.
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (dataGrowUp != null) {
                            // read dataGrowUp.introduceValue
                            dataGrowUpIntroduceValue = dataGrowUp.getIntroduceValue();
                        }
                        // Called even when the value is null, so the slot stops observing the
                        // LiveData of a growth-info object that was replaced or cleared.
                        updateLiveDataRegistration(0, dataGrowUpIntroduceValue);

                        // A null LiveData leaves the string null, and setText then receives null.
                        if (dataGrowUpIntroduceValue != null) {
                            // read dataGrowUp.introduceValue.getValue()
                            dataGrowUpIntroduceValueGetValue = dataGrowUpIntroduceValue.getValue();
                        }
                }
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (dataGrowUp != null) {
                            // read dataGrowUp.vipName
                            dataGrowUpVipName = dataGrowUp.getVipName();
                        }
                        updateLiveDataRegistration(1, dataGrowUpVipName);

                        if (dataGrowUpVipName != null) {
                            // read dataGrowUp.vipName.getValue()
                            dataGrowUpVipNameGetValue = dataGrowUpVipName.getValue();
                        }
                }
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (dataGrowUp != null) {
                            // read dataGrowUp.totalGrowthValue
                            dataGrowUpTotalGrowthValue = dataGrowUp.getTotalGrowthValue();
                        }
                        updateLiveDataRegistration(2, dataGrowUpTotalGrowthValue);

                        if (dataGrowUpTotalGrowthValue != null) {
                            // read dataGrowUp.totalGrowthValue.getValue()
                            dataGrowUpTotalGrowthValueGetValue = dataGrowUpTotalGrowthValue.getValue();
                        }
                }
                if ((dirtyFlags & 0xa8L) != 0) {

                        if (dataGrowUp != null) {
                            // read dataGrowUp.groupValue
                            dataGrowUpGroupValue = dataGrowUp.getGroupValue();
                        }
                        updateLiveDataRegistration(3, dataGrowUpGroupValue);

                        if (dataGrowUpGroupValue != null) {
                            // read dataGrowUp.groupValue.getValue()
                            dataGrowUpGroupValueGetValue = dataGrowUpGroupValue.getValue();
                        }
                }
                if ((dirtyFlags & 0xb0L) != 0) {

                        if (dataGrowUp != null) {
                            // read dataGrowUp.commission
                            dataGrowUpCommission = dataGrowUp.getCommission();
                        }
                        updateLiveDataRegistration(4, dataGrowUpCommission);

                        if (dataGrowUpCommission != null) {
                            // read dataGrowUp.commission.getValue()
                            dataGrowUpCommissionGetValue = dataGrowUpCommission.getValue();
                        }
                }
        }
        // Listeners are attached only on the invalidate-all pass. Once is enough because they are
        // final and look up mGrowUp on each click.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnRanking.setOnClickListener(mCallback88);
            this.layoutGrowUpGroup.setOnClickListener(mCallback90);
            this.layoutGrowUpIntroduce.setOnClickListener(mCallback89);
            this.tvDataTotalGrowUp.setOnClickListener(mCallback87);
            this.tvTotalGrowUp.setOnClickListener(mCallback86);
        }
        // The write masks match the read masks, so each text view is set only in a pass that has
        // just read its value. Pairs: commission goes to tvDataDividendGrowUp, groupValue to
        // tvDataGroupGrowUp, introduceValue to tvDataIntroduceGrowUp, totalGrowthValue to
        // tvDataTotalGrowUp and vipName to tvDataVipGrowUp.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataDividendGrowUp, dataGrowUpCommissionGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataGroupGrowUp, dataGrowUpGroupValueGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataIntroduceGrowUp, dataGrowUpIntroduceValueGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataTotalGrowUp, dataGrowUpTotalGrowthValueGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataVipGrowUp, dataGrowUpVipNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // growUp != null
        boolean growUpJavaLangObjectNull = false;
        // growUp
        com.melnodex.live.growup.activity.GrowUpPageActivity growUp = mGrowUp;



        // Ids 1 and 2, the total label and the total value, both open the total page. In every
        // case a null growUp makes the click do nothing.
        switch(sourceId) {
            case 4: {
                // growUp != null
                growUpJavaLangObjectNull = (growUp) != (null);
                if (growUpJavaLangObjectNull) {


                    growUp.jumpToIntroduceRecordPage();
                }
                break;
            }
            case 2: {
                // growUp != null
                growUpJavaLangObjectNull = (growUp) != (null);
                if (growUpJavaLangObjectNull) {


                    growUp.gotoTotalGrowUpPage();
                }
                break;
            }
            case 1: {
                // growUp != null
                growUpJavaLangObjectNull = (growUp) != (null);
                if (growUpJavaLangObjectNull) {


                    growUp.gotoTotalGrowUpPage();
                }
                break;
            }
            case 5: {
                // growUp != null
                growUpJavaLangObjectNull = (growUp) != (null);
                if (growUpJavaLangObjectNull) {


                    growUp.jumpToGroupRecordPage();
                }
                break;
            }
            case 3: {
                // growUp != null
                growUpJavaLangObjectNull = (growUp) != (null);
                if (growUpJavaLangObjectNull) {


                    growUp.jumpToRankingListPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataGrowUp.introduceValue
        flag 1 (0x2L): dataGrowUp.vipName
        flag 2 (0x4L): dataGrowUp.totalGrowthValue
        flag 3 (0x8L): dataGrowUp.groupValue
        flag 4 (0x10L): dataGrowUp.commission
        flag 5 (0x20L): dataGrowUp
        flag 6 (0x40L): growUp
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
