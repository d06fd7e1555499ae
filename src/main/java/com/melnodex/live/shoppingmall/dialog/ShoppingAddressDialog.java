/*
 * Collects a shipping address in a full-screen dialog and submits it to the server as either a new
 * address or an edit. The address has a name, a phone, a province, city and district picked from a
 * wheel, and street detail. The submit button validates the four inputs, builds the request
 * parameters, and picks add() or requestUpdate() from status, which callers set with setStatus().
 * update() prefills an edit and empty() resets the form. Both requests share one OkGo tag, so
 * clear() can cancel them.
 */
package com.melnodex.live.shoppingmall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.melnodex.live.R;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.api.LoadingStringCallback;
import com.melnodex.live.shoppingmall.bean.BaseResponse;
import com.melnodex.live.shoppingmall.bean.ShoppingAddressBean;
import com.melnodex.live.shoppingmall.listener.OnOkClickListener;
import com.melnodex.live.shoppingmall.view.CityPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;

public class ShoppingAddressDialog extends Dialog {
    private final Window win = getWindow();
    private Context context;
    private OnOkClickListener listener;
    private final EditText etName;
    private final EditText etPhone;
    private final EditText etContent;
    private final EditText etAddress;
    private final View lin;
    private final CityConfig cityConfig;
    private final CityPickerView mPicker;
    /**
     * These region names come from the last picker selection or from update(). They, not the
     * displayed address text, are what gets sent to the server.
     */
    private String strProvince;
    private String strCity;
    private String strDistrict;
    private String addressId;
    /**
     * 0 submits a new address through add(); any other value submits an edit through
     * requestUpdate().
     */
    private int status = 0;

    public ShoppingAddressDialog(Context context, OnOkClickListener listener) {
        super(context, R.style.shopping_dialog
        );
        this.listener = listener;
        win.setGravity(Gravity.CENTER);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams windowParams = win.getAttributes();
        windowParams.width = context.getResources().getDisplayMetrics().widthPixels;
        // Height is also set to the full display height, so this dialog covers the whole screen
        // rather than only its width.
        windowParams.height = context.getResources().getDisplayMetrics().heightPixels
        ;
        win.setAttributes(windowParams);
        setContentView(R.layout.shopping_address_dialog);
        findViewById(com.zmm.live.R.id.iv_delete).setOnClickListener(v -> dismiss());
        etContent = findViewById(R.id.et_content);
        etName = findViewById(com.zmm.live.R.id.et_name);
        etAddress = findViewById(R.id.et_address);
        lin = findViewById(R.id.lin);
        etPhone = findViewById(com.zmm.live.R.id.et_phone);
        mPicker = new CityPickerView();
        mPicker.init(context);
        // The address field is display-only. Its text changes only through the picker callback,
        // update() or empty(), which keeps it in step with strProvince, strCity and strDistrict.
        etAddress.setEnabled(false);
        // Three cyclic wheels (province, city, district), with Sichuan / Chengdu / Jinjiang
        // district preselected and the custom item layout used for each row.
        cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .titleTextSize(16)
                .titleTextColor("#000000")
                .confirTextColor("#000000")
                .confirmText("确认")
                .confirmTextSize(14)
                .cancelTextColor("#000000")
                .cancelText("取消")
                .cancelTextSize(14)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(5)
                .province("四川")
                .city("成都市")
                .district("锦江区")
                .provinceCyclic(true)
                .setLineHeigh(0)
                .cityCyclic(true)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .districtCyclic(true)
                .drawShadows(false)
                .setShowGAT(true)
                .build();

        findViewById(R.id.lin_click_address).setOnClickListener(v -> {
            mPicker.setConfig(cityConfig);
            hideInput();
            mPicker.setOnCityItemClickListener(
                    new OnCityItemClickListener() {
                        @Override
                        public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                            // A selection overwrites all three region fields together with the
                            // displayed text, so the submitted region matches what the user last
                            // picked.
                            strProvince = province.getName();
                            strCity = city.getName();
                            strDistrict = district.getName();
                            etAddress.setText(province.getName() + " " + city.getName() + " " + district.getName());
                        }

                        @Override
                        public void onCancel() {
                            Toast.makeText(context, "已取消", Toast.LENGTH_LONG).show();
                        }
                    });
            mPicker.showCityPicker(lin);
        });
        findViewById(R.id.click_tv).setOnClickListener(v -> {
            // Validation stops at the first empty field and toasts which one is missing; nothing
            // is sent until all four pass.
            String oName = etName.getText().toString();
            if (TextUtils.isEmpty(oName)) {
                Toast.makeText(context, "请输入姓名", Toast.LENGTH_LONG).show();
                return;
            }
            String oPhone = etPhone.getText().toString();
            if (TextUtils.isEmpty(oPhone)) {
                Toast.makeText(context, "请输入电话", Toast.LENGTH_LONG).show();
                return;
            }
            String oAddress = etAddress.getText().toString();
            // The picker text is rejected while it is empty or still equals this fixed string.
            if (TextUtils.isEmpty(oAddress) || oAddress.equals("点击选择")) {
                Toast.makeText(context, "请选择地址", Toast.LENGTH_LONG).show();
                return;
            }
            String oContent = etContent.getText().toString();
            if (TextUtils.isEmpty(oContent)) {
                Toast.makeText(context, "请输入详细地址", Toast.LENGTH_LONG).show();
                return;
            }
            // Builds on the shared app request parameters. name, tel and address are read again
            // from the fields, while province, city and area come from the stored picker strings.
            HttpParams httpParams = MelnoDexApi.appRequestParams();
            httpParams.put("name", etName.getText().toString());
            httpParams.put("tel", etPhone.getText().toString());
            httpParams.put("province", strProvince);
            httpParams.put("city", strCity);
            httpParams.put("area", strDistrict);
            httpParams.put("address", etContent.getText().toString());
            if (status == 0) {
                add(context, listener, httpParams);
            }else {
                requestUpdate(context, listener, httpParams);
            }
        });
        // context is stored only at the end of the constructor. hideInput(), the one reader of
        // this field, runs from a click handler after construction has finished, so it sees the
        // stored value; the lambdas use the constructor parameter instead.
        this.context = context;
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Sends a new address and parses the body as BaseResponse<Boolean>. Status 1 counts as
     * success: it toasts, notifies the listener through oNok() and dismisses. Any other status
     * toasts the server's error text and keeps the dialog open. A network failure only toasts.
     */
    private void add(Context context, OnOkClickListener listener, HttpParams httpParams) {
        // This tag matches the one clear() cancels, so clear() drops a pending request.
        MelnoDexApi.requestAdd("ShoppingAddressDialog", httpParams, new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                Type type = new TypeToken<BaseResponse<Boolean>>() {
                }.getType();
                BaseResponse<Boolean> baseResponse = gson.fromJson(response.body(), type);
                if (baseResponse.getStatus() == 1) {
                    Toast.makeText(context, "添加成功", Toast.LENGTH_LONG).show();
                    listener.oNok();
                    ShoppingAddressDialog.this.dismiss();
                } else {
                    Toast.makeText(context, baseResponse.getError(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(context, "网络错误", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Same flow as add(), but it first adds type = 1 and the stored address_id to the parameters
     * and calls the edit endpoint. The id comes from update(), or is empty after empty().
     */
    private void requestUpdate(Context context, OnOkClickListener listener, HttpParams httpParams) {
        httpParams.put("type", 1);
        httpParams.put("address_id", addressId);
        MelnoDexApi.requestAddressEdit("ShoppingAddressDialog", httpParams, new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                Type type = new TypeToken<BaseResponse<Boolean>>() {
                }.getType();
                BaseResponse<Boolean> baseResponse = gson.fromJson(response.body(), type);
                if (baseResponse.getStatus() == 1) {
                    Toast.makeText(context, "修改成功", Toast.LENGTH_LONG).show();
                    listener.oNok();
                    ShoppingAddressDialog.this.dismiss();
                } else {
                    Toast.makeText(context, baseResponse.getError(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(context, "网络错误", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Cancelling by tag stops the add and edit callbacks, and clearing the listener releases the
     * reference to the caller before the dialog closes.
     */
    public void clear() {
        if (listener != null) {
            listener = null;
        }
        OkGo.getInstance().cancelTag("ShoppingAddressDialog");
        dismiss();
    }

    /**
     * Resets the form for a new entry. The picked region strings are left as they were. Because
     * the address text becomes empty, submit refuses until the picker is used again and overwrites
     * them.
     */
    public void empty() {
        addressId = "";
        etName.setText("");
        etPhone.setText("");
        etAddress.setText("");
        etContent.setText("");
    }

    /**
     * Prefills the form for editing, and each setSelection moves the cursor to the end of the
     * loaded text. Since length() is called on the name, tel and address values, those getters
     * must not return null here.
     */
    public void update(ShoppingAddressBean info) {
        addressId = info.getId();
        etName.setText(info.getName());
        etName.setSelection(info.getName().length());
        etPhone.setText(info.getTel());
        etPhone.setSelection(info.getTel().length());
        strProvince = info.getProvince();
        strCity = info.getCity();
        strDistrict = info.getArea();
        etAddress.setText(info.getProvince()+" "+info.getCity()+" "+info.getArea());
        etContent.setText(info.getAddress());
        etContent.setSelection(info.getAddress().length());
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
