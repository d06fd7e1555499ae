/*
 * Shows a poster for one product. The product comes from the intent extra "ShoppingDetails" and
 * fills the shop title, product name and logo. A 150 by 150 QR code built from the product's
 * download URL is also shown. A long press on the poster copies its current drawing into a bitmap
 * and saves it under the product name plus "海报".
 */
package com.melnodex.live.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnodex.base.MyGloble;
import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyDialogBaseActivity;
import com.melnodex.live.shoppingmall.bean.ShoppingDetailsBean;

/**
 * 商品海报
 */
public class SpHbActivity extends MyDialogBaseActivity {
    @BindView(R.id.sp_hb_tp)
    ImageView spHbTp;
    @BindView(R.id.sp_hb_dpmc)
    TextView spHbDpmc;
    @BindView(R.id.sp_hb_spjs)
    TextView spHbSpjs;
    @BindView(R.id.sp_hb_ewm)
    ImageView spHbEwm;
    @BindView(R.id.sp_hb_zll)
    LinearLayout spHbZll;
    @BindView(R.id.sp_hb_ll)
    LinearLayout spHbLl;
    ShoppingDetailsBean shoppingDetailsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_sp_hb);
        ButterKnife.bind(this);
        // Must be read before iniView, which dereferences it at once; if the extra is missing,
        // iniView fails on the first getter call.
        shoppingDetailsBean = (ShoppingDetailsBean) getIntent().getSerializableExtra("ShoppingDetails");
        iniView();
    }

    private void iniView() {
        View_Touch(spHbZll);
        spHbDpmc.setText(shoppingDetailsBean.getShop_title());
        spHbSpjs.setText(shoppingDetailsBean.getShop_name());
        MyGloble.Load_pictur(this, shoppingDetailsBean.getShop_logo(), spHbTp);
        // The QR code is built at 150 by 150 pixels from the download URL, whatever size the
        // ImageView is.
        spHbEwm.setImageBitmap(MyGloble.createQRCode(shoppingDetailsBean.getDownload_url(), 150, 150));
        spHbLl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Enabling the drawing cache makes getDrawingCache return a bitmap of the layout
                // as it is drawn now.
                spHbLl.setDrawingCacheEnabled(true);
                // The bitmap is copied first, because turning the cache off destroys the cached
                // bitmap and would leave a recycled image for the save.
                Bitmap bitmap = Bitmap.createBitmap(spHbLl.getDrawingCache());
                spHbLl.setDrawingCacheEnabled(false);
                MyGloble.saveBitmap(shoppingDetailsBean.getShop_name() + "海报", bitmap, SpHbActivity.this);
                // Returns false, so the long press is not reported as consumed.
                return false;
            }
        });
    }

}
