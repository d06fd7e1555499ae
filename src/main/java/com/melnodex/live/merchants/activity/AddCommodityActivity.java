/*
 * Lets a merchant create a product, or edit one when a product id is passed in, and submit it for
 * review. After the views are bound, init loads the category list and then, in edit mode, the
 * existing product, because filling the form needs the categories. Specifications and rich-text
 * details are edited in other screens and come back through EventBus into shared fields. On submit
 * the form is checked, local pictures are uploaded first, and the product request is sent with the
 * resulting URLs. The video is picked and uploaded separately, and its URL is held until submit.
 */
package com.melnodex.live.merchants.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.melnodex.library.view.AppDialogProgress;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.api.JsonCallback;
import com.melnodex.live.api.LoadingStringCallback;
import com.melnodex.live.baseui.OkGoBaseActivity;
import com.melnodex.live.event.AddCommodityEvent;
import com.melnodex.live.event.CommodityUpdateEvent;
import com.melnodex.live.merchants.bean.ApplyShopDetailBean;
import com.melnodex.live.merchants.dialog.ClassificationDialog;
import com.melnodex.live.merchants.listener.OnCodeClickListener;
import com.melnodex.live.network.GsonUtils;
import com.melnodex.live.shoppingmall.bean.AddImgBean;
import com.melnodex.live.shoppingmall.bean.App_ClassifyInfo;
import com.melnodex.live.shoppingmall.bean.BaseResponse;
import com.melnodex.live.shoppingmall.bean.ClassifyInfo;
import com.melnodex.live.shoppingmall.bean.GoodsDetailsBean;
import com.melnodex.live.shoppingmall.dialog.SelectImageBottomDialog;
import com.melnodex.live.shoppingmall.listener.OnFileUploadListener;
import com.melnodex.live.shoppingmall.listener.OnFileUploadListenerAdapter;
import com.melnodex.live.shoppingmall.tool.AliOssImageUploadUtils;
import com.melnodex.live.utils.GlideUtil;
import com.melnodex.live.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zmm.live.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCommodityActivity extends OkGoBaseActivity implements View.OnClickListener {
    /**
     * Title bar text, set in setCommonView.
     */
    private TextView mCommonTitle;
    /**
     * Shows the description length as "n/60", kept current by the watcher set up in init.
     */
    private TextView mAddCommodityTvNum;
    private EditText mAddCommodityEtDescribe;
    private EditText mAddCommodityEtTitle;
    private RecyclerView mRecyclerViewImg;
    private TextView mClassificationTv;
    private TextView mSpecificationsTv;
    private TextView mDetailsTv;

    /**
     * Grid adapter over mImgList: an entry with a local path or URL shows the picture with a
     * delete button, and an empty entry shows the add tile.
     */
    private BaseQuickAdapter<AddImgBean, BaseViewHolder> mImgAdapter;
    /**
     * Pictures in display order, each holding a local path (not yet uploaded) or a URL (already
     * uploaded), plus at most one empty add tile kept last while there is room.
     */
    private List<AddImgBean> mImgList;
    /**
     * Upper bound on list entries counted by addDefaultImg and onAddImg; the add tile only appears
     * while the list is below it.
     */
    private int mEvaluateMaxImageNum = 4;
    /**
     * Category picker, built on first use in onClick and reused after that; cancelled in
     * onDestroy.
     */
    private ClassificationDialog specificationsDialog;
    //默认为1，为7时显示按重量计价
    private int mIsPurchase;
    /**
     * Categories loaded by requestProductCate; the picker's index and setData's id lookup both
     * read this list.
     */
    private List<ClassifyInfo> mClassifyInfoData;
    /**
     * Specification JSON from AddSpecificationsActivity or from the loaded product, sent as
     * norm_json; empty blocks submit.
     */
    private String mSpecificationsJson;
    /**
     * Rich-text product details from the details screen or the loaded product, sent as content.
     */
    private String textHtml;
    /**
     * -1 means a new product; any other value puts the screen in edit mode and is sent as
     * product_id.
     */
    private int goodsId;
    public static final String TAG_GOODS_ID = "tag_goods_id";
    public static final String TAG_IS_PURCHASE = "tag_is_purchase";
    /**
     * Id of the chosen category, sent as cate_id; stays 0 until a category is chosen or found by
     * setData.
     */
    private int cateId;
    private TextView tv_is_weight;
    /**
     * Weight-pricing switch, only shown when mIsPurchase is 7; while checked, submit needs
     * et_ten_price and sends is_weight and ten_price.
     */
    CheckBox cb_weight;
    View view4;
    View view5;
    private TextView tv_ten_price;
    private EditText et_ten_price;
    /**
     * 佣金
     */
    private double mCommission;
    /**
     * Request code passed to the video picker and matched in onActivityResult.
     */
    private int REQUEST_SELECT_IMAGES_CODE = 999;
    private TextView video_tv;
    /**
     * URL of the uploaded video, sent as the video field; stays empty when no video was added.
     */
    private String videoUrl = "";

    @Override
    public void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mIsPurchase = getIntent().getIntExtra(TAG_IS_PURCHASE, 1);
        goodsId = getIntent().getIntExtra(TAG_GOODS_ID, -1);
        mCommonTitle = findViewById(R.id.common_title);
        mAddCommodityEtDescribe = findViewById(com.melnodex.live.R.id.add_commodity_et_describe);
        mAddCommodityEtTitle = findViewById(com.melnodex.live.R.id.add_commodity_et_title);
        mAddCommodityTvNum = findViewById(com.melnodex.live.R.id.add_commodity_tv_num);
        mRecyclerViewImg = findViewById(R.id.recycler_view_img);
        mClassificationTv = findViewById(com.melnodex.live.R.id.classification_tv);
        mSpecificationsTv = findViewById(com.melnodex.live.R.id.specifications_tv);
        mDetailsTv = findViewById(com.melnodex.live.R.id.details_tv);
        tv_is_weight = findViewById(com.melnodex.live.R.id.tv_is_weight);
        cb_weight = findViewById(com.melnodex.live.R.id.cb_weight);
        view4 = findViewById(com.melnodex.live.R.id.view4);
        view5 = findViewById(com.melnodex.live.R.id.view5);
        tv_ten_price = findViewById(com.melnodex.live.R.id.tv_ten_price);
        et_ten_price = findViewById(com.melnodex.live.R.id.et_ten_price);
        video_tv = findViewById(com.melnodex.live.R.id.video_tv);
        if (mIsPurchase == 7) {
            tv_is_weight.setVisibility(View.VISIBLE);
            cb_weight.setVisibility(View.VISIBLE);
            view4.setVisibility(View.VISIBLE);
        }
        cb_weight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    view5.setVisibility(View.VISIBLE);
                    tv_ten_price.setVisibility(View.VISIBLE);
                    et_ten_price.setVisibility(View.VISIBLE);
                } else {
                    view5.setVisibility(View.GONE);
                    tv_ten_price.setVisibility(View.GONE);
                    et_ten_price.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * Only in edit mode: fetches the product by id and passes it to setData on status 1, otherwise
     * shows the server error or a network-error toast. It is called from the category callback so
     * that mClassifyInfoData is already filled when setData looks up the category name.
     */
    private void getData() {
        if (goodsId != -1) {
            HttpParams mParams = MelnoDexApi.appRequestParams();
            mParams.put("product_id", goodsId);
            Type type = new TypeToken<BaseResponse<GoodsDetailsBean>>() {
            }.getType();
            MelnoDexApi.requestGoodsDetail(getTag(), mParams, new JsonCallback<BaseResponse<GoodsDetailsBean>>(type) {
                @Override
                public void onSuccess(Response<BaseResponse<GoodsDetailsBean>> response) {
                    if (response.body().getStatus() == 1) {
                        GoodsDetailsBean goodsDetailsListBean = response.body().getResult();
                        setData(goodsDetailsListBean);
                    } else {
                        Toast.makeText(getActivity(), response.body().getError(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onError(Response<BaseResponse<GoodsDetailsBean>> response) {
                    super.onError(response);
                    Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Fills the form from a loaded product. The type is taken from the server and replaces the
     * intent value, which matters for the specifications screen and for submit. Each
     * comma-separated piece of the images string becomes one list entry, and then the add tile
     * goes at the end if there is room. The category name is found by matching cate_id against the
     * loaded list; with no match, the label and cateId stay unset. The specification object is
     * turned back into JSON so it can be edited and sent again.
     */
    private void setData(GoodsDetailsBean goodsDetailsListBean) {
        mIsPurchase = goodsDetailsListBean.is_purchase();
        mAddCommodityEtTitle.setText(goodsDetailsListBean.getShop_name());
        mAddCommodityEtDescribe.setText(goodsDetailsListBean.getDesc());
        String[] split = goodsDetailsListBean.getImages().split(",");
        for (String s : split) {
            mImgList.add(new AddImgBean(s));
        }
        addDefaultImg();
        mImgAdapter.notifyDataSetChanged();
        for (int i = 0; i < mClassifyInfoData.size(); i++) {
            if (goodsDetailsListBean.getCate_id() == mClassifyInfoData.get(i).getId()) {
                mClassificationTv.setText(mClassifyInfoData.get(i).getCate_name());
                cateId = goodsDetailsListBean.getCate_id();
            }
        }
        mSpecificationsTv.setText("已添加");
        mSpecificationsJson = JSON.toJSONString(goodsDetailsListBean.getProduct_norm());
        textHtml = goodsDetailsListBean.getContent();
    }

    @Override
    public void initViewClick() {
        findViewById(R.id.common_back).setOnClickListener(this);
        findViewById(R.id.tv_click).setOnClickListener(this);
        mDetailsTv.setOnClickListener(this);
        mClassificationTv.setOnClickListener(this);
        mSpecificationsTv.setOnClickListener(this);
        video_tv.setOnClickListener(this);
    }

    @Override
    public void setCommonView() {
        mCommonTitle.setText("添加商品");
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        mClassifyInfoData = new ArrayList<>();
        mImgList = new ArrayList<>();
        mAddCommodityEtDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only updates while there is text; for example, 12 characters show
                // "12/60". Clearing the field leaves the last count showing.
                if (!TextUtils.isEmpty(mAddCommodityEtDescribe.getText()))
                    mAddCommodityTvNum.setText(mAddCommodityEtDescribe.getText().length() + "/60");
            }
        });
        if (goodsId == -1) {
            addDefaultImg();
        }
        mImgAdapter = new BaseQuickAdapter<AddImgBean, BaseViewHolder>(com.melnodex.live.R.layout.item_commodity_view, mImgList) {
            @Override
            protected void convert(BaseViewHolder helper, AddImgBean addImgBean) {
                ShapeableImageView imgHead = helper.getView(com.melnodex.live.R.id.img_evaluate);
                ImageView imgDel = helper.getView(R.id.imgDel);
                // Reads the holder's current layout position on each click, not the position from
                // bind time, so the index still matches mImgList after items are inserted or
                // removed.
                imgHead.setOnClickListener(v -> onAddImg(helper.getLayoutPosition()));
                imgDel.setOnClickListener(v -> onDeleteImg(helper.getLayoutPosition()));
                // An entry with neither path nor URL is the add tile, so it gets the add icon and
                // no delete button. A local path takes priority over a URL when both are set.
                if (TextUtils.isEmpty(addImgBean.getImgPath()) && TextUtils.isEmpty(addImgBean.getImgUrl())) {
                    imgDel.setVisibility(View.GONE);
                    imgHead.setImageResource(com.melnodex.live.R.mipmap.ic_add_img);
                } else if (!TextUtils.isEmpty(addImgBean.getImgPath())) {
                    imgDel.setVisibility(View.VISIBLE);
                    GlideUtil.loadHeadImage(addImgBean.getImgPath()).into(imgHead);
                    helper.setVisible(R.id.imgDel, true);
                } else if (!TextUtils.isEmpty(addImgBean.getImgUrl())) {
                    imgDel.setVisibility(View.VISIBLE);
                    GlideUtil.loadHeadImage(addImgBean.getImgUrl()).into(imgHead);
                    helper.setVisible(R.id.imgDel, true);
                }
            }
        };
        mRecyclerViewImg.setAdapter(mImgAdapter);
        mRecyclerViewImg.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        requestProductCate();
        setMerchantsSettlement();
    }

    /**
     * add默认图片
     */
    private void addDefaultImg() {
        // Adds the empty tile only below the cap and only when the last entry is not already a
        // tile. For example, 3 pictures give 4 entries with the tile, while 4 pictures get no
        // tile.
        if (mImgList.size() < mEvaluateMaxImageNum) {
            if (!endsWithAddTile())
                mImgList.add(new AddImgBean());
        }
    }

    /** The last entry is the add tile: it has neither a local path nor an uploaded URL. */
    private boolean endsWithAddTile() {
        // Empty list gives false, so addDefaultImg adds a tile to an empty list.
        return mImgList.size() > 0 && TextUtils.isEmpty(mImgList.get(mImgList.size() - 1).getImgPath())
                && TextUtils.isEmpty(mImgList.get(mImgList.size() - 1).getImgUrl());
    }

    /**
     * 选择图片
     *
     * @param pos
     */
    public void onAddImg(int pos) {

        // Counts the add tile out only when it is last. Example: 2 pictures plus the tile is size 3,
        // so 4 - 2 = 2 more may be picked.
        int imgCount = mImgList.size();
        if (endsWithAddTile()) {
            imgCount--;
        }
        // At 0 or below the list is full and no picker opens.
        int maxSelectNum = mEvaluateMaxImageNum - imgCount;//  -图片数量
        if (maxSelectNum <= 0) {
            return;
        }
        XPopup.Builder builder = new XPopup.Builder(getActivity());
        builder.asCustom(new SelectImageBottomDialog(getActivity(), maxSelectNum,
                new SelectImageBottomDialog.OnButtonClickListener() {

                    @Override
                    public void onImageResult(ArrayList<LocalMedia> images) {
                        // Drops the last entry if it is the add tile, so new picks are appended
                        // in its place. addDefaultImg below puts the tile back at the end when
                        // there is room.
                        if (endsWithAddTile()) {
                            mImgList.remove(mImgList.size() - 1);
                        }
                        for (int i = 0; i < images.size(); i++) {
                            LocalMedia localMedia = images.get(i);
                            LogUtils.e("图片地址" + localMedia.getCutPath() + "===" + localMedia.getRealPath());
                            AddImgBean addImgBean = new AddImgBean();
                            // The cropped file path wins when present; otherwise the real path is
                            // used, along with the file name.
                            if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                                addImgBean.setImgPath(localMedia.getCutPath());
                                addImgBean.setImgName(localMedia.getFileName());
                            } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                addImgBean.setImgPath(localMedia.getRealPath());
                                addImgBean.setImgName(localMedia.getFileName());
                            }
                            mImgList.add(addImgBean);
                        }
                        // Puts the tile back only while the new total is below the cap; for
                        // example, 1 picture plus 3 picks makes 4 and leaves no tile.
                        addDefaultImg();
                        mImgAdapter.notifyDataSetChanged();
                    }
                }, false
        )).show();
    }

    /**
     * 删除图片
     *
     * @param pos
     */
    public void onDeleteImg(int pos) {
        // Positions outside the list are ignored. After removing, addDefaultImg brings the tile
        // back when there is room; for example, deleting one of 4 pictures leaves 3 plus a tile.
        if (mImgList.size() > pos) {
            mImgList.remove(pos);
            mImgAdapter.notifyDataSetChanged();
        }
        addDefaultImg();
    }

    private void requestProductCate() {
        // Asks for categories of the current type, sent as a string. An empty body shows a toast
        // and stops there, so edit data is not loaded. Otherwise the body is parsed with Gson, and
        // the categories are kept only on status 1 with a result present. getData is still called
        // whatever the status.
        MelnoDexApi.requestProductCate(mIsPurchase + "", new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                if (response == null || TextUtils.isEmpty(response.body())) {
                    ToastUtils.showToast(getActivity(), "分类信息获取失败，请稍后重试");
                } else {
                    App_ClassifyInfo mClassifyInfo = gson.fromJson(response.body(), App_ClassifyInfo.class);
                    if (mClassifyInfo.getStatus() == 1) {
                        if (mClassifyInfo != null && mClassifyInfo.getResult() != null) {
                            mClassifyInfoData.addAll(mClassifyInfo.getResult());
                        } else {
                            ToastUtils.showToast(getActivity(), "分类信息获取失败，请稍后重试");
                        }
                    }
                    getData();
                }
            }
        }, getTag());
    }

    /**
     * 商家入驻数据
     */
    private void setMerchantsSettlement() {
        // Stores the merchant's commission when the shop-detail request returns status 1; other
        // statuses leave it at 0.
        MelnoDexApi.requestApplyShopDetail(new JsonCallback<BaseResponse<ApplyShopDetailBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<ApplyShopDetailBean>> response) {
                if (response.body().getStatus() == 1) {
                    mCommission = response.body().getResult().getCommission();
                }
            }
        }, getTag());
    }

    /**
     * Runs on the main thread because it updates views. Status 1 carries specification JSON and
     * sets the label to "added" or clears it when the JSON is empty. Any other status is treated
     * as a details result and stores the HTML.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCommodityEvent(AddCommodityEvent event) {
        if (event.getStatus() == 1) {
            mSpecificationsJson = event.getmSpecificationsJson();
            if (TextUtils.isEmpty(mSpecificationsJson)) {
                mSpecificationsTv.setText("");
            } else {
                mSpecificationsTv.setText("已添加");
            }
        } else {
            mDetailsTv.setText("已添加");
            textHtml = event.getTextHtml();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case com.melnodex.live.R.id.classification_tv:
                if (mClassifyInfoData == null || mClassifyInfoData.size() == 0) {
                    ToastUtils.showToast(getActivity(), "分类列表获取失败");
                    return;
                }
                if (specificationsDialog == null) {
                    // The callback gets an index into mClassifyInfoData and sets both the shown
                    // name and cateId from that entry.
                    specificationsDialog = new ClassificationDialog(getActivity(), mClassifyInfoData, new OnCodeClickListener() {

                        @Override
                        public void setCode(int mCode) {
                            mClassificationTv.setText(mClassifyInfoData.get(mCode).getCate_name());
                            cateId = mClassifyInfoData.get(mCode).getId();
                        }
                    });
                }
                specificationsDialog.show();
                break;
            case com.melnodex.live.R.id.specifications_tv:
                Intent mSpecificationsIntent = new Intent(getActivity(), AddSpecificationsActivity.class);
                // Existing specifications are passed only when present, and the type is always
                // passed so that screen can tell weight pricing apart.
                if (!TextUtils.isEmpty(mSpecificationsJson))
                    mSpecificationsIntent.putExtra("json", mSpecificationsJson);
                mSpecificationsIntent.putExtra("type", mIsPurchase);
                startActivity(mSpecificationsIntent);
                break;
            case com.melnodex.live.R.id.details_tv:
                Intent mDetailsIntent = new Intent(getActivity(), AddCommodityGraphicDetailsActivity.class);
                if (!TextUtils.isEmpty(textHtml)) {
                    mDetailsIntent.putExtra("textHtml", textHtml);
                }
                startActivity(mDetailsIntent);
                break;
            case R.id.tv_click:
                // Checks fields in a fixed order and shows only the first message that applies:
                // title, description, category label, specifications, details, then at least one
                // picture (local or uploaded), then the ten-jin price when weight pricing is
                // checked. Only when all pass does uploadImg start.
                if (TextUtils.isEmpty(mAddCommodityEtTitle.getText())) {
                    ToastUtils.showToast(getActivity(), "请输入商品标题");
                } else if (TextUtils.isEmpty(mAddCommodityEtDescribe.getText())) {
                    ToastUtils.showToast(getActivity(), "请输入商品描述");
                } else if (TextUtils.isEmpty(mClassificationTv.getText())) {
                    ToastUtils.showToast(getActivity(), "请选择分类");
                } else if (TextUtils.isEmpty(mSpecificationsJson)) {
                    ToastUtils.showToast(getActivity(), "请创建商品规格");
                } else if (TextUtils.isEmpty(textHtml)) {
                    ToastUtils.showToast(getActivity(), "请编写商品详情");
                } else {
                    boolean isEmpty = true;
                    for (int i = 0; i < mImgList.size(); i++) {
                        if (!TextUtils.isEmpty(mImgList.get(i).getImgPath())) {
                            isEmpty = false;
                        } else if (!TextUtils.isEmpty(mImgList.get(i).getImgUrl())) {
                            isEmpty = false;
                        }
                    }
                    if (isEmpty) {
                        ToastUtils.showToast(getActivity(), "请添加商品图片");
                    } else if (TextUtils.isEmpty(textHtml)) {
                        ToastUtils.showToast(getActivity(), "请添加商品图文详情");
                    } else if (cb_weight.isChecked() && TextUtils.isEmpty(et_ten_price.getText())) {
                        ToastUtils.showToast(getActivity(), "请添加每十斤价格");
                    } else {
                        uploadImg();
                    }
                }
                break;
            case com.melnodex.live.R.id.video_tv:
                // Opens a single-selection, video-only picker with a limit of one item and Glide
                // thumbnails; the result arrives in onActivityResult with
                // REQUEST_SELECT_IMAGES_CODE.
                ImagePicker.getInstance()
                        .setTitle("选择视频")
                        .showImage(false)
                        .showVideo(true)
                        .setSingleType(true)
                        .setMaxCount(1)
                        .setImageLoader(new ImageLoader() {
                            @Override
                            public void loadImage(ImageView imageView, String imagePath) {
                                GlideUtils.loadHeadImgToView(imagePath, imageView);
                            }

                            @Override
                            public void clearMemoryCache() {

                            }

                            @Override
                            public void loadPreImage(ImageView imageView, String imagePath) {

                            }
                        }).start(AddCommodityActivity.this, REQUEST_SELECT_IMAGES_CODE);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the video picker is handled. The first selected path is
        // uploaded, and on success its URL goes into videoUrl and the label changes.
        // Progress-dialog show and hide follow the uploader's callbacks, and a failure leaves
        // videoUrl unchanged.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            ArrayList<String> imagePaths = data.getStringArrayListExtra("selectItems");
            LogUtils.e("数据==" + imagePaths.get(0));
            AliOssImageUploadUtils.requestInitParamsVideo(imagePaths.get(0), this, new OnFileUploadListener() {
                @Override
                public void onUploadSuccess(String imgUrl) {
                    LogUtils.e("地址" + imgUrl);
                    videoUrl = imgUrl;
                    video_tv.setText("已添加");
                }

                @Override
                public void onUploadFail(String tip) {
                }

                @Override
                public void onUploadProgress(float progress) {

                }

                @Override
                public void onShowDialog() {
                    showProgressDialog("上传中");
                }

                @Override
                public void onHideDialog() {
                    dismissProgressDialog();
                }

                @Override
                public void onUploadSuccess(ArrayList<AddImgBean> imgUrls) {

                }
            });

        }

    }

    /**
     * Splits the list: entries with a local path are queued for upload, and entries that already
     * have a URL go straight into images, each followed by a comma. Uploaded URLs are appended
     * after that, separated by commas with none after the last. For example, existing URL A plus
     * local B and C give "A,B,C". The cover is the first uploaded URL when any upload happens;
     * otherwise it is the first existing URL. An empty upload result or a failure hides the wait
     * dialog and stops.
     */
    private void uploadImg() {
        List<AddImgBean> addImgs = new ArrayList<>();
        StringBuffer images = new StringBuffer();
        String shopLogo = "";
        for (int i = 0; i < mImgList.size(); i++) {
            if (!TextUtils.isEmpty(mImgList.get(i).getImgPath())) {
                addImgs.add(mImgList.get(i));
            }
            if (!TextUtils.isEmpty(mImgList.get(i).getImgUrl())) {
                if (TextUtils.isEmpty(shopLogo)) {
                    shopLogo = mImgList.get(i).getImgUrl();
                }
                images.append(mImgList.get(i).getImgUrl() + ",");
            }
        }
        // Wait dialog shown here is hidden by the upload-failure paths or by the product request's
        // callbacks.
        AppDialogProgress.showWaitTextDialog(getActivity(), "上传中");
        if (addImgs.size() > 0) {
            AliOssImageUploadUtils.requestUploadList(addImgs, getActivity(), new OnFileUploadListenerAdapter() {
                @Override
                public void onUploadSuccess(ArrayList<AddImgBean> result) {
                    if (result.isEmpty()) {
                        ToastUtils.showToast(getActivity(), "上传图片失败,请稍后重试");
                        AppDialogProgress.hideWaitDialog();
                        return;
                    }
                    String shopLogo = result.get(0).getImgUrl();
                    for (int i = 0; i < result.size(); i++) {
                        images.append(result.get(i).getImgUrl());
                        if (i != result.size() - 1) {
                            images.append(",");
                        }
                    }
                    uploadCommodity(shopLogo, images.toString());
                }

                @Override
                public void onUploadFail(String tip) {
                    AppDialogProgress.hideWaitDialog();
                    ToastUtils.showToast(AddCommodityActivity.this, tip);
                }

            });
        } else {
            uploadCommodity(shopLogo, images.toString());
        }

    }

    /**
     * @param shopLogo 封面图片地址
     * @param images   逗号分隔的图片地址
     */
    private void uploadCommodity(String shopLogo, String images) {
        HttpParams mParams = MelnoDexApi.appRequestParams();
        if (goodsId != -1) {
            mParams.put("product_id", goodsId);
        }
        if (cb_weight.isChecked()) {
            mParams.put("is_weight", "1");
            String format = String.format("%.2f", Double.valueOf(et_ten_price.getText().toString()));
            mParams.put("ten_price", format);
        }
        mParams.put("shop_name", mAddCommodityEtTitle.getText().toString());
        mParams.put("desc", mAddCommodityEtDescribe.getText().toString());
        mParams.put("shop_logo", shopLogo);
        mParams.put("images", images);
        mParams.put("cate_id", cateId);
        mParams.put("content", textHtml);
        mParams.put("is_purchase", mIsPurchase);
        mParams.put("norm_json", mSpecificationsJson);
        mParams.put("video", videoUrl);
        Log.e("okgo", GsonUtils.toJson(mParams.urlParamsMap));
        MelnoDexApi.requestEditProduct(mParams, new JsonCallback<BaseResponse<String>>() {
            @Override
            public void onStart(Request<BaseResponse<String>, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<BaseResponse<String>> response) {
                if (response.body().getStatus() == 1) {
                    ToastUtils.showToast(getActivity(), "提交审核成功");
                    EventBus.getDefault().post(new CommodityUpdateEvent());
                    finish();
                } else {
                    ToastUtils.showToast(getActivity(), response.body().getError());
                }
                AppDialogProgress.hideWaitDialog();

            }

            @Override
            public void onError(Response<BaseResponse<String>> response) {
                super.onError(response);
                ToastUtils.showToast(getActivity(), "网络错误");
                AppDialogProgress.hideWaitDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                AppDialogProgress.hideWaitDialog();
            }
        }, getTag());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (specificationsDialog != null) {
            specificationsDialog.cancel();
            specificationsDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return com.melnodex.live.R.layout.activity_add_commodity;
    }
}
