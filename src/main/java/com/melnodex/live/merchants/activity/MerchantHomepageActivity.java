/*
 * Shows the merchant's own shop dashboard: logo and name, turnover figures, product counts and
 * order counts, fetched from the server each time the screen comes to the foreground. onCreate
 * inflates the layout and binds the views, and onResume starts the request. The success callback
 * stores the response in dpXxModel before SetView copies its fields into the text views. Taps on
 * the bound rows and buttons all arrive at onClick, which opens a related screen for some ids and
 * does nothing for the rest.
 */
package com.melnodex.live.merchants.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.base.MyGloble;
import com.melnodex.live.R;
import com.melnodex.live.activity.MdHxListActivity;
import com.melnodex.live.activity.ZhGlActivity;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.model.DpXxModel;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;

//商家主页
public class MerchantHomepageActivity extends MyBaseActivity {
	private static final String TAG = "MerchantHomepage";
	@BindView(R.id.merchant_homepage_iv_head)
	ImageView merchantHomepageIvHead;
	@BindView(R.id.merchant_homepage_tv_merchant_name)
	TextView merchantHomepageTvMerchantName;
	@BindView(R.id.wddp_jrzd)
	TextView wddpJrzd;
	@BindView(R.id.wddp_yzd)
	TextView wddpYzd;
	@BindView(R.id.wddp_nzd)
	TextView wddpNzd;
	@BindView(R.id.wddp_ddzs)
	TextView wddpDdzs;
	@BindView(R.id.wddp_xsze)
	TextView wddpXsze;
	@BindView(R.id.wddp_dtx)
	TextView wddpDtx;
	@BindView(R.id.wddp_ytx)
	TextView wddpYtx;
	@BindView(R.id.wddp_spzs)
	TextView wddpSpzs;
	@BindView(R.id.wddp_ysj)
	TextView wddpYsj;
	@BindView(R.id.wddp_dsh)
	TextView wddpDsh;
	@BindView(R.id.wddp_yxj)
	TextView wddpYxj;
	@BindView(R.id.wddp_qbdd)
	TextView wddpQbdd;
	@BindView(R.id.wddp_dfh)
	TextView wddpDfh;
	@BindView(R.id.wddp_yfh)
	TextView wddpYfh;
	@BindView(R.id.wddp_dpj)
	TextView wddpDpj;
	@BindView(R.id.wddp_sh)
	TextView wddpSh;

	/**
	 * Latest shop data from the server. It stays null until the first request succeeds, and
	 * SetView reads it, so SetView may only run after a response has been stored.
	 */
	DpXxModel dpXxModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_merchant_homepage);
		// Binding has to follow setContentView, because the generated binding looks the view ids
		// up in the window's content. Before this call every @BindView field is null.
		ButterKnife.bind(this);
		initView();
	}

	public void initView() {
		SetTitle("我的店铺");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Fetching here rather than in onCreate means the figures are requested again whenever the
		// user returns from one of the screens opened in onClick.
		getShopHomePageInfo();
	}

	private void getShopHomePageInfo() {
		new NetWorkApi(this).DpXx()
				.subscribe(new NewObserver<DpXxModel>(this, this) {
					@Override
					protected void onSuccess(DpXxModel model) {
						// Assigned before SetView, which takes every value from this field rather
						// than from the callback argument.
						dpXxModel = model;
						SetView();
					}
				});
	}

	/**
	 * Copies the response into the views in three groups: logo and name from getShop_info,
	 * turnover and withdrawal figures from getJy_data, and product and order counts from
	 * getShop_data.
	 */
	private void SetView() {
		MyGloble.Load_pictur_yuan(this, dpXxModel.getShop_info().shop_logo_url, merchantHomepageIvHead);
		merchantHomepageTvMerchantName.setText(dpXxModel.getShop_info().getShop_name());
		wddpJrzd.setText(dpXxModel.getJy_data().today_money);
		wddpYzd.setText(dpXxModel.getJy_data().month_money);
		wddpNzd.setText(dpXxModel.getJy_data().year_money);
		wddpDdzs.setText(dpXxModel.getJy_data().all_count);
		wddpXsze.setText(dpXxModel.getJy_data().all_money);
		wddpDtx.setText(dpXxModel.getJy_data().wait_ti);
		wddpYtx.setText(dpXxModel.getJy_data().on_ti);

		wddpSpzs.setText(dpXxModel.getShop_data().all_product);
		wddpYsj.setText(dpXxModel.getShop_data().on_product);
		wddpDsh.setText(dpXxModel.getShop_data().wait_product);
		wddpYxj.setText(dpXxModel.getShop_data().down_product);

		wddpQbdd.setText(dpXxModel.getShop_data().all_order);
		wddpYfh.setText(dpXxModel.getShop_data().yfh_product);
		wddpDfh.setText(dpXxModel.getShop_data().wait_order);
		wddpSh.setText(dpXxModel.getShop_data().sh_count);
		wddpDpj.setText(dpXxModel.getShop_data().dpj_product);
	}

	@Override
	@OnClick({R.id.merchant_homepage_iv_ewm, R.id.merchant_homepage_rl_shopping, R.id.merchant_homepage_rl_order, R.id.merchant_homepage_rl_store, R.id.merchant_homepage_rl_dphx, R.id.wddp_jrzd_ll, R.id.wddp_yzd_ll, R.id.wddp_nzd_ll, R.id.wddp_ddzs_ll, R.id.wddp_xsze_ll, R.id.wddp_dtx_ll, R.id.wddp_ytx_ll, R.id.wddp_spzs_ll, R.id.wddp_ysj_ll, R.id.wddp_dsh_ll, R.id.wddp_yxj_ll, R.id.wddp_qbdd_ll, R.id.wddp_dfh_ll, R.id.wddp_yfh_ll, R.id.wddp_dpj_ll, R.id.wddp_sh_ll, R.id.wdqb_txjs_ll, R.id.wdqb_zdmx_ll, R.id.wdqb_yhk_ll})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.merchant_homepage_iv_ewm://二维码
				startActivity(new Intent(getActivity(), PaymentCodeAct.class));
				break;
			case R.id.merchant_homepage_rl_dphx://扫码核销
				NewStartActivity(new Intent(getActivity(), MdHxListActivity.class));
				break;
			case R.id.merchant_homepage_rl_store://店铺信息
				startActivity(new Intent(getActivity(), MerchantAuthenticationInformationActivity.class));
				break;
			case R.id.merchant_homepage_rl_shopping://商品管理
				startActivity(new Intent(getActivity(), CommodityManagementActivity.class));
				break;
			case R.id.merchant_homepage_rl_order://订单管理
				startActivity(new Intent(getActivity(), ShopOrderManagerActivity.class));
				break;
			// The monthly and yearly rows open the same screen and pass no extra data.
			case R.id.wddp_yzd_ll://月总营业额
				NewStartActivity(ProfitDetailsActivity.class);
				break;
			case R.id.wddp_nzd_ll://年总营业额
				NewStartActivity(ProfitDetailsActivity.class);
				break;
			// The wddp_jrzd_ll, wddp_dtx_ll and wdqb_txjs_ll rows share one case and open
			// MerchantsProfitActivity.
			case R.id.wddp_jrzd_ll:
			case R.id.wddp_dtx_ll://待提现
			case R.id.wdqb_txjs_ll: //提现记录
				startActivity(new Intent(this, MerchantsProfitActivity.class));

				break;
			case R.id.wdqb_yhk_ll:
				// The "type" extra is put as the string "2", not an int, so the receiving screen
				// has to read it with getStringExtra.
				Intent intent = new Intent(this, ZhGlActivity.class);
				intent.putExtra("type", "2");
				startActivity(intent);
				break;
			// All remaining bound ids fall through to a single break, so tapping any of them
			// leaves the screen unchanged.
			case R.id.wddp_ddzs_ll://订单总数
			case R.id.wddp_xsze_ll://销售总额


			case R.id.wddp_ytx_ll://已提现


			case R.id.wddp_spzs_ll://商品总数
			case R.id.wddp_ysj_ll://已上架
			case R.id.wddp_dsh_ll://待审核
			case R.id.wddp_yxj_ll://已下架


			case R.id.wddp_qbdd_ll://全部订单
			case R.id.wddp_dfh_ll://待发货
			case R.id.wddp_yfh_ll://已发货
			case R.id.wdqb_zdmx_ll: //营业额明细
			case R.id.wddp_dpj_ll://待评价
			case R.id.wddp_sh_ll://售后
				break;

		}
	}

}
