/*
 * Builds and sends the app's POST requests through OkGo. Each public method picks an endpoint path
 * and fills an HttpParams, either freshly from appRequestParams plus its own arguments or straight
 * from the caller, then hands both to post, the only method that touches OkGo. The class holds no
 * state, so every call is independent and asynchronous: it returns at once and OkGo drives the
 * callback later. Methods that accept a ready HttpParams send it unchanged, so those requests
 * carry only what the caller put in it.
 */
package com.melnodex.live.api;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.melnodex.live.network.Api;
import com.melnodex.live.network.NetWorkApi;

/**
 * The app's requests on OkGo. Each method posts its caller's arguments to one endpoint under
 * Api.FWQ (paths in ApiPath). Every request's params come from appRequestParams, so it carries
 * the logged-in user's token when there is one, and it is tagged with the caller's tag, or else
 * with its path, so that OkGo.cancelTag can stop it.
 * String callbacks get the raw body; JsonCallback subclasses get it parsed to their type.
 */
public class MelnoDexApi {

    /** Fresh parameters holding the token of the logged-in user, if any (those of NetWorkApi). */
    public static HttpParams appRequestParams() {
        // Called afresh for every request, so keys put by one method never end up in another
        // request's params. Callers of the methods that take a ready HttpParams can start from
        // here when they need the same token.
        return NetWorkApi.appRequestParams();
    }

    /** Posts params to Api.FWQ + path; also used by CommonInterface and QKCommonInterface. */
    public static <T> void post(String path, HttpParams params, Object tag, Callback<T> callback) {
        // The URL is plain concatenation, so no separator is added between Api.FWQ and path. With
        // a null tag the path itself becomes the tag, so untagged requests to one endpoint share a
        // tag and OkGo.cancelTag(path) stops them together. For example, both requestShopDetail
        // overloads are tagged ApiPath.SHOP_DETAIL. execute returns at once and the callback runs
        // when OkGo finishes.
        OkGo.<T>post(Api.FWQ + path)
                .tag(tag != null ? tag : path)
                .params(params)
                .execute(callback);
    }

    /**
     * Generic, so the callback may be a JsonCallback that parses the reply to its own type. The
     * phone string is posted exactly as given, with no format check here.
     */
    public static <T> void YzZh(String phone, Callback<T> callback) {
        HttpParams params = appRequestParams();
        params.put("phone", phone);
        post(ApiPath.YZ_ZH, params, null, callback);
    }

    /**
     * Sends only the token params. Being untagged, it can be cancelled only through the tag
     * ApiPath.IS_REGION_SERVER.
     */
    public static void is_region_server(Callback<String> callback) {
        post(ApiPath.IS_REGION_SERVER, appRequestParams(), null, callback);
    }

    public static void requestAccountInfo(Callback<String> callback) {
        post(ApiPath.ACCOUNT_INFO, appRequestParams(), null, callback);
    }

    /**
     * Int values go out as their decimal text, so page 2 is sent as "2". This overload sends no
     * is_used key at all.
     */
    public static void requestAccountBeanList(int page, int type, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("page", page);
        params.put("type", type);
        post(ApiPath.ACCOUNT_BEAN_LIST, params, null, callback);
    }

    /**
     * Same endpoint and keys as the overload above plus is_used. The server sees that key only
     * when this overload is called.
     */
    public static void requestAccountBeanList(int page, int type, int is_used, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("page", page);
        params.put("type", type);
        params.put("is_used", is_used);
        post(ApiPath.ACCOUNT_BEAN_LIST, params, null, callback);
    }

    public static void requestCheckPayPsw(Callback<String> callback) {
        post(ApiPath.CHECK_PAY_PSW, appRequestParams(), null, callback);
    }

    /**
     * All four values are posted exactly as passed. Any encoding of the password is left to the
     * caller, and type goes out as decimal text.
     */
    public static void requestSetPayPsw(String password, String code, int type, String mobile, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("password", password);
        params.put("code", code);
        params.put("type", type);
        params.put("mobile", mobile);
        post(ApiPath.SET_PAY_PSW, params, null, callback);
    }

    /**
     * Posts only the mobile number with the token params. It forwards no tag, so cancelling it
     * means cancelling every untagged SEND_MSM_CODE request.
     */
    public static void requestSendMsmCode(String mobile, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("mobile", mobile);
        post(ApiPath.SEND_MSM_CODE, params, null, callback);
    }

    /**
     * Forwards the caller's tag, so a screen can cancel this check with its own tag instead of the
     * shared path tag. A null tag falls back to ApiPath.CHECK_REAL_NAME.
     */
    public static void requestCheckRealName(String id_card, Object tag, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("id_card", id_card);
        post(ApiPath.CHECK_REAL_NAME, params, tag, callback);
    }

    public static void requestGetUserMoney(Callback<String> callback) {
        post(ApiPath.GET_USER_MONEY, appRequestParams(), null, callback);
    }

    /**
     * nums travels as the caller's text, so its number formatting (decimals, separators) is
     * decided by the caller. change_type is sent as decimal text, e.g. 1 becomes "1".
     */
    public static void requestExchange(int change_type, String to_user, String nums, String password, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("change_type", change_type);
        params.put("to_user", to_user);
        params.put("nums", nums);
        params.put("password", password);
        post(ApiPath.EXCHANGE, params, null, callback);
    }

    /**
     * money is kept as the caller's text, so a value such as "10.50" is sent unchanged. type is an
     * int.
     */
    public static void requestExchangeBean(String money, int type, String password, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("money", money);
        params.put("type", type);
        params.put("password", password);
        post(ApiPath.EXCHANGE_BEAN, params, null, callback);
    }

    /**
     * youth_bean is a string, so the amount reaches the server in whatever form the screen typed
     * or formatted it.
     */
    public static void requestAddDeposit(String youth_bean, String password, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("youth_bean", youth_bean);
        params.put("password", password);
        post(ApiPath.ADD_DEPOSIT, params, null, callback);
    }

    public static void requestBankCardList(Callback<String> callback) {
        post(ApiPath.BANK_CARD_LIST, appRequestParams(), null, callback);
    }

    public static void requestShopWithdrawalBankCardList(Callback<String> callback) {
        post(ApiPath.SHOP_WITHDRAWAL_BANK_CARD_LIST, appRequestParams(), null, callback);
    }

    public static void requestBankList(Callback<String> callback) {
        post(ApiPath.BANK_LIST, appRequestParams(), null, callback);
    }

    /**
     * Posts the same five keys as requestAddShopBankCard below; only the endpoint path differs. A
     * change to the key set likely has to be made in both.
     */
    public static void requestAddBankCard(String name, String bank_card, String bank_name, String subbranch, String password, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("name", name);
        params.put("bank_card", bank_card);
        params.put("bank_name", bank_name);
        params.put("subbranch", subbranch);
        params.put("password", password);
        post(ApiPath.ADD_BANK_CARD, params, null, callback);
    }

    /**
     * Same keys as requestAddBankCard, sent to the shop endpoint instead.
     */
    public static void requestAddShopBankCard(String name, String bank_card, String bank_name, String subbranch, String password, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("name", name);
        params.put("bank_card", bank_card);
        params.put("bank_name", bank_name);
        params.put("subbranch", subbranch);
        params.put("password", password);
        post(ApiPath.ADD_SHOP_BANK_CARD, params, null, callback);
    }

    /**
     * This method and the two below post the identical keys gold_bean, card_id and password; only
     * the path differs. card_id is an int and is sent as decimal text.
     */
    public static void requestAddWithdrawal(String gold_bean, int card_id, String password, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("gold_bean", gold_bean);
        params.put("card_id", card_id);
        params.put("password", password);
        post(ApiPath.ADD_WITHDRAWAL, params, null, callback);
    }

    /**
     * Shop variant of the withdrawal above, with the same three keys.
     */
    public static void requestShopAddWithdrawal(String gold_bean, int card_id, String password, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("gold_bean", gold_bean);
        params.put("card_id", card_id);
        params.put("password", password);
        post(ApiPath.SHOP_ADD_WITHDRAWAL, params, null, callback);
    }

    /**
     * Third endpoint with the same gold_bean, card_id and password keys.
     */
    public static void requestCommissionWithdrawal(String gold_bean, int card_id, String password, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("gold_bean", gold_bean);
        params.put("card_id", card_id);
        params.put("password", password);
        post(ApiPath.COMMISSION_WITHDRAWAL, params, null, callback);
    }

    /**
     * order_num is put as given, next to the page number.
     */
    public static void requestYouthExchangeList(int page, String order_num, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("page", page);
        params.put("order_num", order_num);
        post(ApiPath.YOUTH_EXCHANGE_LIST, params, null, callback);
    }

    /**
     * Float values are sent as their text form, so 0.5f goes out as "0.5". Values that have no
     * exact float form may print with extra digits.
     */
    public static void requestAddYouthBeanExchange(float youth_bean, float ratio, String password, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("youth_bean", youth_bean);
        params.put("ratio", ratio);
        params.put("password", password);
        post(ApiPath.ADD_YOUTH_BEAN_EXCHANGE, params, null, callback);
    }

    public static void requestExchangeCenterBuyDetail(int buy_id, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("buy_id", buy_id);
        post(ApiPath.EXCHANGE_CENTER_BUY_DETAIL, params, null, callback);
    }

    /**
     * Mixes int keys (buy_id, type) with a text amount (buy_youth_bean). The amount's formatting
     * is therefore the caller's.
     */
    public static void requestExchangeBuy(int buy_id, int type, String password, String buy_youth_bean, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("buy_id", buy_id);
        params.put("type", type);
        params.put("password", password);
        params.put("buy_youth_bean", buy_youth_bean);
        post(ApiPath.EXCHANGE_BUY, params, null, callback);
    }

    /**
     * Keys are put in the order type then page. Each value lands under its own name, so the order
     * has no effect on the server.
     */
    public static void requestExchangeOrderList(int type, int page, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("type", type);
        params.put("page", page);
        post(ApiPath.EXCHANGE_ORDER_LIST, params, null, callback);
    }

    public static void requestRevokeOrder(int id, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("id", id);
        post(ApiPath.REVOKE_ORDER, params, null, callback);
    }

    public static void requestCooperate(Callback<String> callback) {
        post(ApiPath.COOPERATE, appRequestParams(), null, callback);
    }

    /**
     * Here the tag comes first, before the caller's params. The params are sent unchanged, so any
     * token in them is the caller's doing.
     */
    public static void requestCreatGuest(Object tag, HttpParams params, Callback<String> callback) {
        post(ApiPath.CREAT_GUEST, params, tag, callback);
    }

    public static void requestMyInvate(Object tag, HttpParams params, Callback<String> callback) {
        post(ApiPath.MY_INVATE, params, tag, callback);
    }

    public static void requestMyInvateOrders(Object tag, HttpParams params, Callback<String> callback) {
        post(ApiPath.MY_INVATE_ORDERS, params, tag, callback);
    }

    public static void requestFarmerMaster(Callback<String> callback) {
        post(ApiPath.FARMER_MASTER, appRequestParams(), null, callback);
    }

    public static void requestInviteInfo(Callback<String> callback) {
        post(ApiPath.INVITE_INFO, appRequestParams(), null, callback);
    }

    /**
     * keyword is put even when the caller passes an empty string, so the key is present in every
     * request from this method.
     */
    public static void requestInviteList_v2(int type, int page, String keyword, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("type", type);
        params.put("page", page);
        params.put("keyword", keyword);
        post(ApiPath.INVITE_LIST_V2, params, null, callback);
    }

    public static void requestMyPvList(int page, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("page", page);
        post(ApiPath.MY_PV_LIST, params, null, callback);
    }

    public static void requestSeedlingPagerBeanTotal(Callback<String> callback) {
        post(ApiPath.SEEDLING_PAGER_BEAN_TOTAL, appRequestParams(), null, callback);
    }

    /**
     * type and page are sent together as decimal text.
     */
    public static void requestMySeedlingList(int type, int page, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("type", type);
        params.put("page", page);
        post(ApiPath.MY_SEEDLING_LIST, params, null, callback);
    }

    public static void requestChargeAccount(Callback<String> callback) {
        post(ApiPath.CHARGE_ACCOUNT, appRequestParams(), null, callback);
    }

    public static void requestChargeHome(Callback<String> callback) {
        post(ApiPath.CHARGE_HOME, appRequestParams(), null, callback);
    }

    public static void requestChargeRecordList(int type, int page, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("type", type);
        params.put("page", page);
        post(ApiPath.CHARGE_RECORD_LIST, params, null, callback);
    }

    /**
     * The caller's HttpParams are posted as they are. No key is added here.
     */
    public static void requestPayVip(Object tag, HttpParams params, Callback<String> callback) {
        post(ApiPath.PAY_VIP, params, tag, callback);
    }

    public static void requestFarmerInfo(Callback<String> callback) {
        post(ApiPath.FARMER_INFO, appRequestParams(), null, callback);
    }

    public static void requestGrowthInfo(Callback<String> callback) {
        post(ApiPath.GROWTH_INFO, appRequestParams(), null, callback);
    }

    /**
     * Puts page before type, the reverse of requestMySeedlingList's order; only the names matter
     * to the receiver.
     */
    public static void requestGrowthListInfo(int page, int type, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("page", page);
        params.put("type", type);
        post(ApiPath.GROWTH_LIST_INFO, params, null, callback);
    }

    public static void requestRankingList(int page, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("page", page);
        post(ApiPath.RANKING_LIST, params, null, callback);
    }

    public static void requestMedalHomeInfo(Callback<String> callback) {
        post(ApiPath.MEDAL_HOME_INFO, appRequestParams(), null, callback);
    }

    public static void requestMedalList(int page, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("page", page);
        post(ApiPath.MEDAL_LIST, params, null, callback);
    }

    public static void requestSign(Callback<String> callback) {
        post(ApiPath.SIGN, appRequestParams(), null, callback);
    }

    public static void requestSignStatus(Callback<String> callback) {
        post(ApiPath.SIGN_STATUS, appRequestParams(), null, callback);
    }

    public static void requestSignLog(Callback<String> callback) {
        post(ApiPath.SIGN_LOG, appRequestParams(), null, callback);
    }

    /**
     * In this group the tag is the last parameter, unlike requestCreatGuest and similar methods
     * where it comes first.
     */
    public static <T> void requestNewKeptCardList(HttpParams params, Callback<T> callback, Object tag) {
        post(ApiPath.NEW_KEPT_CARD_LIST, params, tag, callback);
    }

    public static <T> void requestNewKeptOrderAdd(HttpParams params, Callback<T> callback, Object tag) {
        post(ApiPath.NEW_KEPT_ORDER_ADD, params, tag, callback);
    }

    public static <T> void requestNewKeptOrderList(HttpParams params, Callback<T> callback, Object tag) {
        post(ApiPath.NEW_KEPT_ORDER_LIST, params, tag, callback);
    }

    /**
     * Sends only the token params but forwards a tag. A null tag falls back to the path.
     */
    public static <T> void requestNewKeptUpgradeConditions(Callback<T> callback, Object tag) {
        post(ApiPath.NEW_KEPT_UPGRADE_CONDITIONS, appRequestParams(), tag, callback);
    }

    /**
     * make_num is text and card_id an int. The password goes out exactly as passed.
     */
    public static void requestSubscribeMakeAppointment(int card_id, String make_num, String password, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("card_id", card_id);
        params.put("make_num", make_num);
        params.put("password", password);
        post(ApiPath.SUBSCRIBE_MAKE_APPOINTMENT, params, null, callback);
    }

    /**
     * status selects what the list holds. Both ints are sent as decimal text.
     */
    public static void requestHistoryList(int status, int page, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("status", status);
        params.put("page", page);
        post(ApiPath.HISTORY_LIST, params, null, callback);
    }

    public static void requestMyCardList(int status, int page, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("status", status);
        params.put("page", page);
        post(ApiPath.MY_CARD_LIST, params, null, callback);
    }

    public static void requestTotalPigNum(Callback<String> callback) {
        post(ApiPath.TOTAL_PIG_NUM, appRequestParams(), null, callback);
    }

    /**
     * Generic but untagged, so a JsonCallback can be used while cancelling still goes through
     * ApiPath.MUTUAL_HOME.
     */
    public static <T> void requestMutualHome(Callback<T> callback) {
        post(ApiPath.MUTUAL_HOME, appRequestParams(), null, callback);
    }

    public static void requestMyMutual(Callback<String> callback) {
        post(ApiPath.MY_MUTUAL, appRequestParams(), null, callback);
    }

    public static <T> void requestAddHelpProtocol(HttpParams params, Callback<T> callback, Object tag) {
        post(ApiPath.ADD_HELP_PROTOCOL, params, tag, callback);
    }

    public static void requestProductHome(Object tag, HttpParams params, Callback<String> callback) {
        post(ApiPath.PRODUCT_HOME, params, tag, callback);
    }

    public static <T> void requestProductHomeFee(HttpParams params, Callback<T> callback, Object tag) {
        post(ApiPath.PRODUCT_HOME_FEE, params, tag, callback);
    }

    /**
     * is_purchase is a string, not an int, so the caller decides the exact text the server
     * receives.
     */
    public static void requestProductCate(String is_purchase, Callback<String> callback, Object tag) {
        HttpParams params = appRequestParams();
        params.put("is_purchase", is_purchase);
        post(ApiPath.PRODUCT_CATE, params, tag, callback);
    }

    public static <T> void requestProductDetail(Object tag, HttpParams params, Callback<T> callback) {
        post(ApiPath.PRODUCT_DETAIL, params, tag, callback);
    }

    public static <T> void requestProductVideoGoods(HttpParams params, Callback<T> callback, Object tag) {
        post(ApiPath.PRODUCT_VIDEO_GOODS, params, tag, callback);
    }

    public static <T> void requestAddCollect(Object tag, HttpParams params, Callback<T> callback) {
        post(ApiPath.ADD_COLLECT, params, tag, callback);
    }

    /**
     * All three values are strings, so num is sent as typed, e.g. "3".
     */
    public static void requestAddCart(String product_id, String norm_id, String num, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("product_id", product_id);
        params.put("norm_id", norm_id);
        params.put("num", num);
        post(ApiPath.ADD_CART, params, null, callback);
    }

    /**
     * Token params only, with the caller's tag. A null tag means ApiPath.ADDRESS_LIST.
     */
    public static void requestAddressList(Object tag, Callback<String> callback) {
        post(ApiPath.ADDRESS_LIST, appRequestParams(), tag, callback);
    }

    public static void requestAdd(Object tag, HttpParams params, Callback<String> callback) {
        post(ApiPath.ADD_ADDRESS, params, tag, callback);
    }

    public static void requestAddressEdit(Object tag, HttpParams params, Callback<String> callback) {
        post(ApiPath.ADDRESS_EDIT, params, tag, callback);
    }

    public static void requestAddOrder(Object tag, HttpParams params, Callback<String> callback) {
        post(ApiPath.ADD_ORDER, params, tag, callback);
    }

    /**
     * Same type/page pair as the other paged lists, sent to the delivery order endpoint.
     */
    public static void requestDeliveryOrderList(int type, int page, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("type", type);
        params.put("page", page);
        post(ApiPath.DELIVERY_ORDER_LIST, params, null, callback);
    }

    public static void requestRefundList(int type, int page, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("type", type);
        params.put("page", page);
        post(ApiPath.REFUND_LIST, params, null, callback);
    }

    public static void requestMessageList(int page, int type, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("page", page);
        params.put("type", type);
        post(ApiPath.MESSAGE_LIST, params, null, callback);
    }

    public static void requestOpenPt(Object tag, HttpParams params, Callback<String> callback) {
        post(ApiPath.OPEN_PT, params, tag, callback);
    }

    public static void requestJoinPt(Object tag, HttpParams params, Callback<String> callback) {
        post(ApiPath.JOIN_PT, params, tag, callback);
    }

    public static void requestOrderGroupList(int type, int page, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("type", type);
        params.put("page", page);
        post(ApiPath.ORDER_GROUP_LIST, params, null, callback);
    }

    /**
     * id is a String here, while requestShopMakeUpDetail takes an int id. Both are sent as text
     * either way.
     */
    public static void requestOrderGroupDetails(String id, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("id", id);
        post(ApiPath.ORDER_GROUP_DETAILS, params, null, callback);
    }

    public static void requestMakeGroupRewardList(int page, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("page", page);
        post(ApiPath.MAKE_GROUP_REWARD_LIST, params, null, callback);
    }

    public static void requestChampionList(int page, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("page", page);
        post(ApiPath.CHAMPION_LIST, params, null, callback);
    }

    /**
     * Generic and tagged, with only the token params.
     */
    public static <T> void requestWeekTips(Callback<T> callback, Object tag) {
        post(ApiPath.WEEK_TIPS, appRequestParams(), tag, callback);
    }

    /**
     * Adds just the password to the token params before posting.
     */
    public static <T> void requestWeekAdd(String password, Callback<T> callback, Object tag) {
        HttpParams params = appRequestParams();
        params.put("password", password);
        post(ApiPath.WEEK_ADD, params, tag, callback);
    }

    public static <T> void requestWeekList(HttpParams params, Callback<T> callback, Object tag) {
        post(ApiPath.WEEK_LIST, params, tag, callback);
    }

    public static void requestShopList(Object tag, HttpParams params, Callback<String> callback) {
        post(ApiPath.SHOP_LIST, params, tag, callback);
    }

    /**
     * Sends no id key, while the overload below adds one. Both share the tag ApiPath.SHOP_DETAIL
     * when untagged, so cancelling that tag stops both.
     */
    public static void requestShopDetail(Callback<String> callback) {
        post(ApiPath.SHOP_DETAIL, appRequestParams(), null, callback);
    }

    /**
     * Same endpoint as the overload above with an id key added.
     */
    public static void requestShopDetail(String id, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("id", id);
        post(ApiPath.SHOP_DETAIL, params, null, callback);
    }

    public static void requestShopType(Callback<String> callback) {
        post(ApiPath.SHOP_TYPE, appRequestParams(), null, callback);
    }

    public static <T> void requestApplyShopDetail(Callback<T> callback, Object tag) {
        post(ApiPath.APPLY_SHOP_DETAIL, appRequestParams(), tag, callback);
    }

    public static <T> void requestShopApplyShop(HttpParams params, Callback<T> callback, Object tag) {
        post(ApiPath.SHOP_APPLY_SHOP, params, tag, callback);
    }

    public static <T> void requestUpdateShop(HttpParams params, Callback<T> callback, Object tag) {
        post(ApiPath.UPDATE_SHOP, params, tag, callback);
    }

    public static void requestEditShopDetail(HttpParams params, Callback<String> callback) {
        post(ApiPath.EDIT_SHOP_DETAIL, params, null, callback);
    }

    public static <T> void requestGoodsDetail(Object tag, HttpParams params, Callback<T> callback) {
        post(ApiPath.GOODS_DETAIL, params, tag, callback);
    }

    public static <T> void requestEditProduct(HttpParams params, Callback<T> callback, Object tag) {
        post(ApiPath.EDIT_PRODUCT, params, tag, callback);
    }

    /**
     * courier_name is put as given alongside the page and type ints.
     */
    public static void requestShopOrderList(int page, int type, String courier_name, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("page", page);
        params.put("type", type);
        params.put("courier_name", courier_name);
        post(ApiPath.SHOP_ORDER_LIST, params, null, callback);
    }

    public static void requestShopLogisticsList(Callback<String> callback) {
        post(ApiPath.SHOP_LOGISTICS_LIST, appRequestParams(), null, callback);
    }

    public static void requestShopMakeUpOrderList(int page, int type, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("page", page);
        params.put("type", type);
        post(ApiPath.SHOP_MAKE_UP_ORDER_LIST, params, null, callback);
    }

    public static void requestShopMakeUpDetail(int id, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("id", id);
        post(ApiPath.SHOP_MAKE_UP_DETAIL, params, null, callback);
    }

    /**
     * year and month are separate int keys, so March 2024 is sent as year "2024" and month "3",
     * with no zero padding.
     */
    public static void requestShopMoneyList(int page, int type, int year, int month, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("page", page);
        params.put("type", type);
        params.put("year", year);
        params.put("month", month);
        post(ApiPath.SHOP_MONEY_LIST, params, null, callback);
    }

    /**
     * This method and the next differ only in the endpoint path. Neither adds any key.
     */
    public static void requestCollectionCode_zxsk(Callback<String> callback) {
        post(ApiPath.COLLECTION_CODE_ZXSK, appRequestParams(), null, callback);
    }

    public static void requestCollectionCode_dlsk(Callback<String> callback) {
        post(ApiPath.COLLECTION_CODE_DLSK, appRequestParams(), null, callback);
    }

    /**
     * Paged with a single page key.
     */
    public static void requestCollectionList(int page, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("page", page);
        post(ApiPath.COLLECTION_LIST, params, null, callback);
    }

    /**
     * Generic with a trailing tag. keyword is put as given, so an empty keyword is still sent.
     */
    public static <T> void requestShopProductList(int page, int type, String keyword, Callback<T> callback, Object tag) {
        HttpParams params = appRequestParams();
        params.put("page", page);
        params.put("type", type);
        params.put("keyword", keyword);
        post(ApiPath.SHOP_PRODUCT_LIST, params, tag, callback);
    }

    /**
     * Posts to ApiPath.SHOP_PRODUCT_STATUS with product_id and status as decimal text.
     */
    public static <T> void requestEditProductStatus(int product_id, int status, Callback<T> callback, Object tag) {
        HttpParams params = appRequestParams();
        params.put("product_id", product_id);
        params.put("status", status);
        post(ApiPath.SHOP_PRODUCT_STATUS, params, tag, callback);
    }

    /**
     * Only type is added to the token params. The reply goes to the callback as text.
     */
    public static void requestDailyTaskCompletion(int type, Callback<String> callback) {
        HttpParams params = appRequestParams();
        params.put("type", type);
        post(ApiPath.DAILY_TASK_COMPLETION, params, null, callback);
    }
}
