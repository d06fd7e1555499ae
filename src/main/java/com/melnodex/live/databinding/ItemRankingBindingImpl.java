/*
 * Binds one RankingInfo to the row: its nick name goes into tvUserName and its growth value into
 * tvGrowthValue. setRankingInfo stores the object, sets bit 0x1 and schedules a rebind.
 * executeBindings reads both strings when that bit or the full-refresh bit 0x2 is set, then writes
 * them together.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

/**
 * One row of the growth ranking: place and avatar are set by RankingListAdapter, name and
 * growth value by the binding.
 */
public class ItemRankingBindingImpl extends ItemRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views carry no binding tag, so they are located by id into slots 3 and 4.
        // Slots 0 to 2 hold the root and the two tagged TextViews.
        sViewsWithIds.put(R.id.tv_ranking, 3);
        sViewsWithIds.put(R.id.img_ranking_header, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to imgRankingHeader, 2 to tvGrowthValue, 3 to tvRanking and 1 to tvUserName,
        // following the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout has no superclass field, so it is kept here to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views are cleared, because the views found by id never had a binding
        // tag.
        this.tvUserName.setTag(null);
        this.tvGrowthValue.setTag(null);
        setRootTag(root);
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
        // 46 is the id setRankingInfo reports through notifyPropertyChanged; any other id returns
        // false.
        if (46 == variableId) {
            setRankingInfo((com.melnodex.live.model.growup.RankingInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankingInfo(@Nullable com.melnodex.live.model.growup.RankingInfo RankingInfo) {
        this.mRankingInfo = RankingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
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
        com.melnodex.live.model.growup.RankingInfo rankingInfo = mRankingInfo;
        java.lang.String rankingInfoNickName = null;
        java.lang.String rankingInfoGrowthValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null rankingInfo leaves both strings null. setRankingInfo(null) therefore
                // blanks the name and growth value instead of keeping earlier text.
                if (rankingInfo != null) {
                    // read rankingInfo.getNick_name
                    rankingInfoNickName = rankingInfo.getNick_name();
                    // read rankingInfo.getGrowth_value
                    rankingInfoGrowthValue = rankingInfo.getGrowth_value();
                }
        }
        // Both texts share the mask 0x3. For example, flags 0x1 after setRankingInfo give 0x1 &
        // 0x3 = 1, so both TextViews are written even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, rankingInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowthValue, rankingInfoGrowthValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankingInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
