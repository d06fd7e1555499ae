/*
 * Turns a 60-slot view hierarchy into typed fields, attaches 22 click listeners that each call one
 * method of a LiveMainMeView.ClickClass handler, and hands that handler on to an embedded
 * IncludeNewContLinearBinding. Calling setClickUtils sets a dirty bit and schedules a rebind. The
 * rebind runs executeBindings, which pushes the handler into the include, attaches the listeners
 * on the first full pass, and then runs the include's own pending bindings. A click passes from
 * the per-view listener object to _internalCallbackOnClick with a fixed source id. That method
 * reads the current handler at click time. mDirtyFlags is the state shared between setters and
 * binding passes, and every access to it holds the lock on this binding.
 */
package com.melnodex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnodex.live.R;

/**
 * Implementing OnClickListener.Listener is what lets each listener object built in the constructor
 * call back into _internalCallbackOnClick with its own source id.
 */
public class FragLiveNewTabMeBlackBindingImpl extends FragLiveNewTabMeBlackBinding implements com.melnodex.live.generated.callback.OnClickListener.Listener {

    /**
     * One entry per binding index, 60 in all, matching the count passed to mapBindings; only index
     * 1 carries an include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 60 here must equal the slot count used by mapBindings and the highest index cast in
        // the constructor plus one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(60);
        // At index 1, which is contentLinear, the parent view, the layout tagged
        // include_new_cont_linear becomes its own binding and is stored at index 24. The
        // constructor casts index 24 to IncludeNewContLinearBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_new_cont_linear"},
            new int[] {24},
            new int[] {R.layout.include_new_cont_linear});
        // Views with an id but no binding expression get indexes 25 to 59; mapBindings looks each
        // id up here to fill that slot, so these numbers must stay in step with the constructor
        // casts, e.g. ic_invite_code lands in bindings[27], the sixth ImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_live_user_info, 25);
        sViewsWithIds.put(R.id.view_live_user_info_tab, 26);
        sViewsWithIds.put(R.id.ic_invite_code, 27);
        sViewsWithIds.put(R.id.ic_medal_pager, 28);
        sViewsWithIds.put(R.id.rl_invite_code_view, 29);
        sViewsWithIds.put(R.id.ic_invite, 30);
        sViewsWithIds.put(R.id.ic_account, 31);
        sViewsWithIds.put(R.id.tv_accout, 32);
        sViewsWithIds.put(R.id.ic_vip_center, 33);
        sViewsWithIds.put(R.id.ic_my_gain, 34);
        sViewsWithIds.put(R.id.tv_income, 35);
        sViewsWithIds.put(R.id.tv_ticket_name, 36);
        sViewsWithIds.put(R.id.ic_my_vip, 37);
        sViewsWithIds.put(R.id.tv_vip, 38);
        sViewsWithIds.put(R.id.iv_game_currency, 39);
        sViewsWithIds.put(R.id.tv_game_currency, 40);
        sViewsWithIds.put(R.id.img_week_rank, 41);
        sViewsWithIds.put(R.id.img_buy_vip, 42);
        sViewsWithIds.put(R.id.img_tools_shop, 43);
        sViewsWithIds.put(R.id.img_noble_center, 44);
        sViewsWithIds.put(R.id.tv_use_diamonds, 45);
        sViewsWithIds.put(R.id.ic_level, 46);
        // This one id is read from com.zmm.live.R rather than this package's R; slot 47 is cast to
        // a TextView in the constructor.
        sViewsWithIds.put(com.zmm.live.R.id.tv_level, 47);
        sViewsWithIds.put(R.id.ic_anchor, 48);
        sViewsWithIds.put(R.id.tv_anchor, 49);
        sViewsWithIds.put(R.id.tv_v_type, 50);
        sViewsWithIds.put(R.id.ic_emcee_center, 51);
        sViewsWithIds.put(R.id.ic_shop, 52);
        sViewsWithIds.put(R.id.ic_pay, 53);
        sViewsWithIds.put(R.id.ic_distribution, 54);
        sViewsWithIds.put(R.id.iv_games_distribution, 55);
        sViewsWithIds.put(R.id.ic_my_family, 56);
        sViewsWithIds.put(R.id.ic_my_sociaty, 57);
        sViewsWithIds.put(R.id.tv_sociaty, 58);
        // ic_setting at 59 is the highest index, so the 60-slot array covers indexes 0 through 59
        // with no gap.
        sViewsWithIds.put(R.id.ic_setting, 59);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLinear;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRlVipClick;
    /**
     * Each listener field is set once in the constructor and is never replaced, so executeBindings
     * can attach the same object on every full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mLlEmceeCenterClick;
    @Nullable
    private final android.view.View.OnClickListener mRelUpgradeClick;
    @Nullable
    private final android.view.View.OnClickListener mRlInviteClick;
    @Nullable
    private final android.view.View.OnClickListener mLlBuyVipClick;
    @Nullable
    private final android.view.View.OnClickListener mRelSociatyClick;
    @Nullable
    private final android.view.View.OnClickListener mLlGameCurrencyExchangeClick;
    @Nullable
    private final android.view.View.OnClickListener mLlShopClick;
    @Nullable
    private final android.view.View.OnClickListener mRlMedalPagerClick;
    @Nullable
    private final android.view.View.OnClickListener mLlWeekRankClick;
    @Nullable
    private final android.view.View.OnClickListener mLlToolsShopClick;
    @Nullable
    private final android.view.View.OnClickListener mLlDistributionClick;
    @Nullable
    private final android.view.View.OnClickListener mRlVipCenterClick;
    @Nullable
    private final android.view.View.OnClickListener mRlLevelClick;
    @Nullable
    private final android.view.View.OnClickListener mLlNobleCenterClick;
    @Nullable
    private final android.view.View.OnClickListener mLlFamilyClick;
    @Nullable
    private final android.view.View.OnClickListener mLlSettingClick;
    @Nullable
    private final android.view.View.OnClickListener mRlGamesDistributionClick;
    @Nullable
    private final android.view.View.OnClickListener mRlIncomeClick;
    @Nullable
    private final android.view.View.OnClickListener mRlInviteCodeClick;
    @Nullable
    private final android.view.View.OnClickListener mRlAccoutClick;
    @Nullable
    private final android.view.View.OnClickListener mLlPayClick;

    /**
     * mapBindings walks root and fills a 60-slot array: tagged views at 0 to 23, the include
     * binding at 24, and id-only views at 25 to 59. It then hands the array to the private
     * constructor.
     */
    public FragLiveNewTabMeBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragLiveNewTabMeBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: 0 for the user model and 1 for the
        // included binding, the ids onFieldChange switches on. Each cast must match the base
        // class's parameter order; a wrong index throws ClassCastException or wires the wrong
        // view, and bindings[0] is the root SwipeRefreshLayout.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (com.melnodex.live.databinding.IncludeNewContLinearBinding) bindings[24]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[58]
            , (com.melnodex.live.view.LiveStringTicketTextView) bindings[36]
            , (com.melnodex.xianrou.widget.QKDiamondTextView) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[38]
            , (com.melnodex.live.appview.LiveUserInfoCommonView) bindings[25]
            , (com.melnodex.live.appview.LiveUserInfoTabCommonView) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Marking the include as contained links it to this binding, so its rebind requests go
        // through this one and it is bound by executeBindingsOn in the same pass.
        setContainedBinding(this.includeContLinear);
        // mapBindings found these views by the tag strings the layout gave them; setting each tag
        // to null removes those markers and leaves the view tags free.
        this.llBuyVip.setTag(null); 
        this.llDistribution.setTag(null); 
        this.llEmceeCenter.setTag(null); 
        this.llFamily.setTag(null); 
        this.llGameCurrencyExchange.setTag(null); 
        this.llNobleCenter.setTag(null); 
        this.llPay.setTag(null); 
        this.llSetting.setTag(null); 
        this.llShop.setTag(null); 
        this.llToolsShop.setTag(null); 
        this.llWeekRank.setTag(null); 
        // contentLinear is the one view held by this class rather than the base; it is slot 1, the
        // parent the include is inflated into.
        this.contentLinear = (android.widget.LinearLayout) bindings[1];
        this.contentLinear.setTag(null); 
        this.relSociaty.setTag(null); 
        this.relUpgrade.setTag(null); 
        this.rlAccout.setTag(null); 
        this.rlGamesDistribution.setTag(null); 
        this.rlIncome.setTag(null); 
        this.rlInvite.setTag(null); 
        this.rlInviteCode.setTag(null); 
        this.rlLevel.setTag(null); 
        this.rlMedalPager.setTag(null); 
        this.rlVip.setTag(null); 
        this.rlVipCenter.setTag(null); 
        this.viewPullToRefresh.setTag(null); 
        // The root view gets a tag that points back to this binding, so the binding can be found
        // from the view later.
        setRootTag(root);
        // listeners
        mRlVipClick = new com.melnodex.live.generated.callback.OnClickListener(this, 7);
        // Each listener holds this binding and a fixed source id from 1 to 22, and passes that id
        // to _internalCallbackOnClick on a click. The ids must stay unique and match the switch
        // cases there; e.g. mRlVipClick above passes 7, which reaches clickVip.
        mRlGamesDistributionClick = new com.melnodex.live.generated.callback.OnClickListener(this, 19);
        mRelUpgradeClick = new com.melnodex.live.generated.callback.OnClickListener(this, 14);
        mRlMedalPagerClick = new com.melnodex.live.generated.callback.OnClickListener(this, 2);
        mLlBuyVipClick = new com.melnodex.live.generated.callback.OnClickListener(this, 10);
        mLlSettingClick = new com.melnodex.live.generated.callback.OnClickListener(this, 22);
        mLlGameCurrencyExchangeClick = new com.melnodex.live.generated.callback.OnClickListener(this, 8);
        mLlShopClick = new com.melnodex.live.generated.callback.OnClickListener(this, 16);
        mRlInviteClick = new com.melnodex.live.generated.callback.OnClickListener(this, 3);
        mLlEmceeCenterClick = new com.melnodex.live.generated.callback.OnClickListener(this, 15);
        mLlToolsShopClick = new com.melnodex.live.generated.callback.OnClickListener(this, 11);
        mLlWeekRankClick = new com.melnodex.live.generated.callback.OnClickListener(this, 9);
        mRlVipCenterClick = new com.melnodex.live.generated.callback.OnClickListener(this, 5);
        mLlPayClick = new com.melnodex.live.generated.callback.OnClickListener(this, 17);
        mRlAccoutClick = new com.melnodex.live.generated.callback.OnClickListener(this, 4);
        mLlNobleCenterClick = new com.melnodex.live.generated.callback.OnClickListener(this, 12);
        mLlFamilyClick = new com.melnodex.live.generated.callback.OnClickListener(this, 20);
        mLlDistributionClick = new com.melnodex.live.generated.callback.OnClickListener(this, 18);
        mRlIncomeClick = new com.melnodex.live.generated.callback.OnClickListener(this, 6);
        mRlInviteCodeClick = new com.melnodex.live.generated.callback.OnClickListener(this, 1);
        mRlLevelClick = new com.melnodex.live.generated.callback.OnClickListener(this, 13);
        mRelSociatyClick = new com.melnodex.live.generated.callback.OnClickListener(this, 21);
        // Schedules the first full pass; until executeBindings runs, none of the views here has a
        // click listener.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10 alone, the full-pass bit. executeBindings tests it to
     * attach listeners and, together with 0x4, to push clickUtils into the include.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and executeBindings both read and write.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it must be invalidated separately to attach its
        // listener on its own full pass.
        includeContLinear.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has any dirty bit or the include still has pending work; the
     * lock is released before the include is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeContLinear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable ids 64, 17 and 16 to their setters and returns false for any other id, so
     * the caller learns this layout has no such variable. For example, setVariable(17, handler)
     * calls setClickUtils and returns true. A wrongly typed object throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setUserModel((com.melnodex.live.model.UserModel) variable);
        }
        else if (17 == variableId) {
            setClickUtils((com.melnodex.live.appview.main.LiveMainMeView.ClickClass) variable);
        }
        else if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read mUserModel.
     */
    public void setUserModel(@Nullable com.melnodex.live.model.UserModel UserModel) {
        this.mUserModel = UserModel;
    }
    /**
     * The click cases here read mClickUtils when clicked, so they see a new handler at once; the
     * include only gets it after the scheduled pass.
     */
    public void setClickUtils(@Nullable com.melnodex.live.appview.main.LiveMainMeView.ClickClass ClickUtils) {
        this.mClickUtils = ClickUtils;
        synchronized(this) {
            // Bit 0x4 marks the handler as changed, which executeBindings tests through the 0x14
            // mask.
            mDirtyFlags |= 0x4L;
        }
        // 17 is the same id setVariable maps to clickUtils, so property observers hear of the
        // change.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Like setUserModel, this only stores the value; no method in this class reads mClickListener.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the include on the same lifecycle owner as this binding.
        includeContLinear.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId follows the 2 fields counted in the constructor: 0 is the user model and 1 is
     * the included binding. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserModel((com.melnodex.live.model.UserModel) object, fieldId);
            case 1 :
                return onChangeIncludeContLinear((com.melnodex.live.databinding.IncludeNewContLinearBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserModel(com.melnodex.live.model.UserModel UserModel, int fieldId) {
        // fieldId 0 stands for a change to the whole object; it sets bit 0x1 and returns true to
        // request a rebind, while other field ids return false. executeBindings tests no mask
        // containing 0x1, so that pass only re-runs the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeContLinear(com.melnodex.live.databinding.IncludeNewContLinearBinding IncludeContLinear, int fieldId) {
        // Same rule as onChangeUserModel, with bit 0x2 for the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs while bindings
        // execute sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

        // 0x14 is 0x10 | 0x4, so the handler is pushed on a full pass or after setClickUtils.
        // After invalidateAll the flags are 0x10, and 0x10 & 0x14 = 0x10 is non-zero; after
        // setClickUtils alone they are 0x4, and 0x4 & 0x14 = 0x4 also runs it.
        if ((dirtyFlags & 0x14L) != 0) {
            this.includeContLinear.setClickUtils(clickUtils);
        }
        // Only a full pass attaches the 22 listeners, because they are fixed objects that read
        // mClickUtils when clicked. After setClickUtils alone, 0x4 & 0x10 = 0, so this block is
        // skipped and no listener is re-attached.
        if ((dirtyFlags & 0x10L) != 0) {
            this.llBuyVip.setOnClickListener(mLlBuyVipClick);
            this.llDistribution.setOnClickListener(mLlDistributionClick);
            this.llEmceeCenter.setOnClickListener(mLlEmceeCenterClick);
            this.llFamily.setOnClickListener(mLlFamilyClick);
            this.llGameCurrencyExchange.setOnClickListener(mLlGameCurrencyExchangeClick);
            this.llNobleCenter.setOnClickListener(mLlNobleCenterClick);
            this.llPay.setOnClickListener(mLlPayClick);
            this.llSetting.setOnClickListener(mLlSettingClick);
            this.llShop.setOnClickListener(mLlShopClick);
            this.llToolsShop.setOnClickListener(mLlToolsShopClick);
            this.llWeekRank.setOnClickListener(mLlWeekRankClick);
            this.relSociaty.setOnClickListener(mRelSociatyClick);
            this.relUpgrade.setOnClickListener(mRelUpgradeClick);
            this.rlAccout.setOnClickListener(mRlAccoutClick);
            this.rlGamesDistribution.setOnClickListener(mRlGamesDistributionClick);
            this.rlIncome.setOnClickListener(mRlIncomeClick);
            this.rlInvite.setOnClickListener(mRlInviteClick);
            this.rlInviteCode.setOnClickListener(mRlInviteCodeClick);
            this.rlLevel.setOnClickListener(mRlLevelClick);
            this.rlMedalPager.setOnClickListener(mRlMedalPagerClick);
            this.rlVip.setOnClickListener(mRlVipClick);
            this.rlVipCenter.setOnClickListener(mRlVipCenterClick);
        }
        // Runs the include's pending bindings inside this pass, after it has received the handler
        // above.
        executeBindingsOn(includeContLinear);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed in the constructor. The clicked view argument is not
        // used.
        switch(sourceId) {
            // Source 7 comes from mRlVipClick on rlVip.
            case 7: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                // The field is read once into a local, so the null test and the call use the same
                // reference even if setClickUtils runs in between; with no handler the click does
                // nothing.
                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickVip()
                    clickUtils.clickVip();
                }
                break;
            }
            // Source 19 comes from rlGamesDistribution.
            case 19: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.openGameDistributionAct()
                    clickUtils.openGameDistributionAct();
                }
                break;
            }
            // Source 14 comes from relUpgrade.
            case 14: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickLlUpgrade()
                    clickUtils.clickLlUpgrade();
                }
                break;
            }
            // Source 2 comes from rlMedalPager.
            case 2: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickMedalPager()
                    clickUtils.clickMedalPager();
                }
                break;
            }
            // Source 10 comes from llBuyVip.
            case 10: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickWebVip()
                    clickUtils.clickWebVip();
                }
                break;
            }
            // Source 22 comes from llSetting.
            case 22: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickSetting()
                    clickUtils.clickSetting();
                }
                break;
            }
            // Source 8 comes from llGameCurrencyExchange.
            case 8: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.doGameExchange()
                    clickUtils.doGameExchange();
                }
                break;
            }
            // Source 16 comes from llShop.
            case 16: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickShop()
                    clickUtils.clickShop();
                }
                break;
            }
            // Source 3 comes from rlInvite.
            case 3: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickInvite()
                    clickUtils.clickInvite();
                }
                break;
            }
            // Source 15 comes from llEmceeCenter.
            case 15: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickEmceeCenter()
                    clickUtils.clickEmceeCenter();
                }
                break;
            }
            // Source 11 comes from llToolsShop.
            case 11: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickToolsShop()
                    clickUtils.clickToolsShop();
                }
                break;
            }
            // Source 9 comes from llWeekRank.
            case 9: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickWebWeekStar()
                    clickUtils.clickWebWeekStar();
                }
                break;
            }
            // Source 5 comes from rlVipCenter.
            case 5: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickTaskCenter()
                    clickUtils.clickTaskCenter();
                }
                break;
            }
            // Source 17 comes from llPay.
            case 17: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickRelPay()
                    clickUtils.clickRelPay();
                }
                break;
            }
            // Source 4 comes from rlAccout.
            case 4: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickRlAccout()
                    clickUtils.clickRlAccout();
                }
                break;
            }
            // Source 12 comes from llNobleCenter.
            case 12: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickNobleList()
                    clickUtils.clickNobleList();
                }
                break;
            }
            // Source 20 comes from llFamily.
            case 20: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickFamily()
                    clickUtils.clickFamily();
                }
                break;
            }
            // Source 18 comes from llDistribution; the include's root row calls the same handler
            // method through its own listener.
            case 18: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickLlDistribution()
                    clickUtils.clickLlDistribution();
                }
                break;
            }
            // Source 6 comes from rlIncome.
            case 6: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickRlIncome()
                    clickUtils.clickRlIncome();
                }
                break;
            }
            // Source 1 comes from rlInviteCode.
            case 1: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickInviteCode()
                    clickUtils.clickInviteCode();
                }
                break;
            }
            // Source 13 comes from rlLevel.
            case 13: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickRlLevel()
                    clickUtils.clickRlLevel();
                }
                break;
            }
            // Source 21 comes from relSociaty.
            case 21: {
                // clickUtils != null
                boolean clickUtilsJavaLangObjectNull = false;
                // clickUtils
                com.melnodex.live.appview.main.LiveMainMeView.ClickClass clickUtils = mClickUtils;

                clickUtilsJavaLangObjectNull = (clickUtils) != (null);
                if (clickUtilsJavaLangObjectNull) {
                    // clickUtils.clickSociaty()
                    clickUtils.clickSociaty();
                }
                break;
            }
            // An id outside 1 to 22 matches no listener built here, so the click is ignored.
            default: {
                break;
            }
        }
        return;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
