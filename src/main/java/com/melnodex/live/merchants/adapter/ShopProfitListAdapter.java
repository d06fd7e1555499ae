/*
 * Lists shop income or expense records in data-bound rows; each setData call sets which kind the
 * page is. The flag is read when a row is bound, so all rows take the sign of the latest call.
 */
package com.melnodex.live.merchants.adapter;

import android.app.Activity;

import com.melnodex.live.R;
import com.melnodex.live.accountcenteer.adapter.BaseBindingAdapter;
import com.melnodex.live.databinding.ItemShopProfitBinding;
import com.melnodex.live.merchants.bean.ProfitBean;

import java.util.List;

/**
 * Shop income or expense records; income amounts read "+money", expenses "-money".
 */
public class ShopProfitListAdapter extends BaseBindingAdapter<ProfitBean, ItemShopProfitBinding> {
    /**
     * Starts true, so rows bound before any setData read as income.
     */
    private boolean income = true;

    public ShopProfitListAdapter(Activity activity) {
        super(activity);
    }

    /** Page one replaces the rows, later pages append. */
    public void setData(List<ProfitBean> list, boolean isFirstPage, boolean isIncome) {
        income = isIncome;
        if (isFirstPage) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_shop_profit;
    }

    @Override
    protected void onBindItem(ItemShopProfitBinding binding, ProfitBean item, int position) {
        binding.setProfitBean(item);
        binding.executePendingBindings();
        // Runs after executePendingBindings, so this is the last text written to tvMoney. A money
        // of "12.50" shows "+12.50" for income and "-12.50" for an expense.
        binding.tvMoney.setText((income ? "+" : "-") + item.getMoney());
    }
}
