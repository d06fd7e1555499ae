/*
 * Holds the relative paths of the app's server requests as string constants, one per endpoint,
 * grouped by area under section notes. Each value is a first segment and an action segment joined
 * by one slash, with no leading or trailing slash, so a caller appends it to the base address as
 * is; for example SIGN is "sign_log/sign". A group can span several first segments, and a
 * constant's name does not always spell its path. The class holds no state and sends nothing; it
 * only names the strings.
 */
package com.melnodex.live.api;

/**
 * Every endpoint path that MelnoDexApi, CommonInterface and QKCommonInterface post to, relative to
 * Api.FWQ. The server stand-in serves these same names. Paths that Api.java already names for the
 * same data are the same strings here. List requests that send only a page leave the page size to
 * the server (the screens treat fewer than 15 rows as the last page).
 */
public final class ApiPath {

    /**
     * Private and empty, so no instance is ever made; every member is a static constant.
     */
    private ApiPath() {
    }

    // user and account
    public static final String LOGIN_WITH_PASSWORD = "user/do_login";
    /**
     * Several names differ from their values: MY_USER_INFO is "user/userinfo" and YZ_ZH is
     * "user/check_name", so trace a server route by searching for the path string, not the
     * constant name.
     */
    public static final String MY_USER_INFO = "user/userinfo";
    /**
     * These are compile-time String constants, so Java copies each value into the classes that use
     * it; after changing a value here, rebuild every user of it, or old compiled code keeps the
     * old path.
     */
    public static final String AUTHENT = "user/authent";
    public static final String ATTESTATION = "user/attestation";
    public static final String CHECK_REAL_NAME = "user/check_real_name";
    public static final String SEND_MSM_CODE = "user/send_msm_code";
    public static final String FOLLOW = "user/follow";
    public static final String USER_FOLLOW = "user/user_follow";
    public static final String USER_FANS = "user/user_fans";
    public static final String YZ_ZH = "user/check_name";
    public static final String ADD_COLLECT = "user/add_collect";
    public static final String ACCOUNT_INFO = "user/account_info";
    public static final String ACCOUNT_BEAN_LIST = "user/account_bean_list";
    /**
     * The two pay-password paths sit under "trade_password", not "user", although they are listed
     * with the account entries.
     */
    public static final String CHECK_PAY_PSW = "trade_password/isset_pass";
    public static final String SET_PAY_PSW = "trade_password/set_pay_psw";

    // wallet, exchange and withdrawal
    public static final String GET_USER_MONEY = "my_center/get_user_money";
    /**
     * This constant and the next two share "money_list", while GET_USER_MONEY above is under
     * "my_center" and the rest of the group is under "withdrawal", so the group spans three first
     * segments.
     */
    public static final String EXCHANGE = "money_list/exchange";
    public static final String EXCHANGE_BEAN = "money_list/exchange_bean";
    public static final String ADD_DEPOSIT = "money_list/add_deposit";
    public static final String BANK_CARD_LIST = "withdrawal/bank_card_list";
    /**
     * Shop and user paths come in pairs here, but "shop" sits at a different place in each shop
     * value (shop_bank_card_list, add_shop_bank_card, shop_add_withdrawal); copy the value from
     * here rather than building it from the user path.
     */
    public static final String SHOP_WITHDRAWAL_BANK_CARD_LIST = "withdrawal/shop_bank_card_list";
    public static final String BANK_LIST = "withdrawal/bank_list";
    public static final String ADD_BANK_CARD = "withdrawal/add_bank_card";
    public static final String ADD_SHOP_BANK_CARD = "withdrawal/add_shop_bank_card";
    public static final String ADD_WITHDRAWAL = "withdrawal/add_withdrawal";
    public static final String SHOP_ADD_WITHDRAWAL = "withdrawal/shop_add_withdrawal";
    public static final String COMMISSION_WITHDRAWAL = "withdrawal/commission_withdrawal";

    // exchange market
    public static final String YOUTH_EXCHANGE_LIST = "exchange_center/youth_exchange_list";
    public static final String ADD_YOUTH_BEAN_EXCHANGE = "exchange_center/add_youth_bean_exchange";
    /**
     * Every exchange market path shares "exchange_center", even where the name starts with
     * something else, such as YOUTH_EXCHANGE_LIST or REVOKE_ORDER.
     */
    public static final String EXCHANGE_CENTER_BUY_DETAIL = "exchange_center/buy_detail";
    public static final String EXCHANGE_BUY = "exchange_center/exchange_buy";
    public static final String EXCHANGE_ORDER_LIST = "exchange_center/order_list";
    public static final String REVOKE_ORDER = "exchange_center/revoke_order";

    // my centre, team and invitation
    public static final String COOPERATE = "my_center/cooperate";
    public static final String CREAT_GUEST = "my_center/creat_guest";
    public static final String MY_INVATE = "my_center/my_invate";
    public static final String MY_INVATE_ORDERS = "my_center/my_invate_orders";
    public static final String INVITE_INFO = "my_center/invite_info";
    public static final String INVITE_LIST_V2 = "my_center/invite_list_v2";
    public static final String MY_PV_LIST = "my_center/my_pv_list";
    /**
     * The value lacks the "pager" of the name: it is "my_center/seedling_bean_total".
     */
    public static final String SEEDLING_PAGER_BEAN_TOTAL = "my_center/seedling_bean_total";
    public static final String MY_SEEDLING_LIST = "my_center/my_seedling_list";
    public static final String FARMER_MASTER = "my_center/farmer_master";
    /**
     * This one is under "product", not "my_center", despite its place in this group.
     */
    public static final String IS_REGION_SERVER = "product/is_region_server";

    // partner
    public static final String CHARGE_ACCOUNT = "partner/charge_account";
    public static final String CHARGE_HOME = "partner/charge_home";
    public static final String CHARGE_RECORD_LIST = "partner/charge_record_list";

    // VIP, growth, medals, sign-in
    public static final String VIP_HOME = "vip/home";
    /**
     * BUY_VIP_HOME is "vip/buy_vip", distinct from VIP_HOME ("vip/home") and PAY_VIP
     * ("vip/pay_vip"); the three are separate endpoints.
     */
    public static final String BUY_VIP_HOME = "vip/buy_vip";
    public static final String PAY_VIP = "vip/pay_vip";
    public static final String FARMER_INFO = "vip/farmer_info";
    public static final String GROWTH_INFO = "growth/growth_info";
    /**
     * GROWTH_LIST_INFO is "growth/growth_list", with no "info" in the value.
     */
    public static final String GROWTH_LIST_INFO = "growth/growth_list";
    public static final String RANKING_LIST = "growth/ranking_list";
    public static final String MEDAL_HOME_INFO = "medal/home_info";
    public static final String MEDAL_LIST = "medal/medal_list";
    public static final String SIGN = "sign_log/sign";
    public static final String SIGN_STATUS = "sign_log/sign_status";
    public static final String SIGN_LOG = "sign_log/sign_log";

    // kept cards and reservations
    public static final String NEW_KEPT_CARD_LIST = "new_kept_order/card_list";
    public static final String NEW_KEPT_ORDER_ADD = "new_kept_order/order_add";
    /**
     * Every path of this group shares "new_kept_order", including HISTORY_LIST and MY_CARD_LIST,
     * whose names do not say so; this one's action is "kept_order_list".
     */
    public static final String NEW_KEPT_ORDER_LIST = "new_kept_order/kept_order_list";
    public static final String NEW_KEPT_UPGRADE_CONDITIONS = "new_kept_order/upgrade_conditions";
    public static final String SUBSCRIBE_MAKE_APPOINTMENT = "new_kept_order/subscribe_make_appointment";
    public static final String HISTORY_LIST = "new_kept_order/history_list";
    public static final String MY_CARD_LIST = "new_kept_order/my_card_list";
    public static final String TOTAL_PIG_NUM = "new_kept_order/total_pig_num";

    // mutual aid
    public static final String MY_MUTUAL = "mutual/my_mutual";
    public static final String ADD_HELP_PROTOCOL = "mutual/add_help_protocol";
    public static final String MUTUAL_HOME = "mutual/mutual_home";

    // mall
    public static final String PRODUCT_HOME = "product/home";
    /**
     * PRODUCT_HOME and PRODUCT_HOME_FEE differ only by the "_fee" suffix, so they are easy to swap
     * by mistake.
     */
    public static final String PRODUCT_HOME_FEE = "product/home_fee";
    public static final String PRODUCT_CATE = "product/product_cate";
    public static final String PRODUCT_DETAIL = "product/product_detail";
    public static final String PRODUCT_VIDEO_GOODS = "product/video_goods";
    /**
     * From here the mall group leaves "product" and spans "cart", "address", "order" and
     * "message".
     */
    public static final String ADD_CART = "cart/add";
    public static final String ADDRESS_LIST = "address/list";
    public static final String ADD_ADDRESS = "address/add";
    public static final String ADDRESS_EDIT = "address/edit";
    public static final String ADD_ORDER = "order/add_order";
    public static final String DELIVERY_ORDER_LIST = "order/delivery_order_list";
    public static final String REFUND_LIST = "order/refund_list";
    public static final String MESSAGE_LIST = "message/message_list";

    // group buys and weekly draw
    public static final String OPEN_PT = "pt_order/open_pt";
    public static final String JOIN_PT = "pt_order/join_pt";
    /**
     * Group-buy paths share "pt_order" and the draw paths share "weekly".
     */
    public static final String ORDER_GROUP_LIST = "pt_order/order_group_list";
    public static final String ORDER_GROUP_DETAILS = "pt_order/order_group_details";
    public static final String MAKE_GROUP_REWARD_LIST = "pt_order/make_group_reward_list";
    public static final String CHAMPION_LIST = "pt_order/champion_list";
    public static final String WEEK_TIPS = "weekly/week_tips";
    public static final String WEEK_ADD = "weekly/week_add";
    public static final String WEEK_LIST = "weekly/week_list";

    // shops and merchants
    public static final String SHOP_LIST = "shop/shop_list";
    public static final String SHOP_DETAIL = "shop/shop_detail";
    /**
     * SHOP_TYPE is "shop/shop_type_list"; every path in the shops group is under "shop".
     */
    public static final String SHOP_TYPE = "shop/shop_type_list";
    public static final String APPLY_SHOP_DETAIL = "shop/apply_shop_detail";
    public static final String SHOP_APPLY_SHOP = "shop/apply_shop";
    public static final String UPDATE_SHOP = "shop/update_shop";
    public static final String EDIT_SHOP_DETAIL = "shop/edit_shop_detail";
    public static final String GOODS_DETAIL = "shop/goods_detail";
    public static final String EDIT_PRODUCT = "shop/edit_product";
    public static final String SHOP_ORDER_LIST = "shop/order_list";
    public static final String SHOP_LOGISTICS_LIST = "shop/logistics_list";
    public static final String SHOP_MAKE_UP_ORDER_LIST = "shop/make_up_order_list";
    public static final String SHOP_MAKE_UP_DETAIL = "shop/make_up_detail";
    public static final String SHOP_MONEY_LIST = "shop/money_list";
    public static final String COLLECTION_CODE_ZXSK = "shop/collection_code_zxsk";
    public static final String COLLECTION_CODE_DLSK = "shop/collection_code_dlsk";
    public static final String COLLECTION_LIST = "shop/collection_list";
    public static final String SHOP_PRODUCT_LIST = "shop/product_list";
    public static final String SHOP_PRODUCT_STATUS = "shop/product_status";

    // live and short video
    public static final String INDEX = "index/index";
    /**
     * INDEX above is the only path under "index"; the rest of this group is under "svideo".
     */
    public static final String DAILY_TASK_COMPLETION = "svideo/daily_task_completion";
    /**
     * The SMALL_ names have no "small" in their values, for example "svideo/video_list".
     */
    public static final String SMALL_VIDEO_LIST = "svideo/video_list";
    public static final String NEARBY_SMALL_VIDEO_LIST = "svideo/nearby_video_list";
    public static final String SMALL_VIDEO_CLASS_LIST = "svideo/class_video_list";
}
