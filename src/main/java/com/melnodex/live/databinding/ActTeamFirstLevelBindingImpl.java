/*
 * Binds the team first-level screen, where the only dynamic behavior is a click listener on
 * imgClean that calls the activity's cleanSearchContent. mDirtyFlags holds pending work: bit 0x2
 * for the activity and 0x4 for a full rebind. invalidateAll and setActivity set bits, and
 * executeBindings clears them under the lock and attaches the listener when 0x4 is set. The
 * listener reads mActivity when tapped, so it also works with an activity set after the first
 * pass.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zmm.live.R;

public class ActTeamFirstLevelBindingImpl extends ActTeamFirstLevelBinding implements com.melnodex.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 of the 7-slot bindings array hold views that have ids but no expressions.
        // Slot 0 is the root and slot 1 is imgClean.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_current_people_name, 2);
        sViewsWithIds.put(R.id.tv_current_people_num, 3);
        sViewsWithIds.put(R.id.layout_search, 4);
        sViewsWithIds.put(R.id.et_search_key, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActTeamFirstLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The order must match the superclass constructor, for example btnSearch from slot 6 and
     * imgClean from slot 1.
     */
    private ActTeamFirstLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag the layout used to find imgClean during mapBindings.
        this.imgClean.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id in this binding, which is why the callback ignores sourceId.
        mCallback1 = new com.melnodex.live.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 44 goes to setPeopleNum, id 3 goes to setActivity, and any other id returns false. The
     * int cast unboxes, so a null value for id 44 throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setPeopleNum((int) variable);
        }
        else if (3 == variableId) {
            setActivity((com.melnodex.live.accountcenteer.activity.team.TeamFirstLevelPageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPeopleNum(int PeopleNum) {
        this.mPeopleNum = PeopleNum;
    }
    /**
     * Bit 0x2 is set, but executeBindings acts only on 0x4, so no view is rewritten; the new
     * activity is used at the next click.
     */
    public void setActivity(@Nullable com.melnodex.live.accountcenteer.activity.team.TeamFirstLevelPageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a concurrent setter's bit lands after the
     * clear and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.accountcenteer.activity.team.TeamFirstLevelPageActivity activity = mActivity;

        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgClean.setOnClickListener(mCallback1);
        }
    }
    /**
     * Runs for every tap on imgClean and does nothing while no activity has been set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.melnodex.live.accountcenteer.activity.team.TeamFirstLevelPageActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.cleanSearchContent();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
