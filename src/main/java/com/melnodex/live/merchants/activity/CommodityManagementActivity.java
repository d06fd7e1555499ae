/*
 * Hosts the product-management screen: three tabs, each a CommodityManagementFragment in a
 * ViewPager, with a search box and an add-product button. init builds the fragments, reusing any
 * the FragmentManager already holds, then wires the tabs and search and registers with EventBus;
 * onDestroy unregisters. A search goes to the fragment of the tab stored in selectIndex. The add
 * button opens a product-type dialog whose choice starts AddCommodityActivity. A
 * CommodityUpdateEvent clears the loaded flag of every fragment.
 */
package com.melnodex.live.merchants.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melnodex.live.baseui.OkGoBaseActivity;
import com.melnodex.live.event.CommodityUpdateEvent;
import com.melnodex.live.merchants.adapter.MyFragmentPagerAdapter;
import com.melnodex.live.merchants.bean.ShopSelectData;
import com.melnodex.live.merchants.dialog.ShopSecletDialog;
import com.melnodex.live.merchants.fragment.CommodityManagementFragment;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.utils.ToastUtils;
import com.zmm.live.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品管理
 */
public class CommodityManagementActivity extends OkGoBaseActivity implements View.OnClickListener {
    private RelativeLayout mCommonRl;
    private TextView mCommonTitle;
    private EditText mShoppingSearchEt;
    private TextView mShoppingSearchTv;
    private TabLayout mCommodityManagementTab;
    private ViewPager mCommodityManagementVp;
    private ImageView mCommonBack;
    private ArrayList<Fragment> fragments;
    private List<String> mTabList;
    private MyFragmentPagerAdapter mAdapter;
    /**
     * Index of the visible tab, updated by onPageSelected. It starts at 0, the ViewPager's first
     * page, and picks which fragment receives a search.
     */
    private int selectIndex;

    @Override
    public int getLayoutId() {
        return com.melnodex.live.R.layout.activity_commodity_management;
    }

    /*初始化页面View*/
    @Override
    public void initView() {
        mCommonRl = findViewById(R.id.common_rl);
        mCommonTitle = findViewById(R.id.common_title);
        mShoppingSearchEt = findViewById(com.melnodex.live.R.id.shopping_search_et);
        mShoppingSearchTv = findViewById(com.melnodex.live.R.id.shopping_search_tv);
        mCommodityManagementTab = findViewById(com.melnodex.live.R.id.commodity_management_tab);
        mCommodityManagementVp = findViewById(com.melnodex.live.R.id.commodity_management_vp);
        mCommonBack = findViewById(R.id.common_back);
        setImmersiveStatusBar(mCommonRl);
    }

    /*初始化点击事件*/
    @Override
    public void initViewClick() {
        mCommonBack.setOnClickListener(this);
        findViewById(com.melnodex.live.R.id.tv_click_add_shopping).setOnClickListener(this);
    }

    /*设置头部信息*/
    @Override
    public void setCommonView() {
        mCommonTitle.setText("商品管理");
        mCommonRl.setBackground(null);
        mCommonBack.setImageResource(com.melnodex.live.R.mipmap.icon_back_white);
        mCommonTitle.setTextColor(ContextCompat.getColor(getActivity(), com.melnodex.live.R.color.white));
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroy, so onCommodityUpdateEvent stops being called
        // once the screen is destroyed.
        EventBus.getDefault().register(this);
        fragments = new ArrayList<>();
        // Tab order and fragment type differ: tab 0 ("出售中") gets type 1, tab 1 ("未上架") type 0, tab
        // 2 ("审核中") type 2. A new fragment is built even when instantiateFragment returns an
        // existing one instead.
        fragments.add(instantiateFragment(mCommodityManagementVp, 0, getFragment(1)));
        fragments.add(instantiateFragment(mCommodityManagementVp, 1, getFragment(0)));
        fragments.add(instantiateFragment(mCommodityManagementVp, 2, getFragment(2)));

        // Titles must stay in the same order as fragments, since the adapter receives both lists.
        mTabList = new ArrayList<>();
        mTabList.add("出售中");
        mTabList.add("未上架");
        mTabList.add("审核中");
        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mTabList, fragments);
        mCommodityManagementVp.setAdapter(mAdapter);
        // With three pages a limit of 2 keeps every page alive whichever tab is shown.
        mCommodityManagementVp.setOffscreenPageLimit(fragments.size() - 1);
        mCommodityManagementVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectIndex = position;
                // The box is emptied on each tab change, so its text never belongs to the previous
                // tab.
                mShoppingSearchEt.setText("");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mShoppingSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // UNSPECIFIED covers a hardware Enter key, whose event arrives for both down and
                // up; accepting only null (soft-keyboard action) or ACTION_DOWN runs one search
                // per press.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (TextUtils.isEmpty(mShoppingSearchEt.getText().toString().trim())) {
                            ToastUtils.showToast(getActivity(), "请输入商品名称");
                        } else {
                            // The trim is used only for the empty check; setSearch receives the
                            // text as typed, so " abc " is passed with its spaces.
                            if (fragments != null && fragments.size() > 0) {
                                CommodityManagementFragment managementFragment =
                                        (CommodityManagementFragment) fragments.get(selectIndex);
                                managementFragment.setSearch(mShoppingSearchEt.getText().toString());
                                hideInput();
                            }
                        }
                    }
                }
                // Returning false leaves the default editor action to run as well.
                return false;
            }
        });
        mCommodityManagementTab.setupWithViewPager(mCommodityManagementVp);
        initShopTypeData();
    }

    /**
     * 初始化类型值
     */
    List<ShopSelectData> shopSelectDataList;

    /**
     * Product types offered by the add dialog. The dialog's index maps straight into this list,
     * and each code must be an integer string because the callback parses it with
     * Integer.parseInt.
     */
    private void initShopTypeData() {
        shopSelectDataList = new ArrayList<>();

        shopSelectDataList.add(new ShopSelectData("4", "兑换生态", false));
        shopSelectDataList.add(new ShopSelectData("5", "VIP福利", false));
        shopSelectDataList.add(new ShopSelectData("6", "特产刚需", false));
        shopSelectDataList.add(new ShopSelectData("7", "反向定制", false));
        shopSelectDataList.add(new ShopSelectData("8", "联创福利", false));
        shopSelectDataList.add(new ShopSelectData("9", "预售易购", false));
        shopSelectDataList.add(new ShopSelectData("10", "刚需直购", false));
    }

    ShopSecletDialog shopTypeDialog;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.common_back) {
            finish();
        } else if (id == com.melnodex.live.R.id.tv_click_add_shopping) {
            // Built once and reused on later taps, always with the same shopSelectDataList.
            if (shopTypeDialog == null) {
                shopTypeDialog = new ShopSecletDialog(CommodityManagementActivity.this,
                        shopSelectDataList, new ShopSecletDialog.onCallBack() {
                    @Override
                    public void callBack(int index) {
                        ShopSelectData shopSelectData = shopSelectDataList.get(index);
                        Intent intent = new Intent(getActivity(), AddCommodityActivity.class);
                        // The chosen type's code is passed as the int extra "tag_is_purchase".
                        intent.putExtra("tag_is_purchase",Integer.parseInt(shopSelectData.getCode()));
                        startActivity(intent);
                    }
                });
            }
            shopTypeDialog.show();
        }
    }

    /**
     * 通过事件修改fragment状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommodityUpdateEvent(CommodityUpdateEvent event) {
        // Runs on the main thread and clears the loaded flag of all three fragments, including
        // those on tabs not currently shown.
        if (fragments != null)
            for (int i = 0; i < fragments.size(); i++) {
                CommodityManagementFragment managementFragment =
                        (CommodityManagementFragment) fragments.get(i);
                managementFragment.setLoaded(false);
            }
    }

    /**
     * The kind is passed as the "type" argument in the fragment's Bundle, which the fragment keeps
     * when the system recreates it.
     */
    private Fragment getFragment(int type) {
        CommodityManagementFragment mainFragment = new CommodityManagementFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    //--------------------------------- 辅助方法区域 ---------------------------------
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet; in that case nothing
        // is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * ViewPager中复用fragment
     *
     * @param container 父容器 ViewPager
     * @param position  页面位置
     * @param newFragment 新的替换fragment对象
     */
    private <T extends Fragment> T instantiateFragment
    (ViewPager container, int position, T newFragment) {
        // Matches the tag FragmentPagerAdapter gives its pages ("android:switcher:" + ViewPager id
        // + ":" + position). After the activity is recreated, the fragment restored under that tag
        // is returned instead of newFragment.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        // Unchecked cast: whatever fragment is stored under the tag is returned as T.
        T existFragment = (T) getSupportFragmentManager().findFragmentByTag(tag);
        return existFragment != null ? existFragment : newFragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
