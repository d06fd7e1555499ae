/*
 * Runs a keyword search for live-sale goods and shows the paged results. A keyword reaches
 * search() from the edit text, the keyboard's search action or a history tag. search() moves the
 * keyword to the front of the stored history and calls requestData(0), whose response fills mData
 * for the vertical BaseQuickAdapter list. page and sort are shared state: sort tabs, new searches
 * and pull-down reset page to 1, each successful response increments it, and pull-up sends the
 * current value. First-load and refresh responses show the results panel and hide history and hot;
 * clearing the text hides the results and re-evaluates the other two.
 */
package com.melnodex.live.shoppingmall.activity;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.library.view.AppDialogProgress;
import com.melnodex.live.R;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.api.JsonCallback;
import com.melnodex.live.baidu.utils.DeviceUtil;
import com.melnodex.live.baseui.OkGoBaseActivity;
import com.melnodex.live.shoppingmall.bean.BaseResponse;
import com.melnodex.live.shoppingmall.bean.CurrencyBean;
import com.melnodex.live.shoppingmall.bean.CurrencyListBean;
import com.melnodex.live.shoppingmall.flowlayout.FlowLayout;
import com.melnodex.live.shoppingmall.flowlayout.TagAdapter;
import com.melnodex.live.shoppingmall.flowlayout.TagFlowLayout;
import com.melnodex.live.shoppingmall.tool.ComUtils;
import com.melnodex.live.utils.GlideUtils;
import com.melnodex.live.view.pulltorefresh.IPullToRefreshViewWrapper;
import com.melnodex.live.view.pulltorefresh.PullToRefreshViewWrapper;
import com.melnodex.shop.activity.GoodsDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.sd.lib.pulltorefresh.FPullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 直播带货搜索
 */
public class ShoppingDirectSearchActivity extends OkGoBaseActivity {

    private TagFlowLayout shoppingSearchTagFl;
    private EditText shoppingSearchEt;
    private LinearLayout shoppingSearchLinHot;
    private LinearLayout shoppingSearchLinHistory;
    private RecyclerView shoppingSearchRvHot;
    private FPullToRefreshView shoppingSearchRefresh;
    private RecyclerView shoppingSearchRecyclerview;
    /**
     * Holds the result list and empty view; shown by first-load or refresh responses and hidden
     * when the edit text becomes empty.
     */
    private View shoppingSearchLinData;
    //搜索历史
    private ArrayList<String> historyList;
    //热门搜索
    private ArrayList<String> hotList;
    /**
     * Created lazily by getPullToRefreshViewWrapper(); init() then binds it to
     * shoppingSearchRefresh.
     */
    private PullToRefreshViewWrapper mPullToRefreshViewWrapper;
    private BaseQuickAdapter<CurrencyListBean, BaseViewHolder> mAdapter;
    /**
     * Backing list of mAdapter: replaced on first load and refresh, appended to on load-more.
     */
    private ArrayList<CurrencyListBean> mData;
    //排序：0综合，1、2价格，3销量
    private int page_size = 10, page, sort = 0;
    //综合
    private TextView searchComprehensive;
    //销量
    private TextView searchAmount;
    //价格
    private TextView searchPrice;
    private View layoutEmpty;
    /**
     * Built on historyList; setHistoryVisibility() asks it to redraw after the list changes.
     */
    private TagAdapter<String> tagAdapter;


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
        findViewById(com.zmm.live.R.id.common_back).setOnClickListener(view -> finish());
        // The keyboard's search action, set in init(), also goes through search(), so both paths
        // share validation and history handling.
        findViewById(R.id.shopping_search_tv).setOnClickListener(view -> search());


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_direct_search;
    }


    @Override
    public void init() {
        // historyList must exist and be filled before setTagFl(), which builds the tag adapter on
        // it.
        historyList = new ArrayList<>();
        mData = new ArrayList<>();
        historyList.addAll(DeviceUtil.getDirectHistory(getActivity()));
        // Returning true consumes the search action; any other action returns false and keeps its
        // default handling.
        shoppingSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });


        setEt();
        setTagFl();
        setHotRv();
        setRv();
        setClick();
        // Runs after setTagFl() and setHotRv(), so the tag adapter and hotList exist when
        // visibility is decided.
        setHistoryVisibility();
        setHotRvVisibility();

        //上下拉
        getPullToRefreshViewWrapper().setPullToRefreshView(shoppingSearchRefresh);
        // Pull-down resets to page 1 and replaces the list; pull-up sends the current page, which
        // each earlier successful response has already advanced.
        getPullToRefreshViewWrapper().setOnRefreshCallbackWrapper(new IPullToRefreshViewWrapper.OnRefreshCallbackWrapper() {
            @Override
            public void onRefreshingFromHeader() {
                //下拉刷新
                page = 1;
                requestData(1);
            }

            @Override
            public void onRefreshingFromFooter() {
                requestData(2);
            }
        });
    }


    /**
     * Greys all three tabs, then highlights the passed one; the this. qualifier is needed because
     * the parameter shadows the field of the same name.
     */
    private void setTextColor(TextView searchComprehensive) {
        this.searchComprehensive.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
        searchPrice.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
        searchAmount.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
        searchComprehensive.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_e4007f));
    }


    /**
     * Each tab sets sort, highlights itself, resets page to 1 and reloads in mode 0 with the wait
     * dialog. Comprehensive and sales reload only when not already active; price flips between 1
     * and 2 on each tap, e.g. sort 0 → 1 → 2 → 1.
     */
    private void setClick() {
        //综合
        searchComprehensive.setOnClickListener(view -> {
            if (sort != 0) {
                sort = 0;
                setTextColor(searchComprehensive);
                page = 1;
                requestData(0);
            }
        });
        //价格
        searchPrice.setOnClickListener(view -> {
            if (sort != 1 || sort != 2) {
                if (sort == 1) {
                    sort = 2;
                } else {
                    sort = 1;
                }
                setTextColor(searchPrice);
                page = 1;
                requestData(0);
            }
        });
        //销量
        searchAmount.setOnClickListener(view -> {
            if (sort != 3) {
                sort = 3;
                setTextColor(searchAmount);
                page = 1;
                requestData(0);
            }
        });
    }

    /**
     * 设置EditText
     */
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
                // Only the transition to empty matters here: non-empty edits, including
                // setEtText(), change nothing.
                if (TextUtils.isEmpty(shoppingSearchEt.getText())) {
                    shoppingSearchLinData.setVisibility(View.GONE);
                    setHistoryVisibility();
                    setHotRvVisibility();
                }
            }
        });
    }

    /**
     * 设置金额文本的样式
     */
    private SpannableString getPriceText(String price) {
        // Example "￥12.50" (length 6): index 0 (￥) gets 11sp, indices 1 to 3 ("12.") get 16sp, and
        // the last two characters keep the TextView's size. The price must have at least three
        // characters, or the second span's end falls before its start.
        SpannableString spannableString = new SpannableString(price);
        spannableString.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 1, price.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void setRv() {
        //设置recyclerview垂直布局
        mAdapter = new BaseQuickAdapter<CurrencyListBean, BaseViewHolder>(R.layout.item_direct_view, mData) {
            @Override
            protected void convert(BaseViewHolder helper, CurrencyListBean item) {
                helper.setText(R.id.item_direct_tv_title, item.getShop_name());
                // The sales line is hidden when sales_num is zero or negative, though its text is
                // still set.
                helper.setVisible(R.id.item_direct_tv_num, item.getSales_num() > 0);
                helper.setText(R.id.item_direct_tv_num, "销量: " + item.getSales_num());
                helper.setText(R.id.item_direct_tv_price, getPriceText("￥" + ComUtils.getReservedDecimal(item.getShop_price())));

                //图片
                GlideUtils.loadLiveToView(item.getShop_logo(), (ImageView) helper.getView(R.id.item_direct_img));

                // The listener is rebound on every bind so it always opens details for the item
                // currently shown in that row.
                helper.getView(R.id.item_direct_rl).setOnClickListener(v -> GoodsDetailsActivity.jumpToGoodsDetailsAct(mContext, item.getId()));
            }
        };
        shoppingSearchRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        shoppingSearchRecyclerview.setAdapter(mAdapter);
    }

    /**
     * Creates the wrapper once and binds view_pull_to_refresh if the layout has one of that type;
     * later calls return the same instance.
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
     * 搜索
     *
     * @param isRequestCode 0首次请求 1下拉刷新 2上拉加载更多
     */
    private void requestData(int isRequestCode) {
        // keyword is read from the edit text at request time, so paging and sort changes reuse
        // whatever text is currently shown.
        HttpParams params = MelnoDexApi.appRequestParams();
        params.put("page", page);
        params.put("sort", sort);
        params.put("page_size", page_size);
        params.put("keyword", shoppingSearchEt.getText().toString());
        // The anonymous TypeToken subclass keeps the full generic type so JsonCallback can parse
        // BaseResponse<CurrencyBean>.
        Type type = new TypeToken<BaseResponse<CurrencyBean>>() {
        }.getType();
        MelnoDexApi.requestProductHomeFee(params, new JsonCallback<BaseResponse<CurrencyBean>>(type) {

            @Override
            public void onSuccess(Response<BaseResponse<CurrencyBean>> response) {
                BaseResponse<CurrencyBean> body = response.body();
                // Status 1 is handled as success; page only advances here, so a failed load-more
                // retries the same page next time.
                if (body.getStatus() == 1) {
                    page++;
                    // Load-more: an empty or missing result only shows a toast and keeps the
                    // current list.
                    if (isRequestCode == 2) {
                        if (body.getResult() == null || body.getResult().getData() == null
                                || body.getResult().getData().size() == 0) {
                            ToastUtils.showToast(getActivity(), "没有更多商品了");
                        } else {
                            mData.addAll(body.getResult().getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // First load or refresh: an empty result clears mData and shows the empty
                        // view; otherwise mData is replaced by the new page.
                        if (body.getResult() == null || body.getResult().getData() == null
                                || body.getResult().getData().size() == 0) {
                            shoppingSearchLinData.setVisibility(View.VISIBLE);
                            shoppingSearchRecyclerview.setVisibility(View.GONE);
                            layoutEmpty.setVisibility(View.VISIBLE);
                            shoppingSearchLinHistory.setVisibility(View.GONE);
                            shoppingSearchLinHot.setVisibility(View.GONE);
                            mData.clear();
                        } else {
                            shoppingSearchLinData.setVisibility(View.VISIBLE);
                            shoppingSearchRecyclerview.setVisibility(View.VISIBLE);
                            layoutEmpty.setVisibility(View.GONE);
                            shoppingSearchLinHistory.setVisibility(View.GONE);
                            shoppingSearchLinHot.setVisibility(View.GONE);
                            mData.clear();
                            mData.addAll(body.getResult().getData());
                        }
                    }
                    mAdapter.notifyDataSetChanged();

                } else {
                    // Non-success status: load-more shows the server's error text; other modes
                    // show the empty view but leave mData as it was.
                    if (isRequestCode == 2) {
                        Toast.makeText(getActivity(), body.getError(), Toast.LENGTH_LONG).show();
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
            public void onStart(Request<BaseResponse<CurrencyBean>, ? extends Request> request) {
                super.onStart(request);
                // Only mode 0 shows the wait dialog; refresh and load-more rely on the pull view,
                // which onFinish stops.
                if (isRequestCode == 0) {
                    AppDialogProgress.showWaitTextDialog(getActivity(), "");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and error, so the dialog and the refresh state are
                // always cleared here.
                AppDialogProgress.hideWaitDialog();
                getPullToRefreshViewWrapper().stopRefreshing();
            }

            @Override
            public void onError(Response response) {
                super.onError(response);
                // A network error during load-more keeps the list and only shows a toast; other
                // modes switch to the empty view.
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
        }, getTag());
    }


    protected void hideInput() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView() returns null if the window has no decor view yet, in which case there is
        // no token to hide the keyboard with.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void search() {
        //隐藏输入法
        hideInput();
        // The keyboard is hidden before validation, so it closes even when the empty-input toast
        // is shown.
        if (TextUtils.isEmpty(shoppingSearchEt.getText())) {
            Toast.makeText(getActivity(), "输入不能为空", Toast.LENGTH_LONG).show();
        } else {
            //输入不是为空
            String s = shoppingSearchEt.getText().toString();
            //判断是否是第一次搜索
            if (historyList.size() == 0) {
                // A first keyword needs no de-duplication.
                historyList.add(s);
            } else {
                // Walks backwards so removing an entry does not shift indices that are still to be
                // checked.
                for (int i = historyList.size() - 1; i >= 0; i--) {
                    if (historyList.get(i).equals(s)) {
                        //搜索过
                        historyList.remove(i);
                    }
                }
                //判断是否超过规定保存历史记录
                if (historyList.size() > 10) {
                    // At most one entry is dropped, from the end, before the new keyword goes to
                    // the front, so a list of 11 drops to 10 and returns to 11.
                    historyList.remove(historyList.size() - 1);
                }
                historyList.add(0, s);
            }
            //将历史记录转为JSON,保存到本地
            DeviceUtil.setDirectHistory(getActivity(), new Gson().toJson(historyList));
            // A new search always starts from the first page with the current sort.
            page = 1;
            //请求商品接口
            page = 1;
            // Mode 0 shows the wait dialog and replaces the result list.
            requestData(0);
        }
    }

    /**
     * Two-column grid for the hot section; hotList starts empty, so setHotRvVisibility() hides
     * that section until it has entries.
     */
    private void setHotRv() {
        hotList = new ArrayList<>();
        shoppingSearchRvHot.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    private void setTagFl() {
        tagAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // attachToRoot is false, so the parent only supplies layout params and the
                // returned view is attached by the flow layout.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.search_tv, shoppingSearchTagFl, false);
                tv.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.search_normal_bg));
                tv.setText(o);
                return tv;
            }

            /**
             * 选中事件
             */
            @Override
            public void onSelected(int position, View view) {
                // Both selection and deselection fill the edit text and search, so every tap on a
                // tag searches whether it toggles on or off.
                super.onSelected(position, view);
                setEtText(position);
                //搜索
                search();
            }

            /**
             * 未选中事件
             */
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
        String s = historyList.get(position);
        shoppingSearchEt.setText(s);
        // Puts the caret after the last character of the inserted keyword.
        shoppingSearchEt.setSelection(s.length());
    }

    /**
     * 设置搜索历史隐藏
     */
    private void setHistoryVisibility() {
        // Hides the history section when there are no entries; otherwise redraws the tags before
        // showing it.
        if (historyList == null || historyList.size() == 0) {
            shoppingSearchLinHistory.setVisibility(View.GONE);
        } else {
            if (tagAdapter != null) {
                tagAdapter.notifyDataChanged();
            }
            shoppingSearchLinHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 热门搜索隐藏
     */
    private void setHotRvVisibility() {
        // Shows the hot section only when hotList has entries.
        if (hotList == null || hotList.size() == 0) {
            shoppingSearchLinHot.setVisibility(View.GONE);
        } else {
            shoppingSearchLinHot.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setCommonView() {

    }
}
