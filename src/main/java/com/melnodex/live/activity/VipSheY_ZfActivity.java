/*
 * Shows the price of the chosen VIP plan and fetches the user's wallet balance. On the pay button
 * it asks for a password and submits the payment. The plan arrives in the "Model" extra that
 * VipSheYActivity puts there, and iniView reads its money right after it is taken from the intent.
 */
package com.melnodex.live.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.model.UserMoneyAllModel;
import com.melnodex.live.model.Vip_ListModel;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public class VipSheY_ZfActivity extends MyBaseActivity {

	@BindView(R.id.vipsy_zf_je)
	TextView vipsyZfJe;
	@BindView(R.id.vipsy_zf_zpye)
	TextView vipsyZfZpye;
	@BindView(R.id.vipsy_zf_ddh)
	TextView vipsyZfDdh;

	Vip_ListModel model;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_vipsy_zf);
		ButterKnife.bind(this);
		// The screen needs this extra, because iniView and onClick both read model.
		model= (Vip_ListModel) getIntent().getSerializableExtra("Model");
		iniView();
		inidata();
	}

	private void iniView() {
		SetTitle("VIP会员");
		vipsyZfJe.setText("￥"+model.getMoney());
	}

	private void inidata() {
		NetWorkApi netWorkApi=new NetWorkApi(this);
		Observable<UserMoneyAllModel> UserMoneyAllModelObservable=(Observable) netWorkApi.YhZj();
		UserMoneyAllModelObservable.subscribe(new NewObserver<UserMoneyAllModel>(this,this,true) {
			@Override
			protected void onSuccess(UserMoneyAllModel o) {
				vipsyZfZpye.setText("钱包肉票余额："+o.getUser_money().getDiamonds());
			}
		});
	}

	@OnClick(R.id.vipsy_zf_zf)
	public void onClick() {
		Observable<String> stringObservable = GetPassWord(this);
		stringObservable.subscribe(new NewObserver<String>(this,this,false) {
			@Override
			protected void onSuccess(String o) {
				// An empty password string skips the payment request; otherwise the plan id and
				// the password go to Pay_Vip.
				if(!"".equals(o)){
					NetWorkApi netWorkApi=new NetWorkApi(VipSheY_ZfActivity.this);
					ObservableSource integerObservable=netWorkApi.Pay_Vip(model.getId(),o);
					integerObservable.subscribe(new NewObserver(VipSheY_ZfActivity.this,VipSheY_ZfActivity.this,true) {
						@Override
						protected void onSuccess(Object o) {
							// The success value is cast to String and shown as the message before
							// the screen closes.
							showMessage((String) o);
							finish();
						}
					});
				}
			}
		});
	}
}
