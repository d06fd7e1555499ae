/*
 * Connects the act_more layout to a MoreActivity, turning ten tappable views into calls on that
 * activity. The constructor maps the inflated tree into a 15-slot array, stores the ten views the
 * base type lacks, and builds ten click listeners with source ids 1 to 10. executeBindings
 * attaches them on a full invalidation. _internalCallbackOnClick maps each id to one MoreActivity
 * method, reading mActivity at click time. mDirtyFlags is shared between the setters and the
 * rebind and is only touched under the instance lock.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zmm.live.R;

public class ActMoreBindingImpl extends ActMoreBinding implements com.melnodex.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 14 are found by view id; slots 0 to 10 are views tagged for binding, and
        // slot 10 is tvLogout.
        sViewsWithIds.put(R.id.sz_bbh, 11);
        sViewsWithIds.put(com.melnodex.live.R.id.tv_ticket_name, 12);
        sViewsWithIds.put(R.id.act_more_xgjymm, 13);
        sViewsWithIds.put(com.melnodex.live.R.id.tv_auth_type, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    public ActMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 13 is actMoreXgjymm, 11 is szBbh, 14
        // is tvAuthType, 10 is tvLogout and 12 is tvTicketName.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root LinearLayout; it is kept but given no listener.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.melnodex.live.generated.callback.OnClickListener(this, 9);
        mCallback11 = new com.melnodex.live.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.melnodex.live.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.melnodex.live.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.melnodex.live.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.melnodex.live.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.melnodex.live.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.melnodex.live.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.melnodex.live.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.melnodex.live.generated.callback.OnClickListener(this, 1);
        // Must follow listener creation so the first executeBindings finds all ten listeners; it
        // also overwrites the all-ones initial mDirtyFlags with 0x2.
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
                // Overwrites rather than ORs, which drops a pending 0x1; executeBindings never
                // reads that bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 3; other ids return false, and a wrong object type for id 3
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((com.melnodex.live.accountcenteer.activity.MoreActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.melnodex.live.accountcenteer.activity.MoreActivity Activity) {
        // Marks 0x1 and notifies id 3, but the rebind does not reattach listeners; clicks pick up
        // the new activity because each one reads mActivity when it fires.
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
        // Copying then zeroing in one locked step keeps flags set during the pass for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melnodex.live.accountcenteer.activity.MoreActivity activity = mActivity;
        // mboundView1 to mboundView9 receive source ids 1 to 9 in order, and tvLogout receives 10;
        // this runs only after invalidateAll, not after setActivity alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback8);
            this.mboundView8.setOnClickListener(mCallback9);
            this.mboundView9.setOnClickListener(mCallback10);
            this.tvLogout.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mActivity into a local once, so the null check and the call use the
        // same object even if setActivity runs meanwhile; with no activity bound, the tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melnodex.live.accountcenteer.activity.MoreActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached from mboundView1 through mCallback2.
                    activity.clickRlIncome();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melnodex.live.accountcenteer.activity.MoreActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoSecurityPage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melnodex.live.accountcenteer.activity.MoreActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoBindPhone();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melnodex.live.accountcenteer.activity.MoreActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.gotoRealName();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melnodex.live.accountcenteer.activity.MoreActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.clickLlUpgrade();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melnodex.live.accountcenteer.activity.MoreActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.clickFamily();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melnodex.live.accountcenteer.activity.MoreActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.jumpToSettingPage();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melnodex.live.accountcenteer.activity.MoreActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // GyWm and YhYstk are invoked as named, from mboundView8 and mboundView9
                    // respectively.
                    activity.GyWm();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melnodex.live.accountcenteer.activity.MoreActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.YhYstk();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melnodex.live.accountcenteer.activity.MoreActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // The only case fired by a view the base type holds, tvLogout, instead of a
                    // local mboundView field.
                    activity.gotoLoginOut();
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
