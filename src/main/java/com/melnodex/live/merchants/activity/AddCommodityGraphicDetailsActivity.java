/*
 * Lets a merchant write a product's rich-text detail page in a RichEditor, optionally seeded from
 * a textHtml intent extra, and insert uploaded images into it. Picking an image in the bottom
 * dialog uploads the chosen file through AliOssImageUploadUtils, and the listener's show and hide
 * callbacks drive a wait dialog. On success the returned URL goes through a Handler, whose
 * callback inserts it into the editor. Saving posts an AddCommodityEvent with status 2 carrying
 * the editor's HTML on the EventBus and closes the screen. The image button opens
 * CommodityDetailsTemplateActivity.
 */
package com.melnodex.live.merchants.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.melnodex.library.view.AppDialogProgress;
import com.melnodex.live.baseui.OkGoBaseActivity;
import com.melnodex.live.event.AddCommodityEvent;
import com.melnodex.live.merchants.view.RichEditor;
import com.melnodex.live.shoppingmall.bean.AddImgBean;
import com.melnodex.live.shoppingmall.dialog.SelectImageBottomDialog;
import com.melnodex.live.shoppingmall.listener.OnFileUploadListenerAdapter;
import com.melnodex.live.shoppingmall.tool.AliOssImageUploadUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zmm.live.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddCommodityGraphicDetailsActivity extends OkGoBaseActivity implements View.OnClickListener {


    private ImageView mImgClick;
    /**
     * Created in init; it carries uploaded image URLs from the upload callback to the editor.
     */
    private Handler handler;//用于接受
    private RichEditor mAddCommodityRe;
    private TextView mTvImgUrl;
    private TextView mCommonTitle;
    private TextView mCommonTvRight;

    @Override
    public void initView() {
        mCommonTitle = findViewById(R.id.common_title);
        mCommonTvRight = findViewById(R.id.common_tv_right);
        mImgClick = findViewById(com.melnodex.live.R.id.img_click);
        mAddCommodityRe = findViewById(com.melnodex.live.R.id.add_commodity_re);
        mTvImgUrl = findViewById(com.melnodex.live.R.id.tv_img_url);
    }

    @Override
    public void initViewClick() {
        mTvImgUrl.setOnClickListener(this);
        mImgClick.setOnClickListener(this);
        findViewById(R.id.common_back).setOnClickListener(this);
        findViewById(R.id.common_tv_right).setOnClickListener(this);
        // initEditor configures mAddCommodityRe, so this method depends on initView having found
        // that view first.
        initEditor();
    }

    @Override
    public void setCommonView() {
        mCommonTitle.setText("商品图文详情");
        mCommonTvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void init() {
        // A Handler built with only a callback is bound to the looper of the thread that runs
        // init, so the editor update runs there instead of directly inside the upload callback.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String imgurl = (String) msg.obj;
                LogUtils.e("链接imgurl==" + imgurl);
                // msg.obj must be the URL string that uploadImg put into the message.
                mAddCommodityRe.insertImage(imgurl, "dachshund");
                LogUtils.e("链接地址" + mAddCommodityRe.getHtml());
                // Returning false lets the Handler's own handleMessage run as well, and that
                // method does nothing here.
                return false;
            }
        });
        String textHtml = getIntent().getStringExtra("textHtml");
        // When the caller passes existing HTML, it is loaded into the editor so the page can be
        // edited further; empty or missing HTML leaves the editor blank.
        if (!TextUtils.isEmpty(textHtml)) {
            mAddCommodityRe.setHtml(textHtml);
        }

    }

    private void initEditor() {
        mAddCommodityRe.setEditorFontSize(18);
        mAddCommodityRe.setEditorFontColor(Color.BLACK);
        mAddCommodityRe.setEditorBackgroundColor(Color.WHITE);
        mAddCommodityRe.setPadding(18, 18, 18, 18);
        mAddCommodityRe.setPlaceholder("添加内容");
        mAddCommodityRe.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                Log.d("okgo", "html文本：" + text);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.common_tv_right:
                //保存数据，然后返回
                if (TextUtils.isEmpty(mAddCommodityRe.getHtml())) {
                    // Only an empty HTML string blocks saving; the toast appears and the screen
                    // stays open.
                    ToastUtils.showToast(getActivity(), "输入不能为空");
                    return;
                }
                AddCommodityEvent event = new AddCommodityEvent();
                event.setTextHtml(mAddCommodityRe.getHtml());
                // Status 2 marks this event as carrying detail HTML. AddSpecificationsActivity
                // posts the same event type with status 1 for its specification JSON.
                event.setStatus(2);
                EventBus.getDefault().post(event);
                finish();
                break;
            case com.melnodex.live.R.id.img_click:
                startActivity(new Intent(getActivity(), CommodityDetailsTemplateActivity.class));
                break;
            case com.melnodex.live.R.id.tv_img_url://图片
                new XPopup.Builder(getActivity())
                        .asCustom(new SelectImageBottomDialog(getActivity(), 1, new SelectImageBottomDialog.OnButtonClickListener() {
                            @Override
                            public void onImageResult(ArrayList<LocalMedia> selectImagePathList) {
                                AddImgBean imgBean = new AddImgBean();
                                // Only the first selected item is used. A cropped path takes
                                // priority over the real path, and either branch records the same
                                // file name.
                                if (selectImagePathList.size() > 0) {
                                    LocalMedia localMedia = selectImagePathList.get(0);
                                    if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                                        imgBean.setImgPath(localMedia.getCutPath());
                                        imgBean.setImgName(localMedia.getFileName());
                                    } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                        imgBean.setImgPath(localMedia.getRealPath());
                                        imgBean.setImgName(localMedia.getFileName());
                                    }
                                }
                                // The upload starts with whatever path the bean holds after these
                                // checks.
                                uploadImg(imgBean.getImgPath());
                            }
                        }, false))
                        .show();
                break;
            default:
                break;
        }

    }

    private void uploadImg(String path) {
        AliOssImageUploadUtils.requestUpload(path, this, new OnFileUploadListenerAdapter() {
            @Override
            public void onUploadSuccess(String imgUrl) {
                Message msg = new Message();
                msg.obj = imgUrl;
                // The URL is handed to the handler instead of the editor being changed from inside
                // the callback.
                handler.sendMessage(msg);
            }

            @Override
            public void onUploadFail(String erroMsg) {
                LogUtils.e("失败" + erroMsg);
                // On failure the wait dialog is hidden before the error message is shown.
                onHideDialog();
                ToastUtils.showToast(getActivity(), erroMsg);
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

    @Override
    public int getLayoutId() {
        return com.melnodex.live.R.layout.activity_add_commodity_graphic_details;
    }
}
