/*
 * Loads a merchant's shop verification record from the server, shows it, and lets the user edit
 * the shop name, supplier name, region, street address and logo before sending an update. init
 * issues the detail request, and setView fills the display-only fields, the varieties and
 * qualification-image grids and the editable fields. The region comes from a
 * province/city/district wheel picker, and the logo from a bottom-sheet image chooser. On submit
 * the form is checked in order. A logo that is still a remote URL is posted directly; a locally
 * picked file is uploaded first and the returned URL is posted. The address fields, addImgBean and
 * shopid carry state between these steps.
 */
package com.melnodex.live.merchants.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melnodex.base.MyGloble;
import com.melnodex.library.view.AppDialogProgress;
import com.melnodex.live.R;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.api.JsonCallback;
import com.melnodex.live.baseui.OkGoBaseActivity;
import com.melnodex.live.merchants.bean.ApplyShopDetailBean;
import com.melnodex.live.merchants.bean.ShopDetailBean;
import com.melnodex.live.shoppingmall.bean.AddImgBean;
import com.melnodex.live.shoppingmall.bean.BaseResponse;
import com.melnodex.live.shoppingmall.dialog.SelectImageBottomDialog;
import com.melnodex.live.shoppingmall.listener.OnFileUploadListenerAdapter;
import com.melnodex.live.shoppingmall.tool.AliOssImageUploadUtils;
import com.melnodex.live.shoppingmall.view.CityPickerView;
import com.melnodex.live.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 商户入驻认证信息
 */

public class MerchantAuthenticationInformationActivity extends OkGoBaseActivity {
    private RelativeLayout mCommonRl;
    private ImageView mCommonBack;
    private TextView mCommonTitle;
    private TextView mTvRecommendPhone;
    private TextView mTvPhone;
    private TextView mTvName;
    /**
     * Shows the chosen region; setView and the picker callback both write to it.
     */
    TextView tv_address;
    private TextView tv_click;
    private EditText tv_infor_sjname2;
    private EditText tv_address_detail;
    private ShapeableImageView mImgLicense;
    private ShapeableImageView mImgIdz;
    private ShapeableImageView mImgIdf;
    private RecyclerView mRecyclerViewImg;
    /**
     * Result of splitting the server's comma-separated varieties string; copied into varietiesData
     * for the grid.
     */
    private String[] varieties;
    private RecyclerView mRvCommodity;
    private BaseQuickAdapter<String, BaseViewHolder> varietiesAdapter;
    private List<String> varietiesData;
    private EditText mTvSupplier;
    private CityPickerView mPicker;
    private CityConfig cityConfig;
    /**
     * Region parts set either by the picker or by setView; submit only checks that the province is
     * non-empty before sending all three.
     */
    String address_province;
    String address_city;
    String address_area;
    /**
     * Snapshot of the detail-address EditText taken at submit time and read later by
     * postUpdateShop.
     */
    private String address_detail;
    private RelativeLayout root_layout;
    private ShapeableImageView img_logo;
    private ImageView imgDel_logo;
    /**
     * Logo state. imgPath holds a locally picked file and imgUrl an already uploaded logo. Picking
     * an image clears imgUrl, and deleting clears both, so submit can tell which path to take.
     */
    private AddImgBean addImgBean = new AddImgBean();
    /**
     * Backing list for mAdapter; setView clears and refills this same instance.
     */
    private List<String> mImgList;
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    /**
     * Shop id as text, filled by setView from the server detail and sent as shop_id; null until
     * the detail request succeeds.
     */
    private String shopid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_authentication_information;
    }

    @Override
    public void initView() {
        // The picker is bound to this activity here; its config is applied at the end of initView,
        // before any click can show it.
        mPicker = new CityPickerView();
        mPicker.init(this);

        tv_infor_sjname2 = findViewById(R.id.tv_infor_sjname2);
        img_logo = findViewById(R.id.img_logo);
        imgDel_logo = findViewById(R.id.imgDel_logo);
        root_layout = findViewById(com.zmm.live.R.id.root_layout);
        mCommonRl = findViewById(com.zmm.live.R.id.common_rl);
        mCommonBack = findViewById(com.zmm.live.R.id.common_back);
        mCommonTitle = findViewById(com.zmm.live.R.id.common_title);
        mTvRecommendPhone = findViewById(R.id.tv_recommend_phone);
        mTvPhone = findViewById(com.zmm.live.R.id.tv_phone);
        mTvName = findViewById(com.zmm.live.R.id.tv_name);
        mTvSupplier = findViewById(R.id.tv_supplier);
        tv_address = findViewById(com.zmm.live.R.id.tv_address);
        tv_click = findViewById(com.zmm.live.R.id.tv_click);
        // The street-address EditText is bound to the et_ratio view id.
        tv_address_detail = findViewById(com.zmm.live.R.id.et_ratio);
        mImgLicense = findViewById(com.zmm.live.R.id.img_license);
        mImgIdz = findViewById(com.zmm.live.R.id.img_idz);
        mImgIdf = findViewById(com.zmm.live.R.id.img_idf);
        mRecyclerViewImg = findViewById(com.zmm.live.R.id.recycler_view_img);
        mRvCommodity = findViewById(R.id.rv_commodity);
        setImmersiveStatusBar(mCommonRl);



        // Three wheels (province, city, district) with cyclic scrolling, five visible rows, a
        // custom row layout and an initial selection. setShowGAT(true) adds the extra regions
        // named in its comment to the data set.
        cityConfig = new CityConfig.Builder()
                .title("选择城市")//标题
                .titleTextSize(16)//标题文字大小
                .titleTextColor("#000000")//标题文字颜色
                .confirTextColor("#000000")//确认按钮文字颜色
                .confirmText("确认")//确认按钮文字
                .confirmTextSize(14)//确认按钮文字大小
                .cancelTextColor("#000000")//取消按钮文字颜色
                .cancelText("取消")//取消按钮文字
                .cancelTextSize(14)//取消按钮文字大小
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//显示类的样式 省市区 省市
                .showBackground(true)//是否显示半透明背景
                .visibleItemsCount(5)//显示item的数量  3 5 7 9 奇数
                .province("四川")//默认显示的省份
                .city("成都市")//默认显示省份下面的城市
                .district("锦江区")//默认显示省市下面的区县数据
                .provinceCyclic(true)//省份滚轮是否可以循环滚动
                .setLineHeigh(0)//条目间的间距
                .cityCyclic(true)//城市滚轮是否可以循环滚动
                .setCustomItemLayout(R.layout.item_city) //自定义item布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)//自定义item布局里面的textViewid
                .districtCyclic(true)//区县滚轮是否循环滚动
                .drawShadows(false)//滚轮不显示模糊效果
                .setShowGAT(true)//显示港澳台数据
                .build();
        mPicker.setConfig(cityConfig);


    }

    @Override
    public void initViewClick() {
        mCommonBack.setOnClickListener(view -> {
            finish();
        });
        tv_address.setOnClickListener(view -> {
            // Closes the soft keyboard opened by the EditTexts so it does not sit over the wheel
            // picker.
            KeyboardUtils.hideSoftInput(this);
            // The selection listener is set on every tap, just before the picker is shown.
            mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    address_province = province.getName();
                    address_city = city.getName();
                    address_area = district.getName();
                    // Parts are joined with spaces here, while setView joins server values with no
                    // separator.
                    tv_address.setText(province.getName() + " " + city.getName() + " " + district.getName());
                }

                @Override
                public void onCancel() {
                    Toast.makeText(MerchantAuthenticationInformationActivity.this, "已取消", Toast.LENGTH_LONG).show();
                }
            });

            //显示
            mPicker.showCityPicker(root_layout);
        });
        tv_click.setOnClickListener(view -> {
            // Captured before validation so the same value is both checked and sent.
            address_detail = tv_address_detail.getText().toString();

            // Checks run in order: region, street address, then logo (either a local path or a
            // remote URL must exist). Only the first failing check shows a toast.
            if (TextUtils.isEmpty(address_province)) {
                ToastUtils.showToast(getActivity(), "请填写门店地址");
            } else if (TextUtils.isEmpty(address_detail)) {
                ToastUtils.showToast(getActivity(), "请填写门店详细地址");
            } else if (TextUtils.isEmpty(addImgBean.getImgPath()) && TextUtils.isEmpty(addImgBean.getImgUrl())) {
                ToastUtils.showToast(getActivity(), "请上传店铺logo");
            } else {
                // A non-empty URL means the logo still comes from the server detail, so nothing is
                // uploaded and null is passed as the logo URL.
                if (!TextUtils.isEmpty(addImgBean.getImgUrl())) {
                    postUpdateShop(null);
                } else {
                    if (MyGloble.isNotEmpty(tv_infor_sjname2.getText().toString())) {
                        if (MyGloble.isNotEmpty(mTvSupplier.getText().toString())) {
                            // Upload is asynchronous; the update request is sent from the upload
                            // success callback.
                            uploadImg(addImgBean.getImgPath());
                        } else {
                            ToastUtils.showToast(getActivity(), "请填写供应商名称");
                        }
                    } else {
                        ToastUtils.showToast(getActivity(), "请填写店铺名称");
                    }
                }
            }
        });
        img_logo.setOnClickListener(view -> {
            onAddImgView(img_logo);
        });
        imgDel_logo.setOnClickListener(view -> {
            // Clearing all three fields makes submit's logo check fail until a new image is
            // picked.
            addImgBean.setImgName("");
            addImgBean.setImgPath("");
            addImgBean.setImgUrl("");
            imgDel_logo.setVisibility(View.INVISIBLE);
            img_logo.setImageResource(R.mipmap.icon_default_bg);
        });
    }

    /**
     * Hands the local file to AliOssImageUploadUtils, which drives the wait dialog through
     * onShowDialog and onHideDialog. A successful upload passes the remote URL to postUpdateShop.
     * A failure hides the dialog and shows the uploader's message.
     */
    private void uploadImg(String path) {
        AliOssImageUploadUtils.requestUpload(path, this, new OnFileUploadListenerAdapter() {
            @Override
            public void onUploadFail(String message) {
                onHideDialog();
                ToastUtils.showToast(getActivity(), message);
            }

            @Override
            public void onUploadSuccess(String url) {
                LogUtils.e("地址" + url);
                postUpdateShop(url);
            }

            @Override
            public void onHideDialog() {
                AppDialogProgress.hideWaitDialog();
            }

            @Override
            public void onShowDialog() {
                AppDialogProgress.showWaitTextDialog(getActivity(), "正在上传图片");
            }

        });
    }

    /**
     * Builds the update form from the common app params plus the current field values, and posts
     * it. Region parts come from the picker or setView, the street address from the submit
     * snapshot, and the shop id from setView. url is the freshly uploaded logo address, or null
     * when the logo was already remote.
     */
    private void postUpdateShop(String url) {
        HttpParams params = MelnoDexApi.appRequestParams();
        params.put("shop_name", tv_infor_sjname2.getText().toString());
        params.put("supplier_name", mTvSupplier.getText().toString());
        params.put("shop_id", shopid);
        params.put("shop_logo_url", url);
        params.put("province", address_province);
        params.put("city", address_city);
        params.put("area", address_area);
        params.put("address", address_detail);
        // The anonymous TypeToken subclass keeps the generic type BaseResponse<String>, which
        // erasure would otherwise lose, so JsonCallback can parse the body.
        Type type = new TypeToken<BaseResponse<String>>() {
        }.getType();
        MelnoDexApi.requestUpdateShop(params, new JsonCallback<BaseResponse<String>>(type) {
            @Override
            public void onSuccess(Response<BaseResponse<String>> response) {
                // Status 1 marks success and closes the screen. For example, status 0 leaves the
                // form open for correction.
                if (response.body().getStatus() == 1) {
                    finish();
                }
                // Shown for every status, so the server's message text appears after a success as
                // well as after a rejection.
                ToastUtils.showToast(getActivity(), response.body().getError());
            }

            @Override
            public void onError(Response<BaseResponse<String>> response) {
                super.onError(response);
                ToastUtils.showToast(getActivity(), "网络错误");
            }
        }, getTag());
    }

    /**
     * Opens the image chooser and shows the chosen image in the given view. Each result entry
     * overwrites addImgBean, so with several entries the last one that has a path wins. imgUrl is
     * cleared so that submit uploads the new file.
     */
    public void onAddImgView(ImageView view) {
        new XPopup.Builder(getActivity())
                .asCustom(new SelectImageBottomDialog(getActivity(), 1, new SelectImageBottomDialog.OnButtonClickListener() {
                    @Override
                    public void onImageResult(ArrayList<LocalMedia> data) {
                        for (int i = 0; i < data.size(); i++) {
                            LocalMedia media = data.get(i);
                            // The cropped file is preferred; the real path is used only when there
                            // is no crop path.
                            if (!TextUtils.isEmpty(media.getCutPath())) {
                                GlideUtil.loadHeadImage(media.getCutPath()).into(view);
                                addImgBean.setImgPath(media.getCutPath());
                                addImgBean.setImgName(media.getFileName());
                                addImgBean.setImgUrl("");
                            } else if (!TextUtils.isEmpty(media.getRealPath())) {
                                GlideUtil.loadHeadImage(media.getRealPath()).into(view);
                                addImgBean.setImgPath(media.getRealPath());
                                addImgBean.setImgName(media.getFileName());
                                addImgBean.setImgUrl("");
                            }
                        }
                        imgDel_logo.setVisibility(View.VISIBLE);
                    }
                }, false))
                .show();
    }

    /**
     * Header styling: white title and back icon, with the bar background removed.
     */
    @Override
    public void setCommonView() {
        mCommonTitle.setText("店铺认证信息");
        mCommonTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        mCommonRl.setBackground(null);
        mCommonBack.setImageResource(R.mipmap.icon_back_white);
    }

    /**
     * Starts the detail request, then builds both lists and adapters. setView later refills these
     * same list instances and notifies the adapters.
     */
    @Override
    public void init() {
        setMerchantsSettlement();
        varietiesData = new ArrayList<>();
        mImgList = new ArrayList<>();
        varietiesAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_varieties_view, varietiesData) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.item_tv, s);
            }
        };
        mRvCommodity.setAdapter(varietiesAdapter);
        // Varieties are shown four per row; qualification images below are shown three per row.
        mRvCommodity.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_add_qualifications_img, mImgList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                ShapeableImageView imgEvaluate = baseViewHolder.getView(R.id.img_evaluate);
                GlideUtil.load(s).into(imgEvaluate);
            }
        };
        mRecyclerViewImg.setAdapter(mAdapter);
        mRecyclerViewImg.setLayoutManager(new GridLayoutManager(getActivity(), 3));

    }

    /**
     * Copies the server record into the views. The first two legal-person images go to mImgIdz and
     * mImgIdf. The varieties string is split on commas; for example, "a,b,c" gives three grid
     * cells. Both lists are cleared before refilling so a repeated call does not duplicate items.
     */
    private void setView(ApplyShopDetailBean applyShopDetail) {
        mTvName.setText(applyShopDetail.getAuthentication_name());
        mTvRecommendPhone.setText(applyShopDetail.getInvite_mobile());
        mTvPhone.setText(applyShopDetail.getMobile());
        mTvSupplier.setText(applyShopDetail.getShop_detail().getSupplier_name());
        tv_infor_sjname2.setText(applyShopDetail.getShop_detail().getShop_name());
        GlideUtil.load(applyShopDetail.getShop_detail().getBusiness_license()).into(mImgLicense);
        GlideUtil.load(applyShopDetail.getShop_detail().getLegal_preson_images()[0]).into(mImgIdz);
        GlideUtil.load(applyShopDetail.getShop_detail().getLegal_preson_images()[1]).into(mImgIdf);
        varieties = applyShopDetail.getShop_detail().getVarieties().split(",");
        varietiesData.clear();
        for (String variety : varieties) {
            varietiesData.add(variety);
        }
        varietiesAdapter.notifyDataSetChanged();
        mImgList.clear();
        for (String s : applyShopDetail.getShop_detail().getQualification_images()) {
            mImgList.add(s);
        }
        mAdapter.notifyDataSetChanged();
        ShopDetailBean bean = applyShopDetail.getShop_detail();
        // The region is only adopted when a province is present. Submit's region check then passes
        // without the user opening the picker.
        if (!TextUtils.isEmpty(bean.getProvince())) {
            address_province = bean.getProvince();
            address_city = bean.getCity();
            address_area = bean.getArea();
            tv_address.setText(bean.getProvince() + bean.getCity() + bean.getArea());
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            tv_address_detail.setText(bean.getAddress());
        }
        // String concatenation turns the id into text; for example, 42 becomes "42".
        shopid = bean.getId() + "";
        if (!TextUtils.isEmpty(bean.getShop_logo_url())) {
            // A stored logo goes into imgUrl, so submitting without changes skips the upload and
            // shows the delete button.
            addImgBean.setImgUrl(bean.getShop_logo_url());
            GlideUtil.load(bean.getShop_logo_url()).into(img_logo);
            imgDel_logo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the current application detail. A wait dialog is shown in onStart and hidden in
     * onFinish. Status 1 fills the form via setView; any other status shows the server's error
     * text.
     */
    private void setMerchantsSettlement() {
        MelnoDexApi.requestApplyShopDetail(new JsonCallback<BaseResponse<ApplyShopDetailBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ApplyShopDetailBean>> response) {
                if (response.body().getStatus() == 1) {
                    setView(response.body().getResult());
                } else {
                    ToastUtils.showToast(getActivity(), response.body().getError());
                }
            }

            @Override
            public void onError(Response<BaseResponse<ApplyShopDetailBean>> response) {
                super.onError(response);
                ToastUtils.showToast(getActivity(), "网络错误");
            }

            @Override
            public void onStart(Request<BaseResponse<ApplyShopDetailBean>, ? extends Request> request) {
                super.onStart(request);
                AppDialogProgress.showWaitTextDialog(getActivity(), "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                AppDialogProgress.hideWaitDialog();
            }
        }, getTag());
    }

}
