/*
 * Wraps each backend call as a method that returns an RxJava ObservableSource, so callers
 * subscribe to the reply instead of building requests themselves. Every method follows the same
 * order: it sets typetoken to the Gson generic type the reply should map to (always a ResponseData
 * around a model, a list or a String), builds params through appRequestParams so the stored token
 * is attached when present, adds its own fields, then constructs a NewRxjavaUtil2 with that type
 * and the activity and returns its Getdata_tohttp or Postdata_tohttp result for one URL. The
 * params and typetoken fields are shared by all methods and rewritten at the start of each call,
 * so a request only carries values set in that same call. YsYgPt is the only method that skips
 * appRequestParams and sends the caller's HttpParams as given.
 */
package com.melnodex.live.network;

import android.app.Activity;
import android.text.TextUtils;

import com.melnodex.live.CdYyHfModel;
import com.melnodex.live.ShopModel;
import com.melnodex.live.common.AppRuntimeWorker;
import com.melnodex.live.farm.bean.RegionBean;
import com.melnodex.live.merchants.bean.ApplyShopDetailBean;
import com.melnodex.live.model.CdYyDdModel;
import com.melnodex.live.model.CdYyMySyModel;
import com.melnodex.live.model.CdanYyListModel;
import com.melnodex.live.model.DpRzXzXxModel;
import com.melnodex.live.model.DpXxModel;
import com.melnodex.live.model.FhZxModel;
import com.melnodex.live.model.HqJeJfModel;
import com.melnodex.live.model.HuoP_ksModel;
import com.melnodex.live.model.HuoPcModel;
import com.melnodex.live.model.Huop_HdModel;
import com.melnodex.live.model.Huop_ListXxModel;
import com.melnodex.live.model.Huop_sytcModel;
import com.melnodex.live.model.Huop_yy_listModel;
import com.melnodex.live.model.JZOrHZSModel;
import com.melnodex.live.model.MdHxJlModel;
import com.melnodex.live.model.MhGmModel;
import com.melnodex.live.model.MhJsSpModel;
import com.melnodex.live.model.MhLbModel;
import com.melnodex.live.model.MhSYModel;
import com.melnodex.live.model.MhgzModel;
import com.melnodex.live.model.My_money_ListModel;
import com.melnodex.live.model.NewVipSpModel;
import com.melnodex.live.model.QdRqModel;
import com.melnodex.live.model.QdXXModel;
import com.melnodex.live.model.RyXqModel;
import com.melnodex.live.model.RyYyModel;
import com.melnodex.live.model.Ry_ListModel;
import com.melnodex.live.model.Shop_type_listModel;
import com.melnodex.live.model.Super_starModel;
import com.melnodex.live.model.SyhdModel;
import com.melnodex.live.model.TxXqModel;
import com.melnodex.live.model.UserMoneyAllModel;
import com.melnodex.live.model.Vip_ListModel;
import com.melnodex.live.model.WdDdModel;
import com.melnodex.live.model.WdScModel;
import com.melnodex.live.model.WdSyModel;
import com.melnodex.live.model.WdYqModel;
import com.melnodex.live.model.XmYzModel;
import com.melnodex.live.model.XsYhListModel;
import com.melnodex.live.model.YhSyModel;
import com.melnodex.live.model.YhYyListModel;
import com.melnodex.live.model.YhYyModel;
import com.melnodex.live.model.ZhXxModel;
import com.melnodex.live.model.ZhuPphbModel;
import com.melnodex.live.model.account.AccountCenterInfo;
import com.melnodex.live.model.account.BeanContentInfo;
import com.melnodex.live.model.account.PswStatus;
import com.melnodex.live.shoppingmall.bean.CurrencyBean;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.rxjava3.core.ObservableSource;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class NetWorkApi {
    /**
     * Parameter set of the most recent call; each method replaces it with a fresh
     * appRequestParams() result before adding fields, except YsYgPt, which leaves whatever the
     * previous call stored.
     */
    HttpParams params;
    /**
     * Activity handed to every NewRxjavaUtil2 built here; it is public and read on each call, so
     * reassigning it affects every later request from this instance.
     */
    public Activity context;
    /**
     * Reply type of the most recent call, captured through an anonymous TypeToken subclass so the
     * generic arguments of ResponseData and ArrayList survive erasure; each method overwrites it
     * before passing it on.
     */
    Type typetoken;

    /**
     * Stores the activity only; nothing is sent until a method runs, and each method creates its
     * own NewRxjavaUtil2 from the current fields.
     */
    public NetWorkApi(Activity context) {
        this.context = context;
    }

    /**
     * Returns a new HttpParams on every call, so fields from one request never reach another;
     * being static it needs no instance. With no stored token the result is empty and the request
     * goes out with no token field at all.
     */
    public static HttpParams appRequestParams() {
        HttpParams params = new HttpParams();
        // TextUtils.isEmpty treats both null and "" as empty, so either skips the token; getToken
        // is read a second time to fetch the value put. The empty boolean array gives put no
        // replace flag, leaving HttpParams' default.
        if (!TextUtils.isEmpty(AppRuntimeWorker.getToken())) {
            params.put("token", AppRuntimeWorker.getToken(), new boolean[0]);
        }
        return params;
    }

    /**
     * Sends only the token through the Postdata_tohttp path and expects the payload as an
     * ArrayList of Ry_ListModel.
     */
    public ObservableSource GetRy_List() {
        this.typetoken = new TypeToken<ResponseData<ArrayList<Ry_ListModel>>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/new_kept_order/card_type_list", this.params);
    }

    /**
     * Adds kept_id to the token params and posts; unlike GetRy_List, the payload is read as a
     * single RyXqModel rather than a list.
     */
    public ObservableSource GetRyXq_List(String kept_id) {
        this.typetoken = new TypeToken<ResponseData<RyXqModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("kept_id", kept_id, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/new_kept_order/my_kept_order", this.params);
    }

    /**
     * Posts card_id, make_num and password exactly as the caller's strings, with no checks here;
     * the reply type is ResponseData<String>, so only a string payload comes back.
     */
    public ObservableSource RengY(String card_id, String make_num, String password) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("card_id", card_id, new boolean[0]);
        this.params.put("make_num", make_num, new boolean[0]);
        this.params.put("password", password, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/new_kept_order/confirm_kept", this.params);
    }

    /**
     * Shares the QdXXModel reply type with Qd but differs in path and in going through
     * Getdata_tohttp, where Qd uses Postdata_tohttp.
     */
    public ObservableSource IsQd() {
        this.typetoken = new TypeToken<ResponseData<QdXXModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/sign_log/get_sign_data", this.params);
    }

    /**
     * Posts the token alone; the reply is parsed as the same QdXXModel that IsQd reads.
     */
    public ObservableSource Qd() {
        this.typetoken = new TypeToken<ResponseData<QdXXModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/sign_log/sign", this.params);
    }

    /**
     * Token-only request through Getdata_tohttp; the payload is one Huop_ListXxModel object, not a
     * list.
     */
    public ObservableSource GetHuop() {
        this.typetoken = new TypeToken<ResponseData<Huop_ListXxModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/fire_game/get_type_list", this.params);
    }

    /**
     * type_id is passed as given and the payload is a list of Huop_HdModel.
     */
    public ObservableSource GetHuop_Hd_list(String type_id) {
        this.typetoken = new TypeToken<ResponseData<ArrayList<Huop_HdModel>>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("type_id", type_id, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/fire_game/game_list", this.params);
    }

    /**
     * Posts game_list_id and money as the caller's strings; no format or range check on money
     * happens here, so callers must validate before this call. The reply is a plain string.
     */
    public ObservableSource Add_huoPyy(String game_list_id, String money) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("game_list_id", game_list_id, new boolean[0]);
        this.params.put("money", money, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/fire_game/book_game", this.params);
    }

    /**
     * Calls the same endpoint as Get_Huop_wdsy with the same Huop_yy_listModel reply type, but
     * without the is_res field.
     */
    public ObservableSource Get_yy_list() {
        this.typetoken = new TypeToken<ResponseData<Huop_yy_listModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/fire_game/user_book_game_list", this.params);
    }

    /**
     * Token-only request whose payload is read as a String rather than a model.
     */
    public ObservableSource Getyy_gz() {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/fire_game/game_rule", this.params);
    }

    /**
     * Sends type_id through Getdata_tohttp and reads the payload as one HuoP_ksModel.
     */
    public ObservableSource Huop_ycj(String type_id) {
        this.typetoken = new TypeToken<ResponseData<HuoP_ksModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("type_id", type_id, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/fire_game/game_pre", this.params);
    }

    /**
     * Reuses the endpoint and reply type of Get_yy_list; the two requests differ only by the
     * is_res field added below.
     */
    public ObservableSource Get_Huop_wdsy() {
        this.typetoken = new TypeToken<ResponseData<Huop_yy_listModel>>() {
        }.getType();
        this.params = appRequestParams();
        // The fixed value "1" is what separates this request from the one Get_yy_list sends to the
        // same path.
        this.params.put("is_res", "1", new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/fire_game/user_book_game_list", this.params);
    }

    /**
     * Token-only request; the payload is one Huop_sytcModel.
     */
    public ObservableSource Huop_sytc() {
        this.typetoken = new TypeToken<ResponseData<Huop_sytcModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/fire_game/is_window", this.params);
    }

    /**
     * Token-only request; the payload is one WdYqModel.
     */
    public ObservableSource WdYq() {
        this.typetoken = new TypeToken<ResponseData<WdYqModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/my_center/my_invate", this.params);
    }

    /**
     * Pages with a fixed size of 15; for example, page 3 covers items 31 to 45 when pages count
     * from 1. type is sent unchanged, and the payload is one WdDdModel for that page.
     */
    public ObservableSource WdDd(String type, int page) {
        this.typetoken = new TypeToken<ResponseData<WdDdModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("page", page, new boolean[0]);
        this.params.put("page_size", 15, new boolean[0]);
        this.params.put("type", type, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/order/order_list", this.params);
    }

    /**
     * Token-only request whose payload is a list of HuoPcModel.
     */
    public ObservableSource HuoPc() {
        this.typetoken = new TypeToken<ResponseData<ArrayList<HuoPcModel>>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/my_center/get_money_list", this.params);
    }

    /**
     * Always asks for page 1 with page_size 40; no argument selects a later page. cate_id and
     * is_purchase pass through unchanged, and the payload is a CurrencyBean.
     */
    public ObservableSource SdZq(String cate_id, String is_purchase) {
        this.typetoken = new TypeToken<ResponseData<CurrencyBean>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("cate_id", cate_id, new boolean[0]);
        // Both paging values are fixed ints in this method, unlike WdDd, where the caller supplies
        // the page.
        this.params.put("page", 1, new boolean[0]);
        this.params.put("is_purchase", is_purchase, new boolean[0]);
        this.params.put("page_size", 40, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/product/home_fee", this.params);
    }

    /**
     * Token-only request; the payload is one UserMoneyAllModel.
     */
    public ObservableSource YhZj() {
        this.typetoken = new TypeToken<ResponseData<UserMoneyAllModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/my_center/get_user_money", this.params);
    }

    /**
     * Token-only request; the payload is read as a PswStatus.
     */
    public ObservableSource IFJyMm() {
        this.typetoken = new TypeToken<ResponseData<PswStatus>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/trade_password/isset_pass", this.params);
    }

    /**
     * Token-only request; the payload is a list of Vip_ListModel.
     */
    public ObservableSource Vip_List() {
        this.typetoken = new TypeToken<ResponseData<ArrayList<Vip_ListModel>>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/product/vip_list", this.params);
    }

    /**
     * Posts id and password unchanged; only a string payload comes back.
     */
    public ObservableSource Pay_Vip(String id, String password) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("id", id, new boolean[0]);
        this.params.put("password", password, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/product/pay_vip", this.params);
    }

    /**
     * Renames on the way out: money goes as money_type, page as pages, pagesize as limit. For
     * example, My_money_TxXq("1", "2", 3, 20) sends type=1, money_type=2, pages=3, limit=20 plus
     * the token.
     */
    public ObservableSource My_money_TxXq(String type, String money, int page, int pagesize) {
        this.typetoken = new TypeToken<ResponseData<TxXqModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("type", type, new boolean[0]);
        this.params.put("money_type", money, new boolean[0]);
        this.params.put("pages", page, new boolean[0]);
        this.params.put("limit", pagesize, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/user/user_withdrawal_info", this.params);
    }

    /**
     * st and et are sent as start_time and end_time strings unchanged, so their format is set by
     * the caller; the payload is a list of BeanContentInfo.
     */
    public ObservableSource DkqLs(String type, String st, String et) {
        this.typetoken = new TypeToken<ResponseData<ArrayList<BeanContentInfo>>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("type", type, new boolean[0]);
        this.params.put("start_time", st, new boolean[0]);
        this.params.put("end_time", et, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/user/get_money_log", this.params);
    }

    /**
     * Sends type and is_used through Getdata_tohttp; the payload is one My_money_ListModel.
     */
    public ObservableSource My_money_List(String type, String is_used) {
        this.typetoken = new TypeToken<ResponseData<My_money_ListModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("type", type, new boolean[0]);
        this.params.put("is_used", is_used, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/my_center/my_money_log", this.params);
    }

    /**
     * Posts only the token. With no stored token, appRequestParams adds nothing, so this request
     * then carries no token field.
     */
    public ObservableSource Checktoken() {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/user/checktoken", this.params);
    }

    /**
     * Token-only request whose payload is a list of plain strings.
     */
    public ObservableSource GetArea_List() {
        this.typetoken = new TypeToken<ResponseData<ArrayList<String>>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/my_center/get_area_list", this.params);
    }

    /**
     * Sends super_area and area unchanged; the payload is a list of Super_starModel.
     */
    public ObservableSource Super_star_List(String super_area, String area) {
        this.typetoken = new TypeToken<ResponseData<ArrayList<Super_starModel>>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("super_area", super_area, new boolean[0]);
        this.params.put("area", area, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/my_center/super_star", this.params);
    }

    /**
     * The URL comes from the caller instead of a fixed path, and only the token is added, so any
     * other query field must already be part of url.
     */
    public ObservableSource SmHx(String url) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp(url, this.params);
    }

    /**
     * Adds fixed ctl=app and act=init fields and targets a different base path from the other
     * calls; the reply is a plain string.
     */
    public ObservableSource CsHinit() {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("ctl", "app", new boolean[0]);
        this.params.put("act", "init", new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example//mapi/index.php?", this.params);
    }

    /**
     * device_id is sent under the key value and cash_pwd under password, so server-side names do
     * not match the argument names.
     */
    public ObservableSource SqBt(String device_id, String cash_pwd) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("value", device_id, new boolean[0]);
        this.params.put("password", cash_pwd, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/money_list/want_job", this.params);
    }

    /**
     * Token-only request whose payload is a list of QdRqModel.
     */
    public ObservableSource QdRq() {
        this.typetoken = new TypeToken<ResponseData<ArrayList<QdRqModel>>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/sign_log/sign_data", this.params);
    }

    /**
     * Pages with a fixed size of 20, for example page 2 covering items 21 to 40 when pages count
     * from 1; is_vip passes through as a string.
     */
    public ObservableSource WdSy(int page, String is_vip) {
        this.typetoken = new TypeToken<ResponseData<WdSyModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("page", page, new boolean[0]);
        this.params.put("is_vip", is_vip, new boolean[0]);
        this.params.put("page_size", 20, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/my_center/my_vip", this.params);
    }

    /**
     * Token-only request; the payload is one JZOrHZSModel.
     */
    public ObservableSource WdSy_JZOrHZS() {
        this.typetoken = new TypeToken<ResponseData<JZOrHZSModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/my_center/club_and_home", this.params);
    }

    /**
     * FhZx and ClZx both read the reply as FhZxModel and send only the token; they differ only in
     * the endpoint.
     */
    public ObservableSource FhZx() {
        this.typetoken = new TypeToken<ResponseData<FhZxModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/my_center/all_split", this.params);
    }

    /**
     * Same reply type and parameters as FhZx, sent to a different endpoint.
     */
    public ObservableSource ClZx() {
        this.typetoken = new TypeToken<ResponseData<FhZxModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/my_center/comm_split", this.params);
    }

    /**
     * Posts type and expects a list of WdScModel.
     */
    public ObservableSource WdSc(String type) {
        this.typetoken = new TypeToken<ResponseData<ArrayList<WdScModel>>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("type", type, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/user/my_collect_list", this.params);
    }

    /**
     * Sends order_id and code through Getdata_tohttp; only a string payload comes back.
     */
    public ObservableSource HxmHx(String order_id, String code) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("order_id", order_id, new boolean[0]);
        this.params.put("code", code, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/order/order_by_self", this.params);
    }

    /**
     * Sends type and reads the payload as one RyYyModel.
     */
    public ObservableSource RyYyXx(String type) {
        this.typetoken = new TypeToken<ResponseData<RyYyModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("type", type, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/new_kept_order/order_list", this.params);
    }

    /**
     * The argument is sent under the key phone, not real_name; the payload is one XmYzModel.
     */
    public ObservableSource XmYz(String real_name) {
        this.typetoken = new TypeToken<ResponseData<XmYzModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("phone", real_name, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/user/check_name", this.params);
    }

    /**
     * change_type is put as an int while the other three fields are strings; all are posted with
     * the token and only a string payload comes back.
     */
    public ObservableSource ZcHz(int change_type, String to_user, String nums, String password) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("change_type", change_type, new boolean[0]);
        this.params.put("to_user", to_user, new boolean[0]);
        this.params.put("nums", nums, new boolean[0]);
        this.params.put("password", password, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/index.php/money_list/exchange", this.params);
    }

    /**
     * Token-only request whose payload is a plain string.
     */
    public ObservableSource FkEwm() {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/my_center/my_code", this.params);
    }

    /**
     * Token-only request; the payload is one ApplyShopDetailBean.
     */
    public ObservableSource DpSqCs() {
        this.typetoken = new TypeToken<ResponseData<ApplyShopDetailBean>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/shop/apply_shop_detail", this.params);
    }

    /**
     * Token-only request whose payload is a list of strings.
     */
    public ObservableSource DkqLx() {
        this.typetoken = new TypeToken<ResponseData<ArrayList<String>>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/user/get_log_type", this.params);
    }

    /**
     * Posts the token alone and reads the payload as one DpXxModel.
     */
    public ObservableSource DpXx() {
        this.typetoken = new TypeToken<ResponseData<DpXxModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/shop/shop_jy_info", this.params);
    }

    /**
     * Posts three payment strings plus the isShopPay flag, which goes as a boolean value under
     * is_shop.
     */
    public ObservableSource Smfk(String pay_user_id, String pay_type, String pay_num, boolean isShopPay) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("pay_user_id", pay_user_id, new boolean[0]);
        this.params.put("pay_type", pay_type, new boolean[0]);
        this.params.put("pay_num", pay_num, new boolean[0]);
        this.params.put("is_shop", isShopPay, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/shop/user_qr_pay", this.params);
    }

    /**
     * cate_id is fixed at "5" in this method; the payload is a list of NewVipSpModel.
     */
    public ObservableSource NewVipSp() {
        this.typetoken = new TypeToken<ResponseData<ArrayList<NewVipSpModel>>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("cate_id", "5", new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/product/vip_goods", this.params);
    }

    /**
     * Sends id and expects a list of XsYhListModel.
     */
    public ObservableSource XsYhList(String id) {
        this.typetoken = new TypeToken<ResponseData<ArrayList<XsYhListModel>>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("id", id, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/pre_goods/get_activity", this.params);
    }

    /**
     * Token-only request; the payload is one YhYyModel.
     */
    public ObservableSource YhYyJyXx() {
        this.typetoken = new TypeToken<ResponseData<YhYyModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/pre_goods/book_param", this.params);
    }

    /**
     * Sends price unchanged and reads the payload as one HqJeJfModel.
     */
    public ObservableSource HqJeJf(String price) {
        this.typetoken = new TypeToken<ResponseData<HqJeJfModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("price", price, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/pre_goods/get_cost", this.params);
    }

    /**
     * Posts price, rounds and password as strings; only a string payload comes back.
     */
    public ObservableSource YhYy(String price, String rounds, String password) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("price", price, new boolean[0]);
        this.params.put("rounds", rounds, new boolean[0]);
        this.params.put("password", password, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/pre_goods/book_goods", this.params);
    }

    /**
     * Token-only request whose payload is a list of YhYyListModel.
     */
    public ObservableSource YhYyList() {
        this.typetoken = new TypeToken<ResponseData<ArrayList<YhYyListModel>>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/pre_goods/goods_list", this.params);
    }

    /**
     * Uses the same model as YhYyList but reads a single YhYyListModel, not a list.
     */
    public ObservableSource YhSpQg(String id) {
        this.typetoken = new TypeToken<ResponseData<YhYyListModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("id", id, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/pre_goods/buy_goods", this.params);
    }

    /**
     * Posts id and gets a string payload back.
     */
    public ObservableSource YhSpZt(String id) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("id", id, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/index.php/pre_goods/goods_by_self", this.params);
    }

    /**
     * The id argument goes as goods_id, and yibie is sent under its own name alongside type and
     * password.
     */
    public ObservableSource YhSpJs(String id, String type, String password, String yibie) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("goods_id", id, new boolean[0]);
        this.params.put("type", type, new boolean[0]);
        this.params.put("password", password, new boolean[0]);
        this.params.put("yibie", yibie, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/order/change_goods", this.params);
    }

    /**
     * Posts id and password; only a string payload comes back.
     */
    public ObservableSource MhSpJs(String id, String password) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("id", id, new boolean[0]);
        this.params.put("password", password, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/fire_jackpot/sale", this.params);
    }

    /**
     * address_id is sent as shop_id, and is_goods stays a string here, while SpZtRg sends it as a
     * boolean to a different endpoint.
     */
    public ObservableSource MhSpZt(String id, String address_id, String name, String mobile, String self_time, String remark, String is_goods) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("name", name, new boolean[0]);
        this.params.put("mobile", mobile, new boolean[0]);
        this.params.put("self_time", self_time, new boolean[0]);
        this.params.put("shop_id", address_id, new boolean[0]);
        this.params.put("remark", remark, new boolean[0]);
        this.params.put("id", id, new boolean[0]);
        this.params.put("is_goods", is_goods, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/fire_jackpot/save_self_info", this.params);
    }

    /**
     * Builds a card request in which several arguments are renamed: Yhkh goes as bank_card,
     * searchKey as bank_name, khh as subbranch, and Pwss as password.
     */
    public ObservableSource AddSkXx(String Sklx, String name, String Yhkh, String searchKey, String khh, String Pwss, File img, String type) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        // The image is attached only when Sklx is not "1". A null Sklx also counts as not "1"
        // because equals is called on the literal, so img is then attached.
        if (!"1".equals(Sklx)) {
            // Uses the File overload of put, adding the image as a file part rather than a text
            // field.
            this.params.put("card_img", img);
        }
        this.params.put("card_type", Sklx, new boolean[0]);
        this.params.put("name", name, new boolean[0]);
        this.params.put("bank_card", Yhkh, new boolean[0]);
        this.params.put("bank_name", searchKey, new boolean[0]);
        this.params.put("password", Pwss, new boolean[0]);
        this.params.put("subbranch", khh, new boolean[0]);
        this.params.put("type", type, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/withdrawal/add_bank_card", this.params);
    }

    /**
     * Maps the short argument names to server keys: shr to name, phone to tel, sf to province, ds
     * to city, xq to area, xxdz to address.
     */
    public ObservableSource AddShDz(String shr, String phone, String sf, String ds, String xq, String xxdz) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("name", shr, new boolean[0]);
        this.params.put("tel", phone, new boolean[0]);
        this.params.put("province", sf, new boolean[0]);
        this.params.put("city", ds, new boolean[0]);
        this.params.put("area", xq, new boolean[0]);
        this.params.put("address", xxdz, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/address/add", this.params);
    }

    /**
     * Always requests page 1 with page_size 100; nothing here fetches later pages. The payload is
     * one ShopModel.
     */
    public ObservableSource SpDp_list() {
        this.typetoken = new TypeToken<ResponseData<ShopModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("page", 1, new boolean[0]);
        this.params.put("page_size", 100, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/shop/shop_list", this.params);
    }

    /**
     * Same field set as MhSpZt, with address_id sent as shop_id, but is_goods is a boolean and the
     * endpoint differs.
     */
    public ObservableSource SpZtRg(String id, String address_id, String name, String mobile, String self_time, String remark, boolean is_goods) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("name", name, new boolean[0]);
        this.params.put("mobile", mobile, new boolean[0]);
        this.params.put("self_time", self_time, new boolean[0]);
        this.params.put("shop_id", address_id, new boolean[0]);
        this.params.put("remark", remark, new boolean[0]);
        this.params.put("id", id, new boolean[0]);
        this.params.put("is_goods", is_goods, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/pre_goods/save_self_info", this.params);
    }

    /**
     * Arguments are swapped against their keys: order_status goes under type and type goes under
     * status, so callers must pass them in that order.
     */
    public ObservableSource MyYhDd(String order_status, String type) {
        this.typetoken = new TypeToken<ResponseData<ArrayList<YhYyListModel>>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("type", order_status, new boolean[0]);
        this.params.put("status", type, new boolean[0]);
        // goods_type is fixed at "1" here and in MyYhSy.
        this.params.put("goods_type", "1", new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/order/my_order", this.params);
    }

    /**
     * Posts the token with goods_type "1"; the payload is one YhSyModel.
     */
    public ObservableSource MyYhSy() {
        this.typetoken = new TypeToken<ResponseData<YhSyModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("goods_type", "1", new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/order/my_shouyi", this.params);
    }

    /**
     * Posts only the token; the payload is a list of YhYyListModel.
     */
    public ObservableSource MyYhJhSc() {
        this.typetoken = new TypeToken<ResponseData<ArrayList<YhYyListModel>>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/order/jishou_goods_list", this.params);
    }

    /**
     * The id argument is sent as goods_id; only a string payload comes back.
     */
    public ObservableSource YhJfLq(String id) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("goods_id", id, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/order/get_shouyi", this.params);
    }

    /**
     * Sends type through Getdata_tohttp and reads the payload as one ZhXxModel.
     */
    public ObservableSource GetZhXx(String type) {
        this.typetoken = new TypeToken<ResponseData<ZhXxModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("type", type, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/withdrawal/bank_card_list_cp", this.params);
    }

    /**
     * ids is sent as a single string under id; any joining of several ids is left to the caller.
     */
    public ObservableSource YhkSc(String ids) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("id", ids, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/withdrawal/del_card", this.params);
    }

    /**
     * YhTx and ShTx send identical fields, with money under gold_bean, and differ only in
     * endpoint.
     */
    public ObservableSource YhTx(String money, String card_id, String password) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("gold_bean", money, new boolean[0]);
        this.params.put("card_id", card_id, new boolean[0]);
        this.params.put("password", password, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/withdrawal/add_withdrawal", this.params);
    }

    /**
     * Same fields as YhTx, posted to a different endpoint.
     */
    public ObservableSource ShTx(String money, String card_id, String password) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("gold_bean", money, new boolean[0]);
        this.params.put("card_id", card_id, new boolean[0]);
        this.params.put("password", password, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/withdrawal/shop_add_withdrawal", this.params);
    }

    /**
     * Token-only request; the payload is one AccountCenterInfo.
     */
    public ObservableSource YhorShDkj() {
        this.typetoken = new TypeToken<ResponseData<AccountCenterInfo>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/money_list/home", this.params);
    }

    /**
     * Token-only request; the payload is one ZhuPphbModel.
     */
    public ObservableSource ZpPhb() {
        this.typetoken = new TypeToken<ResponseData<ZhuPphbModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/money_list/pig_sort", this.params);
    }

    /**
     * Token-only request; the payload is read as a RegionBean.
     */
    public ObservableSource IfQyFws() {
        this.typetoken = new TypeToken<ResponseData<RegionBean>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/product/is_region_server", this.params);
    }

    /**
     * Token-only request; the payload is one MdHxJlModel.
     */
    public ObservableSource MdHxJl() {
        this.typetoken = new TypeToken<ResponseData<MdHxJlModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/shop/self_list", this.params);
    }

    /**
     * Token-only request; the payload is one DpRzXzXxModel.
     */
    public ObservableSource DpRzXzXx() {
        this.typetoken = new TypeToken<ResponseData<DpRzXzXxModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/shop/shop_bzj_list", this.params);
    }

    /**
     * Token-only request whose payload is a list of MhLbModel.
     */
    public ObservableSource MhLb() {
        this.typetoken = new TypeToken<ResponseData<ArrayList<MhLbModel>>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/fire_jackpot/list", this.params);
    }

    /**
     * Token-only request whose payload is a list of Shop_type_listModel.
     */
    public ObservableSource DpLx() {
        this.typetoken = new TypeToken<ResponseData<ArrayList<Shop_type_listModel>>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/shop/shop_type_list", this.params);
    }

    /**
     * Posts id, num and password; unlike most posts that return a string, the payload is read as a
     * list of MhGmModel.
     */
    public ObservableSource MhGm(String id, String num, String password) {
        this.typetoken = new TypeToken<ResponseData<ArrayList<MhGmModel>>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("id", id, new boolean[0]);
        this.params.put("num", num, new boolean[0]);
        this.params.put("password", password, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/fire_jackpot/pay", this.params);
    }

    /**
     * Uses the same endpoint as GrMhJsSp and MhLqList. Here status is fixed at "2", the argument
     * is sent as kw, and is_user is not set.
     */
    public ObservableSource AllMhJsSp(String type_id) {
        this.typetoken = new TypeToken<ResponseData<MhJsSpModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("status", "2", new boolean[0]);
        this.params.put("kw", type_id, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/fire_jackpot/user_list", this.params);
    }

    /**
     * The argument is sent as status rather than kw, and is_user is set to true.
     */
    public ObservableSource GrMhJsSp(String type_id) {
        this.typetoken = new TypeToken<ResponseData<MhJsSpModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("status", type_id, new boolean[0]);
        this.params.put("is_user", true, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/fire_jackpot/user_list", this.params);
    }

    /**
     * Token-only request; the payload is one MhSYModel.
     */
    public ObservableSource MhSY() {
        this.typetoken = new TypeToken<ResponseData<MhSYModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/fire_jackpot/my_income", this.params);
    }

    /**
     * Posts id; only a string payload comes back.
     */
    public ObservableSource MhDkjLq(String id) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("id", id, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/fire_jackpot/get_sale_money", this.params);
    }

    /**
     * bqm is sent under password, and the payload is read as the nested
     * MhJsSpModel.MhJsSpItemModel type rather than the outer model.
     */
    public ObservableSource MhSpJsGm(String id, String bqm) {
        this.typetoken = new TypeToken<ResponseData<MhJsSpModel.MhJsSpItemModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("id", id, new boolean[0]);
        this.params.put("password", bqm, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/fire_jackpot/buy", this.params);
    }

    /**
     * A fixed form of GrMhJsSp: status "1" with is_user true on the same endpoint and with the
     * same MhJsSpModel reply.
     */
    public ObservableSource MhLqList() {
        this.typetoken = new TypeToken<ResponseData<MhJsSpModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("status", "1", new boolean[0]);
        this.params.put("is_user", true, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/fire_jackpot/user_list", this.params);
    }

    /**
     * MhGz, YhGz, YsYgPt and CdYyGz all read the reply as MhgzModel; this one sends only the
     * token.
     */
    public ObservableSource MhGz() {
        this.typetoken = new TypeToken<ResponseData<MhgzModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/fire_jackpot/rule", this.params);
    }

    /**
     * Token-only request reusing the MhgzModel reply type, on a different endpoint from MhGz.
     */
    public ObservableSource YhGz() {
        this.typetoken = new TypeToken<ResponseData<MhgzModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/pre_goods/exp", this.params);
    }

    /**
     * Leaves the params field unchanged and posts httpParams as the caller built it, so the token
     * is included only if the caller added it, for example through appRequestParams.
     */
    public ObservableSource YsYgPt(HttpParams httpParams) {
        this.typetoken = new TypeToken<ResponseData<MhgzModel>>() {
        }.getType();
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/product/pt_product", httpParams);
    }

    /**
     * jump_type is fixed at "app"; the payload is a list of SyhdModel.
     */
    public ObservableSource Syjump() {
        this.typetoken = new TypeToken<ResponseData<ArrayList<SyhdModel>>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("jump_type", "app", new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/banner/get_jump", this.params);
    }

    /**
     * Token-only request whose payload is a list of strings.
     */
    public ObservableSource CdYySj() {
        this.typetoken = new TypeToken<ResponseData<ArrayList<String>>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/stork_order/book_param", this.params);
    }

    /**
     * Token-only request; the payload is one CdYyHfModel.
     */
    public ObservableSource CdYyHf() {
        this.typetoken = new TypeToken<ResponseData<CdYyHfModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/stork_order/get_cost", this.params);
    }

    /**
     * Note the argument order, password before rounds; both are posted as strings and only a
     * string payload comes back.
     */
    public ObservableSource CdYyYy(String password, String rounds) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("password", password, new boolean[0]);
        this.params.put("rounds", rounds, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/stork_order/book_goods", this.params);
    }

    /**
     * Token-only request reusing the MhgzModel reply type.
     */
    public ObservableSource CdYyGz() {
        this.typetoken = new TypeToken<ResponseData<MhgzModel>>() {
        }.getType();
        this.params = appRequestParams();
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/stork_order/exp", this.params);
    }

    /**
     * Sends status with a fixed page 1 and page_size 100, so nothing here fetches later pages; the
     * payload is one CdYyDdModel.
     */
    public ObservableSource CdYyList(String status) {
        this.typetoken = new TypeToken<ResponseData<CdYyDdModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("status", status, new boolean[0]);
        this.params.put("page", 1, new boolean[0]);
        this.params.put("page_size", 100, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/stork_order/goods_list", this.params);
    }

    /**
     * Posts id; only a string payload comes back.
     */
    public ObservableSource CdYyLqSy(String id) {
        this.typetoken = new TypeToken<ResponseData<String>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("id", id, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Postdata_tohttp("https://api.example/api/public/stork_order/get_sale_money", this.params);
    }

    /**
     * Pages of 30 using the caller's refreshPager; for example, refreshPager 2 covers items 31 to
     * 60 when pages count from 1.
     */
    public ObservableSource CdYyYyList(int refreshPager) {
        this.typetoken = new TypeToken<ResponseData<CdanYyListModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("page", refreshPager, new boolean[0]);
        this.params.put("page_size", 30, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/stork_order/book_list", this.params);
    }

    /**
     * Same paging as CdYyYyList, with page_size 30, on another endpoint, reading the payload as a
     * CdYyMySyModel.
     */
    public ObservableSource CdYyMySy(int refreshPager) {
        this.typetoken = new TypeToken<ResponseData<CdYyMySyModel>>() {
        }.getType();
        this.params = appRequestParams();
        this.params.put("page", refreshPager, new boolean[0]);
        this.params.put("page_size", 30, new boolean[0]);
        return new NewRxjavaUtil2(this.typetoken, this.context).Getdata_tohttp("https://api.example/api/public/stork_order/my_income", this.params);
    }
}
