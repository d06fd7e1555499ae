/*
 * Runs the merchant sign-up form and submits it. The applicant's name and phone numbers arrive as
 * intent extras. The rest is gathered here: store and supplier names, a province/city/district
 * address from a wheel picker, a shop classification and a shop type loaded by two requests, a
 * profit ratio, and detail HTML received over EventBus. Four fixed images (license, logo, ID
 * front, ID back) live in mImgDatas and six qualification slots in mImgList. Tapping tv_click
 * validates the fields in a fixed order, uploadImg sends every picked image through
 * AliOssImageUploadUtils, and requestShopApplyShop posts the returned URLs with the form fields.
 * init uses views found in initView, so initView must run first, and the EventBus registration
 * made in initView is undone in onDestroy.
 */
package com.melnodex.live.merchants.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melnodex.base.MyGloble;
import com.melnodex.library.view.AppDialogProgress;
import com.melnodex.live.activity.BaseWebViewActivity;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.api.JsonCallback;
import com.melnodex.live.api.LoadingStringCallback;
import com.melnodex.live.baseui.OkGoBaseActivity;
import com.melnodex.live.event.AddCommodityEvent;
import com.melnodex.live.event.VarietiesEvent;
import com.melnodex.live.merchants.bean.ShopSelectData;
import com.melnodex.live.merchants.bean.ShopSelectList;
import com.melnodex.live.merchants.dialog.ShopSecletDialog;
import com.melnodex.live.merchants.dialog.TextDialog;
import com.melnodex.live.model.Shop_type_listModel;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.shoppingmall.bean.AddImgBean;
import com.melnodex.live.shoppingmall.bean.BaseResponse;
import com.melnodex.live.shoppingmall.dialog.SelectImageBottomDialog;
import com.melnodex.live.shoppingmall.listener.OnFileUploadListenerAdapter;
import com.melnodex.live.shoppingmall.tool.AliOssImageUploadUtils;
import com.melnodex.live.shoppingmall.view.CityPickerView;
import com.melnodex.live.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zmm.live.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantsSettlementActivity extends OkGoBaseActivity implements View.OnClickListener {
    public static String TAG_MerchantsSettlementActivity = "TAG_MerchantsSettlementActivity";
    private String authentication_name;//真实姓名
    private String invite_mobile;//推荐人手机号码
    private String mobile;//手机号码
    private TextDialog supplierDialog;
    private String supplierStr;
    private TextView mTvSupplier;
    private EditText tv_address_detail;
    private RecyclerView mRvCommodity;
    private String shop_type_list;
    private TextView tv_shop_type_choose_lx;
    ShopSecletDialog shopSecletDialog_type;
    ShopSecletDialog shopSecletDialog_online;
    List<ShopSelectData>shopSelectData_online;
    List<ShopSelectData>shopSelectData_type;
    ArrayList<Shop_type_listModel>shopTypeListModels;
    private TextView tv_shop_type_choose;
    private String shop_type;
    private RecyclerView mRecyclerViewImg;
    private ArrayList<String> varietiesData;
    private BaseQuickAdapter<String, BaseViewHolder> varietiesAdapter;
    private TextView mCommonTitle;
    private TextView mTvRecommendPhone;
    private TextView mTvPhone;
    private TextView mTvName;
    private List<AddImgBean> mImgList;
    private BaseQuickAdapter<AddImgBean, BaseViewHolder> mAdapter;
    /**
     * Upper bound used to work out how many pictures the picker may return; the qualification grid
     * itself always holds exactly six slots.
     */
    private int mEvaluateMaxImageNum = 6;
    private ShapeableImageView mImgLicense;
    private ShapeableImageView img_logo;
    private ShapeableImageView mImgIdz;
    private ShapeableImageView mImgIdf;
    private ImageView mImgDel;
    private ImageView imgDel_logo;
    private ImageView mImgDelZ;
    private ImageView mImgDelF;
    private LinearLayout root_layout;
    private String address_province;
    private String address_city;
    private String address_area;
    private CityPickerView mPicker;
    private CityConfig cityConfig;
    private CheckBox cbRule;
    /**
     * Page opened in the web view when the agreement text tv_xieyi is tapped.
     */
    private String mUrl="https://shop.example/wap/index.php?ctl=settings&act=article_show&cate_id=32";
    private Group group;
    /**
     * Stays 0 when the "shop_id" extra is absent, and is only added to the request when it is
     * greater than 0.
     */
    private int shopId;
    /**
     * Sent as "profits". It starts at "10" to match the preset button, and the 10/20 presets or
     * any non-empty text in the custom field overwrite it.
     */
    String profits="10";
    /**
     * Four fixed slots whose index is their role: 0 business license, 1 logo, 2 ID front, 3 ID
     * back. onClick, the validation checks and requestShopApplyShop all rely on these indices.
     */
    private List<AddImgBean> mImgDatas;
    private TextView tv_detail;
    /**
     * Only set by onAddCommodityEvent, so the submit check for shop details fails until a status-2
     * event with non-empty HTML arrives.
     */
    private String textHtml;
    private TextView tv_rlbl_10;
    private TextView tv_rlbl_20;
    private EditText tv_rlbl_zdy;
    private TextView tv_address;
    EditText etSjName;

    @Override
    public void initView() {
        // Registers the two @Subscribe handlers, which run on the main thread so they can touch
        // views and adapters directly.
        EventBus.getDefault().register(this);
        mPicker = new CityPickerView();
        mPicker.init(this);
        mCommonTitle = findViewById(R.id.common_title);
        etSjName = findViewById(com.melnodex.live.R.id.et_sj_name);
        mTvRecommendPhone = findViewById(com.melnodex.live.R.id.tv_recommend_phone);
        mTvPhone = findViewById(R.id.tv_phone);
        mTvName = findViewById(R.id.tv_name);
        mImgLicense = findViewById(R.id.img_license);
        img_logo = findViewById(com.melnodex.live.R.id.img_logo);
        mImgDel = findViewById(R.id.imgDel);
        imgDel_logo = findViewById(com.melnodex.live.R.id.imgDel_logo);
        mImgIdz = findViewById(R.id.img_idz);
        mImgDelZ = findViewById(R.id.imgDel_z);
        mImgIdf = findViewById(R.id.img_idf);
        mImgDelF = findViewById(R.id.imgDel_f);
        mRecyclerViewImg = findViewById(R.id.recycler_view_img);
        mTvSupplier = findViewById(com.melnodex.live.R.id.tv_supplier);
        mRvCommodity = findViewById(com.melnodex.live.R.id.rv_commodity);
        cbRule = findViewById(R.id.cb_rule);
        tv_address=findViewById(R.id.tv_address);
        root_layout=findViewById(R.id.root_layout);
        // The view with id et_ratio is read on submit as address_detail, the detailed street
        // address.
        tv_address_detail = findViewById(R.id.et_ratio);
        group = findViewById(com.melnodex.live.R.id.group_on_line);
        tv_detail = findViewById(com.melnodex.live.R.id.tv_detail);
        tv_shop_type_choose = findViewById(com.melnodex.live.R.id.tv_shop_type_choose);
        tv_shop_type_choose_lx = findViewById(com.melnodex.live.R.id.tv_shop_type_choose_lx);
        tv_rlbl_10 = findViewById(com.melnodex.live.R.id.tv_rlbl_10);
        tv_rlbl_20 = findViewById(com.melnodex.live.R.id.tv_rlbl_20);
        tv_rlbl_zdy = findViewById(com.melnodex.live.R.id.tv_rlbl_zdy);
        // Watches the custom ratio field so that typed text overrides the preset ratio.
        tv_rlbl_zdy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing the field keeps the last profits value. For
                // example, after typing "15", tapping the 20 preset sets profits to "20" and then
                // clears the field; the watcher sees "" and leaves "20" in place.
                if (MyGloble.isNotEmpty(s.toString())) {
                    profits = s.toString();
                    tv_rlbl_10.setTextColor(getColor(com.melnodex.live.R.color.black));
                    tv_rlbl_10.setBackground(getDrawable(com.melnodex.live.R.drawable.a_black_tr_bg_20));
                    tv_rlbl_20.setTextColor(getColor(com.melnodex.live.R.color.black));
                    tv_rlbl_20.setBackground(getDrawable(com.melnodex.live.R.drawable.a_black_tr_bg_20));
                }
            }
        });
        // Three-level province/city/district wheel with cyclic wheels, five visible rows and a
        // custom row layout, opening on a preset province, city and district.
        cityConfig=new CityConfig.Builder().title("选择城市")
                .titleTextSize(16)
                .titleTextColor("#000000")
                .confirTextColor("#000000")
                .confirmText("确认")
                .confirmTextSize(14)
                .cancelTextColor("#000000")
                .cancelText("取消")
                .cancelTextSize(14)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(5)
                .province("四川")
                .city("成都市")
                .district("锦江区")
                .provinceCyclic(true)
                .setLineHeigh(0)
                .cityCyclic(true)
                .setCustomItemLayout(com.melnodex.live.R.layout.item_city)
                .setCustomItemTextViewId(com.melnodex.live.R.id.item_city_name_tv)
                .districtCyclic(true)
                .drawShadows(false)
                .setShowGAT(true)
                .build();
        mPicker.setConfig(cityConfig);
    }
    @Override
    public void init() {
        // Reads the applicant data passed in by the launching screen; any missing string extra
        // leaves its field null.
        authentication_name = getIntent().getStringExtra("authentication_name");
        invite_mobile = getIntent().getStringExtra("invite_mobile");
        mobile = getIntent().getStringExtra("mobile");
        shopId = getIntent().getIntExtra("shop_id", 0);
        // Fills the three read-only text views. The submit checks on mTvPhone and mTvName show a
        // wait message while these are still empty.
        setView();
        varietiesData = new ArrayList<>();
        mImgList = new ArrayList<>();
        mImgDatas = new ArrayList<>();
        // Must run before the adapters and before any click, because the grid and the fixed-slot
        // code index into these lists directly.
        addDefaultImg();//添加图片
        // Shows the chosen product varieties as plain strings in a four-column grid;
        // onVarietiesEvent replaces the backing list.
        varietiesAdapter = new BaseQuickAdapter<String, BaseViewHolder>(com.melnodex.live.R.layout.item_varieties_view, varietiesData) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(com.melnodex.live.R.id.item_tv, s);
            }
        };
        mRvCommodity.setAdapter(varietiesAdapter);
        mRvCommodity.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        // Three-column grid of the six qualification slots; an empty slot shows the add
        // placeholder and a filled one shows its image and delete icon.
        mAdapter = new BaseQuickAdapter<AddImgBean, BaseViewHolder>(com.melnodex.live.R.layout.item_add_qualifications_img, mImgList) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, AddImgBean addImgBean) {
                ShapeableImageView mImgEvaluate = baseViewHolder.getView(com.melnodex.live.R.id.img_evaluate);
                ImageView mImgDel = baseViewHolder.getView(R.id.imgDel);
                // The position is read when the click happens, not when the row is bound, so a
                // rebound holder still edits the slot it currently shows.
                mImgEvaluate.setOnClickListener(v -> onAddImg(baseViewHolder.getLayoutPosition()));
                mImgDel.setOnClickListener(v -> onDeleteImg(baseViewHolder.getLayoutPosition()));
                if (TextUtils.isEmpty(addImgBean.getImgPath())) {
                    mImgDel.setVisibility(View.GONE);
                    mImgEvaluate.setBackgroundResource(com.melnodex.live.R.mipmap.icon_qualifications);
                } else {
                    mImgDel.setVisibility(View.VISIBLE);
                    GlideUtil.loadHeadImage(addImgBean.getImgPath()).into(mImgEvaluate);
                    baseViewHolder.setVisible(R.id.imgDel, true);
                }
            }
        };
        mRecyclerViewImg.setAdapter(mAdapter);
        mRecyclerViewImg.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // Starts the two remote lookups. Their results arrive later, so the classification and
        // type pickers only have data once those replies have come back.
        getOnlineData();
        getShop_type();
        getShop_type_list();
    }

    private void getShop_type_list() {
        // The result of DpLx is kept as-is for the shop-type picker; errors are ignored, which
        // leaves shopTypeListModels null.
        new NetWorkApi(this).DpLx().subscribe(new Observer<ArrayList<Shop_type_listModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ArrayList<Shop_type_listModel> shop_type_listModels) {
                MerchantsSettlementActivity.this.shopTypeListModels=shop_type_listModels;
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void setView() {
        mTvName.setText(authentication_name);
        mTvRecommendPhone.setText(invite_mobile);
        mTvPhone.setText(mobile);
    }

    @Override
    public void setCommonView() {
        mCommonTitle.setText("商家入驻");
    }

    @Override
    public void initViewClick() {
        mImgLicense.setOnClickListener(this);
        img_logo.setOnClickListener(this);
        mImgDel.setOnClickListener(this);
        imgDel_logo.setOnClickListener(this);
        mImgIdz.setOnClickListener(this);
        mImgDelZ.setOnClickListener(this);
        mImgIdf.setOnClickListener(this);
        mImgDelF.setOnClickListener(this);
        mTvSupplier.setOnClickListener(this);
        tv_address.setOnClickListener(this);
        findViewById(R.id.common_back).setOnClickListener(this);
        findViewById(com.melnodex.live.R.id.tv_commodity).setOnClickListener(this);
        findViewById(R.id.tv_click).setOnClickListener(this);
        findViewById(com.melnodex.live.R.id.tv_xieyi).setOnClickListener(this);
        findViewById(com.melnodex.live.R.id.tv_detail).setOnClickListener(this);
        tv_shop_type_choose.setOnClickListener(this);
        tv_shop_type_choose_lx.setOnClickListener(this);
        tv_rlbl_10.setOnClickListener(this);
        tv_rlbl_20.setOnClickListener(this);
    }

    /**
     * Fills one qualification slot. mImgList always holds six beans, so imgMaxSize works out to 6
     * - (6 - 1) = 1. Each picked item writes into the same slot, and the cropped path wins over
     * the real path when both exist.
     */
    public void onAddImg(int imgPosition) {
        int imgMaxSize = mEvaluateMaxImageNum - (mImgList.size() - 1);
        new XPopup.Builder(getActivity()).asCustom(new SelectImageBottomDialog(getActivity(), imgMaxSize, new SelectImageBottomDialog.OnButtonClickListener() {

            @Override
            public void onImageResult(ArrayList<LocalMedia> list) {
                for (int i = 0; i < list.size(); i++) {
                    LocalMedia localMedia = list.get(i);
                    if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                        mImgList.get(imgPosition).setImgPath(localMedia.getCutPath());
                        mImgList.get(imgPosition).setImgName(localMedia.getFileName());
                    } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                        mImgList.get(imgPosition).setImgPath(localMedia.getRealPath());
                        mImgList.get(imgPosition).setImgName(localMedia.getFileName());
                    }
                    // Refreshes the whole grid so the slot switches from the placeholder to the
                    // preview and shows its delete icon.
                    mAdapter.notifyDataSetChanged();
                }
            }
        })).show();
    }

    /**
     * Deletes the local file at the slot's path from disk when it is the app's own copy in its
     * cache, never a picked original, then blanks the bean instead of removing it. The grid keeps
     * its six cells and the indices stay stable. Positions past the end are ignored.
     */
    public void onDeleteImg(int position) {
        if (mImgList.size() > position) {
            File file = new File(mImgList.get(position).getImgPath());
            if (file.exists() && file.getAbsolutePath().startsWith(getCacheDir().getAbsolutePath() + File.separator)) {
                file.delete();
            }
            mImgList.get(position).setImgName("");
            mImgList.get(position).setImgPath("");
            mImgList.get(position).setImgUrl("");
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates six empty qualification slots and four empty fixed-image slots; a bean with an empty
     * path counts as "not picked" everywhere else.
     */
    private void addDefaultImg() {
        for (int i = 0; i < 6; i++) {
            mImgList.add(new AddImgBean());
        }
        for (int j = 0; j < 4; j++) {
            mImgDatas.add(new AddImgBean());
        }
    }

    /**
     * Replaces the varieties with the event's list; a null list clears the grid instead of
     * failing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVarietiesEvent(VarietiesEvent event) {
        varietiesData.clear();
        if (event.getVarietiesData() != null) {
            varietiesData.addAll(event.getVarietiesData());
        }
        varietiesAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case com.melnodex.live.R.id.tv_supplier://供应商名称
                // The supplier dialog is built once and reused, and its callback stores the text
                // both in supplierStr, which is what gets submitted, and on screen.
                if (supplierDialog== null) {
                    supplierDialog= new TextDialog(getActivity(), editNameVale -> {
                        supplierStr = editNameVale;
                        mTvSupplier.setText(editNameVale);
                    });
                }
                supplierDialog.show();
                break;
            case com.melnodex.live.R.id.img_logo:
                onAddImgView(img_logo,1);
                break;
            case R.id.img_license:
                onAddImgView(mImgLicense,0);
                break;
            case R.id.imgDel:
                // Index 0 is the business license slot; deleteImgDatas blanks the bean and
                // restores the placeholder picture.
                deleteImgDatas(0,mImgDel,mImgLicense,com.melnodex.live.R.mipmap.icon_default_bg);
                break;
            case com.melnodex.live.R.id.tv_commodity:
                // Passes the current varieties along only when there are some, so the next screen
                // starts either empty or prefilled.
                Intent intent = new Intent(getActivity(), AddVarietiesActivity.class);
                if (varietiesData != null && varietiesData.size() > 0) {
                    intent.putExtra("data", varietiesData);
                }
                startActivity(intent);
                break;
            case R.id.img_idz:
                onAddImgView(mImgIdz,2);
                break;
            case R.id.imgDel_z:
                deleteImgDatas(2,mImgDelZ,mImgIdz,com.melnodex.live.R.mipmap.icon_idcode_bg_z);
                break;
            case R.id.img_idf:
                onAddImgView(mImgIdf,3);
                break;
            case R.id.imgDel_f:
                deleteImgDatas(3,mImgDelF,mImgIdf,com.melnodex.live.R.mipmap.icon_idcode_bg_z);
                break;
            case com.melnodex.live.R.id.imgDel_logo:
                deleteImgDatas(1,imgDel_logo,img_logo,com.melnodex.live.R.mipmap.icon_default_bg);
                break;
            case com.melnodex.live.R.id.tv_xieyi:
                BaseWebViewActivity.Companion.jumpToBaseWebViewActivity(MerchantsSettlementActivity.this,"商家入驻协议",mUrl);
                break;
            case R.id.tv_click:
                // Both text fields are read at submit time into fields that requestShopApplyShop
                // reads later.
                address_detail = tv_address_detail.getText().toString();
                shop_name= etSjName.getText().toString();
                // The checks run in a fixed order; the first failing one shows its toast and
                // returns, so nothing is uploaded until every check passes.
                if (TextUtils.isEmpty(mTvPhone.getText())) {
                    ToastUtils.showToast(getActivity(), "请稍后");
                    return;
                }
                if (TextUtils.isEmpty(mTvName.getText())) {
                    ToastUtils.showToast(getActivity(), "请稍后");
                    return;
                }
                if (TextUtils.isEmpty(shop_name)) {
                    ToastUtils.showToast(getActivity(), "请填写商家名字");
                    return;
                }
                if (TextUtils.isEmpty(supplierStr)) {
                    ToastUtils.showToast(getActivity(), "请填写供应商名字");
                    return;
                }
                if (TextUtils.isEmpty(supplierStr)) {
                    ToastUtils.showToast(getActivity(), "请填写供应商名字");
                    return;
                }
                // Only the province is checked, because the picker callback sets province, city
                // and area together.
                if (TextUtils.isEmpty(address_province)) {
                    ToastUtils.showToast(getActivity(), "请填写门店地址");
                    return;
                }
                if (TextUtils.isEmpty(address_detail)) {
                    ToastUtils.showToast(getActivity(), "请填写门店详细地址");
                    return;
                }
                // Fixed images are checked by local path, because their uploaded URLs only exist
                // after uploadImg finishes.
                if (TextUtils.isEmpty(mImgDatas.get(0).getImgPath())) {
                    ToastUtils.showToast(getActivity(), "请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(mImgDatas.get(1).getImgPath())) {
                    ToastUtils.showToast(getActivity(), "请上传店铺logo");
                    return;
                }
                if (TextUtils.isEmpty(mImgDatas.get(2).getImgPath())) {
                    ToastUtils.showToast(getActivity(), "请上传身份证正面");
                    return;
                }
                if (TextUtils.isEmpty(mImgDatas.get(3).getImgPath())) {
                    ToastUtils.showToast(getActivity(), "请上传身份证反面");
                    return;
                }
                if (TextUtils.isEmpty(shop_type)) {
                    ToastUtils.showToast(getActivity(), "请选择店铺分类");
                    return;
                }
                if (TextUtils.isEmpty(shop_type_list)) {
                    ToastUtils.showToast(getActivity(), "请选择店铺类型");
                    return;
                }

                if (TextUtils.isEmpty(textHtml)) {
                    ToastUtils.showToast(getActivity(), "请添加店铺详情");
                    return;
                }
                // isUpload stays true only when all six qualification slots are empty, so at least
                // one qualification image is required. The list is never empty here because
                // addDefaultImg fills it.
                List<AddImgBean> list = mImgList;
                boolean isUpload = true;

                if (list == null || list.size() == 0) {
                    isUpload = true;
                } else {
                    for (int i = 0; i < mImgList.size(); i++) {
                        if (!TextUtils.isEmpty(mImgList.get(i).getImgPath())) {
                            isUpload = false;
                        }
                    }
                }
                if (isUpload) {
                    ToastUtils.showToast(getActivity(), "请上传资质");
                    return;
                }
                if (varietiesData == null || varietiesData.size() == 0) {
                    ToastUtils.showToast(getActivity(), "请添加商品品种");
                    return;
                }
                if (!cbRule.isChecked()) {
                    ToastUtils.showToast(getActivity(), "请勾选相关协议");
                    return;
                }
                // All validation has passed at this point, so the upload starts, and the
                // application request is sent only after the upload succeeds.
                uploadImg();
                break;
            case com.melnodex.live.R.id.tv_detail:
                // Opens the detail editor, prefilled with the existing HTML when there is some.
                Intent intent_detail = new Intent(getActivity(), AddCommodityGraphicDetailsActivity.class);
                if(!TextUtils.isEmpty(textHtml)){
                    intent_detail.putExtra("textHtml",textHtml);
                }

                startActivity(intent_detail);
                break;
            case R.id.tv_address:
                // Hides the keyboard so it does not cover the wheel. The listener is set again on
                // each tap, which replaces the earlier one.
                KeyboardUtils.hideSoftInput(this);
                mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // Keeps the three names separately for the request and joins them with
                        // spaces for display.
                        address_province = province.getName();
                        address_city = city.getName();
                        address_area = district.getName();
                        tv_address.setText(province.getName() + " " + city.getName() + " " + district.getName());
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(MerchantsSettlementActivity.this, "已取消", Toast.LENGTH_LONG).show();
                    }
                });

                mPicker.showCityPicker(root_layout);
                break;
            case com.melnodex.live.R.id.tv_shop_type_choose://店铺分类
                // The picked item's code becomes shop_type, which is sent as "shop_type"; its text
                // is only shown on screen.
                MyGloble.OptionBean(shopSelectData_type, new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int position, Object item) {

                        ShopSelectData shopSelectData = (ShopSelectData) item;
                        shop_type = shopSelectData.getCode();
                        tv_shop_type_choose.setText(shopSelectData.getText());
                    }
                }, MerchantsSettlementActivity.this, "选择店铺分类");

                break;
            case com.melnodex.live.R.id.tv_shop_type_choose_lx://店铺类型
                // The picked model's id becomes shop_type_list, which is sent as "type_id".
                MyGloble.OptionBean(shopTypeListModels, new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int position, Object item) {

                        Shop_type_listModel shop_type_listModel = (Shop_type_listModel) item;
                        shop_type_list = shop_type_listModel.getId();
                        tv_shop_type_choose_lx.setText(shop_type_listModel.getName());
                    }
                }, MerchantsSettlementActivity.this, "选择店铺类型");

                break;
            case com.melnodex.live.R.id.tv_rlbl_10:

                // Tapping a preset sets profits, clears the custom field (its watcher ignores the
                // empty text) and marks this button as selected.
                profits="10";
                tv_rlbl_zdy.setText("");
                tv_rlbl_10.setTextColor(getColor(com.melnodex.live.R.color.color_zt));
                tv_rlbl_10.setBackground(getDrawable(com.melnodex.live.R.drawable.a_zt_tr_bg_20));
                tv_rlbl_20.setTextColor(getColor(com.melnodex.live.R.color.black));
                tv_rlbl_20.setBackground(getDrawable(com.melnodex.live.R.drawable.a_black_tr_bg_20));
                break;
            case com.melnodex.live.R.id.tv_rlbl_20:
                profits="20";
                tv_rlbl_zdy.setText("");
                tv_rlbl_10.setTextColor(getColor(com.melnodex.live.R.color.black));
                tv_rlbl_10.setBackground(getDrawable(com.melnodex.live.R.drawable.a_black_tr_bg_20));
                tv_rlbl_20.setTextColor(getColor(com.melnodex.live.R.color.color_zt));
                tv_rlbl_20.setBackground(getDrawable(com.melnodex.live.R.drawable.a_zt_tr_bg_20));
                break;
            default:
                break;
        }
    }

    /**
     * Blanks the name, path and URL of the fixed slot at index types, so the submit check treats
     * it as missing again. The delete icon is made INVISIBLE, which keeps its layout space, and
     * the preview is reset to the given placeholder.
     */
    private void deleteImgDatas(int types, ImageView imgDel, ShapeableImageView img, int mipmap_icon_default_bg) {
        mImgDatas.get(types).setImgName("");
        mImgDatas.get(types).setImgPath("");
        mImgDatas.get(types).setImgUrl("");
        imgDel.setVisibility(View.INVISIBLE);
        img.setImageResource(mipmap_icon_default_bg);
    }


    /**
     * Only a status-2 event with non-empty HTML is accepted, and it marks the detail row as added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCommodityEvent(AddCommodityEvent event) {
        if (event.getStatus() == 2 && !TextUtils.isEmpty(event.getTextHtml())) {
            tv_detail.setText("已添加");
            textHtml=event.getTextHtml();
        }
    }

    private String shop_name;  //商家店铺名称
    private String address_detail;//商家门店地址

    /**
     * Loads the shop classifications for the tv_shop_type_choose picker.
     */
    private void getShop_type() {
        MelnoDexApi.requestShopType(new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> res) {
                if (res == null || TextUtils.isEmpty(res.body())) {
                    return;
                }
                Log.i("requestShopMakeUpDetail", "requestShopMakeUpDetail response body " + res.body());
                Gson gson = new Gson();
                // The body is parsed as ShopSelectList, and only a reply with status 1 replaces
                // the list.
                ShopSelectList shopSelectList = gson.fromJson(res.body(), ShopSelectList.class);
                if (shopSelectList != null) {
                    if (shopSelectList.getStatus() == 1) {
                        shopSelectData_type= shopSelectList.getResult();
                    }
                }
                // The list stays null until a status 1 reply has set it.
                if (shopSelectData_type != null) {
                    for (ShopSelectData s:shopSelectData_type){
                        // Clears every check flag so the picker starts with no item marked.
                        s.setCheck(false);
                    }
                }
            }
        });
    }  //查询系统店铺分类

    /**
     * Builds and posts the application once all image URLs are known. The varieties are joined
     * with commas and no trailing comma, so ["a","b","c"] becomes "a,b,c".
     */
    private void requestShopApplyShop(String qualification_urls) {
        String varietiesUrl = "";
        for (int i = 0; i < varietiesData.size(); i++) {
            varietiesUrl += varietiesData.get(i);
            if (i != varietiesData.size() - 1) {
                varietiesUrl += ",";
            }
        }
        HttpParams params = MelnoDexApi.appRequestParams();
        // shop_id is only sent when a positive id came in through the intent.
        if (shopId > 0) {
            params.put("shop_id", shopId);
        }
        params.put("supplier_name", supplierStr);  //商家供应商
        params.put("shop_name", shop_name);  //商家店铺名称
        params.put("business_license", mImgDatas.get(0).getImgUrl());
        params.put("shop_logo_url", mImgDatas.get(1).getImgUrl());
        // Both ID images go into one field as "frontUrl,backUrl", taken from slots 2 and 3.
        params.put("legal_preson", mImgDatas.get(2).getImgUrl() + "," + mImgDatas.get(3).getImgUrl());
        params.put("qualification", qualification_urls);  //经营资质,多张图片用逗号分割
        params.put("varieties", varietiesUrl);  //商品品种
        params.put("province", address_province); //商家省
        params.put("city", address_city);  //商家市
        params.put("area", address_area);  //商家区
        params.put("address", address_detail);//商家门店地址
        params.put("shop_type", shop_type);
        params.put("type_id", shop_type_list);
        params.put("profits", profits);
        params.put("shop_details", textHtml);
        Type type = new TypeToken<BaseResponse<String>>() {
        }.getType();

        MelnoDexApi.requestShopApplyShop(params, new JsonCallback<BaseResponse<String>>(type) {
            @Override
            public void onStart(Request<BaseResponse<String>, ? extends Request> request) {
            }

            @Override
            public void onSuccess(final Response<BaseResponse<String>> response) {
                // Status 1 closes the screen. The server's message is shown as a toast in every
                // case and the wait dialog is dismissed.
                if (response.body().getStatus() == 1) {
                    finish();
                }
                ToastUtils.showToast(getActivity(), response.body().getError());
                AppDialogProgress.hideWaitDialog();
            }

            @Override
            public void onError(Response<BaseResponse<String>> response) {
                // On a network error the screen stays open so the user can submit again.
                super.onError(response);
                ToastUtils.showToast(getActivity(), "网络错误");
                AppDialogProgress.hideWaitDialog();
            }
        }, getTag());
    }     //申请注册APP店铺


    /**
     * Builds one upload list: the filled qualification slots first, then all four fixed beans
     * appended at the end. For example, two qualifications give six beans, with the fixed images
     * at indices 2 to 5.
     */
    private void uploadImg() {
        AppDialogProgress.showWaitTextDialog(getActivity(), "正在上传数据");
        List<AddImgBean> evaluateImgList = new ArrayList<>(); //新建一个临时list，过滤没有数据的图片
        for (int i = 0; i < mImgList.size(); i++) {
            AddImgBean bean = mImgList.get(i);
            if (!TextUtils.isEmpty(bean.getImgPath())) {
                evaluateImgList.add(bean);
            }
        }
        evaluateImgList.addAll(mImgDatas);
        AliOssImageUploadUtils.requestUploadList(evaluateImgList, getActivity(), new OnFileUploadListenerAdapter() {
            @Override
            public void onUploadSuccess(ArrayList<AddImgBean> imgBeans) {
                // An empty result is treated as a failed upload.
                if (imgBeans.isEmpty()) {
                    onHideDialog();
                    ToastUtils.showToast(getActivity(), "上传图片失败");
                } else {
                    // Returned beans are matched to the fixed slots by comparing local paths; a
                    // match copies the uploaded URL into that slot and removes the bean from the
                    // list.
                    for (int i = imgBeans.size() - 1; i == 0; i--) {
                        if(imgBeans.get(i).getImgPath().equals(mImgDatas.get(0).getImgPath())){
                            mImgDatas.get(0).setImgUrl(imgBeans.get(i).getImgUrl());
                            imgBeans.remove(i);
                        }else if(imgBeans.get(i).getImgPath().equals(mImgDatas.get(1).getImgPath())){
                            mImgDatas.get(1).setImgUrl(imgBeans.get(i).getImgUrl());
                            imgBeans.remove(i);
                        }else if(imgBeans.get(i).getImgPath().equals(mImgDatas.get(2).getImgPath())){
                            mImgDatas.get(2).setImgUrl(imgBeans.get(i).getImgUrl());
                            imgBeans.remove(i);
                        }else if(imgBeans.get(i).getImgPath().equals(mImgDatas.get(3).getImgPath())){
                            mImgDatas.get(3).setImgUrl(imgBeans.get(i).getImgUrl());
                            imgBeans.remove(i);
                        }
                    }
                    // Joins the URLs of the first size - 4 beans and leaves out the comma after
                    // index size - 5. With six beans this gives "u0,u1" from indices 0 and 1.
                    String imgStr = "";
                    for (int i = 0; i < imgBeans.size()-4; i++) {
                        imgStr += imgBeans.get(i).getImgUrl();
                        if (i != imgBeans.size() - 5) {
                            imgStr += ",";
                        }
                    }
                    LogUtils.e("相关资质" + imgStr);
                    // The joined string becomes the "qualification" parameter.
                    requestShopApplyShop(imgStr);
                }
            }

            @Override
            public void onUploadFail(String errorMsg) {
                // Dismisses the wait dialog and shows the uploader's error message; the form keeps
                // its state so it can be submitted again.
                onHideDialog();
                ToastUtils.showToast(MerchantsSettlementActivity.this, errorMsg);
            }

            @Override
            public void onHideDialog() {
                AppDialogProgress.hideWaitDialog();
            }

            @Override
            public void onShowDialog() {

            }
        });
    }
    /**
     * Picks the image for fixed slot types (0 to 3). imgMaxSize works out to 1 in the same way as
     * in onAddImg. The preview is loaded straight into the tapped view and the path is stored in
     * mImgDatas, preferring the cropped path.
     */
    public void onAddImgView(ImageView view,int types) {
        int imgMaxSize = mEvaluateMaxImageNum - (mImgList.size() - 1);
        new XPopup.Builder(getActivity()).asCustom(new SelectImageBottomDialog(getActivity(), imgMaxSize, new SelectImageBottomDialog.OnButtonClickListener() {

            @Override
            public void onImageResult(ArrayList<LocalMedia> list) {
                for (int i = 0; i < list.size(); i++) {
                    LocalMedia localMedia = list.get(i);
                    if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                        GlideUtil.loadHeadImage(localMedia.getCutPath()).into(view);
                        mImgDatas.get(types).setImgPath(localMedia.getCutPath());
                        mImgDatas.get(types).setImgName(localMedia.getFileName());
                    } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                        GlideUtil.loadHeadImage(localMedia.getRealPath()).into(view);
                        mImgDatas.get(types).setImgPath(localMedia.getRealPath());
                        mImgDatas.get(types).setImgName(localMedia.getFileName());
                    }
                }
                // Shows only the delete icon that belongs to this slot, matching the index mapping
                // used in onClick.
                if (types == 0) {
                    mImgDel.setVisibility(View.VISIBLE);
                } else if (types == 1) {
                    imgDel_logo.setVisibility(View.VISIBLE);
                } else if (types == 2) {
                    mImgDelZ.setVisibility(View.VISIBLE);
                } else if (types == 3) {
                    mImgDelF.setVisibility(View.VISIBLE);
                }

            }
        },false)).show();
    }

    /**
     * Builds a fixed two-item list with codes "0" and "1" and both items unchecked.
     */
    private void getOnlineData() {
        shopSelectData_online = new ArrayList<>();
        ShopSelectData shopSelectData = new ShopSelectData("0","线上联盟",false);
        shopSelectData_online.add(shopSelectData);
        ShopSelectData shopSelectData2 = new ShopSelectData("1","线下联盟",false);
        shopSelectData_online.add(shopSelectData2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds ButterKnife after the base onCreate has set the content view.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this form, which supplies every view id looked up in initView.
        return com.melnodex.live.R.layout.activity_merchants_settlement;
    }
}
