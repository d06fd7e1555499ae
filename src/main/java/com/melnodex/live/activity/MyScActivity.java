/*
 * Lists the user's saved entries in one of two modes, 收藏 or 关注, chosen with a RadioGroup. A mode
 * change sets type and calls iniData, which requests WdSc for that type. If the response still
 * matches the selected type, iniData stores the list and builds a new MyBaseAdapter with the
 * matching row layout. Tapping an address in a 关注 row starts a loading indicator, remembers that
 * row in AddressWdScModel and requests location permission; once permission is granted, a
 * LocationClient starts. The first location callback stops the client and passes the device
 * position, plus the stored entry's coordinates and address, to MyGloble.MapDh.
 */
package com.melnodex.live.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.melnodex.base.MyGloble;
import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.melnodex.live.gif.base.adapter.DealItem;
import com.melnodex.live.gif.base.adapter.MyBaseAdapter;
import com.melnodex.live.model.WdScModel;
import com.melnodex.live.network.NetWorkApi;
import com.melnodex.live.network.NewObserver;
import com.melnodex.live.shoppingmall.activity.ShopMerchandiseActivity;
import com.melnodex.shop.activity.GoodsDetailsActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class MyScActivity extends MyBaseActivity {

    @BindView(R.id.mysc_rg)
    RadioGroup myscRg;
    @BindView(R.id.mysc_list)
    ListView myscList;
    /**
     * Holds the selected list mode. iniData compares it only with 收藏, so any other value gets the
     * 关注 layout.
     */
    String type = "收藏";
    /**
     * The row builders and item click listeners read this list by position. It is replaced on each
     * accepted response just before a new adapter is built over it.
     */
    ArrayList<WdScModel> wdScModels;
    MyBaseAdapter adapter;
    /**
     * Holds the entry whose address was tapped last, and MyLocationListener reads it when the fix
     * arrives. A second tap before that fix replaces the destination.
     */
    WdScModel AddressWdScModel;
    /**
     * At most one client is kept. initLocationOption stops the previous one, while the listener
     * and onDestroy stop it and set it to null.
     */
    LocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_mysc);
        ButterKnife.bind(this);
        iniView();
        // The list loads here once with the default type; after that it reloads only on mode
        // changes, not on resume.
        iniData();
    }

    @Override
    protected void onDestroy() {
        // Stopping here covers a fix that never arrived, so the client does not keep scanning
        // after the screen is gone.
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
        super.onDestroy();
    }

    private void iniView() {
        SetTitle("我的收藏");

        // Checked ids other than the two buttons are ignored, which leaves the current list in
        // place.
        myscRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.mysc_rb1:
                        type = "收藏";
                        iniData();
                        break;
                    case R.id.mysc_rb2:
                        type = "关注";
                        iniData();
                        break;
                }

            }
        });
    }

    /**
     * The adapter choice uses the type the request was sent for; a response for a type that is no
     * longer selected is ignored.
     */
    private void iniData() {
        final String reqType = type;
        new NetWorkApi(this)
                .WdSc(type)
                .subscribe(new NewObserver<ArrayList<WdScModel>>(this, this, true) {
                    @Override
                    protected void onSuccess(ArrayList<WdScModel> mysc_list_models) {
                        // For example, if the user picks 关注 and then 收藏 before the first reply
                        // comes back, the 关注 reply finds type equal to 收藏 and returns. Only the 收藏
                        // reply then builds an adapter.
                        if (!reqType.equals(type)) {
                            return;
                        }
                        wdScModels = mysc_list_models;
                        if ("收藏".equals(reqType)) {
                            iniScAdapter();
                        } else {
                            iniGzAdapter();
                        }
                    }
                });

    }

    /**
     * Acts on a single callback only: it unregisters and stops the client before using the fix. So
     * the 1000 ms scan span set in initLocationOption still gives one navigation request per tap.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // This pairs with the Startloading call made when the address was tapped, and it also
            // runs on a failed fix.
            Stoploading();
            if (locationClient != null) {
                locationClient.unRegisterLocationListener(this);
                locationClient.stop();
                locationClient = null;
            }
            //获取纬度信息
            double latitude = location.getLatitude();
            //获取经度信息
            double longitude = location.getLongitude();
            //获取定位精度
            float radius = location.getRadius();
            //获取经纬度坐标类型
            String coordinateType = location.getCoorType();
            //获取定位类型、定位错误返回码
            int errorCode = location.getLocType();
            // Only GPS, network and offline results count as a fix; every other location type is
            // treated as a failure.
            if (errorCode != BDLocation.TypeGpsLocation && errorCode != BDLocation.TypeNetWorkLocation
                    && errorCode != BDLocation.TypeOffLineLocation) {
                // A failed fix has no position, so navigation starts without an origin.
                latitude = 0;
                longitude = 0;
            }

            // The origin is passed as strings built by concatenation, so 39.9 becomes "39.9" and a
            // failed fix gives "0.0" for both. The destination is the stored entry's lat and lng,
            // and its province, city, area and address are joined without separators.
            MyGloble.MapDh(MyScActivity.this, latitude + "", longitude + "", "",
                    AddressWdScModel.getProduct_info().getLat(), AddressWdScModel.getProduct_info().getLng(),
                    AddressWdScModel.getProduct_info().getProvince() + AddressWdScModel.getProduct_info().getCity() + AddressWdScModel.getProduct_info().getArea() + AddressWdScModel.getProduct_info().getAddress());
        }

    }

    //权限申请
    public void OpenPermission(String... quanxian) {
        // PermissionX reports every result in one callback. Location starts only when all
        // requested permissions are granted; otherwise the indicator is removed and a message is
        // shown.
        PermissionX.init(this).permissions(quanxian).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    initLocationOption();
                } else {
                    Stoploading();
                    showMessage("为了软件的使用,请通过所有权限");
                }
            }
        });
    }

    //初始化定位参数配置
    private void initLocationOption() {
        try {
            //声明LocationClient类实例并配置定位参数
            if (locationClient != null) {
                // A client left from an earlier tap is stopped before it is replaced, so only the
                // newest client delivers fixes.
                locationClient.stop();
            }
            locationClient = new LocationClient(getApplicationContext());
            LocationClientOption locationOption = new LocationClientOption();
            // The listener is an inner class so that it can reach this activity's locationClient
            // and AddressWdScModel.
            MyScActivity.MyLocationListener myLocationListener = new MyScActivity.MyLocationListener();
            //注册监听函数
            locationClient.registerLocationListener(myLocationListener);
            //高精度定位模式
            locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //百度经纬度坐标
            locationOption.setCoorType("bd09ll");
            //定位请求间隔，单位ms
            locationOption.setScanSpan(1000);
            //需要地址信息
            locationOption.setIsNeedAddress(true);
            locationOption.setIsNeedLocationDescribe(true);
            locationOption.setNeedDeviceDirect(false);
            locationOption.setLocationNotify(true);
            locationOption.setIgnoreKillProcess(true);
            locationOption.setIsNeedLocationDescribe(true);
            locationOption.setIsNeedLocationPoiList(true);
            locationOption.SetIgnoreCacheException(false);
            locationOption.setOpenGnss(true);
            locationOption.setIsNeedAltitude(false);
            locationOption.setOpenAutoNotifyMode();
            locationOption.setOpenAutoNotifyMode(3000, 1, 1);

            //设置定位参数
            locationClient.setLocOption(locationOption);
            //启动定位
            locationClient.start();
        } catch (Exception e) {
            // On any setup failure the indicator is cleared and the exception message is shown.
            // The exception is then rethrown as a RuntimeException, so it still leaves the
            // permission callback.
            Stoploading();
            showMessage(e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the 收藏 list. Rows show each entry's logo, name and price, and a tap on a row opens
     * goods details for that product id.
     */
    private void iniScAdapter() {
        adapter = new MyBaseAdapter(this, wdScModels, new DealItem() {
            @Override
            public View DealItem(BaseAdapter adapter, Context mContext, int position, View convertView, ViewGroup parent) {
                ViewHolder2 viewholder2;
                // The row is inflated only when convertView is null, and the holder is kept in its
                // tag, so scrolling reuses views. The tag cast relies on recycled rows coming from
                // this layout, which holds because each mode gets a new adapter.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.a_mysc_sc_item, null);
                    viewholder2 = new ViewHolder2(convertView);
                    convertView.setTag(viewholder2);
                } else {
                    viewholder2 = (ViewHolder2) convertView.getTag();
                }


                WdScModel wdScModel = wdScModels.get(position);

                MyGloble.Load_pictur_yj(MyScActivity.this, wdScModel.getProduct_info().getShop_logo(), viewholder2.myscScItemImg, 16);
                viewholder2.myscScItemName.setText(wdScModel.getProduct_info().getShop_name());
                viewholder2.myscScItemPrice.setText(wdScModel.getProduct_info().getShop_price());
                viewholder2.myscScItemSc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                return convertView;
            }
        });
        myscList.setAdapter(adapter);

        myscList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes wdScModels directly, so the list and the adapter must hold
                // the same entries in the same order.
                GoodsDetailsActivity.jumpToGoodsDetailsAct(MyScActivity.this, wdScModels.get(position).getProduct_info().getId());
            }
        });
    }

    /**
     * Builds the 关注 list. Rows show logo, name, the joined address and the phone number, and a tap
     * on a row opens ShopMerchandiseActivity with that entry's id and mobile.
     */
    private void iniGzAdapter() {
        adapter = new MyBaseAdapter(this, wdScModels, new DealItem() {
            @Override
            public View DealItem(BaseAdapter adapter, Context mContext, int position, View convertView, ViewGroup parent) {
                ViewHolder viewholder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.a_mysc_gz_item, null);
                    viewholder = new ViewHolder(convertView);
                    convertView.setTag(viewholder);
                } else {
                    viewholder = (ViewHolder) convertView.getTag();
                }

                WdScModel wdScModel = wdScModels.get(position);

                // This mode reads getShop_logo_url, while the 收藏 rows read getShop_logo.
                MyGloble.Load_pictur_yj(MyScActivity.this, wdScModel.getProduct_info().getShop_logo_url(), viewholder.myscGzItemImg, 16);
                viewholder.myscGzItemName.setText(wdScModel.getProduct_info().getShop_name());

                viewholder.myscGzItemAddress.setText(wdScModel.getProduct_info().getProvince() + wdScModel.getProduct_info().getCity() + wdScModel.getProduct_info().getArea() + wdScModel.getProduct_info().getAddress());
                viewholder.myscGzItemPhone.setText(wdScModel.getProduct_info().getMobile());

                // Listeners are set again on every bind, so a recycled row acts on the entry it
                // now shows. Each listener captures that entry through the effectively final
                // wdScModel.
                viewholder.myscGzItemPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Call_phone(wdScModel.getProduct_info().getMobile());
                    }
                });
                viewholder.myscGzItemAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Startloading(MyScActivity.this);
                        // The entry must be stored before permission is requested, because the
                        // location callback reads it to build the destination.
                        AddressWdScModel = wdScModel;
                        OpenPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                });
                return convertView;
            }


        });
        myscList.setAdapter(adapter);

        myscList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Both extras are taken from the tapped position in wdScModels at the moment of
                // the click.
                Intent intent = new Intent(MyScActivity.this, ShopMerchandiseActivity.class);
                intent.putExtra("shopId", wdScModels.get(position).getProduct_info().getId());
                intent.putExtra("mobile", wdScModels.get(position).getProduct_info().getMobile());
                startActivity(intent);
            }
        });
    }

    /**
     * Holds the views of one 关注 row, bound from the inflated row view when the holder is created.
     */
    static class ViewHolder {
        @BindView(R.id.mysc_gz_item_img)
        ImageView myscGzItemImg;
        @BindView(R.id.mysc_gz_item_name)
        TextView myscGzItemName;
        @BindView(R.id.mysc_gz_item_sc)
        TextView myscScItemSc;
        @BindView(R.id.mysc_gz_item_address)
        TextView myscGzItemAddress;
        @BindView(R.id.mysc_gz_item_phone)
        TextView myscGzItemPhone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holds the views of one 收藏 row and is kept in the row's tag for reuse.
     */
    static class ViewHolder2 {
        @BindView(R.id.mysc_sc_item_img)
        ImageView myscScItemImg;
        @BindView(R.id.mysc_sc_item_name)
        TextView myscScItemName;
        @BindView(R.id.mysc_sc_item_sc)
        TextView myscScItemSc;
        @BindView(R.id.mysc_sc_item_price)
        TextView myscScItemPrice;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
