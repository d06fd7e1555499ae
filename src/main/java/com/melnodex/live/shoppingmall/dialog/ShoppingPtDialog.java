/*
 * Bottom sheet for starting a group buy. The user picks a group size in a ShoppingPtNumDialog,
 * then confirm sends the open-group request for this product with that size and a quantity of 1.
 * On success it broadcasts ShoppingFinishEvent, closes itself and the host activity, and opens the
 * group's detail screen. On failure it shows a message and re-enables the confirm button.
 */
package com.melnodex.live.shoppingmall.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melnodex.live.R;
import com.melnodex.live.api.MelnoDexApi;
import com.melnodex.live.api.LoadingStringCallback;
import com.melnodex.live.event.ShoppingFinishEvent;
import com.melnodex.live.shoppingmall.activity.ShoppingGroupDetailsActivity;
import com.melnodex.live.shoppingmall.bean.BaseResponse;
import com.melnodex.live.shoppingmall.bean.ShoppingDetailsBean;
import com.melnodex.live.shoppingmall.bean.ShoppingPtOrderId;
import com.melnodex.live.utils.GlideUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public class ShoppingPtDialog extends Dialog {

    private Window win;
    private Context context;
    private ImageView ptDialogIv;
    private TextView ptTvName;
    private TextView clickTvOk;
    private ShoppingDetailsBean mBean;
    private TextView tvNum;
    private String num;
    private ShoppingPtNumDialog ptNumDialog;
    public ShoppingPtDialog(Context context, ShoppingDetailsBean bean) {
        super(context, R.style.shopping_dialog);
        mBean = bean;
        win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = win.getAttributes();
        wl.width = context.getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(wl);
        setContentView(R.layout.shopping_pt_dialog);
        this.context = context;
        ptDialogIv = findViewById(R.id.pt_dialog_iv);
        ptTvName = findViewById(R.id.pt_tv_name);
        clickTvOk = findViewById(R.id.click_tv_ok);
        ptTvName.setText(mBean.getShop_name());
        tvNum = findViewById(com.zmm.live.R.id.tv_num);
        findViewById(R.id.click_delete).setOnClickListener(view -> dismiss());
        tvNum.setOnClickListener(view -> {
            // The size picker is created on first tap and reused. Its callback stores the size in
            // num and labels the field, so "6" shows as "6人团".
            if (ptNumDialog == null) {
                ptNumDialog = new ShoppingPtNumDialog(context, num -> {
                    this.num = num;
                    tvNum.setText(this.num + "人团");
                });
            }
            ptNumDialog.show();
        });
        // Loads only the first product image, so images must have at least one entry.
        GlideUtils.loadHeadImgToView(mBean.getImages()[0], ptDialogIv);
        clickTvOk.setOnClickListener(view -> {
            // num stays null until a size is picked, so confirm refuses to send without one.
            if (TextUtils.isEmpty(num)) {
                Toast.makeText(context, "请选择参团人数", Toast.LENGTH_LONG).show();
                return;
            }
            // Disabled while the request is in flight so repeated taps send one request; each
            // failure branch below turns it back on.
            clickTvOk.setClickable(false);
            ptTuan();
        });
    }

    private void ptTuan() {
        // Starts from the shared app parameters and adds the product id, the chosen group size and
        // a fixed quantity of "1".
        HttpParams params=MelnoDexApi.appRequestParams();
        params.put("product_id",mBean.getShoppingId(),new boolean[0]);
        params.put("num",num,new boolean[0]);
        params.put("shopping_num","1",new boolean[0]);
        MelnoDexApi.requestOpenPt("ShoppingPtDialog", params , new LoadingStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                Type type = new TypeToken<BaseResponse<ShoppingPtOrderId>>() {
                }.getType();
                BaseResponse<ShoppingPtOrderId> booleanBaseResponse = gson.fromJson(response.body(), type);
                // A body that Gson maps to null is treated as an error.
                if (booleanBaseResponse == null) {
                    Toast.makeText(context, "出错啦", Toast.LENGTH_LONG).show();
                    clickTvOk.setClickable(true);
                    return;
                }
                // Status 1 means the group opened. context must be an Activity, since it is
                // finished and then used to open the details with the returned pt_id.
                if (booleanBaseResponse.getStatus() == 1) {
                    Toast.makeText(context, "发团成功", Toast.LENGTH_LONG).show();
                    EventBus.getDefault().post(new ShoppingFinishEvent());
                    dismiss();
                    ((Activity) context).finish();
                    ShoppingGroupDetailsActivity.Companion.jumpToShoppingGroupDetailsActivity((Activity) context,String.valueOf(booleanBaseResponse.getResult().getPt_id()));
                } else {
                    Toast.makeText(context, booleanBaseResponse.getError(), Toast.LENGTH_LONG).show();
                    clickTvOk.setClickable(true);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(context, "网络错误", Toast.LENGTH_LONG).show();
                clickTvOk.setClickable(true);
            }
        });
    }
}
