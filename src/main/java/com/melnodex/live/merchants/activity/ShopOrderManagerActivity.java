/*
 * Builds the order management screen in code: a vertical LinearLayout with the bound header in a
 * ScrollView, above a FrameLayout that holds one ShopOrderManagerFragment at a time. The header's
 * bound views call the public jumpTo methods. Four of them swap in a new fragment whose argument
 * names the order type, and the logistics one starts a separate activity. The first list, orders
 * to be delivered, is added only on a fresh start.
 */
package com.melnodex.live.merchants.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.melnodex.live.R;
import com.melnodex.live.accountcenteer.activity.BaseAct;
import com.melnodex.live.databinding.ActShopOrderManagerBinding;
import com.melnodex.live.merchants.fragment.ShopOrderManagerFragment;

/**
 * 订单管理: the shop's order header (ActShopOrderManagerBinding) above a ShopOrderManagerFragment
 * listing the orders of the chosen kind; logistics opens ShopLogisticsManagerActivity.
 */
public class ShopOrderManagerActivity extends BaseAct {
    /** Order list types sent to shop/order_list; 5 (shipped) is ShopLogisticsManagerActivity's. */
    public static final int TYPE_TO_BE_DELIVERED = 1;
    public static final int TYPE_AFTER_SALE = 2;
    public static final int TYPE_EVALUATE = 3;
    public static final int TYPE_COMPLETE = 4;

    /**
     * Holds the order list fragment; every showOrders call targets it by id.
     */
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActShopOrderManagerBinding binding = ActShopOrderManagerBinding.inflate(getLayoutInflater());
        binding.setShopOrderManager(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The header scrolls in the top third; the orders fill the rest.
        ScrollView header = new ScrollView(this);
        header.addView(binding.getRoot());
        // With a height of 0, only the weights split the space: 1 out of 1+2. On an
        // 1800-pixel-tall screen the header gets 600 pixels and the orders 1200.
        root.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        container = new FrameLayout(this);
        // replace() finds the container by this fixed id, and the FragmentManager reattaches the
        // restored fragment to the same id after recreation.
        container.setId(R.id.shop_order_container);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2f));
        setContentView(root);
        // Applies the pending bindings now rather than at the next frame, so the header shows its
        // bound values at once.
        binding.executePendingBindings();
        ((TextView) findViewById(R.id.tv_title_name)).setText("订单管理");
        ((Toolbar) findViewById(R.id.toolbar_title)).setNavigationOnClickListener(v -> onBackPressed());
        // On recreation the FragmentManager brings back whichever list was last shown. Adding a
        // list here would swap it for the to-be-delivered one.
        if (savedInstanceState == null) {
            showOrders(TYPE_TO_BE_DELIVERED);
        }
    }

    private void showOrders(int type) {
        Fragment fragment = new ShopOrderManagerFragment();
        Bundle args = new Bundle();
        args.putInt(ShopOrderManagerFragment.KEY_AFTER_SALE_TYPE, type);
        fragment.setArguments(args);
        // commitNow runs the replace synchronously, so the new fragment is attached when this
        // returns. Choosing the type already shown still swaps in a fresh instance.
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
    }

    public void jumpToDeliveredManager() {
        showOrders(TYPE_TO_BE_DELIVERED);
    }

    public void jumpToAfterSaleManager() {
        showOrders(TYPE_AFTER_SALE);
    }

    public void jumpToEvaluateManager() {
        showOrders(TYPE_EVALUATE);
    }

    public void jumpToCompleteManager() {
        showOrders(TYPE_COMPLETE);
    }

    public void jumpToLogisticsManager() {
        startActivity(new Intent(this, ShopLogisticsManagerActivity.class));
    }
}
