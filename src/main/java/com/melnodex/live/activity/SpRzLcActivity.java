/*
 * Shows the settlement-process screen and, while it is open, fetches the user's shop application
 * details through DpSqCs. The button handler reads the field that the request's success callback
 * fills, so a tap before the response arrives does nothing. With details loaded and a name
 * present, the name and both mobile numbers go as string extras to MerchantsSettlementActivity.
 */
package com.melnodex.live.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.base.MyGloble;
import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.merchants.activity.MerchantsSettlementActivity;
import com.melnodex.live.merchants.bean.ApplyShopDetailBean;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;

public class SpRzLcActivity extends MyBaseActivity {

    /**
     * Written only by the success callback in inidata and read only by onClick.
     */
    ApplyShopDetailBean applyShopDetailBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_sjrzlcjs);
        // Binding must follow setContentView so the sjrzlc_ljrz view exists and gets its click
        // listener.
        ButterKnife.bind(this);
        iniView();
        inidata();
    }

    private void iniView() {
        SetTitle("入驻流程");
    }

    private void inidata() {
        // The request starts on every onCreate, so a recreated activity fetches again and the
        // button stays inert until the response arrives.
        new NetWorkApi(this).DpSqCs().subscribe(new NewObserver<ApplyShopDetailBean>(this,this) {
            @Override
            protected void onSuccess(ApplyShopDetailBean model) {
                // This field stays null until the request succeeds, and onClick checks it first.
                applyShopDetailBean=model;
            }
        });
    }

    @OnClick(R.id.sjrzlc_ljrz)
    public void onClick() {
        // Once the details have loaded, this screen closes either way. The settlement screen opens
        // only when MyGloble.isNotEmpty returns true for the name.
        if(applyShopDetailBean==null)
        {
            return;
        }
        if(MyGloble.isNotEmpty(applyShopDetailBean.getAuthentication_name()))
        {
            Intent intent = new Intent(this,MerchantsSettlementActivity.class);
            intent.putExtra("authentication_name",applyShopDetailBean.getAuthentication_name());
            intent.putExtra("invite_mobile",applyShopDetailBean.getInvite_mobile());
            intent.putExtra("mobile",applyShopDetailBean.getMobile());
            startActivity(intent);
            finish();
        }
        finish();
    }
}
