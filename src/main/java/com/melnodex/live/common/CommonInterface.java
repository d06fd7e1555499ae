package com.melnodex.live.common;

import com.lzy.okgo.model.HttpParams;
import com.melnodex.hybrid.http.AppRequestCallback;
import com.melnodex.hybrid.model.BaseActModel;
import com.melnodex.live.api.ApiPath;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.model.App_AuthentActModel;
import com.melnodex.live.model.App_do_loginActModel;
import com.melnodex.live.model.App_focus_follow_ActModel;
import com.melnodex.live.model.App_followActModel;
import com.melnodex.live.model.App_userinfoActModel;

/**
 * The account and live requests whose replies arrive parsed in an AppRequestCallback. Each posts
 * its arguments, with the token, to one path of ApiPath (through MelnoDexApi.post).
 */
public class CommonInterface {

    /** Password login; the reply's user carries the token. */
    public static void requestLoginWithPassword(String mobile, String password, AppRequestCallback<App_do_loginActModel> listener) {
        HttpParams params = MelnoDexApi.appRequestParams();
        params.put("mobile", mobile);
        params.put("password", password);
        MelnoDexApi.post(ApiPath.LOGIN_WITH_PASSWORD, params, null, listener);
    }

    /** The logged-in user's profile. */
    public static void requestMyUserInfo(AppRequestCallback<App_userinfoActModel> listener) {
        MelnoDexApi.post(ApiPath.MY_USER_INFO, MelnoDexApi.appRequestParams(), null, listener);
    }

    /** The logged-in user's verified identity. */
    public static void requestAuthent(AppRequestCallback<App_AuthentActModel> listener) {
        MelnoDexApi.post(ApiPath.AUTHENT, MelnoDexApi.appRequestParams(), null, listener);
    }

    /** Submits an identity verification (name and ID number as contact, with optional images and inviter). */
    public static void requestAttestation(String authentication_type, String authentication_name, String from_platform,
                                          String contact, String wiki, String identify_positive_image,
                                          String identify_nagative_image, int invite_type, String invite_mobile,
                                          String identify_hold_image, AppRequestCallback<BaseActModel> listener) {
        HttpParams params = MelnoDexApi.appRequestParams();
        params.put("authentication_type", authentication_type);
        params.put("authentication_name", authentication_name);
        params.put("from_platform", from_platform);
        params.put("contact", contact);
        params.put("wiki", wiki);
        params.put("identify_positive_image", identify_positive_image);
        params.put("identify_nagative_image", identify_nagative_image);
        params.put("invite_type", invite_type);
        params.put("invite_mobile", invite_mobile);
        params.put("identify_hold_image", identify_hold_image);
        MelnoDexApi.post(ApiPath.ATTESTATION, params, null, listener);
    }

    /** Follows the user, or unfollows when already followed. */
    public static void requestFollow(String to_user_id, int room_id, AppRequestCallback<App_followActModel> listener) {
        HttpParams params = MelnoDexApi.appRequestParams();
        params.put("to_user_id", to_user_id);
        params.put("room_id", room_id);
        MelnoDexApi.post(ApiPath.FOLLOW, params, null, listener);
    }

    /** One page of the users that the given user follows. */
    public static void requestUserFollow(int page, String to_user_id, AppRequestCallback<App_focus_follow_ActModel> listener) {
        HttpParams params = MelnoDexApi.appRequestParams();
        params.put("page", page);
        params.put("to_user_id", to_user_id);
        MelnoDexApi.post(ApiPath.USER_FOLLOW, params, null, listener);
    }

    /** One page of the logged-in user's fans. */
    public static void requestUserFans(int page, AppRequestCallback<App_focus_follow_ActModel> listener) {
        HttpParams params = MelnoDexApi.appRequestParams();
        params.put("page", page);
        MelnoDexApi.post(ApiPath.USER_FANS, params, null, listener);
    }

    /** One page of the live plaza (banners and rooms) for the sex, category and city filters. */
    public static void requestIndex(int page, int sex, int cate_id, String city, AppRequestCallback<?> listener) {
        HttpParams params = MelnoDexApi.appRequestParams();
        params.put("page", page);
        params.put("sex", sex);
        params.put("cate_id", cate_id);
        params.put("city", city);
        MelnoDexApi.post(ApiPath.INDEX, params, null, listener);
    }

    /** The VIP centre: the user's membership and the purchase rules. */
    public static void requestVipHome(AppRequestCallback<?> listener) {
        MelnoDexApi.post(ApiPath.VIP_HOME, MelnoDexApi.appRequestParams(), null, listener);
    }

    /** Buys the VIP membership of the given rule. */
    public static void requestBuyVipHome(String rule_id, AppRequestCallback<?> listener) {
        HttpParams params = MelnoDexApi.appRequestParams();
        params.put("rule_id", rule_id);
        MelnoDexApi.post(ApiPath.BUY_VIP_HOME, params, null, listener);
    }
}
