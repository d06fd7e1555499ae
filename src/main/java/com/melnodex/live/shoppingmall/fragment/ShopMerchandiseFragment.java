/*
 * onCreateView inflates a RecyclerView, gives it a two-column grid backed by mData, and starts one
 * request for the shop and category named in the arguments. The reply replaces mData's contents in
 * place, so the adapter, which holds the same list, only needs notifying. onDestroyView cancels
 * whatever is still in flight.
 */
package com.melnodex.live.shoppingmall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.melnodex.live.R;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.event.InfoEvent;
import com.melnodex.live.shoppingmall.adapter.ShoppingMallAdapter;
import com.melnodex.live.shoppingmall.bean.BaseResponse;
import com.melnodex.live.shoppingmall.bean.ShoppingMallBean;
import com.melnodex.live.shoppingmall.bean.ShoppingMallListBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One category page of a shop's goods (arguments "shopId" and "type", the category id): a grid
 * of the goods; their shop's name and logo go to the page header as an InfoEvent.
 */
public class ShopMerchandiseFragment extends Fragment {

    /**
     * Shared with the adapter, and changed in place rather than replaced.
     */
    private final List<ShoppingMallBean> mData = new ArrayList<>();
    private ShoppingMallAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root must be the RecyclerView itself, or this cast fails.
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.mall_fragment_shop_merchandise, container, false);
        mAdapter = new ShoppingMallAdapter(mData, getActivity());
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        list.setAdapter(mAdapter);
        // The request runs each time the view is created, for example on return from the back
        // stack.
        requestData();
        return list;
    }

    private void requestData() {
        HttpParams params = MelnoDexApi.appRequestParams();
        // getArguments() must be set and hold both keys; without arguments this throws.
        params.put("shop_id", getArguments().getString("shopId"));
        params.put("cate_id", getArguments().getString("type"));
        // Only the first page, of 20, is ever asked for.
        params.put("page", 1);
        params.put("page_size", 20);
        MelnoDexApi.requestProductHome(this, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BaseResponse<ShoppingMallListBean> body = new Gson().fromJson(response.body(),
                        new TypeToken<BaseResponse<ShoppingMallListBean>>() {
                        }.getType());
                // A null body, a status other than 1, or a missing list leaves the grid unchanged
                // and posts nothing.
                if (body == null || body.getStatus() != 1 || body.getResult() == null || body.getResult().getData() == null) {
                    return;
                }
                mData.clear();
                mData.addAll(body.getResult().getData());
                mAdapter.notifyDataSetChanged();
                if (!mData.isEmpty()) {
                    // The header takes the shop name and logo from the first goods, so an empty
                    // page posts nothing.
                    EventBus.getDefault().post(new InfoEvent(mData.get(0).getShops_name(), mData.get(0).getShop_logo_url()));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancels the OkGo requests whose tag is this fragment, the same object given to
        // requestProductHome, before the view goes away.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }
}
