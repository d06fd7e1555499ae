/*
 * Binds the medal pager layout to a MedalPagerActivity so that taps on four views call navigation
 * methods on it. The constructor maps the inflated view tree into a 16-slot array and keeps the
 * three views the base type does not hold. It also builds four click listeners, each created with
 * this binding and a source id. executeBindings attaches those listeners only when the
 * full-invalidation flag 0x2 is set. _internalCallbackOnClick switches on the source id and calls
 * the activity that is current at click time. mDirtyFlags is shared by setActivity, invalidateAll
 * and executeBindings, and is only read or changed under the instance lock.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnodex.live.R;

public class ActMedalPagerBindingImpl extends ActMedalPagerBinding implements com.melnodex.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 15 are filled by view id from this map; slots 0 to 4 come from views tagged
        // for binding in the layout, which are the ones whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_left, 5);
        sViewsWithIds.put(com.zmm.live.R.id.tv_people_medal, 6);
        sViewsWithIds.put(R.id.layout_right, 7);
        sViewsWithIds.put(com.zmm.live.R.id.tv_stars_num, 8);
        sViewsWithIds.put(com.zmm.live.R.id.rating_bar, 9);
        sViewsWithIds.put(R.id.guide_line, 10);
        sViewsWithIds.put(R.id.tv_total_number_name, 11);
        sViewsWithIds.put(com.zmm.live.R.id.tv_team_medal_1_num, 12);
        sViewsWithIds.put(com.zmm.live.R.id.tv_team_current_people, 13);
        sViewsWithIds.put(com.zmm.live.R.id.line, 14);
        sViewsWithIds.put(com.zmm.live.R.id.tv_medal_notices, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback55;

    public ActMedalPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 16-element array the private constructor
        // unpacks, so each slot number here must match a put above or a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActMedalPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field is tracked, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag each tagged view carries after inflation, so only views from
        // slots 0 to 4 and the two base-type views get this call.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAdditionMedal.setTag(null);
        this.tvTeamMedalTotalNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.melnodex.live.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.melnodex.live.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.melnodex.live.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.melnodex.live.generated.callback.OnClickListener(this, 2);
        // Runs last so that all four listeners exist before the first executeBindings tries to
        // attach them; it also replaces the all-ones initial value of mDirtyFlags with just 0x2.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings never
                // reads 0x1, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setActivity or invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted; any other id returns false and changes nothing, and a value
     * of the wrong type for id 3 fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.melnodex.live.accountcenteer.activity.medal.MedalPagerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before marking flag 0x1 and notifying id 3. Listeners are not
     * reattached, because each click reads mActivity when it happens, so swapping or clearing the
     * activity takes effect on the next tap.
     */
    public void setActivity(@Nullable com.melnodex.live.accountcenteer.activity.medal.MedalPagerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a flag set while this pass runs
        // stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melnodex.live.accountcenteer.activity.medal.MedalPagerActivity activity = mActivity;
        // A setActivity alone sets only 0x1 and skips this block, since the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback54);
            this.mboundView3.setOnClickListener(mCallback56);
            this.tvAdditionMedal.setOnClickListener(mCallback55);
            this.tvTeamMedalTotalNumber.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melnodex.live.accountcenteer.activity.medal.MedalPagerActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoFarmerPagerActivity();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melnodex.live.accountcenteer.activity.medal.MedalPagerActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoFarmerPagerActivity();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melnodex.live.accountcenteer.activity.medal.MedalPagerActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoMedalAdditionActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melnodex.live.accountcenteer.activity.medal.MedalPagerActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoMedalAdditionActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
