/*
 * Shows a promotional image from a SyhdModel extra in a dialog-style activity, with a close
 * control that finishes it. Tapping the image routes by the model's jump parameters. A non-empty
 * jump area picks a destination by code; otherwise a non-empty product jump opens that product's
 * details. Either route closes the popup afterwards.
 */
package com.melnodex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.base.MyGloble;
import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyDialogBaseActivity;
import com.melnodex.live.model.SyhdModel;
import com.melnodex.shop.activity.GoodsDetailsActivity;
import com.melnodex.shop.activity.GoodsTypeActivity;
import com.melnodex.shop.activity.ShopRankActivity;

public class SyHdTsActivity extends MyDialogBaseActivity {

    @BindView(R.id.syhdts_ll)
    LinearLayout syhdtsLl;
    @BindView(R.id.syhdts_img)
    ImageView syhdtsImg;
    SyhdModel syhdModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_syhdts);
        ButterKnife.bind(this);
        // Read under the key "model"; iniView dereferences it at once, so the extra is required.
        syhdModel = (SyhdModel) getIntent().getSerializableExtra("model");
        iniView();
    }

    private void iniView() {
        View_Touch(syhdtsLl);
        MyGloble.Load_pictur2(this, syhdModel.getImage_path(), syhdtsImg);
    }

    @Override
    @OnClick({R.id.syhdts_gb, R.id.syhdts_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.syhdts_gb:
                finish();
                break;
            case R.id.syhdts_img:
                // The jump area wins over the product jump; the product jump is used only when the
                // area is empty.
                if (MyGloble.isNotEmpty(syhdModel.getJump_parameter().getJump_area())) {
                    String jump_area = syhdModel.getJump_parameter().getJump_area();
                    // Codes 3, 5 and 9 open fixed screens, while 4, 6, 7, 8 and 10 open the
                    // goods-type screen with the same code, so "7" becomes
                    // jumpToGoodsTypeAct(this, "7").
                    if ("3".equals(jump_area)) {
                        NewStartActivity(ShopRankActivity.class);
                    } else if ("4".equals(jump_area)) {
                        GoodsTypeActivity.jumpToGoodsTypeAct(this,"4");
                    } else if ("5".equals(jump_area)) {
                        NewStartActivity(NewVipFlActivity.class);
                    } else if ("6".equals(jump_area)) {
                        GoodsTypeActivity.jumpToGoodsTypeAct(this,"6");
                    } else if ("7".equals(jump_area)) {
                        GoodsTypeActivity.jumpToGoodsTypeAct(this,"7");
                    } else if ("8".equals(jump_area)) {
                        GoodsTypeActivity.jumpToGoodsTypeAct(this,"8");
                    } else if ("9".equals(jump_area)) {
                        NewStartActivity(YsYhActivty.class);
                    } else if ("10".equals(jump_area)) {
                        GoodsTypeActivity.jumpToGoodsTypeAct(this,"10");
                    }
                    // Runs for any non-empty area, so an unmatched code such as "2" just closes
                    // the popup.
                    finish();
                } else if (MyGloble.isNotEmpty(syhdModel.getJump_parameter().getProduct_jump())) {
                    GoodsDetailsActivity.jumpToGoodsDetailsAct(this,syhdModel.getJump_parameter().getProduct_jump());
                    finish();
                }
                // When both parameters are empty, the tap does nothing and the popup stays open.
                break;
        }
    }
}
