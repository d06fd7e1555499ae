/*
 * Shows a shop's information screen with fixed content. It looks up the shared header bar and the
 * shop views, then styles the header as a transparent bar with a white back button and title,
 * where the back button closes the screen. It then fills the shop name, introduction, date and
 * avatar. setCommonView, initViewClick and init all use views that initView assigns, so initView
 * must run before them.
 */
package com.melnodex.live.shoppingmall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melnodex.live.baseui.OkGoBaseActivity;
import com.melnodex.live.utils.GlideUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.zmm.live.R;

/**
 * 店铺信息
 */
public class ShopInformationActivity extends OkGoBaseActivity {

    private RelativeLayout mCommonRl;
    private ImageView mCommonBack;
    private TextView mCommonTitle;
    private ShapeableImageView mShopMerchandiseImgHeader;
    private TextView mShopMerchandiseTvName;
    private TextView mShopInformationTvCertificates;
    private TextView mShopInformationTvCustomerService;
    private TextView mShopInformationTvIntroduce;
    private TextView mShopInformationTvTime;

    @Override
    public int getLayoutId() {
        return com.melnodex.live.R.layout.activity_shop_information;
    }

    @Override
    public void setCommonView() {
        // With the background removed the header is transparent, so the white back icon and white
        // title colour set below are what keep it visible over the content behind.
        mCommonRl.setBackground(null);
        mCommonTitle.setText("店铺信息");
        mCommonBack.setImageResource(com.melnodex.live.R.mipmap.icon_back_white);
        mCommonTitle.setTextColor(ContextCompat.getColor(getActivity(), com.melnodex.live.R.color.white));
    }

    @Override
    public void initViewClick() {
        mCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mShopInformationTvCertificates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //证件
            }
        });
        mShopInformationTvCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //在线客服

            }
        });
    }

    @Override
    public void initView() {
        // The header ids come from the R class imported for this module, while the shop views use
        // the fully qualified com.melnodex.live.R; all of them must resolve inside
        // activity_shop_information.
        mCommonRl = findViewById(R.id.common_rl);
        mCommonBack =  findViewById(R.id.common_back);
        mCommonTitle = findViewById(R.id.common_title);


        mShopMerchandiseImgHeader = findViewById(com.melnodex.live.R.id.shop_merchandise_img_header);
        mShopMerchandiseTvName = findViewById(com.melnodex.live.R.id.shop_merchandise_tv_name);
        mShopInformationTvCertificates = findViewById(com.melnodex.live.R.id.shop_information_tv_certificates);
        mShopInformationTvCustomerService = findViewById(com.melnodex.live.R.id.shop_information_tv_customer_service);
        mShopInformationTvIntroduce = findViewById(com.melnodex.live.R.id.shop_information_tv_introduce);
        mShopInformationTvTime = findViewById(com.melnodex.live.R.id.shop_information_tv_time);

        // Hands the header container to the base class's status-bar handling; it runs after the
        // lookups so mCommonRl is already assigned.
        setImmersiveStatusBar(mCommonRl);
    }

    @Override
    public void init() {
        mShopInformationTvIntroduce.setText("世界第一店铺");
        mShopInformationTvTime.setText("2012-12-12");
        mShopMerchandiseTvName.setText("哈哈");
        // The avatar is requested through GlideUtil's head-image loader and delivered into the
        // header image view.
        GlideUtil.loadHeadImage("url").into(mShopMerchandiseImgHeader);
    }
}
