/*
 * A paged product list for one management tab, where the type argument picks which products the
 * server returns. load(page) requests a page filtered by keyword. Page 1 replaces the list and
 * later pages append. The adapter shows goods and toggles the empty view. Row buttons open
 * AddCommodityActivity, or open CommodityManagementDialog with an action code, and the dialog's
 * reply goes to changeStatus. After a successful change the list reloads from page 1. The loaded
 * flag controls whether onResume fetches.
 */
package com.melnodex.live.merchants.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.utils.ToastUtils;
import com.lzy.okgo.model.Response;
import com.melnodex.live.R;
import com.melnodex.live.accountcenteer.fragment.BaseFrag;
import com.melnodex.live.api.JsonCallback;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.merchants.activity.AddCommodityActivity;
import com.melnodex.live.merchants.dialog.CommodityManagementDialog;
import com.melnodex.live.shoppingmall.bean.BaseResponse;
import com.melnodex.live.shoppingmall.bean.GoodsDetailsBean;
import com.melnodex.live.utils.GlideUtil;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the shop's product management: the products of the "type" argument (1 on sale, 0 not
 * on sale, 2 under review), paged, filtered by the searched name. A row opens the product for
 * editing, takes it off or puts it on sale, or deletes it after CommodityManagementDialog asks.
 */
public class CommodityManagementFragment extends BaseFrag {
    /**
     * Tab type from the arguments; it also decides the status action each row offers.
     */
    private int type;
    /**
     * Sent as is with every request; the empty default means no name filter.
     */
    private String keyword = "";
    /**
     * The last page that returned rows; footer refresh asks for the page after it.
     */
    private int page = 1;
    /**
     * When false, the next onResume fetches page 1. load sets it true as soon as a request is
     * sent.
     */
    private boolean loaded;
    private View root;
    /**
     * The adapter's backing list, changed in place so notifyDataSetChanged sees each update.
     */
    private final List<GoodsDetailsBean> goods = new ArrayList<>();
    private BaseQuickAdapter<GoodsDetailsBean, BaseViewHolder> adapter;
    /**
     * Created on first use by getDialog and reused for every row.
     */
    private CommodityManagementDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 1 (on sale) when there are no arguments or no "type" key.
        type = getArguments() != null ? getArguments().getInt("type", 1) : 1;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.layout_only_refresh_list, container, false);
        RecyclerView list = root.findViewById(R.id.list_recyclerview);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter<GoodsDetailsBean, BaseViewHolder>(R.layout.shop_item_commodity, goods) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsDetailsBean item) {
                helper.setText(R.id.shop_tv_goods_name, item.getShop_name());
                helper.setText(R.id.shop_tv_goods_price, "¥" + item.getShop_price());
                GlideUtil.load(item.getShop_logo()).into(helper.<android.widget.ImageView>getView(R.id.shop_img_goods));
                // On sale offers 下架 (code 0), not on sale 上架 (code 1); under review neither.
                helper.setText(R.id.shop_tv_status, type == 1 ? "下架" : "上架");
                helper.setGone(R.id.shop_tv_status, type != 2);
                // Passes the product id and its is_purchase flag so the edit screen can load that
                // product.
                helper.getView(R.id.shop_tv_edit).setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), AddCommodityActivity.class);
                    intent.putExtra(AddCommodityActivity.TAG_GOODS_ID, item.getId());
                    intent.putExtra(AddCommodityActivity.TAG_IS_PURCHASE, item.is_purchase());
                    startActivity(intent);
                });
                // Code 0 (take off sale) on the on-sale tab, 1 (put on sale) on the others, along
                // with the row's product id.
                helper.getView(R.id.shop_tv_status).setOnClickListener(v -> getDialog().setView(type == 1 ? 0 : 1, item.getId()));
                // 99 is the delete code, sent through the same dialog and changeStatus path.
                helper.getView(R.id.shop_tv_delete).setOnClickListener(v -> getDialog().setView(99, item.getId()));
            }
        };
        list.setAdapter(adapter);
        FPullToRefreshView refresh = root.findViewById(R.id.view_pull_to_refresh);
        refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback() {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view) {
                // A pull from the header always restarts at page 1, which clears the list when the
                // reply arrives.
                load(1);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view) {
                // Asks for the next page. If it comes back empty, page does not advance, so the
                // next pull asks for the same number again. For example, with page 2 shown, a
                // request for 3 that returns nothing leaves page at 2.
                load(page + 1);
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only on first display, or after setLoaded(false) marks the list as stale.
        if (!loaded) {
            load(1);
        }
    }

    /** Shows the products whose name contains the keyword, from page 1. */
    public void setSearch(String keyword) {
        this.keyword = keyword;
        // Before the view exists, only the keyword is stored, and the first load in onResume picks
        // it up.
        if (root != null) {
            load(1);
        }
    }

    /** false: the list is out of date and reloads when the tab is shown again. */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    private CommodityManagementDialog getDialog() {
        if (dialog == null) {
            // The dialog calls back with (code, id), and the lambda reorders them into
            // changeStatus(id, status).
            dialog = new CommodityManagementDialog(requireActivity(), (code, id) -> changeStatus(id, code));
        }
        return dialog;
    }

    private void load(int toPage) {
        // Set before the reply arrives, so a failed request is not retried by onResume; only a
        // refresh or setSearch fetches again.
        loaded = true;
        MelnoDexApi.requestShopProductList(toPage, type, keyword,
                new JsonCallback<BaseResponse<List<GoodsDetailsBean>>>(new TypeToken<BaseResponse<List<GoodsDetailsBean>>>() {
                }.getType()) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<GoodsDetailsBean>>> response) {
                        BaseResponse<List<GoodsDetailsBean>> body = response.body();
                        // No body or no view means nothing is changed and the list stays as it
                        // was.
                        if (body == null || root == null) {
                            return;
                        }
                        // On a non-1 status the server's error is shown and the current rows are
                        // kept.
                        if (body.getStatus() != 1) {
                            ToastUtils.showToast(getActivity(), body.getError());
                            return;
                        }
                        List<GoodsDetailsBean> rows = body.getResult();
                        // Page 1 clears first, so a refresh replaces the rows instead of appending
                        // duplicates.
                        if (toPage == 1) {
                            goods.clear();
                        }
                        if (rows != null && !rows.isEmpty()) {
                            goods.addAll(rows);
                            page = toPage;
                        }
                        // Runs even when nothing was added, so a cleared page 1 with no rows is
                        // drawn empty.
                        adapter.notifyDataSetChanged();
                        // The list and the empty placeholder are shown in turn based on the rows
                        // now held.
                        boolean empty = goods.isEmpty();
                        root.findViewById(R.id.list_recyclerview).setVisibility(empty ? View.GONE : View.VISIBLE);
                        root.findViewById(R.id.layout_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFinish() {
                        // Stops the pull indicator on success, server error and failure alike.
                        super.onFinish();
                        if (root != null) {
                            ((FPullToRefreshView) root.findViewById(R.id.view_pull_to_refresh)).stopRefreshing();
                        }
                    }
                }, this);
    }

    /**
     * Sends the action code for one product; on status 1 it reloads this tab from page 1.
     */
    private void changeStatus(int id, int status) {
        MelnoDexApi.requestEditProductStatus(id, status,
                new JsonCallback<BaseResponse<Object>>(new TypeToken<BaseResponse<Object>>() {
                }.getType()) {
                    @Override
                    public void onSuccess(Response<BaseResponse<Object>> response) {
                        // Skips toasts and reloads once the fragment has no activity.
                        if (response.body() == null || getActivity() == null) {
                            return;
                        }
                        if (response.body().getStatus() == 1) {
                            ToastUtils.showToast(getActivity(), "操作成功");
                            load(1);
                        } else {
                            ToastUtils.showToast(getActivity(), response.body().getError());
                        }
                    }
                }, this);
    }
}
