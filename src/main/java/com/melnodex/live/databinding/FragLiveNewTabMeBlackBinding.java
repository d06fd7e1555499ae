/*
 * Gives typed access to the views of frag_live_new_tab_me_black and holds three bindable
 * variables: a UserModel, a ClickClass handler and a View.OnClickListener. includeContLinear is
 * the binding of an included layout, not a view, so the included views are reached through it. The
 * view fields are set once by the constructor and are final. The three variables change only
 * through the abstract setters that the concrete subclass implements. Every static inflate and
 * bind helper ends in inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.melnodex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melnodex.live.R;
import com.melnodex.live.appview.LiveUserInfoCommonView;
import com.melnodex.live.appview.LiveUserInfoTabCommonView;
import com.melnodex.live.appview.main.LiveMainMeView.ClickClass;
import com.melnodex.live.model.UserModel;
import com.melnodex.live.view.LiveStringTicketTextView;
import com.melnodex.xianrou.widget.QKDiamondTextView;

/**
 * The live "me" tab: user header views, the clickable rows (each sent to
 * LiveMainMeView.ClickClass) and the included contribution row.
 */
public abstract class FragLiveNewTabMeBlackBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icAccount;
    @NonNull
    public final ImageView icAnchor;
    @NonNull
    public final ImageView icDistribution;
    @NonNull
    public final ImageView icEmceeCenter;
    @NonNull
    public final ImageView icInvite;
    @NonNull
    public final ImageView icInviteCode;
    @NonNull
    public final ImageView icLevel;
    @NonNull
    public final ImageView icMedalPager;
    @NonNull
    public final ImageView icMyFamily;
    @NonNull
    public final ImageView icMyGain;
    @NonNull
    public final ImageView icMySociaty;
    @NonNull
    public final ImageView icMyVip;
    @NonNull
    public final ImageView icPay;
    @NonNull
    public final ImageView icSetting;
    @NonNull
    public final ImageView icShop;
    @NonNull
    public final ImageView icVipCenter;
    @NonNull
    public final ImageView imgBuyVip;
    @NonNull
    public final ImageView imgNobleCenter;
    @NonNull
    public final ImageView imgToolsShop;
    @NonNull
    public final ImageView imgWeekRank;
    /**
     * Binding object of an included layout. Its own views are reached as fields on this object,
     * not as fields here.
     */
    @NonNull
    public final IncludeNewContLinearBinding includeContLinear;
    @NonNull
    public final ImageView ivGameCurrency;
    @NonNull
    public final ImageView ivGamesDistribution;
    @NonNull
    public final LinearLayout llBuyVip;
    @NonNull
    public final LinearLayout llDistribution;
    @NonNull
    public final LinearLayout llEmceeCenter;
    @NonNull
    public final LinearLayout llFamily;
    @NonNull
    public final LinearLayout llGameCurrencyExchange;
    @NonNull
    public final LinearLayout llNobleCenter;
    @NonNull
    public final LinearLayout llPay;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final LinearLayout llShop;
    @NonNull
    public final LinearLayout llToolsShop;
    @NonNull
    public final LinearLayout llWeekRank;
    @NonNull
    public final RelativeLayout relSociaty;
    @NonNull
    public final RelativeLayout relUpgrade;
    @NonNull
    public final RelativeLayout rlAccout;
    @NonNull
    public final RelativeLayout rlGamesDistribution;
    @NonNull
    public final RelativeLayout rlIncome;
    @NonNull
    public final RelativeLayout rlInvite;
    @NonNull
    public final RelativeLayout rlInviteCode;
    /**
     * Typed only as View, unlike the RelativeLayout rl fields around it, so only View methods are
     * available on it without a cast.
     */
    @NonNull
    public final View rlInviteCodeView;
    @NonNull
    public final RelativeLayout rlLevel;
    @NonNull
    public final RelativeLayout rlMedalPager;
    @NonNull
    public final RelativeLayout rlVip;
    @NonNull
    public final RelativeLayout rlVipCenter;
    @NonNull
    public final TextView tvAccout;
    @NonNull
    public final TextView tvAnchor;
    @NonNull
    public final TextView tvGameCurrency;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvSociaty;
    /**
     * A custom view class. Code that needs only TextView behaviour can use it as a TextView.
     */
    @NonNull
    public final LiveStringTicketTextView tvTicketName;
    /**
     * A custom view class from the widget package, stored like the plain text views.
     */
    @NonNull
    public final QKDiamondTextView tvUseDiamonds;
    @NonNull
    public final TextView tvVType;
    @NonNull
    public final TextView tvVip;
    /**
     * Custom header view. It is stored here but this class sets no data on it.
     */
    @NonNull
    public final LiveUserInfoCommonView viewLiveUserInfo;
    /**
     * Second custom header view. This class sets no data on it either; any filling happens
     * elsewhere.
     */
    @NonNull
    public final LiveUserInfoTabCommonView viewLiveUserInfoTab;
    /**
     * Pull-to-refresh container from the swiperefreshlayout library. This class only stores it and
     * attaches no refresh listener.
     */
    @NonNull
    public final SwipeRefreshLayout viewPullToRefresh;
    /**
     * Starts null and is replaced only through setUserModel in the subclass.
     */
    @Bindable
    protected UserModel mUserModel;
    /**
     * Click handler from LiveMainMeView. It is null until setClickUtils stores one.
     */
    @Bindable
    protected ClickClass mClickUtils;
    /**
     * Generic click listener, kept separately from the ClickClass handler above. It starts null.
     */
    @Bindable
    protected OnClickListener mClickListener;

    /**
     * Receives 58 views and one included binding, 59 arguments in all after the field count. The
     * parameter order is the contract with the caller, so adding or moving a view means changing
     * this signature and every caller together.
     */
    protected FragLiveNewTabMeBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icAccount,
        ImageView icAnchor,
        ImageView icDistribution,
        ImageView icEmceeCenter,
        ImageView icInvite,
        ImageView icInviteCode,
        ImageView icLevel,
        ImageView icMedalPager,
        ImageView icMyFamily,
        ImageView icMyGain,
        ImageView icMySociaty,
        ImageView icMyVip,
        ImageView icPay,
        ImageView icSetting,
        ImageView icShop,
        ImageView icVipCenter,
        ImageView imgBuyVip,
        ImageView imgNobleCenter,
        ImageView imgToolsShop,
        ImageView imgWeekRank,
        IncludeNewContLinearBinding includeContLinear,
        ImageView ivGameCurrency,
        ImageView ivGamesDistribution,
        LinearLayout llBuyVip,
        LinearLayout llDistribution,
        LinearLayout llEmceeCenter,
        LinearLayout llFamily,
        LinearLayout llGameCurrencyExchange,
        LinearLayout llNobleCenter,
        LinearLayout llPay,
        LinearLayout llSetting,
        LinearLayout llShop,
        LinearLayout llToolsShop,
        LinearLayout llWeekRank,
        RelativeLayout relSociaty,
        RelativeLayout relUpgrade,
        RelativeLayout rlAccout,
        RelativeLayout rlGamesDistribution,
        RelativeLayout rlIncome,
        RelativeLayout rlInvite,
        RelativeLayout rlInviteCode,
        View rlInviteCodeView,
        RelativeLayout rlLevel,
        RelativeLayout rlMedalPager,
        RelativeLayout rlVip,
        RelativeLayout rlVipCenter,
        TextView tvAccout,
        TextView tvAnchor,
        TextView tvGameCurrency,
        TextView tvIncome,
        TextView tvLevel,
        TextView tvSociaty,
        LiveStringTicketTextView tvTicketName,
        QKDiamondTextView tvUseDiamonds,
        TextView tvVType,
        TextView tvVip,
        LiveUserInfoCommonView viewLiveUserInfo,
        LiveUserInfoTabCommonView viewLiveUserInfoTab,
        SwipeRefreshLayout viewPullToRefresh) {
        // The base constructor must run first; the field count passed on sizes its table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.icAccount = icAccount;
        this.icAnchor = icAnchor;
        this.icDistribution = icDistribution;
        this.icEmceeCenter = icEmceeCenter;
        this.icInvite = icInvite;
        this.icInviteCode = icInviteCode;
        this.icLevel = icLevel;
        this.icMedalPager = icMedalPager;
        this.icMyFamily = icMyFamily;
        this.icMyGain = icMyGain;
        this.icMySociaty = icMySociaty;
        this.icMyVip = icMyVip;
        this.icPay = icPay;
        this.icSetting = icSetting;
        this.icShop = icShop;
        this.icVipCenter = icVipCenter;
        this.imgBuyVip = imgBuyVip;
        this.imgNobleCenter = imgNobleCenter;
        this.imgToolsShop = imgToolsShop;
        this.imgWeekRank = imgWeekRank;
        // The included binding is stored as is; none of its views are copied into fields of this
        // class.
        this.includeContLinear = includeContLinear;
        this.ivGameCurrency = ivGameCurrency;
        this.ivGamesDistribution = ivGamesDistribution;
        this.llBuyVip = llBuyVip;
        this.llDistribution = llDistribution;
        this.llEmceeCenter = llEmceeCenter;
        this.llFamily = llFamily;
        this.llGameCurrencyExchange = llGameCurrencyExchange;
        this.llNobleCenter = llNobleCenter;
        this.llPay = llPay;
        this.llSetting = llSetting;
        this.llShop = llShop;
        this.llToolsShop = llToolsShop;
        this.llWeekRank = llWeekRank;
        this.relSociaty = relSociaty;
        this.relUpgrade = relUpgrade;
        this.rlAccout = rlAccout;
        this.rlGamesDistribution = rlGamesDistribution;
        this.rlIncome = rlIncome;
        this.rlInvite = rlInvite;
        this.rlInviteCode = rlInviteCode;
        this.rlInviteCodeView = rlInviteCodeView;
        this.rlLevel = rlLevel;
        this.rlMedalPager = rlMedalPager;
        this.rlVip = rlVip;
        this.rlVipCenter = rlVipCenter;
        this.tvAccout = tvAccout;
        this.tvAnchor = tvAnchor;
        this.tvGameCurrency = tvGameCurrency;
        this.tvIncome = tvIncome;
        this.tvLevel = tvLevel;
        this.tvSociaty = tvSociaty;
        this.tvTicketName = tvTicketName;
        this.tvUseDiamonds = tvUseDiamonds;
        this.tvVType = tvVType;
        this.tvVip = tvVip;
        this.viewLiveUserInfo = viewLiveUserInfo;
        this.viewLiveUserInfoTab = viewLiveUserInfoTab;
        this.viewPullToRefresh = viewPullToRefresh;
    }

    /**
     * Implemented by the concrete subclass. It accepts null.
     */
    public abstract void setUserModel(@Nullable UserModel userModel);

    @Nullable
    public UserModel getUserModel() {
        // Returns the stored model, which is null until a model has been set.
        return mUserModel;
    }

    /**
     * Implemented by the concrete subclass. It accepts null.
     */
    public abstract void setClickUtils(@Nullable ClickClass clickUtils);

    @Nullable
    public ClickClass getClickUtils() {
        // Returns the current ClickClass handler, or null if none has been set.
        return mClickUtils;
    }

    /**
     * Implemented by the concrete subclass. It accepts null.
     */
    public abstract void setClickListener(@Nullable OnClickListener clickListener);

    @Nullable
    public OnClickListener getClickListener() {
        // Returns the stored listener, which can be null.
        return mClickListener;
    }

    @NonNull
    public static FragLiveNewTabMeBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragLiveNewTabMeBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id makes inflateInternal build the binding class for this layout, so the
        // returned object matches this type.
        return ViewDataBinding.<FragLiveNewTabMeBlackBinding>inflateInternal(inflater, R.layout.frag_live_new_tab_me_black, root, attachToRoot, component);
    }

    @NonNull
    public static FragLiveNewTabMeBlackBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragLiveNewTabMeBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root view must be added to a parent by the
        // caller.
        return ViewDataBinding.<FragLiveNewTabMeBlackBinding>inflateInternal(inflater, R.layout.frag_live_new_tab_me_black, null, false, component);
    }

    public static FragLiveNewTabMeBlackBinding bind(@NonNull View view) {
        // Uses the default component, then follows the deprecated bind overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of frag_live_new_tab_me_black for the cast to hold.
     */
    @Deprecated
    public static FragLiveNewTabMeBlackBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragLiveNewTabMeBlackBinding)bind(component, view, R.layout.frag_live_new_tab_me_black);
    }
}
