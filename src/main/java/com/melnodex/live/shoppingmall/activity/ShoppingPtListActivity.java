/*
 * Lists the group-buy entries (pt_list) of the ShoppingDetailsBean passed in the "bean" extra, or
 * shows the empty view when there are none. Tapping an entry fills a ShoppingParticipateDialog,
 * created on the first tap and reused, with the bean and that entry. The screen is registered with
 * EventBus from init() to onDestroy() and closes on a ShoppingFinishEvent; onDestroy() also clears
 * the adapter and the dialog.
 */
package com.melnodex.live.shoppingmall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.live.baseui.OkGoBaseActivity;
import com.melnodex.live.event.ShoppingFinishEvent;
import com.melnodex.live.shoppingmall.adapter.ShoppingPtListAdapter;
import com.melnodex.live.shoppingmall.bean.ShoppingDetailsBean;
import com.melnodex.live.shoppingmall.dialog.ShoppingParticipateDialog;
import com.zmm.live.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团列表
 */
public class ShoppingPtListActivity extends OkGoBaseActivity {
    private TextView commonTitle;
    private RecyclerView ptListRv;
    private View layoutEmptyView;
    private ShoppingPtListAdapter adapter;
    private ShoppingParticipateDialog shoppingParticipateDialog;

    @Override
    public void initView() {
        commonTitle = findViewById(R.id.common_title);
        ptListRv = findViewById(com.melnodex.live.R.id.pt_list_rv);
        layoutEmptyView = findViewById(R.id.layout_empty);
    }

    @Override
    public void initViewClick() {
        findViewById(R.id.common_back).setOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutId() {
        return com.melnodex.live.R.layout.activity_shopping_pt_list;
    }

    @Override
    public void setCommonView() {
        commonTitle.setText("拼团列表");
    }

    @Override
    public void init() {
        // Registration pairs with the unregister in onDestroy().
        EventBus.getDefault().register(this);
        ShoppingDetailsBean shoppingDetailsBean = (ShoppingDetailsBean) getIntent().getSerializableExtra("bean");
        if (shoppingDetailsBean == null || shoppingDetailsBean.getPt_list() == null || shoppingDetailsBean.getPt_list().size() == 0) {
            layoutEmptyView.setVisibility(View.VISIBLE);
            ptListRv.setVisibility(View.GONE);
        } else {
            ptListRv.setVisibility(View.VISIBLE);
            layoutEmptyView.setVisibility(View.GONE);
        }
        // Without a bean no adapter is built, which is why onDestroy() checks adapter for null.
        if (shoppingDetailsBean == null) {
            return;
        }
        adapter = new ShoppingPtListAdapter(shoppingDetailsBean.getPt_list(), this, position -> {
            // The dialog is created on the first tap only and reused for later taps.
            if (shoppingParticipateDialog == null) {
                shoppingParticipateDialog = new ShoppingParticipateDialog(this, buyOrderId -> {
                }, 0);
            }
            shoppingParticipateDialog.setView(shoppingDetailsBean, shoppingDetailsBean.getPt_list().get(position));

        });
        ptListRv.setAdapter(adapter);
        ptListRv.setLayoutManager(new LinearLayoutManager(this));
        ptListRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * 关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(ShoppingFinishEvent event) {
        // Delivered on the main thread, so finish() can run directly.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (adapter != null) {
            // adapter and shoppingParticipateDialog stay null if the bean was missing or no entry
            // was tapped.
            adapter.clears();
        }
        if (shoppingParticipateDialog != null) {
            shoppingParticipateDialog.clear();
        }
    }
}
