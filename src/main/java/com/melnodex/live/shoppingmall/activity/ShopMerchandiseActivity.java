/*
 * Shows a shop's goods grouped by category in swipeable tabs. init requests the category list from
 * the server. When the reply parses with status 1 and a result list, ShowFragment reads the shop
 * id and mobile from the launching Intent and builds one tab title and one ShopMerchandiseFragment
 * per category. setViewPager then binds them to the ViewPager and TabLayout. The activity stays
 * registered with the default EventBus from initView until onDestroy, so InfoEvent posts can
 * update the header name and avatar at any time, and tapping the search bar opens
 * ShoppingDirectSearchActivity.
 */
package com.melnodex.live.shoppingmall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.api.LoadingStringCallback;
import com.melnodex.live.baseui.OkGoBaseActivity;
import com.melnodex.live.event.InfoEvent;
import com.melnodex.live.merchants.adapter.MyFragmentPagerAdapter;
import com.melnodex.live.shoppingmall.bean.App_ClassifyInfo;
import com.melnodex.live.shoppingmall.bean.ClassifyInfo;
import com.melnodex.live.shoppingmall.fragment.ShopMerchandiseFragment;
import com.melnodex.live.utils.GlideUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.ToastUtils;
import com.lzy.okgo.model.Response;
import com.zmm.live.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopMerchandiseActivity extends OkGoBaseActivity {

    private LinearLayout mLinView;
    private TextView mShopMerchandiseTvClick;
    private LinearLayout mShopMerchandiseLin;
    private ShapeableImageView mShopMerchandiseImgHeader;
    private TabLayout mShopMerchandiseTab;
    private ViewPager mShopMerchandiseVp;
    /**
     * Read from the launching Intent in ShowFragment; mShopId must be set before getFragment
     * copies it into each fragment's arguments.
     */
    private String mShopId,mobile;

    //适配器
    private MyFragmentPagerAdapter mAdapter;
    //设置Tab标题
    private List<String> mTabList;
    //Fragment
    private ArrayList<Fragment> fragments;
    //分类数据
    private List<ClassifyInfo> mClassifyInfoData;
    /**
     * Latest non-empty shop name and avatar URL received through InfoEvent.
     */
    private String mName,mUrl;
    private ImageView mImgBack;

    @Override
    public int getLayoutId() {
        return com.melnodex.live.R.layout.activity_shop_merchandise;
    }

    @Override
    public void setCommonView() {

    }

    @Override
    public void initViewClick() {
        mImgBack.setOnClickListener(view ->{
            finish();
        });
        mShopMerchandiseLin.setOnClickListener(view ->{
            startActivity(new Intent(getActivity(), ShoppingDirectSearchActivity.class));
        });
    }


    @Override
    public void initView() {
        mImgBack = findViewById(R.id.img_back);
        mLinView = findViewById(com.melnodex.live.R.id.lin_view);
        mShopMerchandiseTvClick = findViewById(com.melnodex.live.R.id.shop_merchandise_tv_click);
        mShopMerchandiseLin = findViewById(com.melnodex.live.R.id.shop_merchandise_lin);
        mShopMerchandiseImgHeader = findViewById(com.melnodex.live.R.id.shop_merchandise_img_header);
        mShopMerchandiseTab = findViewById(com.melnodex.live.R.id.shop_merchandise_tab);
        mShopMerchandiseVp = findViewById(com.melnodex.live.R.id.shop_merchandise_vp);


        //注册event
        EventBus.getDefault().register(this);

        setImmersiveStatusBar(mLinView);
        mShopMerchandiseTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Fetches categories with the argument "0". A null or empty body, or a status-1 reply whose
     * result is null, shows a toast. A reply whose status isn't 1 is dropped without a message,
     * leaving the pager with no adapter.
     */
    private void requestProductCate() {
        MelnoDexApi.requestProductCate("0", new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                final Gson gson = new Gson();
                if (response == null || TextUtils.isEmpty(response.body())) {
                    ToastUtils.showToast(getActivity(),"分类信息获取失败，请稍后重试");
                    return;
                }
                App_ClassifyInfo classifyInfo = gson.fromJson(response.body(), App_ClassifyInfo.class);
                if (classifyInfo != null && classifyInfo.getStatus()==1) {
                    if(classifyInfo.getResult() != null){
                        mClassifyInfoData = classifyInfo.getResult();

                        // ShowFragment runs only when the inherited IsEmpty_List check on the
                        // stored list returns true.
                        if(IsEmpty_List(mClassifyInfoData)){
                            ShowFragment();
                        }
                    }else {
                        ToastUtils.showToast(getActivity(),"分类信息获取失败，请稍后重试");
                    }

                }
            }
        }, getTag());
    }

    /**
     * Builds tab titles and fragments as parallel lists, so index i of mTabList labels index i of
     * fragments. For example, categories A with id 3 and B with id 7 give titles [A, B] and
     * fragments whose type arguments are "3" and "7".
     */
    private void ShowFragment(){
        mShopId = getIntent().getStringExtra("shopId");
        mobile = getIntent().getStringExtra("mobile");

        fragments = new ArrayList<>();
        mTabList = new ArrayList<>();
        for(int i=0;i< mClassifyInfoData.size();i++) {
            mTabList.add(mClassifyInfoData.get(i).getCate_name());
            // Prefers a fragment the FragmentManager already holds for this pager position, so a
            // recreated activity reuses the restored page; the freshly built fragment is discarded
            // in that case.
            fragments.add(instantiateFragment(mShopMerchandiseVp, i, getFragment(mClassifyInfoData.get(i).getId())));
        }
        mShopMerchandiseTvClick.setText("哈哈");
        setViewPager();
    }

    @Override
    public void init() {
        requestProductCate();
    }

    private void setViewPager(){
        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),mTabList,fragments);
        mShopMerchandiseVp.setAdapter(mAdapter);
        // Keeps up to three pages on each side of the current one alive, so moving among nearby
        // categories doesn't rebuild their fragments.
        mShopMerchandiseVp.setOffscreenPageLimit(3);
        // Populates the tabs from the adapter just set, so this call must come after setAdapter.
        mShopMerchandiseTab.setupWithViewPager(mShopMerchandiseVp);
        mShopMerchandiseVp.setCurrentItem(0);
    }

    private Fragment instantiateFragment(ViewPager container, int position, Fragment fragment) {
        // Builds the tag "android:switcher:<pager id>:<position>" and looks it up in the support
        // FragmentManager; for example, pager id 42 at position 1 gives "android:switcher:42:1".
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragmentByTag = this.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragmentByTag != null) {
            return fragmentByTag;
        } else {
            return fragment;
        }
    }

    /**
     * The category id arrives as an int but is stored as the string argument "type", so 7 becomes
     * "7". It sits next to "shopId", which is null if the Intent carried no shopId extra.
     */
    private Fragment getFragment(int type){
        ShopMerchandiseFragment fragment=new ShopMerchandiseFragment();
        Bundle bundle=new Bundle();
        bundle.putString("shopId",mShopId);
        bundle.putString("type", String.valueOf(type));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Delivered on the main thread because it updates views. Null or empty names and URLs are
     * skipped, so an event carrying only one of them updates just that part.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoEvent(InfoEvent event) {
        if(!TextUtils.isEmpty(event.getName())){
            mName = event.getName();
            mShopMerchandiseTvClick.setText(event.getName());
        }
        if(!TextUtils.isEmpty(event.getUrl())){
            mUrl = event.getUrl();
            GlideUtil.loadHeadImage(event.getUrl()).into(mShopMerchandiseImgHeader);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView; without it EventBus would keep this destroyed
        // activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }
}
