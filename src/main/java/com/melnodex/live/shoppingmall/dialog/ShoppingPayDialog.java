/*
 * Bottom sheet where a buyer picks one spec of a goods item and a quantity, then either adds it to
 * the cart through the add-cart request or opens ShoppingPayActivity with the bean. The
 * constructor wires everything. The tag layout's adapter records the chosen spec in
 * shoppingNormBean and shows its price. The minus and plus buttons step the quantity between 1 and
 * 99, and a text watcher caps typed values at 99. The radio group sets order_rules. The confirm
 * button checks these three pieces of state, writes them into mBean, and then dismisses.
 */
package com.melnodex.live.shoppingmall.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.melnodex.live.R;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.api.LoadingStringCallback;
import com.melnodex.live.model.BaseModel;
import com.melnodex.live.shoppingmall.activity.ShoppingPayActivity;
import com.melnodex.live.shoppingmall.bean.ShoppingDetailsBean;
import com.melnodex.live.shoppingmall.bean.ShoppingNormBean;
import com.melnodex.live.shoppingmall.flowlayout.FlowLayout;
import com.melnodex.live.shoppingmall.flowlayout.TagAdapter;
import com.melnodex.live.shoppingmall.flowlayout.TagFlowLayout;
import com.melnodex.live.shoppingmall.fragment.ShopCarFragment;
import com.melnodex.live.shoppingmall.listener.OnTagItemClickListener;
import com.melnodex.live.shoppingmall.tool.ComUtils;
import com.melnodex.live.utils.GlideUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.utils.ToastUtils;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class ShoppingPayDialog extends Dialog {

    private final TagFlowLayout tagFl;
    private final View shoppingPayRl;
    private final TextView payTvSpecifications;
    private ImageView payDialogIv;
    private TextView payTvPrice;
    private OnTagItemClickListener mListener;
    private TagAdapter<ShoppingNormBean> adapter;
    private Context context;
    private Boolean isCar = false;

    //1拼团 0普通,
    private int type;
    private int mPid;
    private final EditText shoppingPayEt;
    private int indexSelect;
    private String payTYpe;
    private ShoppingDetailsBean mBean;

    /**
     * Initialised after super() has returned, so getWindow() already gives the dialog's window
     * when the constructor body uses it.
     */
    private final Window win = getWindow();

    private TextView pay_tv_stock;
    private TextView pay_tv_name;
    private TextView tv_shipping_specifications;
    private TextView shopping_pay_tv_title;

    public ShoppingPayDialog(final Context context, final ShoppingDetailsBean bean, OnTagItemClickListener mListener, int type, Boolean isCar, String payTYpe) {
        super(context, R.style.shopping_dialog);
        this.mListener = mListener;
        this.type = type;
        this.isCar = isCar;
        this.payTYpe = payTYpe;
        mBean = bean;
        // Pins the window to the bottom edge, strips the decor padding and stretches the window to
        // the full screen width in pixels.
        win.setGravity(Gravity.BOTTOM);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = win.getAttributes();
        wl.width = context.getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(wl);
        setContentView(R.layout.shopping_pay_dialog);
        findViewById(R.id.click_delete).setOnClickListener(view -> dismiss());
        tagFl = findViewById(R.id.tag_fl);
        shoppingPayRl = findViewById(R.id.shopping_pay_rl);
        payTvSpecifications = findViewById(R.id.pay_tv_specifications);
        payDialogIv = findViewById(R.id.pay_dialog_iv);
        payTvPrice = findViewById(R.id.pay_tv_price);
        shoppingPayEt = findViewById(R.id.shopping_pay_dialog_et);
        rb_shipments = findViewById(R.id.rb_shipments);
        pay_tv_stock = findViewById(R.id.pay_tv_stock);
        pay_tv_name = findViewById(R.id.pay_tv_name);
        tv_shipping_specifications = findViewById(R.id.tv_shipping_specifications);
        shopping_pay_tv_title = findViewById(R.id.shopping_pay_tv_title);
        pay_tv_name.setText(mBean.getShop_name());
        pay_tv_stock.setText("库存: " + mBean.inventory);
        // Type 1 hides the quantity row; confirm then sends num "1" for it whatever the entry
        // holds.
        if (type == 1) {
            shoppingPayRl.setVisibility(View.GONE);
        } else {
            shoppingPayRl.setVisibility(View.VISIBLE);
        }
        // Purchase kind "7" needs a shipping rule, so the radio group appears and the quantity
        // starts at "0"; confirm rejects it until rb_all or rb_batch is chosen.
        if (TextUtils.equals(bean.getIs_purchase(), "7")) {
            rb_shipments.setVisibility(View.VISIBLE);
            tv_shipping_specifications.setVisibility(View.VISIBLE);
            shoppingPayEt.setText("0");
        }
        // Weight-priced goods show the ten-unit price in the title and lock the quantity field, so
        // only the minus and plus buttons change it.
        if (bean.getIs_weight() == 1) {
            shopping_pay_tv_title.setText(String.format(context.getString(R.string.ten_price), bean.getTen_price()));
            shoppingPayEt.setEnabled(false);
        }
        // Kind "7" without weight pricing also hides the quantity row, leaving the entry at "0".
        if (TextUtils.equals(bean.getIs_purchase(), "7") && bean.getIs_weight() == 0) {
            shoppingPayRl.setVisibility(View.GONE);
        }
        rb_shipments.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rb_all maps to "1" and rb_batch to "2"; any other id leaves order_rules
                // unchanged.
                switch (i) {
                    case R.id.rb_all:
                        order_rules = "1";
                        break;
                    case R.id.rb_batch:
                        order_rules = "2";
                        break;

                }
            }
        });
        shoppingPayEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps typed values at 99: entering "150" rewrites the field to "99". That fires
                // this watcher again, but it stops there because 99 is not above 99.
                if (!TextUtils.isEmpty(shoppingPayEt.getText()) && Integer.parseInt(shoppingPayEt.getText().toString()) > 99) {
                    initializationShoppingPayEt("99", 2);
                }
            }
        });
        findViewById(R.id.shopping_pay_iv_click_delete).setOnClickListener(view -> {
            // Minus steps down while the value is above 1, so "5" becomes "4"; an empty field, "0"
            // or "1" is reset to "1".
            if (!TextUtils.isEmpty(shoppingPayEt.getText().toString()) && Integer.parseInt(shoppingPayEt.getText().toString()) > 1) {
                String shuzu = String.valueOf(Integer.parseInt(shoppingPayEt.getText().toString()) - 1);
                initializationShoppingPayEt(shuzu, shuzu.length());
            } else {
                initializationShoppingPayEt("1", 1);
            }
        });
        findViewById(R.id.shopping_pay_iv_click_add).setOnClickListener(view -> {
            // Plus treats empty or "0" as a fresh start at "1" and holds at "99". Otherwise it
            // adds one, so "9" becomes "10" with the cursor at position 2.
            if (TextUtils.isEmpty(shoppingPayEt.getText().toString()) || Integer.parseInt(shoppingPayEt.getText().toString()) == 0) {
                initializationShoppingPayEt("1", 1);
            } else {
                if (Integer.parseInt(shoppingPayEt.getText().toString()) >= 99) {
                    initializationShoppingPayEt("99", 2);
                } else {

                    String shuzu = String.valueOf(Integer.parseInt(shoppingPayEt.getText().toString()) + 1);
                    initializationShoppingPayEt(shuzu, shuzu.length());
                }
            }
        });
        findViewById(R.id.click_tv_ok).setOnClickListener(view -> {
            // Confirm checks a non-empty quantity, then a selected spec, then for kind "7" a
            // chosen shipping rule, stopping at the first that fails.
            if (TextUtils.isEmpty(shoppingPayEt.getText().toString())) {
                Toast.makeText(context, "请输入数量", Toast.LENGTH_LONG).show();
                return;
            }
            if (shoppingNormBean == null) {
                Toast.makeText(context, "请选择规格", Toast.LENGTH_LONG).show();
                return;
            }
            /**
             *  order_rules 订单发货规则1一次发货2多批次发货
             */
            if (TextUtils.equals(bean.getIs_purchase(), "7")) {
                if (TextUtils.equals(order_rules, "0")) {
                    Toast.makeText(context, "请选择发货规格", Toast.LENGTH_LONG).show();
                    return;
                }
            }

            // For kind "7" the entry is stored as ten_num with choose_num fixed at 1, so an entry
            // of "3" gives choose_num 1 and ten_num 3. Otherwise the entry becomes choose_num and
            // ten_num is 0.
            if (TextUtils.equals(bean.getIs_purchase(), "7")) {
                mBean.setChoose_num(1);
                mBean.setTen_num(Integer.parseInt(shoppingPayEt.getText().toString()));
            } else {
                mBean.setChoose_num(Integer.parseInt(shoppingPayEt.getText().toString()));
                mBean.setTen_num(0);
            }
            mBean.setOrder_rules(order_rules);
            mBean.setChooseNorm(shoppingNormBean);
            // Cart mode sends the product id, spec id and choose_num; dismiss() below runs at
            // once, before the request answers.
            if (isCar) {
                add_cart(shoppingNormBean.getProduct_id() + "", shoppingNormBean.getId() + "", mBean.getChoose_num() + "");
            } else {
                Intent intent = new Intent(getContext(), ShoppingPayActivity.class);
                // The list lives as long as the dialog and is cleared here, so each confirm on
                // the same instance sends mBean once.
                shoppingDetailsBeans.clear();
                shoppingDetailsBeans.add(mBean);
                Bundle bundle = new Bundle();
                bundle.putSerializable("shoppingDetailsBeans", (Serializable) shoppingDetailsBeans);
                intent.putExtras(bundle);
                intent.putExtra("shoppingType", type);
                intent.putExtra("viewType", bean.getIs_purchase());
                intent.putExtra("payType", payTYpe);
                // Type 1 passes the pid given through setPid() and a quantity of "1"; other types
                // pass the raw entry text.
                if (type == 1) {
                    intent.putExtra("pid", mPid);
                    intent.putExtra("num", "1");
                } else {
                    intent.putExtra("num", shoppingPayEt.getText().toString());
                }
                context.startActivity(intent);
            }
            dismiss();
        });
        // The spec adapter exists only when the bean has a norm list, and shows() relies on it.
        if (mBean.getNorm() != null) {
            adapter = new TagAdapter<ShoppingNormBean>(bean.getNorm()) {

                @Override
                public View getView(FlowLayout parent, int position, ShoppingNormBean recommendGoodsBeans) {
                    // Inflated with tagFl as parent for layout params but attachToRoot false, so
                    // the returned view is not yet attached.
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv,
                            tagFl, false);
                    tv.setText(recommendGoodsBeans.getNorm_name());
                    return tv;
                }


                @Override
                public void onSelected(int position, View view) {
                    // On selection the header shows the spec name and the listener gets the
                    // position. The first product image loads, and the price comes from pt_price
                    // for type 1 or price otherwise.
                    super.onSelected(position, view);
                    payTvSpecifications.setText("已选：" + bean.getNorm().get(position).getNorm_name());
                    if (mListener != null) {
                        mListener.onSelected(position);
                    }
                    GlideUtils.loadLiveToView(bean.getImages()[0], payDialogIv);
                    if (type == 1) {
                        payTvPrice.setText(ComUtils.getReservedDecimal(bean.getNorm().get(position).getPt_price()));
                    } else {
                        payTvPrice.setText(ComUtils.getReservedDecimal(bean.getNorm().get(position).getPrice()));
                    }
                    // The stored spec is what confirm writes into mBean and uses for the cart's
                    // spec id.
                    shoppingNormBean = mBean.getNorm().get(position);
                }

                @Override
                public void unSelected(int position, View view) {
                    // Deselecting resets the image, price and label and nulls the spec, so confirm
                    // asks for a spec again.
                    super.unSelected(position, view);
                    GlideUtils.loadLiveToView(null, payDialogIv);
                    shoppingNormBean = null;
                    payTvPrice.setText("0.00");
                    payTvSpecifications.setText("请选择规格");
                }
            };
            tagFl.setAdapter(adapter);
        }

        this.context = context;
    }

    /**
     * Sets the entry and moves the cursor to length; callers pass the string's own length so the
     * cursor lands at the end.
     */
    private void initializationShoppingPayEt(String shuzu, int length) {
        LogUtils.e("shuju " + shuzu);
        shoppingPayEt.setText(shuzu);
        shoppingPayEt.setSelection(length);
    }

    /**
     * Preselects tag indexSelect before showing; this needs adapter, which is built only for a
     * bean with a norm list.
     */
    public void shows(int indexSelect) {
        this.indexSelect = indexSelect;
        adapter.setSelectedList(indexSelect);
        show();
    }

    /**
     * 设置数据
     *
     * @param mPid
     */
    public void setPid(int mPid) {
        // Read only when confirming in type 1, so it must be set before the user confirms.
        this.mPid = mPid;
    }

    /**
     * Drops the tag listener so later selections notify no one, then closes the dialog.
     */
    public void clear() {
        if (mListener != null) {
            mListener = null;
        }
        dismiss();
    }

    /**
     * 加入购物车
     */
    private void add_cart(String pid, String normId, String num) {
        // the cart keeps its own copy: the next add from the same goods screen changes mBean again
        ShoppingDetailsBean added = new Gson().fromJson(new Gson().toJson(mBean), ShoppingDetailsBean.class);
        MelnoDexApi.requestAddCart(pid, normId, num, new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A missing or empty body, or one Gson maps to null, ends silently. Status 1 means
                // added, and only then does the copied bean go to ShopCarFragment.add; any other
                // status shows the server's error text.
                if (response == null || TextUtils.isEmpty(response.body())) {
                    return;
                }
                Gson gson = new Gson();
                BaseModel instance = gson.fromJson(response.body(), BaseModel.class);
                if (instance == null) {
                    return;
                }
                if (instance.getStatus() != 1) {
                    ToastUtils.showToast(context, instance.getError());
                } else {
                    ToastUtils.showToast(context, "加入购物车成功");
                    ShopCarFragment.add(added);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(getContext(), "网络错误", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shipping rule: "0" means none chosen yet, while "1" and "2" come from the radio group.
     */
    String order_rules = "0";
    /**
     * Reused by each confirm that opens the pay screen.
     */
    private List<ShoppingDetailsBean> shoppingDetailsBeans = new ArrayList<>();
    RadioGroup rb_shipments;
    /**
     * Spec picked in the tag layout; null until one is selected or after it is deselected.
     */
    private ShoppingNormBean shoppingNormBean;
}
