package com.melnodex.xianrou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnodex.live.R;
import com.melnodex.live.shoppingmall.bean.ShoppingMallBean;
import com.melnodex.xianrou.fragment.VideoGoodsFragment;

/**
 * 发布视频: a screen that the code only names; the plainest form its callers need. Its goods row
 * opens VideoAddGoodsActivity, whose VideoGoodsFragment hands the chosen goods back under
 * VideoGoodsFragment.GOODS_BEAN with result code CHOOSE_GOODS_RESULT; the row then shows its name.
 */
public class XRPublishVideoActivity extends AppCompatActivity {

    private static final int REQUEST_ADD_GOODS = 1;

    private TextView tvGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_act_publish_video);
        ((TextView) findViewById(R.id.tv_plain_title)).setText(R.string.mine_title_publish_video);
        findViewById(R.id.tv_plain_back).setOnClickListener(v -> finish());
        tvGoods = findViewById(R.id.tv_add_goods);
        tvGoods.setOnClickListener(v -> startActivityForResult(new Intent(this, VideoAddGoodsActivity.class), REQUEST_ADD_GOODS));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_GOODS && resultCode == VideoGoodsFragment.CHOOSE_GOODS_RESULT && data != null) {
            ShoppingMallBean goods = data.getParcelableExtra(VideoGoodsFragment.GOODS_BEAN);
            if (goods != null) {
                tvGoods.setText(goods.getShop_name());
            }
        }
    }
}
