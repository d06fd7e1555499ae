/*
 * Inflates a recommended-goods block into a container and binds each ShoppingMallBean to a row
 * with picture, name and price. It fills the rows from the product-home request. The constructor
 * wires the list and fires the first request. requestData can be called again to reload, and data
 * is replaced only on a successful reply. Every request carries a per-instance tag object, so
 * clearHttp cancels this view's calls through OkGo and leaves others running.
 */
package com.melnodex.live.shoppingmall.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.melnodex.live.R;
import com.melnodex.live.api.LoadingStringCallback;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.shoppingmall.bean.BaseResponse;
import com.melnodex.live.shoppingmall.bean.ShoppingMallBean;
import com.melnodex.live.shoppingmall.bean.ShoppingMallListBean;
import com.melnodex.live.utils.GlideUtils;

/**
 * A titled block of recommended goods (the mall's product list, first page), put into the given
 * container: as a list, or as a two-column grid when asked. requestData() loads it again;
 * clearHttp() cancels its request when the screen goes away.
 */
public class RecommendView {

    /**
     * A fresh object per view, so cancelling by this tag touches no other screen's requests.
     */
    private final Object tag = new Object();
    private final BaseQuickAdapter<ShoppingMallBean, BaseViewHolder> adapter;

    public RecommendView(Activity activity, View container, String title) {
        this(activity, container, title, false);
    }

    public RecommendView(Activity activity, View container, String title, boolean grid) {
        // With attachToRoot true, the layout is added to the container and the container itself is
        // returned, so the lookups below search inside it. The container must be a ViewGroup for
        // the cast.
        View view = LayoutInflater.from(activity).inflate(R.layout.buy_view_recommend, (ViewGroup) container, true);
        ((TextView) view.findViewById(R.id.buy_tv_recommend_title)).setText(title);
        adapter = new BaseQuickAdapter<ShoppingMallBean, BaseViewHolder>(R.layout.goods_normal_item) {
            @Override
            protected void convert(BaseViewHolder helper, ShoppingMallBean item) {
                GlideUtils.loadHeadImgToView(item.getShop_logo(), helper.getView(R.id.iv_pic));
                helper.setText(R.id.tv_name, item.getShop_name());
                // The price is the raw field behind a yen sign, with no formatting, for example
                // "¥12.50".
                helper.setText(R.id.tv_price, "¥" + item.getShop_price());
            }
        };
        RecyclerView list = view.findViewById(R.id.buy_rv_recommend);
        // grid gives a two-column grid. Otherwise the list is a single vertical column.
        list.setLayoutManager(grid ? new GridLayoutManager(activity, 2) : new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        requestData();
    }

    public void requestData() {
        HttpParams params = MelnoDexApi.appRequestParams();
        params.put("page", 1);
        // Always the first page of four items; this view does no paging.
        params.put("page_size", 4);
        MelnoDexApi.requestProductHome(tag, params, new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BaseResponse<ShoppingMallListBean> reply = new Gson().fromJson(response.body(),
                        new TypeToken<BaseResponse<ShoppingMallListBean>>() {
                        }.getType());
                // A reply with any other status, a null body or no result leaves the current rows
                // as they are. A success replaces them all with setNewData.
                if (reply != null && reply.getStatus() == 1 && reply.getResult() != null) {
                    adapter.setNewData(reply.getResult().getData());
                }
            }
        });
    }

    public void clearHttp() {
        OkGo.getInstance().cancelTag(tag);
    }
}
