/*
 * Shows a static template page for a product's image-and-text details: it inflates a fixed layout,
 * sets the title "商品图文详情模板", and closes when the back button is tapped.
 */
package com.melnodex.live.merchants.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnodex.live.baseui.OkGoBaseActivity;
import com.zmm.live.R;

/**
 * 商品图文详情模板
 */
public class CommodityDetailsTemplateActivity extends OkGoBaseActivity {
    private ImageView mCommonBack;
    private TextView mCommonTitle;
    private RelativeLayout mCommonRl;
    private ImageView mCommonIvRight;
    private TextView mCommonTvRight;

    @Override
    public int getLayoutId() {
        return com.melnodex.live.R.layout.activity_commodity_details_template;
    }

    /**
     * Nothing to load; everything on the page comes from the layout.
     */
    @Override
    public void init() {
    }

    /*初始化页面View*/
    @Override
    public void initView() {
        mCommonBack = findViewById(R.id.common_back);
        mCommonTitle = findViewById(R.id.common_title);
    }

    /*初始化点击事件*/
    @Override
    public void initViewClick() {
        findViewById(R.id.common_back).setOnClickListener(view -> {
            finish();
        });
    }

    /*设置头部信息*/
    @Override
    public void setCommonView() {
        mCommonTitle.setText("商品图文详情模板");
    }
}
