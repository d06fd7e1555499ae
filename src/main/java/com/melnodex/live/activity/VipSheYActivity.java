/*
 * Lets the user pick a VIP membership plan and go on to pay for it. onCreate hides the title and
 * requests the plan list. When the list arrives and IsEmpty_List returns true, iniAdapter fills
 * the grid, marks item 0 and shows its price. Tapping a plan updates the price label and
 * vip_listModel, re-marks the adapter and redraws the grid. The open-payment button hands
 * vip_listModel to VipSheY_ZfActivity, so the plan sent is the last one shown by SetView, or null
 * if SetView has not run yet.
 */
package com.melnodex.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.gif.base.adapter.DealItem;
import com.melnodex.live.gif.base.adapter.MyBaseAdapter;
import com.melnodex.live.model.Vip_ListModel;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;
import com.melnodex.zdyview.MyNewGridView;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;

public class VipSheYActivity extends MyBaseActivity {

	@BindView(R.id.vip_sy_jg)
	TextView vipSyJg;
	@BindView(R.id.vip_sy_if_ck)
	CheckBox vipSyIfCk;
	@BindView(R.id.vip_sy_list)
	MyNewGridView vipSyList;

	ArrayList<Vip_ListModel>vip_listModels;
	/**
	 * Holds the currently selected plan; only SetView writes it, and it is read when the payment
	 * screen opens.
	 */
	Vip_ListModel vip_listModel;

	MyBaseAdapter baseAdapter;
	String ZfJg="19.9";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_vipsy);
		ButterKnife.bind(this);
		iniView();
		iniData();
	}

	private void iniView() {
		No_Title();
	}

	private void iniData() {
		NetWorkApi netWorkApi=new NetWorkApi(this);
		Observable<ArrayList<Vip_ListModel>> vipListModelObservable = (Observable) netWorkApi.Vip_List();
		vipListModelObservable.subscribe(new NewObserver<ArrayList<Vip_ListModel>>(this,this,true) {
			@Override
			protected void onSuccess(ArrayList<Vip_ListModel> o) {
				vip_listModels = o;
				// The grid is built only when IsEmpty_List returns true; otherwise it keeps no
				// adapter and nothing is selected.
				if(IsEmpty_List(vip_listModels)){
					iniAdapter();
				}
			}
		});
	}

	private void iniAdapter() {
		baseAdapter=new MyBaseAdapter(this, vip_listModels, new DealItem() {
			@Override
			public View DealItem(BaseAdapter baseAdapter, Context context, int position, View convertView, ViewGroup parent) {
				ViewHolder viewHolder;
				if(null==convertView){
					convertView=LayoutInflater.from(context).inflate(R.layout.a_vip_sy_list_item,null);
					viewHolder=new ViewHolder(convertView);
					convertView.setTag(viewHolder);
				}else{
					viewHolder= (ViewHolder) convertView.getTag();
				}
				Vip_ListModel listModel=vip_listModels.get(position);
				viewHolder.vipSyListItemJg.setText("￥"+listModel.getMoney());
				viewHolder.vipSyListItemTime.setText(listModel.getType());
				// Rows for which getItemClickState is true get the a_vip_bg2 and white_bg_14
				// backgrounds, and the rest get a_white_bg6 and a_ecdf_bg10. Both branches set
				// both views, so a recycled row never keeps a previous row's look.
				if(VipSheYActivity.this.baseAdapter.getItemClickState(position)){
					viewHolder.vipSyListItemLl.setBackground(getDrawable(R.drawable.a_vip_bg2));
					viewHolder.vipSyListItemSqk.setBackground(getDrawable(R.drawable.white_bg_14));
				}else{
					viewHolder.vipSyListItemLl.setBackground(getDrawable(R.drawable.a_white_bg6));
					viewHolder.vipSyListItemSqk.setBackground(getDrawable(R.drawable.a_ecdf_bg10));
				}
				return convertView;
			}
		});
		vipSyList.setAdapter(baseAdapter);
		// Marks position 0 before the first draw, and SetView(0) reads item 0, so this path needs
		// at least one plan in the list.
		baseAdapter.setAllItemTrueElsePosition(0);
		SetView(0);
		vipSyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// SetView runs before the adapter is re-marked, and notifyDataSetInvalidated then
				// redraws every row so the backgrounds follow the new choice.
				SetView(position);
				baseAdapter.setAllItemTrueElsePosition(position);
				baseAdapter.notifyDataSetInvalidated();
			}
		});
	}

	private void SetView(int position) {
		vip_listModel=vip_listModels.get(position);
		// For example, a plan with money 19.9 and type "month" shows "19.9元/month".
		vipSyJg.setText(vip_listModel.getMoney()+"元/"+vip_listModel.getType());
	}

	static class ViewHolder {
		@BindView(R.id.vip_sy_list_item_sqk)
		TextView vipSyListItemSqk;
		@BindView(R.id.vip_sy_list_item_time)
		TextView vipSyListItemTime;
		@BindView(R.id.vip_sy_list_item_jg)
		TextView vipSyListItemJg;
		@BindView(R.id.vip_sy_list_item_ll)
		LinearLayout vipSyListItemLl;

		ViewHolder(View view) {
		  ButterKnife.bind(this, view);
		}
	  }

	@Override
	@OnClick({R.id.vip_sy_back, R.id.vip_sy_ljkt_2, R.id.vip_sy_hyxy})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.vip_sy_back:
				finish();
				break;
			case R.id.vip_sy_ljkt_2:
				OpenVipSheY_ZfActivity();
				break;
			case R.id.vip_sy_hyxy:
				break;
		}
	}

	//开通社员支付
	private void OpenVipSheY_ZfActivity() {
		Intent intent=new Intent(this,VipSheY_ZfActivity.class);
		intent.putExtra("Model",vip_listModel);
		startActivity(intent);
	}
}
