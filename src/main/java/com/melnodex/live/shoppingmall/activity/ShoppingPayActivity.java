/*
 * Runs a checkout screen for the items passed in the launching Intent. It totals their price and
 * postage, shows the user's default delivery address, and submits the order with the chosen pay
 * method. init reads the extras, picks which pay buttons show, then fills the screen through
 * setPrice, setAddressView and initAdapter. The confirm button goes through payNeedPayPassword or
 * payNoNeedPassword into add, which builds comma-joined order fields and posts them to the join
 * endpoint when shoppingType is 1, or to the add-order endpoint otherwise. EventBus carries
 * address changes in (ShoppingEvent) and completion (ShoppingFinishEvent), which removes the
 * bought items from ShopCarFragment.shops and closes the screen.
 */
package com.melnodex.live.shoppingmall.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.melnodex.hybrid.listner.PayResultListner;
import com.melnodex.library.common.SDActivityManager;
import com.melnodex.library.utils.SDNumberUtil;
import com.melnodex.live.accountcenteer.activity.TransPswSettingActivity;
import com.melnodex.live.accountcenteer.dialog.DialogConfirm;
import com.melnodex.live.accountcenteer.dialog.DialogPassword;
import com.melnodex.live.activity.NewLoginActivity;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.api.LoadingStringCallback;
import com.melnodex.live.baseui.OkGoBaseActivity;
import com.melnodex.live.event.ShoppingEvent;
import com.melnodex.live.event.ShoppingFinishEvent;
import com.melnodex.live.merchants.bean.WxPayAppModel;
import com.melnodex.live.merchants.utils.WxPayUtils;
import com.melnodex.live.model.BaseModel;
import com.melnodex.live.model.account.App_AccountInfoModel;
import com.melnodex.live.model.account.App_PswStatus;
import com.melnodex.live.mutual.act.UserAgreementActivity;
import com.melnodex.live.shoppingmall.bean.BaseResponse;
import com.melnodex.live.shoppingmall.bean.ShoppingAddressBean;
import com.melnodex.live.shoppingmall.bean.ShoppingDetailsBean;
import com.melnodex.live.shoppingmall.bean.ShoppingPtOrderId;
import com.melnodex.live.shoppingmall.fragment.ShopCarFragment;
import com.melnodex.live.shoppingmall.tool.ComUtils;
import com.melnodex.live.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zmm.live.R;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingPayActivity extends OkGoBaseActivity implements View.OnClickListener {
    /**
     * These codes are sent as the pay_type request parameter. Code 2 is the only one paid without
     * a trade password, and the only one setPay hands to WxPayUtils.
     */
    private static final int PAY_TYPE_GOLD = 1;
    private static final int PAY_TYPE_WE_CHAT = 2;
    private static final int PAY_TYPE_COUPON = 3;  //优惠券支付
    private static final int PAY_TYPE_Integral = 4;//积分支付

    /**
     * Chosen only when the payType extra is "5" and the coupon button is checked.
     */
    public static final int PAY_TYPE_LIANGPIAO = 5;
    private TextView commonTitle;

    private TextView userTvName;
    private TextView userTvPhone;
    private TextView userTvAddress;
    private TextView userTvStreet;

    private View shoppingPayTvAdd;
    private View shoppingPayRlAddress;
    private TextView shoppingPayTvPrice;
    private View shoppingPayRlPrice;
    private TextView shoppingPayTvPrices;
    private RecyclerView recycle_shop;
    /**
     * Built over shoppingDetailsBeans itself, so the rows show the same list that setPrice and
     * getOrderParams read.
     */
    private BaseQuickAdapter<ShoppingDetailsBean, BaseViewHolder> mAdapter;
    /**
     * Comes from the "shoppingDetailsBeans" extra. The same list is removed from
     * ShopCarFragment.shops when a ShoppingFinishEvent arrives.
     */
    private List<ShoppingDetailsBean> shoppingDetailsBeans;
    /**
     * Stays null until an address is shown by either setAddressView. The pay button refuses to go
     * on while it is empty.
     */
    private String addressId;

    /**
     * A value of 1 sends orders through setPtPay with mPid; any other value goes through setPay.
     */
    private int shoppingType;
    /**
     * Kept as the raw string extra. "5" switches the screen to coupon-only mode and sends
     * PAY_TYPE_LIANGPIAO.
     */
    private String payType;
    /**
     * Controls which pay buttons show. It is also repeated once per item in the "type" order
     * field.
     */
    private String viewType;
    /**
     * Read from the Intent only when shoppingType is 1; otherwise it stays 0, and setPay never
     * sends it.
     */
    private int mPid;
    private RadioButton r_btn_gold_bean_pay;
    private RadioButton r_btn_we_chat_pay;
    private RadioButton r_btn_coupon_pay;
    private RadioButton r_btn_integral_pay;
    /**
     * The currency sign. setPrice puts it after the total when viewType is "4" and before it
     * otherwise.
     */
    private String mHeadStr;
    private TextView tv_shipping;
    private AppCompatCheckBox cb_self_mention;

    @Override
    public void initView() {
        // Views come from two resource classes, the imported R and com.melnodex.live.R, and each
        // id is looked up in the inflated layout.
        commonTitle = findViewById(R.id.common_title);
        userTvName = findViewById(com.melnodex.live.R.id.shopping_pay_tv_name);
        userTvPhone = findViewById(com.melnodex.live.R.id.shopping_pay_tv_phone);
        userTvAddress = findViewById(com.melnodex.live.R.id.shopping_pay_tv_address);
        userTvStreet = findViewById(com.melnodex.live.R.id.shopping_pay_street);
        shoppingPayTvAdd = findViewById(com.melnodex.live.R.id.shopping_pay_tv_add);
        shoppingPayRlAddress = findViewById(com.melnodex.live.R.id.shopping_pay_rl_adderss);
        shoppingPayTvPrice = findViewById(com.melnodex.live.R.id.shopping_pay_tv_price);
        shoppingPayRlPrice = findViewById(com.melnodex.live.R.id.shopping_pay_rl_price);
        shoppingPayTvPrices = findViewById(com.melnodex.live.R.id.shopping_pay_tv_prices);
        tv_shipping = findViewById(com.melnodex.live.R.id.tv_shipping);
        recycle_shop = findViewById(com.melnodex.live.R.id.recycle_shop);


        r_btn_gold_bean_pay = findViewById(R.id.r_btn_gold_bean_pay);
        r_btn_we_chat_pay = findViewById(R.id.r_btn_we_chat_pay);
        r_btn_coupon_pay = findViewById(com.melnodex.live.R.id.r_btn_coupon_pay);
        r_btn_integral_pay = findViewById(com.melnodex.live.R.id.r_btn_integral_pay);

        cb_self_mention = findViewById(com.melnodex.live.R.id.cb_self_mention);

    }


    private void initAdapter() {

        // Each row shows the logo, the name, the chosen spec name and its price.
        mAdapter = new BaseQuickAdapter<ShoppingDetailsBean, BaseViewHolder>(com.melnodex.live.R.layout.item_shop_order, shoppingDetailsBeans) {
            @Override
            protected void convert(BaseViewHolder helper, ShoppingDetailsBean itemVoBean) {

                GlideUtils.loadLiveToView(itemVoBean.getShop_logo(), (ImageView) helper.getView(com.melnodex.live.R.id.item_direct_img));
                helper.setText(com.melnodex.live.R.id.item_direct_tv_title, itemVoBean.getShop_name());
                helper.setText(com.melnodex.live.R.id.tv_specs, "规格:" + itemVoBean.getChooseNorm().getNorm_name());
                helper.setText(R.id.tv_price, itemVoBean.getChooseNorm().getPrice());
                // Rows whose is_purchase is "7" show the ten_num count with a fixed "10斤" label
                // instead of choose_num. When ten_num is 0, no text is set on tv_num at all.
                if (TextUtils.equals(itemVoBean.getIs_purchase(), "7")) {
                    if (itemVoBean.getTen_num() != 0) {
                        helper.setText(R.id.tv_num, "10斤 x" + itemVoBean.getTen_num());
                    }
                } else {
                    helper.setText(R.id.tv_num, "x" + itemVoBean.getChoose_num());
                }

            }
        };
        recycle_shop.setLayoutManager(new LinearLayoutManager(this));
        recycle_shop.setAdapter(mAdapter);
    }

    @Override
    public void initViewClick() {
        shoppingPayRlAddress.setOnClickListener(this);
        shoppingPayTvAdd.setOnClickListener(this);
        findViewById(R.id.common_back).setOnClickListener(this);
        findViewById(com.melnodex.live.R.id.tv_pay_ok).setOnClickListener(this);
        findViewById(R.id.shopping_pay_rl_type).setOnClickListener(this);
        // order_type goes to the server with every order: 2 while checked, 1 while unchecked.
        // setPrice then reruns with postage zeroed whenever the box is checked.
        cb_self_mention.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    order_type = 2;
                } else {
                    order_type = 1;
                }

                setPrice(isChecked);
            }
        });
    }

    @Override
    public void setCommonView() {
        commonTitle.setText("订单支付");
    }

    @Override
    public void init() {
        // Registered before any request can post events, and unregistered in onDestroy, so
        // onRefreshEvent and onFinishEvent receive events only while this activity exists.
        EventBus.getDefault().register(this);
        // An unchecked cast; the extras must hold a serialized List of ShoppingDetailsBean under
        // this key.
        shoppingDetailsBeans = (List<ShoppingDetailsBean>) getIntent().getExtras().getSerializable("shoppingDetailsBeans");
        shoppingType = getIntent().getIntExtra("shoppingType", 0);
        payType = getIntent().getStringExtra("payType");
        viewType = getIntent().getStringExtra("viewType");
        if (shoppingType == 1) {
            mPid = getIntent().getIntExtra("pid", 0);
        }
        // Coupon-only mode. It shows the balance row, hides the gold-bean and WxPay buttons, and
        // fetches the balance to fill it.
        if ("4".equals(viewType) || "5".equals(payType)) {
            mHeadStr = "¥";

            shoppingPayRlPrice.setVisibility(View.VISIBLE);
            r_btn_gold_bean_pay.setVisibility(View.GONE);
            r_btn_we_chat_pay.setVisibility(View.GONE);
            r_btn_coupon_pay.setVisibility(View.VISIBLE);
            getAccountInfo();
        } else {
            mHeadStr = "¥";
            shoppingPayRlPrice.setVisibility(View.GONE);
            r_btn_gold_bean_pay.setVisibility(View.VISIBLE);
            // A group buy (shoppingType 1) with viewType "1" hides the WxPay button, leaving gold
            // bean as the only pay choice here.
            if ("1".equals(viewType) && shoppingType == 1) {
                r_btn_we_chat_pay.setVisibility(View.GONE);
            } else {
                r_btn_we_chat_pay.setVisibility(View.VISIBLE);
            }
            r_btn_coupon_pay.setVisibility(View.GONE);
        }
        // Adds the integral button on top of whatever the branch above chose; no other viewType
        // shows it.
        if ("2".equals(viewType)) {
            r_btn_integral_pay.setVisibility(View.VISIBLE);
        }
        LogUtils.e(viewType + "==viewType");

        // Starts with postage included and order_type 1, both matching an unchecked self-mention
        // box.
        setPrice(false);
        setAddressView();
        initAdapter();
    }

    private void getAccountInfo() {
        // Fills the balance row. When payType is "5" it shows the account's lpchangerp value,
        // otherwise youth_bean. Both are used only when status is 1 and result is non-null.
        MelnoDexApi.requestAccountInfo(new LoadingStringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                if (response == null || TextUtils.isEmpty(response.body())) {
                    return;
                }
                Log.i("getAccountInfo", "getAccountInfo response body " + response.body());
                // Parse errors are printed and swallowed, so a bad body just leaves the balance
                // row as it was.
                try {
                    App_AccountInfoModel model = new Gson().fromJson(response.body(), App_AccountInfoModel.class);
                    if (model != null) {
                        if (model.getStatus() == 1 && model.getResult() != null) {
                            if (TextUtils.equals(payType, "5")) {
                                shoppingPayTvPrices.setText(model.getResult().getLpchangerp());
                            } else {
                                shoppingPayTvPrices.setText(model.getResult().getYouth_bean());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    private void setAddressView() {
        // Fetches all saved addresses and shows the one marked default. If there is none, the "add
        // address" prompt shows in its place.
        MelnoDexApi.requestAddressList(getTag(), new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                Type resp = new TypeToken<BaseResponse<List<ShoppingAddressBean>>>() {
                }.getType();
                BaseResponse<List<ShoppingAddressBean>> mBaseResponse = gson.fromJson(response.body(), resp);
                // A null parse, a null result or an empty list all show the add prompt and leave
                // addressId unchanged.
                if (mBaseResponse == null || mBaseResponse.getResult() == null || mBaseResponse.getResult().size() == 0) {
                    shoppingPayTvAdd.setVisibility(View.VISIBLE);
                    shoppingPayRlAddress.setVisibility(View.GONE);
                    return;
                }
                List<ShoppingAddressBean> mShoppingAddressBeans = mBaseResponse.getResult();
                boolean isZero = true;
                // The loop does not stop at the first match. With defaults at positions 0 and 2,
                // the view and addressId end up holding position 2.
                for (int i = 0; i < mShoppingAddressBeans.size(); i++) {
                    if (mShoppingAddressBeans.get(i).getIs_default() == 1) {
                        isZero = false;
                        setAddressView(mShoppingAddressBeans.get(i));
                    }
                }
                if (isZero) {
                    shoppingPayTvAdd.setVisibility(View.VISIBLE);
                    shoppingPayRlAddress.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Shows one address and records its id as the delivery target. Called by the list fetch above
     * and by onRefreshEvent.
     */
    private void setAddressView(ShoppingAddressBean mShoppingAddressBeans) {
        shoppingPayTvAdd.setVisibility(View.GONE);
        shoppingPayRlAddress.setVisibility(View.VISIBLE);
        userTvName.setText(mShoppingAddressBeans.getName());
        userTvPhone.setText(mShoppingAddressBeans.getTel());
        // Province, city and area are joined with two and three spaces; the street goes on its own
        // line view.
        userTvAddress.setText(mShoppingAddressBeans.getProvince() + "  " + mShoppingAddressBeans.getCity() + "   " + mShoppingAddressBeans.getArea());
        userTvStreet.setText(mShoppingAddressBeans.getAddress());
        addressId = mShoppingAddressBeans.getId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A ShoppingEvent with no bean refetches the list and shows the default address. One carrying
     * a bean shows that address directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ShoppingEvent event) {
        if (event.getBean() == null) {
            setAddressView();
        } else {
            setAddressView(event.getBean());
            LogUtils.e("=====" + event.getBean());

        }


    }

    /**
     * Each item adds its spec price × choose_num and its spec postage × choose_num; items whose
     * is_purchase is "7" also add ten_num × ten_price. Example: price "12.5", num 2, postage "3"
     * gives 25 + 6 = 31, or 25 when isChecked. The same item with is_purchase "7", ten_num 1 and
     * ten_price 40 comes to 71.
     */
    private void setPrice(Boolean isChecked) {
        double price = 0;
        double postage = 0;
        for (int i = 0; i < shoppingDetailsBeans.size(); i++) {
            ShoppingDetailsBean bean = shoppingDetailsBeans.get(i);
            price += SDNumberUtil.multiply(Double.valueOf(bean.getChooseNorm().getPrice()), Double.valueOf(bean.getChoose_num()));
            if (TextUtils.equals(bean.getIs_purchase(), "7")) {
                if (bean.getTen_num() != 0) {
                    price += SDNumberUtil.multiply(Double.valueOf(bean.getTen_num()), Double.valueOf(bean.getTen_price()));
                }
            }
            postage += SDNumberUtil.multiply(SDNumberUtil.toDouble(bean.getChooseNorm().getPostage()), Double.valueOf(bean.getChoose_num()));
        }

        // When the box is checked, postage is dropped from both the total and the shipping line,
        // whatever the items carry.
        if (isChecked) {
            postage = 0;
        }
        double sumPrice = price + postage;
        if (viewType.equals("4")) {
            // The total goes through ComUtils.getReservedDecimal for display; only the sign's side
            // depends on viewType.
            shoppingPayTvPrice.setText(ComUtils.getReservedDecimal(String.valueOf(sumPrice)) + mHeadStr);
        } else
            shoppingPayTvPrice.setText(mHeadStr + ComUtils.getReservedDecimal(String.valueOf(sumPrice)));

        // The postage text concatenates the raw double, so 6 shows as "￥6.0" and does not go
        // through getReservedDecimal.
        if (postage == 0) {
            tv_shipping.setText("免运费");
        } else {
            tv_shipping.setText(new SpanUtils()
                    .append("邮费:  ")
                    .append("￥" + postage)
                    .setForegroundColor(getResources().getColor(com.melnodex.live.R.color.color_e4007f))
                    .setFontSize(12, true)
                    .create());
        }
    }

    @Override
    public int getLayoutId() {
        return com.melnodex.live.R.layout.activity_shopping_pay;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case com.melnodex.live.R.id.shopping_pay_tv_add:
            case com.melnodex.live.R.id.shopping_pay_rl_adderss:
                // No result is read back from the address screen; the shown address changes only
                // through onRefreshEvent.
                startActivity(new Intent(this, ShoppingAddressActivity.class));
                break;
            case com.melnodex.live.R.id.tv_pay_ok:
                // An order needs an addressId before any pay method is checked.
                if (TextUtils.isEmpty(addressId)) {
                    Toast.makeText(this, "请选择地址", Toast.LENGTH_LONG).show();
                    return;
                }
                // viewType "4" or payType "5" accepts only the coupon button; payType "5" turns it into
                // PAY_TYPE_LIANGPIAO, otherwise PAY_TYPE_COUPON.
                if (TextUtils.equals(viewType, "4") || TextUtils.equals(payType, "5")) {
                    if (r_btn_coupon_pay.isChecked()) {
                        if (TextUtils.equals(payType, "5")) {
                            payNeedPayPassword(PAY_TYPE_LIANGPIAO);
                        } else {
                            payNeedPayPassword(PAY_TYPE_COUPON);
                        }
                    } else {
                        Toast.makeText(this, "请选择支付方式", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Checked in the order gold bean, WxPay, integral; the first one found checked
                    // decides the pay type.
                    if (r_btn_gold_bean_pay.isChecked() || r_btn_we_chat_pay.isChecked() || r_btn_integral_pay.isChecked()) {
                        //需要支付密码
                        if (r_btn_gold_bean_pay.isChecked()) {
                            payNeedPayPassword(PAY_TYPE_GOLD);
                        } else if (r_btn_we_chat_pay.isChecked()) {
                            //不需要支付密码
                            payNoNeedPassword(PAY_TYPE_WE_CHAT);
                        } else if (r_btn_integral_pay.isChecked()) {
                            payNeedPayPassword(PAY_TYPE_Integral);
                        }

                    } else {
                        Toast.makeText(this, "请选择支付方式", Toast.LENGTH_LONG).show();
                    }
                }

                break;

        }
    }


    /**
     * Pays after asking for the trade password, or asks the user to set one first.
     *
     * @param payType one of the PAY_TYPE_ constants
     */
    private void payNeedPayPassword(final int payType) {
        // Asks the server whether a trade password is set. When pass_status is 1, a password
        // dialog passes the entered text to add. Otherwise a dialog offers the password settings
        // screen, and no order is placed on that path.
        MelnoDexApi.requestCheckPayPsw(new LoadingStringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                if (response == null || TextUtils.isEmpty(response.body())) {
                    return;
                }
                // A null response or empty body returns without any dialog, so nothing happens for
                // the user.
                final App_PswStatus app_pswStatus = new Gson().fromJson(response.body(), App_PswStatus.class);
                if (app_pswStatus.getResult().getPass_status() == 1) { //设置了交易密码，可进行交易密码验证
                    new DialogPassword(ShoppingPayActivity.this)
                            .setOnConfirmClickListener(new DialogPassword.OnConfirmClickListener() {
                                @Override
                                public void onConfirm(String text) {
                                    add(text, payType);
                                }
                            }).show();
                } else {
                    new DialogConfirm(ShoppingPayActivity.this)
                            .setNoticeContent("您暂未设置交易密码，请先设置交易密码")
                            .setRightButtonText("去设置")
                            .setOnButtonClickListener(new DialogConfirm.OnDialogButtonClickListenerAdapter() {
                                @Override
                                public void onRightClick() {
                                    Intent intent2 = new Intent(ShoppingPayActivity.this, TransPswSettingActivity.class);
                                    // Hands the status result to the settings screen under
                                    // "tag_psw_status".
                                    intent2.putExtra("tag_psw_status", app_pswStatus.getResult());
                                    ShoppingPayActivity.this.startActivity(intent2);
                                }
                            }).show();

                }
            }

        });
    }


    /**
     * Pays without a trade password.
     *
     * @param payType one of the PAY_TYPE_ constants
     */
    private void payNoNeedPassword(int payType) {
        // The empty password makes setPay and setPtPay leave the "password" parameter out.
        add("", payType);
    }

    private void add(String payPassword, int payType) {

        // Must run first, because setPtPay and setPay send the fields it rebuilds from the current
        // item list.
        getOrderParams();
        if (shoppingType == 1) {
            setPtPay(payPassword, payType);
        } else {
            setPay(payPassword, payType);
        }

    }
    /**
     * These fields each hold one value per item, comma-joined in item order, and are rebuilt on
     * every pay attempt.
     */
    String productIds;

    String nomIds;

    String shopping_nums;

    String types;

    String ten_num;
    String order_rules;
    /**
     * Sent as "order_type": 1 by default, and 2 while the self-mention box is checked.
     */
    int order_type = 1;

    /**
     * Resets each field, then appends one value plus a comma per item. For items with product ids
     * 5 and 9 the loop builds "5,9," and the trim below leaves "5,9".
     */
    private void getOrderParams() {
        productIds = "";

        nomIds = "";

        shopping_nums = "";

        types = "";

        ten_num = "";
        order_rules = "";

        for (int i = 0; i < shoppingDetailsBeans.size(); i++) {
            ShoppingDetailsBean bean = shoppingDetailsBeans.get(i);
            productIds += bean.getChooseNorm().getProduct_id() + ",";
            nomIds += bean.getChooseNorm().getId() + ",";
            shopping_nums += bean.getChoose_num() + ",";
            ten_num += bean.getTen_num() + ",";
            order_rules += bean.getOrder_rules() + ",";
            // The same viewType is repeated per item; three items with viewType "2" give "2,2,2".
            types += viewType + ",";
        }
        // Drops the last character, the trailing comma the loop always adds; this relies on the
        // list holding at least one item.
        productIds = productIds.substring(0, productIds.length() - 1);
        nomIds = nomIds.substring(0, nomIds.length() - 1);
        shopping_nums = shopping_nums.substring(0, shopping_nums.length() - 1);
        types = types.substring(0, types.length() - 1);
        ten_num = ten_num.substring(0, ten_num.length() - 1);
        order_rules = order_rules.substring(0, order_rules.length() - 1);
    }

    /**
     * Places a group-buy order with pid and no ten_num. On status 1 it posts a ShoppingFinishEvent
     * and opens the group details screen for the returned pt_id; any other status shows the
     * server's error text.
     */
    private void setPtPay(String payPassword, int payType) {
        HttpParams mParams = MelnoDexApi.appRequestParams();
        mParams.put("product_id", productIds);
        mParams.put("norm_id", nomIds);
        mParams.put("shopping_num", shopping_nums);
        if (!TextUtils.isEmpty(payPassword)) {
            mParams.put("password", payPassword);
        }
        mParams.put("address_id", addressId);
        mParams.put("pid", mPid);
        mParams.put("type", types);
        mParams.put("pay_type", payType);
        mParams.put("order_rules", order_rules);
        mParams.put("order_type", order_type);

        MelnoDexApi.requestJoinPt(getTag(), mParams, new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                Type resp = new TypeToken<BaseResponse<ShoppingPtOrderId>>() {
                }.getType();
                BaseResponse<ShoppingPtOrderId> mBaseResponse = gson.fromJson(response.body(), resp);
                if (mBaseResponse.getStatus() == 1) {
                    Toast.makeText(ShoppingPayActivity.this, "拼团成功", Toast.LENGTH_LONG).show();
                    // This activity is itself registered, so the post reaches onFinishEvent, which
                    // removes the items from the cart and finishes this screen.
                    EventBus.getDefault().post(new ShoppingFinishEvent());
                    ShoppingGroupDetailsActivity.Companion.jumpToShoppingGroupDetailsActivity(ShoppingPayActivity.this.getActivity(), String.valueOf(mBaseResponse.getResult().getPt_id()));
                } else {
                    Toast.makeText(ShoppingPayActivity.this, mBaseResponse.getError(), Toast.LENGTH_LONG).show();

                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(ShoppingPayActivity.this, "网络错误", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Places a normal order. For pay type 2, the returned WxPayAppModel is handed to WxPayUtils;
     * any other pay type is treated as paid once the status is 1.
     */
    private void setPay(String payPassword, final int payType) {
        HttpParams mParams = MelnoDexApi.appRequestParams();
        mParams.put("product_id", productIds);
        mParams.put("norm_id", nomIds);
        mParams.put("shopping_num", shopping_nums);
        if (!TextUtils.isEmpty(payPassword)) {
            mParams.put("password", payPassword);
        }
        mParams.put("address_id", addressId);
        mParams.put("type", types);
        mParams.put("pay_type", payType);
        mParams.put("ten_num", ten_num);
        mParams.put("order_rules", order_rules);
        mParams.put("order_type", order_type);

        MelnoDexApi.requestAddOrder(getTag(), mParams, new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                Type resp = new TypeToken<BaseResponse<WxPayAppModel>>() {
                }.getType();
                final BaseResponse<WxPayAppModel> mBaseResponse = gson.fromJson(response.body(), resp);
                if (mBaseResponse.getStatus() == 1) {
                    // The payment listener only logs each outcome; this path posts no
                    // ShoppingFinishEvent, so the screen stays open.
                    if (payType == 2) {
                        Toast.makeText(ShoppingPayActivity.this, "准备调用微信支付", Toast.LENGTH_LONG).show();
                        WxPayUtils.payWxPay(mBaseResponse.getResult(), ShoppingPayActivity.this, new PayResultListner() {
                            @Override
                            public void onSuccess() {
                                Log.e("WxPayUtils.payWxPay", "onSuccess");
                            }

                            @Override
                            public void onDealing() {
                                Log.e("WxPayUtils.payWxPay", "onDealing");
                            }

                            @Override
                            public void onFail() {
                                Log.e("WxPayUtils.payWxPay", "onFail");
                            }

                            @Override
                            public void onCancel() {
                                Log.e("WxPayUtils.payWxPay", "onCancel");
                            }

                            @Override
                            public void onNetWork() {
                                Log.e("WxPayUtils.payWxPay", "onNetWork");
                            }

                            @Override
                            public void onOther() {
                                Log.e("WxPayUtils.payWxPay", "onOther");
                            }
                        });
                    } else {
                        // Posts the finish event that closes this screen and clears the bought
                        // items, and also closes any open UserAgreementActivity.
                        Toast.makeText(ShoppingPayActivity.this, "购买成功", Toast.LENGTH_LONG).show();
                        EventBus.getDefault().post(new ShoppingFinishEvent());
                        ActivityUtils.finishActivity(UserAgreementActivity.class);
                    }
                } else {
                    Toast.makeText(ShoppingPayActivity.this, mBaseResponse.getError(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(ShoppingPayActivity.this, "网络错误", Toast.LENGTH_LONG).show();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(ShoppingFinishEvent event) {
        ShopCarFragment.shops.removeAll(shoppingDetailsBeans);
        finish();
    }

    /**
     * Returns false when the error text contains the not-logged-in message and true otherwise. The
     * login screen is started with NEW_TASK and CLEAR_TASK from the last tracked activity, and this one
     * finishes only if such an activity exists.
     */
    private boolean isNoNeedLogin(BaseModel model) {
        // Matches the not-logged-in text as a substring, so extra wording around it in the error
        // still counts.
        if (!TextUtils.isEmpty(model.getError()) && model.getError().contains("用户未登陆,请先登陆.")) {
            Intent intent = new Intent(this, NewLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The login screen is started from the last tracked activity. When there is none,
            // nothing is started, but the method still returns false.
            if (SDActivityManager.getInstance().getLastActivity() != null) {
                SDActivityManager.getInstance().getLastActivity().startActivity(intent);
                finish();
            }
            return false;
        }
        return true;
    }


}
