/*
 * Runs a product search screen. The user types a keyword or taps a saved history tag, and search()
 * records the term in a persisted history list and calls requestData. requestData posts page, page
 * size, sort and keyword to the product endpoint and fills the result list. Pull-down refresh
 * restarts at page 1, pull-up appends the next page, and the three sort labels change the sort
 * code and reload from page 1. The fields page and sort are shared by all these paths, so each new
 * query resets page before requesting and each successful response advances it; init uses the
 * views looked up in initView.
 */
package com.melnodex.live.shoppingmall.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.live.R;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.baidu.utils.DeviceUtil;
import com.melnodex.live.baseui.OkGoBaseActivity;
import com.melnodex.live.shoppingmall.adapter.SimilarProductAdapter;
import com.melnodex.live.shoppingmall.bean.BaseResponse;
import com.melnodex.live.shoppingmall.bean.ShoppingMallBean;
import com.melnodex.live.shoppingmall.bean.ShoppingMallListBean;
import com.melnodex.live.shoppingmall.flowlayout.FlowLayout;
import com.melnodex.live.shoppingmall.flowlayout.TagAdapter;
import com.melnodex.live.shoppingmall.flowlayout.TagFlowLayout;
import com.melnodex.live.view.pulltorefresh.IPullToRefreshViewWrapper;
import com.melnodex.live.view.pulltorefresh.PullToRefreshViewWrapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.sd.lib.pulltorefresh.FPullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ShoppingSearchActivity extends OkGoBaseActivity {
    private TagFlowLayout shoppingSearchTagFl;
    private EditText shoppingSearchEt;
    private LinearLayout shoppingSearchLinHot;
    private LinearLayout shoppingSearchLinHistory;
    private RecyclerView shoppingSearchRvHot;
    private FPullToRefreshView shoppingSearchRefresh;
    private RecyclerView shoppingSearchRecyclerview;
    private View shoppingSearchLinData;
    private PullToRefreshViewWrapper mPullToRefreshViewWrapper;
    /**
     * Next page number to request. It is reset to 1 before every fresh query and incremented after
     * each successful response, so once page 1 has loaded it already holds 2 for the footer pull.
     */
    private int page;
    private int page_size = 10;
    private View layoutEmpty;
    private SimilarProductAdapter mAdapter;
    /**
     * Result rows shown by mAdapter; replaced on a fresh query and extended on load-more.
     */
    private ArrayList<ShoppingMallBean> mData;
    /**
     * Recent search terms, newest first, loaded through DeviceUtil in init and written back as
     * JSON by search(); it is also the list the history tag adapter is built on.
     */
    private ArrayList<String> historyList;
    private TagAdapter<String> tagAdapter;
    private ArrayList<String> hotList;
    private TextView searchComprehensive, searchAmount, searchPrice;
    /**
     * Sort code sent with every request: 0 from the comprehensive label, 1 and 2 alternated by the
     * price label, 3 from the amount label.
     */
    private int sort = 0;

    @Override
    public void setCommonView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_search;
    }


    @Override
    public void initView() {
        shoppingSearchTagFl = findViewById(R.id.shopping_search_tag_fl);
        shoppingSearchEt = findViewById(R.id.shopping_search_et);
        shoppingSearchLinHot = findViewById(R.id.shopping_search_lin_hot);
        shoppingSearchLinHistory = findViewById(R.id.shopping_search_lin_history);
        shoppingSearchRvHot = findViewById(R.id.shopping_search_rv_hot);
        shoppingSearchRefresh = findViewById(R.id.shopping_search_refresh);
        shoppingSearchRecyclerview = findViewById(R.id.shopping_search_recyclerview);
        shoppingSearchLinData = findViewById(R.id.shopping_search_lin_data);
        searchComprehensive = findViewById(R.id.search_comprehensive);
        searchAmount = findViewById(R.id.search_amount);
        searchPrice = findViewById(R.id.search_price);
        layoutEmpty = findViewById(com.zmm.live.R.id.layout_empty);
    }

    @Override
    public void initViewClick() {
        findViewById(com.zmm.live.R.id.common_back).setOnClickListener(v -> finish());
        findViewById(R.id.shopping_search_tv).setOnClickListener(v -> search());
    }

    @Override
    public void init() {
        historyList = new ArrayList<>();
        mData = new ArrayList<>();
        // History is loaded here, before setTagFl builds the tag adapter over historyList, so
        // stored terms appear on first display.
        historyList.addAll(DeviceUtil.getHistory(getActivity()));
        // The keyboard's search action runs the same path as the search button; other actions
        // return false and are left to default handling.
        shoppingSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            } else {
                return false;
            }
        });
        setEt();
        setTagFl();
        setHotRv();
        setRv();
        setClick();
        // Visibility is set only after setTagFl, so setHistoryVisibility can notify an existing
        // tag adapter.
        setHistoryVisibility();
        setHotRvVisibility();
        // Rebinds the wrapper to shoppingSearchRefresh whatever view the lazy getter found.
        getPullToRefreshViewWrapper().setPullToRefreshView(shoppingSearchRefresh);
        getPullToRefreshViewWrapper().setOnRefreshCallbackWrapper(new IPullToRefreshViewWrapper.OnRefreshCallbackWrapper() {
            @Override
            public void onRefreshingFromHeader() {
                // A header pull restarts from page 1 with code 1: no progress dialog, and the
                // result replaces the list.
                page = 1;
                requestData(1);
            }

            @Override
            public void onRefreshingFromFooter() {
                // A footer pull requests the current page, which the last success already
                // advanced, and appends with code 2.
                requestData(2);
            }
        });
    }

    /**
     * Resets all three sort labels to the base colour, then gives only the tapped one the
     * highlight colour.
     */
    private void setTextColor(TextView textColor) {
        searchComprehensive.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
        searchPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
        searchAmount.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
        textColor.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_e4007f));
    }

    private void setClick() {
        // Tapping the sort that is already active does nothing; otherwise it switches sort to 0,
        // highlights the label and reloads page 1 with the dialog.
        searchComprehensive.setOnClickListener(v -> {
            switch (sort) {
                case 0:

                    break;
                default:
                    sort = 0;
                    setTextColor(searchComprehensive);
                    page = 1;
                    requestData(0);
                    break;
            }
        });
        searchPrice.setOnClickListener(v -> {
            // Toggles between the two price orders
            if (sort == 1) {
                sort = 2;
            } else {
                sort = 1;
            }
            setTextColor(searchPrice);
            // Every price tap reloads because it always changes sort: from 0 or 3 it becomes 1,
            // then alternates 1, 2, 1.
            page = 1;
            requestData(0);
        });
        // Same rule as the comprehensive label, using sort code 3.
        searchAmount.setOnClickListener(v -> {
            switch (sort) {
                case 3:

                    break;
                default:
                    sort = 3;
                    setTextColor(searchAmount);
                    page = 1;
                    requestData(0);
                    break;
            }
        });
    }

    private void setEt() {
        shoppingSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only clearing the field changes the screen: results are hidden and the history
                // and hot sections return according to their lists. Typing text never starts a
                // search by itself.
                if (TextUtils.isEmpty(shoppingSearchEt.getText())) {
                    shoppingSearchLinData.setVisibility(View.GONE);
                    setHistoryVisibility();
                    setHotRvVisibility();
                }
            }
        });
    }

    private void setRv() {
        // mData is handed to the adapter here; requestData later changes mData in place and then
        // calls notifyDataSetChanged.
        mAdapter = new SimilarProductAdapter(mData, getActivity(), false);
        shoppingSearchRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        shoppingSearchRecyclerview.setAdapter(mAdapter);
    }

    /**
     * Creates the wrapper on the first call and binds it to view_pull_to_refresh if that view is
     * an FPullToRefreshView; later calls return the same instance, so the callbacks set in init
     * and stopRefreshing in requestData act on one wrapper.
     */
    public final PullToRefreshViewWrapper getPullToRefreshViewWrapper() {
        if (mPullToRefreshViewWrapper == null) {
            mPullToRefreshViewWrapper = new PullToRefreshViewWrapper();
            View view = findViewById(com.zmm.live.R.id.view_pull_to_refresh);
            if (view instanceof FPullToRefreshView) {
                mPullToRefreshViewWrapper.setPullToRefreshView((FPullToRefreshView) view);
            }
        }
        return mPullToRefreshViewWrapper;
    }

    /**
     * isRequestCode selects the mode: 0 for a search or sort change (shows the progress dialog), 1
     * for header refresh, 2 for footer load-more. The keyword is read from the edit text at call
     * time, so a load-more uses whatever the field holds then.
     */
    private void requestData(final int isRequestCode) {
        HttpParams params = MelnoDexApi.appRequestParams();
        params.put("page", page);
        params.put("page_size", page_size);
        params.put("sort", sort);
        params.put("keyword", shoppingSearchEt.getText().toString());
        MelnoDexApi.requestProductHome("LiveShoppingMallView", params, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                if (isRequestCode == 0) {
                    showProgressDialog("");
                }
            }
        @Override
        public void onFinish() {
            super.onFinish();
            getPullToRefreshViewWrapper().stopRefreshing();
            dismissProgressDialog();
        }

        @Override
        public void onSuccess(Response<String> response) {
            Gson gson = new Gson();
            Type type = new TypeToken<BaseResponse<ShoppingMallListBean>>() {}.getType();
            BaseResponse<ShoppingMallListBean> mBaseResponse = gson.fromJson(response.body(), type);
            // Status 1 counts as success, and only then is page advanced; a failed page is
            // therefore requested again on the next pull.
            if (mBaseResponse.getStatus() == 1) {
                page += 1;
                // Load-more appends a non-empty result; otherwise it toasts that there are no more
                // products and leaves the list as it is.
                if (isRequestCode == 2) {
                    if (mBaseResponse.getResult() != null && mBaseResponse.getResult().getData() != null && mBaseResponse.getResult().getData().size() != 0) {
                        mData.addAll(mBaseResponse.getResult().getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(getActivity(), "没有更多商品了");
                    }
                } else {
                    // For codes 0 and 1 the result panel replaces the history and hot sections; an
                    // empty result clears the list and shows layoutEmpty instead of the recycler.
                    if (mBaseResponse.getResult() != null && mBaseResponse.getResult().getData() != null && mBaseResponse.getResult().getData().size() != 0) {
                        shoppingSearchLinData.setVisibility(View.VISIBLE);
                        shoppingSearchRecyclerview.setVisibility(View.VISIBLE);
                        layoutEmpty.setVisibility(View.GONE);
                        shoppingSearchLinHistory.setVisibility(View.GONE);
                        shoppingSearchLinHot.setVisibility(View.GONE);
                        mData.clear();
                        mData.addAll(mBaseResponse.getResult().getData());
                    } else {
                        shoppingSearchLinData.setVisibility(View.VISIBLE);
                        shoppingSearchRecyclerview.setVisibility(View.GONE);
                        layoutEmpty.setVisibility(View.VISIBLE);
                        shoppingSearchLinHistory.setVisibility(View.GONE);
                        shoppingSearchLinHot.setVisibility(View.GONE);
                        mData.clear();
                    }
                }
                mAdapter.notifyDataSetChanged();
            } else {
                // A rejected load-more keeps the current list and shows the server's error text;
                // other modes switch to the empty layout.
                if (isRequestCode == 2) {
                    Toast.makeText(getActivity(), mBaseResponse.getError(), Toast.LENGTH_LONG).show();
                } else {
                    shoppingSearchLinData.setVisibility(View.VISIBLE);
                    shoppingSearchRecyclerview.setVisibility(View.GONE);
                    shoppingSearchLinHistory.setVisibility(View.GONE);
                    shoppingSearchLinHot.setVisibility(View.GONE);
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            // Network failure follows the same split: a toast for load-more, the empty layout
            // otherwise.
            if (isRequestCode == 2) {
                Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_LONG).show();
            } else {
                shoppingSearchLinData.setVisibility(View.VISIBLE);
                shoppingSearchRecyclerview.setVisibility(View.GONE);
                shoppingSearchLinHistory.setVisibility(View.GONE);
                shoppingSearchLinHot.setVisibility(View.GONE);
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        }
    });
}

    /**
     * 隐藏键盘
     */
    protected void hideInput() {

        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // The window token is taken only when peekDecorView returns a view, since it may return
        // null.
        View v = getWindow().peekDecorView();

        if (null != v) {

            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

        }

    }

    private void search() {
        hideInput();
        // The keyboard is hidden first, so an empty input ends with the toast and no keyboard.
        if (TextUtils.isEmpty(shoppingSearchEt.getText())) {
            Toast.makeText(getActivity(), "输入不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        String search = shoppingSearchEt.getText().toString();
        if (historyList.size() == 0) {
            historyList.add(search);
        } else {
            // Walks backwards so removing a match does not skip the entry that shifts into its
            // index; every copy of the term is removed before it goes to the front. Example: [b,
            // a, c] searching a gives [a, b, c].
            for (int i = historyList.size() - 1; i >= 0; i--) {
                String s = historyList.get(i);
                if (s.equals(search)) {
                    historyList.remove(i);
                }
            }
            // Drops the tail entry only when more than 10 remain after de-duplication: with 11
            // left, the oldest is removed and the new term is prepended, giving 11 again.
            if (historyList.size() > 10) {
                historyList.remove(historyList.size() - 1);
            }
            historyList.add(0, search);
        }
        // Persists the whole list as JSON; the tag view shows the new order the next time
        // setHistoryVisibility notifies its adapter.
        DeviceUtil.setHistory(getActivity(), new Gson().toJson(historyList));
        // A new query always starts at page 1 with the progress dialog (code 0).
        page = 1;
        page = 1;
        requestData(0);
    }

    private void setHotRv() {
        // hotList starts empty here, and setHotRvVisibility shows the hot section only when it has
        // entries.
        hotList = new ArrayList<>();
        shoppingSearchRvHot.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    private void setTagFl() {
        // Both selecting and unselecting a tag copy its term into the field and search, so any tap
        // on a tag runs a search.
        tagAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String text) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.search_tv, shoppingSearchTagFl, false);
                tv.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.search_normal_bg));
                tv.setText(text);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                setEtText(position);
                search();
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                setEtText(position);
                search();
            }
        };
        shoppingSearchTagFl.setAdapter(tagAdapter);
    }

    private void setEtText(int position) {
        String text = historyList.get(position);
        shoppingSearchEt.setText(text);
        // Places the cursor after the inserted term.
        shoppingSearchEt.setSelection(text.length());
    }


    private void setHistoryVisibility() {
        // Refreshes the tag view from historyList before showing it; a null or empty list hides
        // the section.
        if (historyList != null && historyList.size() != 0) {
            if (tagAdapter != null) {
                tagAdapter.notifyDataChanged();
            }
            shoppingSearchLinHistory.setVisibility(View.VISIBLE);
        } else {
            shoppingSearchLinHistory.setVisibility(View.GONE);
        }
    }

    private void setHotRvVisibility() {
        if (hotList != null && hotList.size() != 0) {
            shoppingSearchLinHot.setVisibility(View.VISIBLE);
        } else {
            shoppingSearchLinHot.setVisibility(View.GONE);
        }
    }
}
