/*
 * Edits a list of product specification rows and posts them back as JSON. Each row holds a name,
 * price, settlement price, market price and postage. init restores rows from a json intent extra,
 * or starts with one blank row, and binds each row's fields so every edit writes straight into its
 * CommodityBean through setEditTextWatcher. The footer adds blank rows, and each row's delete
 * button removes its bean. Saving drops fully blank rows and validates the rest. When no row
 * fails, it posts an AddCommodityEvent with status 1 holding the list as JSON; cancel and back
 * leave without posting.
 */
package com.melnodex.live.merchants.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.base.MyGloble;
import com.melnodex.live.baseui.OkGoBaseActivity;
import com.melnodex.live.event.AddCommodityEvent;
import com.melnodex.live.merchants.bean.CommodityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.utils.ToastUtils;
import com.zmm.live.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddSpecificationsActivity extends OkGoBaseActivity implements View.OnClickListener {

    private RecyclerView mSpecificationsRv;
    private BaseQuickAdapter<CommodityBean, BaseViewHolder> mAdapter;
    /**
     * The adapter, the footer, the delete buttons and the save check all share this list, so
     * changes to it appear on screen after notifyDataSetChanged.
     */
    private ArrayList<CommodityBean> mData;
    private ImageView mCommonBack;
    private TextView mCommonTitle;
    private LinearLayout mRl;


    @Override
    public void initView() {
        mCommonBack = findViewById(R.id.common_back);
        mCommonTitle = findViewById(R.id.common_title);
        mSpecificationsRv = findViewById(com.melnodex.live.R.id.add_specifications_rv);
        mRl = findViewById(com.melnodex.live.R.id.rl);
    }

    @Override
    public void initViewClick() {
        mCommonBack.setOnClickListener(this);
        findViewById(com.melnodex.live.R.id.add_specifications_tv_preservation).setOnClickListener(this);
        findViewById(com.melnodex.live.R.id.add_specifications_tv_cancel).setOnClickListener(this);
    }

    @Override
    public void setCommonView() {
        mCommonTitle.setText("添加规格");
    }

    @Override
    public void init() {
        mData = new ArrayList<>();
        String json = getIntent().getStringExtra("json");
        // A missing extra, or JSON that parses to null or to an empty list, gives a single blank
        // row, so the screen opens with at least one row.
        if (!TextUtils.isEmpty(json)) {
            // The TypeToken keeps the generic element type, so Gson builds CommodityBean objects
            // rather than generic maps.
            Type userlist = new TypeToken<List<CommodityBean>>() {
            }.getType();
            List<CommodityBean> data = new Gson().fromJson(json, userlist);
            if (data != null && data.size() != 0) {
                mData.addAll(data);
            } else {
                mData.add(new CommodityBean());
            }
        } else {
            mData.add(new CommodityBean());
        }

        mAdapter = new BaseQuickAdapter<CommodityBean, BaseViewHolder>(com.melnodex.live.R.layout.item_add_commodity_view, mData) {
            @Override
            protected void convert(BaseViewHolder holder, CommodityBean item) {
                // Keeps this holder out of the recycled pool, so its views and listeners are not
                // handed to another row.
                holder.setIsRecyclable(false);
                EditText item_et_settlement_price = holder.getView(com.melnodex.live.R.id.item_et_settlement_price);
                EditText item_et_price = holder.getView(com.melnodex.live.R.id.item_et_price);
                EditText item_et_scj_price = holder.getView(com.melnodex.live.R.id.item_et_scj_price);
                EditText item_et_name = holder.getView(com.melnodex.live.R.id.item_et_name);
                TextView tv_commodity_delete = holder.getView(com.melnodex.live.R.id.tv_commodity_delete);
                CheckBox cb_shipping = holder.getView(com.melnodex.live.R.id.cb_shipping);
                View view6 = holder.getView(com.melnodex.live.R.id.view6);
                TextView tv_shipping_costs = holder.getView(com.melnodex.live.R.id.tv_shipping_costs);
                EditText et_shipping_costs = holder.getView(com.melnodex.live.R.id.et_shipping_costs);
                // Ticking free shipping hides the postage divider, label and field and clears the
                // field; unticking shows them again. In both cases the bean's free-shipping flag
                // follows the box.
                cb_shipping.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            view6.setVisibility(View.GONE);
                            tv_shipping_costs.setVisibility(View.GONE);
                            et_shipping_costs.setVisibility(View.GONE);
                            et_shipping_costs.setText("");
                        } else {
                            view6.setVisibility(View.VISIBLE);
                            tv_shipping_costs.setVisibility(View.VISIBLE);
                            et_shipping_costs.setVisibility(View.VISIBLE);
                        }
                        item.setIsFreeShipping(isChecked);
                    }
                });

                // Removes the bean by reference and redraws every row, which also renumbers the
                // row titles.
                tv_commodity_delete.setOnClickListener(view -> {
                    mData.remove(item);
                    mAdapter.notifyDataSetChanged();
                });
                // Titles count from 1 by layout position, so the first row reads 商品规格1.
                holder.setText(com.melnodex.live.R.id.tv_commodity_num, "商品规格" + (holder.getLayoutPosition() + 1));
                // A stored postage of exactly "0" means free shipping: the box is ticked and the
                // fee fields are hidden. Any other value, including null or empty, unticks the box
                // and shows the fields. Because the listener is attached above, setChecked here
                // also runs it.
                if ("0".equals(item.getPostage())) {
                    view6.setVisibility(View.GONE);
                    tv_shipping_costs.setVisibility(View.GONE);
                    et_shipping_costs.setVisibility(View.GONE);
                    et_shipping_costs.setText("");
                    item.setIsFreeShipping(true);
                    cb_shipping.setChecked(true);
                } else {
                    view6.setVisibility(View.VISIBLE);
                    tv_shipping_costs.setVisibility(View.VISIBLE);
                    et_shipping_costs.setVisibility(View.VISIBLE);
                    item.setIsFreeShipping(false);
                    cb_shipping.setChecked(false);
                }
                // The fee field is filled only with a real amount; empty and "0" are not written
                // back into it.
                if (!TextUtils.isEmpty(item.getPostage()) && !TextUtils.equals(item.getPostage(), "0")) {
                    et_shipping_costs.setText(item.getPostage() + "");
                }
                if (TextUtils.isEmpty(item.getSettlement_price())) {
                    item_et_settlement_price.setText("");
                } else {
                    item_et_settlement_price.setText(item.getSettlement_price() + "");
                    // Each restored value puts the cursor at its end, so typing continues after
                    // the existing text.
                    item_et_settlement_price.setSelection(item.getSettlement_price().length());
                }
                if (TextUtils.isEmpty(item.getMarket_price())) {
                    item_et_scj_price.setText("");
                } else {
                    item_et_scj_price.setText(item.getMarket_price() + "");
                    item_et_scj_price.setSelection(item.getMarket_price().length());
                }
                if (TextUtils.isEmpty(item.getPrice())) {
                    item_et_price.setText("");
                } else {
                    item_et_price.setText(item.getPrice() + "");
                    item_et_price.setSelection(item.getPrice().length());
                }
                if (TextUtils.isEmpty(item.getNorm_name())) {
                    item_et_name.setText("");
                } else {
                    item_et_name.setText(item.getNorm_name() + "");
                    item_et_name.setSelection(item.getNorm_name().length());
                }

                // The type code picks the bean field to update: 1 is price, 2 is settlement price
                // (also copied to pt_price), 3 is market price, 4 is spec name and 5 is postage.
                setEditTextWatcher(item, item_et_price, 1);
                setEditTextWatcher(item, item_et_settlement_price, 2);
                setEditTextWatcher(item, item_et_scj_price, 3);
                setEditTextWatcher(item, item_et_name, 4);
                setEditTextWatcher(item, et_shipping_costs, 5);
            }
        };
        View view = LayoutInflater.from(getActivity()).inflate(com.melnodex.live.R.layout.foot_view_specifications, mRl, false);
        view.findViewById(com.melnodex.live.R.id.foot_view_tv_click).setOnClickListener(view1 -> {
            mData.add(new CommodityBean());
            mAdapter.notifyDataSetChanged();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mAdapter.addFooterView(view);
        mSpecificationsRv.setAdapter(mAdapter);
        mSpecificationsRv.setLayoutManager(linearLayoutManager);
    }

    private void setEditTextWatcher(CommodityBean item, EditText editText, int type) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing a field sets its bean value to an empty string, except postage, which
                // becomes null. The save check treats null and empty postage alike.
                if (!TextUtils.isEmpty(s)) {
                    if (type == 1) {
                        item.setPrice(editText.getText().toString());
                    } else if (type == 2) {
                        item.setSettlement_price(editText.getText().toString());
                        item.setPt_price(editText.getText().toString());
                    } else if (type == 3) {
                        item.setMarket_price(editText.getText().toString());
                    } else if (type == 4) {
                        item.setNorm_name(editText.getText().toString());
                    } else if (type == 5) {
                        item.setPostage(editText.getText().toString());
                    }
                } else {
                    if (type == 1) {
                        item.setPrice("");
                    } else if (type == 2) {
                        item.setSettlement_price("");
                        item.setPt_price("");
                    } else if (type == 3) {
                        item.setMarket_price("");
                    } else if (type == 4) {
                        item.setNorm_name("");
                    } else if (type == 5) {
                        item.setPostage(null);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_back:
            case com.melnodex.live.R.id.add_specifications_tv_cancel:
                // Cancel and back discard the rows and post nothing, so the caller keeps its
                // previous specifications.
                mData.clear();
                finish();
                break;
            case com.melnodex.live.R.id.add_specifications_tv_preservation:
                boolean isTips = false;
                String toastStr = "";
                //  判断数据是否存在，存在可使用，不存在删除
                for (int i = mData.size() - 1; i >= 0; i--) {
                    // The loop runs backwards, so removing a row does not shift the rows still to
                    // be visited. A row whose name, price and settlement price are all empty is
                    // dropped without a message. A failing row is skipped with continue, so later
                    // rows are still checked. Because index 0 is visited last, the toast shows the
                    // message of the lowest-index failing row: for failures at rows 0 and 2, row
                    // 0's message wins.
                    CommodityBean commodityBean = mData.get(i);
                    if (TextUtils.isEmpty(commodityBean.getNorm_name())
                            && TextUtils.isEmpty(commodityBean.getPrice())
                            && TextUtils.isEmpty(commodityBean.getSettlement_price())) {
                        mData.remove(commodityBean);
                        continue;
                    } else {
                        double settlement_price;
                        // An empty settlement price counts as 0.0, so once the price passes, the
                        // row fails the zero check below.
                        if (TextUtils.isEmpty(commodityBean.getSettlement_price())) {
                            settlement_price = 0.0;
                        } else {
                            // Price fields must hold text that Double.parseDouble accepts; any
                            // other text records a message for the row.
                            try {
                                settlement_price = Double.parseDouble(commodityBean.getSettlement_price());
                            } catch (NumberFormatException e) {
                                isTips = true;
                                toastStr = "请输入正确的结算价";
                                continue;
                            }
                        }

                        double price;
                        if (TextUtils.isEmpty(commodityBean.getPrice())) {
                            price = 0.0;
                        } else {
                            try {
                                price = Double.parseDouble(commodityBean.getPrice());
                            } catch (NumberFormatException e) {
                                isTips = true;
                                toastStr = "请输入正确的商品价";
                                continue;
                            }
                        }
                        // Each row's checks run in a fixed order and only the first failure is
                        // recorded. An empty price becomes 0.0 and stops the row here before the
                        // settlement price is checked for zero.
                        if (price == 0.0) {
                            isTips = true;
                            toastStr = "商品价不能为0";
                            continue;
                        }
                        if (settlement_price == 0.0) {
                            isTips = true;
                            toastStr = "结算价不能为0";
                            continue;
                        }
                        // Postage is required only when free shipping is off; null and empty
                        // postage both fail.
                        if (!commodityBean.getIsFreeShipping() && TextUtils.isEmpty(commodityBean.getPostage())) {
                            isTips = true;
                            toastStr = "请设置邮寄费用";
                            continue;
                        }
                        // Price 50 with settlement price 60 fails here with 商品价不能低于结算价; equal
                        // prices pass.
                        if (price < settlement_price) {
                            isTips = true;
                            toastStr = "商品价不能低于结算价";
                            continue;
                        }
                        if (settlement_price > price) {
                            isTips = true;
                            toastStr = "结算价不能高于商品价";
                            continue;
                        }
                        // Market price is checked last, through MyGloble.isNotEmpty, and is never
                        // parsed as a number.
                        if (!MyGloble.isNotEmpty(commodityBean.getMarket_price())) {
                            isTips = true;
                            toastStr = "请输入商品市场价格";
                            continue;
                        }
                    }

                }

                if (isTips) {
                    // The refresh shows the list without the blank rows dropped above, alongside
                    // the recorded message.
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.showToast(getActivity(), toastStr);
                    return;
                }
                AddCommodityEvent event = new AddCommodityEvent();
                // If every row was blank and dropped, an empty string is posted instead of JSON.
                if (mData != null && mData.size() != 0) {
                    event.setmSpecificationsJson(new Gson().toJson(mData));
                } else {
                    event.setmSpecificationsJson("");
                }
                // Status 1 tells the receiver that this event holds specification JSON rather than
                // detail HTML.
                event.setStatus(1);
                EventBus.getDefault().post(event);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return com.melnodex.live.R.layout.activity_add_specifications;
    }


}
