/*
 * Concrete binding for the farm page. It finds the layout's views, writes team, department and
 * star data into them, and routes six clickable views to farm page actions. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. Later, executeBindings takes and
 * clears the bits under a lock and refreshes only the view groups whose bits are set. Bit 0x10
 * stands for a full refresh and appears in every mask that executeBindings tests. As a result, the
 * invalidateAll call in the constructor makes the first pass fill every view and attach the click
 * listeners. Clicks return through _internalCallbackOnClick with a fixed source id, and that
 * method reads the current farm page at click time.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnodex.live.R;

public class ActFarmPageBindingImpl extends ActFarmPageBinding implements com.melnodex.live.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that receive no data or listeners to slots 14 to 42 of the bindings
     * array. Slots 0 to 13 hold the root and the views that this class writes to or listens on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_bg, 14);
        sViewsWithIds.put(R.id.marginSpacer, 15);
        sViewsWithIds.put(com.zmm.live.R.id.tv_title, 16);
        sViewsWithIds.put(com.zmm.live.R.id.constraintLayout_contair, 17);
        sViewsWithIds.put(com.zmm.live.R.id.tv_my_stars, 18);
        sViewsWithIds.put(R.id.tv_my_department, 19);
        sViewsWithIds.put(R.id.layout_1, 20);
        sViewsWithIds.put(R.id.guideline_1, 21);
        sViewsWithIds.put(R.id.tv_1_name, 22);
        sViewsWithIds.put(R.id.guideline_2, 23);
        sViewsWithIds.put(R.id.tv_2_name, 24);
        sViewsWithIds.put(R.id.layout_3, 25);
        sViewsWithIds.put(R.id.guideline_3, 26);
        sViewsWithIds.put(R.id.tv_3_name, 27);
        sViewsWithIds.put(com.zmm.live.R.id.tv_income_ratio_1, 28);
        sViewsWithIds.put(R.id.guideline_4, 29);
        sViewsWithIds.put(R.id.tv_4_name, 30);
        sViewsWithIds.put(R.id.tv_my_team, 31);
        sViewsWithIds.put(R.id.layout_2_1, 32);
        sViewsWithIds.put(R.id.guideline_2_1, 33);
        sViewsWithIds.put(R.id.tv_2_1_name, 34);
        sViewsWithIds.put(R.id.guideline_2_2, 35);
        sViewsWithIds.put(R.id.tv_2_2_name, 36);
        sViewsWithIds.put(R.id.layout_2_3, 37);
        sViewsWithIds.put(R.id.guideline_2_3, 38);
        sViewsWithIds.put(R.id.tv_2_3_name, 39);
        sViewsWithIds.put(com.zmm.live.R.id.tv_income_ratio_2, 40);
        sViewsWithIds.put(R.id.guideline_2_4, 41);
        sViewsWithIds.put(R.id.tv_2_4_name, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 13 image view, whose click runs jumpToInvitePage.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Slot 2 text view, whose click runs jumpToUpgradeConditionsPage.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The numeric suffix of each listener field is not its source id: mCallback38 through
     * mCallback43 carry ids 1 through 6, as the constructor assigns them.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks root and fills an array of 43 slots, one for each view the binding knows.
     * The private constructor then casts each slot to the type of its field.
     */
    public ActFarmPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActFarmPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no field is observed. The slot order below must match the
        // parameter order of the ActFarmPageBinding constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Space) bindings[15]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that marked these views for lookup, now that fields hold the views.
        this.layout2.setTag(null);
        this.layout22.setTag(null);
        this.layout24.setTag(null);
        this.layout4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ratingBarBig.setTag(null);
        this.tvIncome1.setTag(null);
        this.tvIncome2.setTag(null);
        this.tvPeopleNum1.setTag(null);
        this.tvPeopleNum2.setTag(null);
        this.tvPigNum1.setTag(null);
        this.tvPigNum2.setTag(null);
        // Tags the root view with this binding so that DataBindingUtil can later retrieve the
        // binding from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.melnodex.live.generated.callback.OnClickListener(this, 2);
        mCallback43 = new com.melnodex.live.generated.callback.OnClickListener(this, 6);
        mCallback42 = new com.melnodex.live.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.melnodex.live.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.melnodex.live.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.melnodex.live.generated.callback.OnClickListener(this, 4);
        // Marks a full refresh, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * No field is observed, so this method never schedules a rebind. Only the setters and
     * invalidateAll do that.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields
        return false;
    }

    @Override
    public void invalidateAll() {
        // This line replaces the flags rather than ORing into them, because 0x10 alone already
        // selects every branch of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, which is the span between a setter or invalidateAll
        // and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id, which matches the id each setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. For stars, the
        // (int) cast unboxes an Integer, so a null value throws NullPointerException and a
        // non-Integer value throws ClassCastException.
        boolean variableSet = true;
        if (24 == variableId) {
            setFarmPage((com.melnodex.live.accountcenteer.activity.farm.FarmPageActivity) variable);
        }
        else if (60 == variableId) {
            setTeam((com.melnodex.live.accountcenteer.bean.Farmer) variable);
        }
        else if (19 == variableId) {
            setDepartment((com.melnodex.live.accountcenteer.bean.Farmer) variable);
        }
        else if (58 == variableId) {
            setStars((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter sets bit 0x1, which no mask in executeBindings tests on its own. The click
     * handlers read mFarmPage when a click happens, so a new page takes effect on the next click
     * without rebinding any views.
     */
    public void setFarmPage(@Nullable com.melnodex.live.accountcenteer.activity.farm.FarmPageActivity FarmPage) {
        this.mFarmPage = FarmPage;
        // The lock keeps this OR from racing with executeBindings, which reads and clears the
        // flags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks first. requestRebind then schedules executeBindings instead
        // of running it at once, so several setters in a row lead to a single pass.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds the team mask 0x12. For example, after setTeam alone the flags are 0x2, 0x2 &
     * 0x12 is nonzero, and 0x2 & 0x14 is zero, so only tvIncome2, tvPeopleNum2 and tvPigNum2 are
     * rewritten.
     */
    public void setTeam(@Nullable com.melnodex.live.accountcenteer.bean.Farmer Team) {
        this.mTeam = Team;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds the department mask 0x14, which refreshes tvIncome1, tvPeopleNum1 and
     * tvPigNum1.
     */
    public void setDepartment(@Nullable com.melnodex.live.accountcenteer.bean.Farmer Department) {
        this.mDepartment = Department;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds mask 0x18, which updates only ratingBarBig.
     */
    public void setStars(int Stars) {
        this.mStars = Stars;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass then
        // sets a bit for the next pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables to locals once, so every view in this pass sees the same values
        // even if a setter runs partway through.
        com.melnodex.live.accountcenteer.activity.farm.FarmPageActivity farmPage = mFarmPage;
        java.lang.String teamPersonNumStr = null;
        com.melnodex.live.accountcenteer.bean.Farmer team = mTeam;
        java.lang.String teamBonus = null;
        java.lang.String departmentBonusStr = null;
        java.lang.String departmentTeamNum = null;
        java.lang.String teamTeamNum = null;
        com.melnodex.live.accountcenteer.bean.Farmer department = mDepartment;
        int stars = mStars;
        java.lang.String departmentPersonNumStr = null;

        // Team branch. If team is null, the person count stays 0 and is shown as "0", while
        // teamBonus and teamTeamNum stay null. A team_person_num of 12 is shown as "12".
        if ((dirtyFlags & 0x12L) != 0) {
            int teamTeamPersonNum = 0;

            if (team != null) {
                // read team.team_person_num
                teamTeamPersonNum = team.getTeam_person_num();
                // read team.bonus
                teamBonus = team.getBonus();
                // read team.team_num
                teamTeamNum = team.getTeam_num();
            }
            teamPersonNumStr = java.lang.String.valueOf(teamTeamPersonNum);
        }
        // Department branch, with the same default count of 0. Here the bonus passes through
        // String.valueOf before it is shown.
        if ((dirtyFlags & 0x14L) != 0) {
            int departmentTeamPersonNum = 0;
            java.lang.String departmentBonusRead = null;

            if (department != null) {
                // read department.team_num
                departmentTeamNum = department.getTeam_num();
                // read department.team_person_num
                departmentTeamPersonNum = department.getTeam_person_num();
                // read department.bonus
                departmentBonusRead = department.getBonus();
            }
            departmentPersonNumStr = java.lang.String.valueOf(departmentTeamPersonNum);
            departmentBonusStr = java.lang.String.valueOf(departmentBonusRead);
        }
        // Listeners are attached only on a full refresh, and no other path in this class changes
        // them afterwards.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layout2.setOnClickListener(mCallback39);
            this.layout22.setOnClickListener(mCallback41);
            this.layout24.setOnClickListener(mCallback42);
            this.layout4.setOnClickListener(mCallback40);
            this.mboundView13.setOnClickListener(mCallback43);
            this.mboundView2.setOnClickListener(mCallback38);
        }
        // stars is an int, so it has no null case. It widens to the float that setRating takes and
        // is 0 until setStars runs.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBarBig, stars);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncome1, departmentBonusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeopleNum1, departmentPersonNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPigNum1, departmentTeamNum);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncome2, teamBonus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeopleNum2, teamPersonNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPigNum2, teamTeamNum);
        }
    }

    /**
     * The listeners call this method with the source id fixed at construction: 1 from mboundView2,
     * 2 from layout2, 3 from layout4, 4 from layout22, 5 from layout24 and 6 from mboundView13. A
     * click before setFarmPage, or after the page is set to null, does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // farmPage != null
                boolean farmPageJavaLangObjectNull = false;

                // Reads the field at click time, not at bind time, so the handler uses whichever
                // page was set most recently.
                com.melnodex.live.accountcenteer.activity.farm.FarmPageActivity farmPage = mFarmPage;
                farmPageJavaLangObjectNull = (farmPage) != (null);
                if (farmPageJavaLangObjectNull) {
                    farmPage.jumpToUpgradeConditionsPage();
                }
                break;
            }
            case 2: {
                // farmPage != null
                boolean farmPageJavaLangObjectNull = false;

                com.melnodex.live.accountcenteer.activity.farm.FarmPageActivity farmPage = mFarmPage;
                farmPageJavaLangObjectNull = (farmPage) != (null);
                if (farmPageJavaLangObjectNull) {
                    farmPage.jumpToTeamFirstLevelPage();
                }
                break;
            }
            case 3: {
                // farmPage != null
                boolean farmPageJavaLangObjectNull = false;

                com.melnodex.live.accountcenteer.activity.farm.FarmPageActivity farmPage = mFarmPage;
                farmPageJavaLangObjectNull = (farmPage) != (null);
                if (farmPageJavaLangObjectNull) {
                    farmPage.gotoIncomeListForDepartmentActivity();
                }
                break;
            }
            case 4: {
                // farmPage != null
                boolean farmPageJavaLangObjectNull = false;

                com.melnodex.live.accountcenteer.activity.farm.FarmPageActivity farmPage = mFarmPage;
                farmPageJavaLangObjectNull = (farmPage) != (null);
                if (farmPageJavaLangObjectNull) {
                    farmPage.jumpToTeamSecondLevelPage();
                }
                break;
            }
            case 5: {
                // farmPage != null
                boolean farmPageJavaLangObjectNull = false;

                com.melnodex.live.accountcenteer.activity.farm.FarmPageActivity farmPage = mFarmPage;
                farmPageJavaLangObjectNull = (farmPage) != (null);
                if (farmPageJavaLangObjectNull) {
                    farmPage.gotoIncomeListForTeamActivity();
                }
                break;
            }
            case 6: {
                // farmPage != null
                boolean farmPageJavaLangObjectNull = false;

                com.melnodex.live.accountcenteer.activity.farm.FarmPageActivity farmPage = mFarmPage;
                farmPageJavaLangObjectNull = (farmPage) != (null);
                if (farmPageJavaLangObjectNull) {
                    farmPage.jumpToInvitePage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): farmPage
        flag 1 (0x2L): team
        flag 2 (0x4L): department
        flag 3 (0x8L): stars
        flag 4 (0x10L): null
    flag mapping end*/
}
