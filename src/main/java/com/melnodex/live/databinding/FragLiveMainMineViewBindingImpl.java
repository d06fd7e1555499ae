/*
 * Connects the views of a "mine" screen layout to a LiveMainMineView handler so that taps on 26
 * views call methods on that handler. The public constructor has mapBindings collect 36 views from
 * the inflated root, and the private constructor passes them to the base class and builds one
 * click listener per view, each carrying its own source id. executeBindings attaches those
 * listeners whenever bit 0x2 of mDirtyFlags is set, which invalidateAll does at the end of
 * construction. A tap comes back through _internalCallbackOnClick, which switches on the source id
 * and forwards to whatever mMineView holds at that moment, or does nothing if it is null.
 * mDirtyFlags is the shared state: setMineView sets 0x1, invalidateAll sets 0x2, and
 * executeBindings reads and clears both under the object's lock.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnodex.live.generated.callback.OnClickListener;

public class FragLiveMainMineViewBindingImpl extends FragLiveMainMineViewBinding implements OnClickListener.Listener {

    /**
     * No included layouts are handed to mapBindings, so every view reached here sits directly in
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that the layout gives no binding tag to fixed slots 27 to 35 of the bindings
     * array; for example R.id.recycler_view_tool lands in slot 35, which the private constructor
     * casts to RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zmm.live.R.id.iv_global_male, 27);
        sViewsWithIds.put(com.zmm.live.R.id.tv_v_explain, 28);
        sViewsWithIds.put(com.zmm.live.R.id.tv_introduce, 29);
        sViewsWithIds.put(com.zmm.live.R.id.img_shoppers_level, 30);
        sViewsWithIds.put(com.zmm.live.R.id.tv_shoppers_level_name, 31);
        sViewsWithIds.put(com.zmm.live.R.id.tv_level_vip, 32);
        sViewsWithIds.put(com.melnodex.live.R.id.guideline, 33);
        sViewsWithIds.put(com.melnodex.live.R.id.tv_medal_profit, 34);
        sViewsWithIds.put(com.zmm.live.R.id.recycler_view_tool, 35);
    }
    // views
    @NonNull
    private final android.widget.ImageView ivInvite;
    /**
     * Each field holds one click listener, and its source id is the field's number minus 11:
     * mCallback12 carries 1 and mCallback37 carries 26, so the 26 fields cover ids 1 to 26 with no
     * gaps.
     */
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated root and returns an array of 36 slots, 0 to 35, which the
     * private constructor unpacks by index.
     */
    public FragLiveMainMineViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The constructor arguments must follow the base class parameter order exactly; slot 0 is the
     * SwipeRefreshLayout root, and the 0 passed first is the count of observable local fields,
     * which matches onFieldChange never reacting.
     */
    private FragLiveMainMineViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Views located through their layout tags have those tags cleared, so the tag slot of each
        // view is left free for other code.
        this.btnMessage.setTag(null);
        this.btnMoreSetting.setTag(null);
        this.imgBgPartner.setTag(null);
        this.imgRankingHeader.setTag(null);
        // ivInvite is the one view held in a field of this class rather than of the base class,
        // and it comes from slot 25.
        this.ivInvite = (android.widget.ImageView) bindings[25];
        this.ivInvite.setTag(null);
        this.tvCouponBeanName.setTag(null);
        this.tvCouponBeanValue.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvFansCountName.setTag(null);
        this.tvFocusCount.setTag(null);
        this.tvFocusCountName.setTag(null);
        this.tvGoldBeanName.setTag(null);
        this.tvGoldBeanValue.setTag(null);
        this.tvHelpIntegral.setTag(null);
        this.tvMyIntegral.setTag(null);
        this.tvRouPiao.setTag(null);
        this.tvSignStatus.setTag(null);
        this.tvSmallVideoNum.setTag(null);
        this.tvSmallVideoNumName.setTag(null);
        this.tvToBeVip.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVideoNum.setTag(null);
        this.tvVideoNumName.setTag(null);
        this.tvYouthBeanName.setTag(null);
        this.tvYouthBeanValue.setTag(null);
        this.tvZhuPiao.setTag(null);
        this.viewPullToRefresh.setTag(null);
        // Links the binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 16);
        mCallback15 = new OnClickListener(this, 4);
        mCallback23 = new OnClickListener(this, 12);
        mCallback35 = new OnClickListener(this, 24);
        mCallback19 = new OnClickListener(this, 8);
        mCallback30 = new OnClickListener(this, 19);
        mCallback16 = new OnClickListener(this, 5);
        mCallback28 = new OnClickListener(this, 17);
        mCallback36 = new OnClickListener(this, 25);
        mCallback12 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 13);
        mCallback32 = new OnClickListener(this, 21);
        mCallback31 = new OnClickListener(this, 20);
        mCallback17 = new OnClickListener(this, 6);
        mCallback25 = new OnClickListener(this, 14);
        mCallback37 = new OnClickListener(this, 26);
        mCallback13 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 10);
        mCallback33 = new OnClickListener(this, 22);
        mCallback29 = new OnClickListener(this, 18);
        mCallback20 = new OnClickListener(this, 9);
        mCallback14 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 15);
        mCallback34 = new OnClickListener(this, 23);
        mCallback22 = new OnClickListener(this, 11);
        mCallback18 = new OnClickListener(this, 7);
        // Runs after every listener field has been assigned, so the first executeBindings pass
        // never attaches a null listener; it replaces the all-ones starting value of mDirtyFlags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1, which does no harm because a
                // pass run for 0x2 does everything a 0x1 pass would.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a pass is still pending; with no included layouts there are no
        // child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than the mineView id, so a caller can tell the
     * variable was not taken; the 33 here is a variable id and is unrelated to slot 33 of the
     * bindings array, which holds the guideline.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the binding id of the mineView variable
        if (33 == variableId) {
            setMineView((com.melnodex.live.appview.main.LiveMainMineView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineView(@Nullable com.melnodex.live.appview.main.LiveMainMineView MineView) {
        // The handler is stored before the flag is set, so a pass triggered by this call already
        // sees the new value; click cases read the field on every tap, so the new handler takes
        // effect at once.
        this.mMineView = MineView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the mineView property changed, then asks for a
        // rebind.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base class got a count of 0), so a field change
        // never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setMineView that arrives during the
        // pass sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 alone leads to a pass that changes no view: the listeners already look up
        // mMineView at tap time, so this local plays no part below.
        com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;
        // Only invalidateAll sets 0x2, so listeners are attached once after construction and again
        // on each later invalidateAll; after a lone setMineView the flags are 0x1 and this block
        // is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener fields are final, so each re-attach hands a view the same object and
            // the source id of each view stays fixed.
            this.btnMessage.setOnClickListener(mCallback15);
            this.btnMoreSetting.setOnClickListener(mCallback14);
            this.imgBgPartner.setOnClickListener(mCallback37);
            this.imgRankingHeader.setOnClickListener(mCallback12);
            this.ivInvite.setOnClickListener(mCallback36);
            this.tvCouponBeanName.setOnClickListener(mCallback23);
            this.tvCouponBeanValue.setOnClickListener(mCallback22);
            this.tvFansCount.setOnClickListener(mCallback30);
            this.tvFansCountName.setOnClickListener(mCallback31);
            this.tvFocusCount.setOnClickListener(mCallback28);
            this.tvFocusCountName.setOnClickListener(mCallback29);
            this.tvGoldBeanName.setOnClickListener(mCallback19);
            this.tvGoldBeanValue.setOnClickListener(mCallback18);
            this.tvHelpIntegral.setOnClickListener(mCallback34);
            this.tvMyIntegral.setOnClickListener(mCallback35);
            this.tvRouPiao.setOnClickListener(mCallback33);
            this.tvSignStatus.setOnClickListener(mCallback17);
            this.tvSmallVideoNum.setOnClickListener(mCallback26);
            this.tvSmallVideoNumName.setOnClickListener(mCallback27);
            this.tvToBeVip.setOnClickListener(mCallback16);
            this.tvUserName.setOnClickListener(mCallback13);
            this.tvVideoNum.setOnClickListener(mCallback24);
            this.tvVideoNumName.setOnClickListener(mCallback25);
            this.tvYouthBeanName.setOnClickListener(mCallback21);
            this.tvYouthBeanValue.setOnClickListener(mCallback20);
            this.tvZhuPiao.setOnClickListener(mCallback32);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mMineView into a local and null-checks the local, so a
        // setMineView(null) running between the check and the call cannot cause a
        // NullPointerException; a tap before any handler is set does nothing.
        switch(sourceId) {
            // Id 16 comes from tvSmallVideoNumName via mCallback27; id 15 from tvSmallVideoNum
            // reaches the same clickLlSmallVideo.
            case 16: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.clickLlSmallVideo();
                }
                break;
            }
            // Id 4 comes from btnMessage via mCallback15.
            case 4: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.clickJumpToMessagePage();
                }
                break;
            }
            // Id 12 comes from tvCouponBeanName; id 11 from tvCouponBeanValue reaches the same
            // gotoDepositPager.
            case 12: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.gotoDepositPager();
                }
                break;
            }
            // Id 24 comes from tvMyIntegral via mCallback35.
            case 24: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.gotoMyPv();
                }
                break;
            }
            // Id 8 comes from tvGoldBeanName; ids 7 (tvGoldBeanValue) and 21 (tvZhuPiao) also call
            // gotoBeanListActivity with 1.
            case 8: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.gotoBeanListActivity(1);
                }
                break;
            }
            // Id 19 comes from tvFansCount; id 20 from tvFansCountName reaches the same
            // clickLlMyFans.
            case 19: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.clickLlMyFans();
                }
                break;
            }
            // Id 5 comes from tvToBeVip via mCallback16.
            case 5: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.jumpToBeVip();
                }
                break;
            }
            // Id 17 comes from tvFocusCount; id 18 from tvFocusCountName reaches the same
            // clickLlMyFocus.
            case 17: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.clickLlMyFocus();
                }
                break;
            }
            // Id 25 comes from ivInvite via mCallback36.
            case 25: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.clickInvitePage();
                }
                break;
            }
            // Id 1 comes from imgRankingHeader via mCallback12.
            case 1: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.clickFlHead();
                }
                break;
            }
            // Id 13 comes from tvVideoNum; id 14 from tvVideoNumName reaches the same
            // clickRlVideo.
            case 13: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.clickRlVideo();
                }
                break;
            }
            // Id 21 comes from tvZhuPiao via mCallback32 and passes 1, while tvRouPiao (id 22)
            // passes 2.
            case 21: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.gotoBeanListActivity(1);
                }
                break;
            }
            // Id 20 comes from tvFansCountName via mCallback31, pairing with id 19.
            case 20: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.clickLlMyFans();
                }
                break;
            }
            // Id 6 comes from tvSignStatus via mCallback17.
            case 6: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.clickJumpToSignInPage();
                }
                break;
            }
            // Id 14 comes from tvVideoNumName via mCallback25, pairing with id 13.
            case 14: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.clickRlVideo();
                }
                break;
            }
            // Id 26 comes from imgBgPartner via mCallback37, the highest source id in use.
            case 26: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.gotoPartnerActivity();
                }
                break;
            }
            // Id 2 comes from tvUserName via mCallback13.
            case 2: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.clickIvRemark();
                }
                break;
            }
            // Id 10 comes from tvYouthBeanName; ids 9 (tvYouthBeanValue) and 22 (tvRouPiao) also
            // pass 2.
            case 10: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.gotoBeanListActivity(2);
                }
                break;
            }
            // Id 22 comes from tvRouPiao via mCallback33.
            case 22: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.gotoBeanListActivity(2);
                }
                break;
            }
            // Id 18 comes from tvFocusCountName via mCallback29, pairing with id 17.
            case 18: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.clickLlMyFocus();
                }
                break;
            }
            // Id 23 comes from tvHelpIntegral via mCallback34.
            case 23: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.clickJumpToMutualApportionmentDetails();
                }
                break;
            }
            // Id 11 comes from tvCouponBeanValue via mCallback22, pairing with id 12.
            case 11: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.gotoDepositPager();
                }
                break;
            }
            // Id 7 comes from tvGoldBeanValue via mCallback18; for example a tap there reaches
            // this case and calls gotoBeanListActivity(1).
            case 7: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.gotoBeanListActivity(1);
                }
                break;
            }
            // Id 9 comes from tvYouthBeanValue via mCallback20, pairing with id 10.
            case 9: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.gotoBeanListActivity(2);
                }
                break;
            }
            // Id 3 comes from btnMoreSetting via mCallback14.
            case 3: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.jumpToMoreSetting();
                }
                break;
            }
            // Id 15 comes from tvSmallVideoNum via mCallback26; an id with no case here would fall
            // through the switch and do nothing.
            case 15: {
                // localize variables for thread safety
                // mineView != null
                boolean mineViewJavaLangObjectNull = false;
                // mineView
                com.melnodex.live.appview.main.LiveMainMineView mineView = mMineView;



                mineViewJavaLangObjectNull = (mineView) != (null);
                if (mineViewJavaLangObjectNull) {



                    mineView.clickLlSmallVideo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineView
        flag 1 (0x2L): null
    flag mapping end*/
}
