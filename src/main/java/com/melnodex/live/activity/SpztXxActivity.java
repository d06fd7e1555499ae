/*
 * Collects store-pickup details for one product, passed in as a ZtSpModel extra, and submits them.
 * On create it shows the product's image, name and price and quietly loads the store list.
 * Choosing a store sets both the visible store name and shop_id, and the time picker fills the
 * pickup-time text. The confirm branch checks four fields in order, then calls SpZtRg when the
 * model's type is "Yh" and MhSpZt otherwise, closing the screen on success. shop_id and
 * shoppingMallBeans are shared between the pickers and the submit.
 */
package com.melnodex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.base.MyGloble;
import com.melnodex.live.R;
import com.melnodex.live.ShopModel;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.model.ZtSpModel;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;
import com.melnodex.live.shoppingmall.bean.ShoppingMallBean;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;

public class SpztXxActivity extends MyBaseActivity {

    @BindView(R.id.dpzt_sp_img)
    ImageView dpztSpImg;
    @BindView(R.id.dpzt_sp_name)
    TextView dpztSpName;
    @BindView(R.id.dpzt_sp_ddh)
    TextView dpztSpDdh;
    @BindView(R.id.dpzt_sp_time)
    TextView dpztSpTime;
    @BindView(R.id.dpzt_sp_jg)
    TextView dpztSpJg;
    @BindView(R.id.dpzt_sh_name)
    EditText dpztShName;
    @BindView(R.id.dpzt_sh_xxmd)
    TextView dpztShXxmd;
    @BindView(R.id.dpzt_sh_thsj)
    TextView dpztShThsj;
    @BindView(R.id.dpzt_sh_lxfs)
    EditText dpztShLxfs;
    @BindView(R.id.dpzt_sh_bz)
    EditText dpztShBz;

    /**
     * Read from the intent in onCreate; iniView dereferences it at once, so starting this screen
     * without the extra throws.
     */
    ZtSpModel ztSpModel;
    /**
     * Null until SpDp_list succeeds; the store picker indexes into it by position.
     */
    ArrayList<ShoppingMallBean> shoppingMallBeans;
    /**
     * Set only by a store pick; the submit sends it as the chosen store.
     */
    String shop_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_spzt);
        ButterKnife.bind(this);
        ztSpModel = (ZtSpModel) getIntent().getSerializableExtra("ZtSpModel");
        iniView();
        // Preloads the store list with iszt false, so no picker opens until the user taps the
        // store field.
        iniData(false);
    }

    private void iniView() {
        MyGloble.Load_pictur(this, ztSpModel.getSp_logo(), dpztSpImg);
        dpztSpName.setText(ztSpModel.getSp_name());
        // Prefixes the currency sign to the raw price string, so 12.5 shows as ¥12.5.
        dpztSpJg.setText("¥"+ztSpModel.getSp_jg());
        SetTitle("店铺自提");
    }

    private void iniData(boolean iszt) {
        new NetWorkApi(this).SpDp_list().subscribe(new NewObserver<ShopModel>(this, this, iszt) {
            @Override
            protected void onSuccess(ShopModel model) {
                shoppingMallBeans = model.getData();
                // True only when the store field was tapped before the list had loaded; the picker
                // then opens as soon as the list arrives.
                if (iszt) {
                    MyGloble.OptionBean(shoppingMallBeans, new OnOptionPickedListener() {
                        @Override
                        public void onOptionPicked(int position, Object item) {
                            shop_id = shoppingMallBeans.get(position).getId();
                            dpztShXxmd.setText(shoppingMallBeans.get(position).getShop_name());
                        }
                    }, SpztXxActivity.this, "店铺选择");
                }

            }
        });
    }

    @Override
    @OnClick({R.id.dpzt_sh_qr, R.id.dpzt_sh_thsj, R.id.dpzt_sh_xxmd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dpzt_sh_qr:
                // Each field must pass MyGloble.isNotEmpty before submitting. The first one that
                // fails shows its prompt and stops the submit.
                if (!MyGloble.isNotEmpty(dpztShName.getText().toString())) {
                    showMessage("请填写收货人姓名");
                    return;
                }
                // In this class the store text is written only together with shop_id.
                if (!MyGloble.isNotEmpty(dpztShXxmd.getText().toString())) {
                    showMessage("请选择提货门店");
                    return;
                }
                if (!MyGloble.isNotEmpty(dpztShThsj.getText().toString())) {
                    showMessage("请选择提货时间");
                    return;
                }
                if (!MyGloble.isNotEmpty(dpztShLxfs.getText().toString())) {
                    showMessage("请填写收货人联系方式");
                    return;
                }
                // Any type other than "Yh", including null, takes the MhSpZt route below.
                if ("Yh".equals(ztSpModel.getType())){
                    new NetWorkApi(SpztXxActivity.this).SpZtRg(ztSpModel.getSp_id(), shop_id, dpztShName.getText().toString()
                            , dpztShLxfs.getText().toString(), dpztShThsj.getText().toString(), dpztShBz.getText().toString(), true)
                            .subscribe(new NewObserver(SpztXxActivity.this, SpztXxActivity.this) {
                                @Override
                                protected void onSuccess(Object model) {
                                    showMessage("自提成功");
                                    finish();
                                }
                            });
                }else {
                    // Sends the same six values as the other route, with "mh" as a final argument.
                    new NetWorkApi(SpztXxActivity.this).MhSpZt(ztSpModel.getSp_id(), shop_id, dpztShName.getText().toString()
                            , dpztShLxfs.getText().toString(), dpztShThsj.getText().toString(), dpztShBz.getText().toString(),"mh")
                            .subscribe(new NewObserver(SpztXxActivity.this, SpztXxActivity.this) {
                                @Override
                                protected void onSuccess(Object model) {
                                    showMessage("自提成功");
                                    finish();
                                }
                            });
                }

                break;
            case R.id.dpzt_sh_thsj:
                MyGloble.OnTime(this, new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                        // Numbers are joined without zero padding, so hour 9 and minute 5 show as
                        // "9:5", and this string is submitted as it is.
                        dpztShThsj.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                    }
                });
                break;
            case R.id.dpzt_sh_xxmd:
                // When IsEmpty_List returns true, the loaded list is shown at once. Otherwise the
                // list is requested again with iszt true, so the picker opens when it arrives.
                if (IsEmpty_List(shoppingMallBeans)) {
                    MyGloble.OptionBean(shoppingMallBeans, new OnOptionPickedListener() {
                        @Override
                        public void onOptionPicked(int position, Object item) {
                            shop_id = shoppingMallBeans.get(position).getId();
                            dpztShXxmd.setText(shoppingMallBeans.get(position).getShop_name());
                        }
                    }, this, "店铺选择");
                } else {
                    iniData(true);
                }
                break;
        }
    }


}
