/*
 * A bottom dialog for redeeming a goods item: it shows the item's image, name and price, and has a
 * quantity field with minus and plus buttons. Every button reads the quantity again from the field
 * through number(), so typed text and button steps share one value. Confirming passes the quantity
 * as text to the listener given to setListener and then dismisses.
 */
package com.melnodex.zdyview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melnodex.live.R;
import com.melnodex.live.shoppingmall.bean.CurrencyListBean;
import com.melnodex.live.utils.GlideUtils;

/**
 * 兑换商品的底部弹窗：显示商品图、名称、价格，填写兑换数量（默认 1，最少 1），确定后把数量交给监听。
 */
public class NewShoppingPayDialog extends Dialog {

    public interface OnOkClickListener {
        void onOk(String number);
    }

    private OnOkClickListener listener;
    private final EditText etNum;

    public NewShoppingPayDialog(Context context, CurrencyListBean bean) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.new_shopping_pay_dialog);
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = win.getAttributes();
        // Makes the window span the full screen width, at the bottom because of the gravity set
        // above.
        wl.width = context.getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(wl);

        GlideUtils.loadLiveToView(bean.getShop_logo(), (ImageView) findViewById(R.id.nsp_iv_logo));
        ((TextView) findViewById(R.id.nsp_tv_name)).setText(bean.getShop_name());
        ((TextView) findViewById(R.id.nsp_tv_price)).setText(bean.getShop_price());
        etNum = findViewById(R.id.nsp_et_num);
        findViewById(R.id.nsp_iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.nsp_tv_minus).setOnClickListener(v -> {
            int n = number();
            // Minus stops at 1. An empty, non-numeric or negative field reads as 1 or less, so
            // minus leaves it unchanged.
            if (n > 1) {
                etNum.setText(String.valueOf(n - 1));
            }
        });
        // Plus counts anything unreadable or negative as 0: an empty field becomes 1, and 5
        // becomes 6.
        findViewById(R.id.nsp_tv_plus).setOnClickListener(v -> etNum.setText(String.valueOf(Math.max(number(), 0) + 1)));
        findViewById(R.id.nsp_tv_ok).setOnClickListener(v -> {
            // Anything below 1, including an empty or non-numeric field, shows a toast and keeps
            // the dialog open.
            if (number() < 1) {
                Toast.makeText(getContext(), "请输入数量", Toast.LENGTH_SHORT).show();
                return;
            }
            // The quantity is parsed again here and passed on as a plain decimal string; without a
            // listener, confirming only closes the dialog.
            if (listener != null) {
                listener.onOk(String.valueOf(number()));
            }
            dismiss();
        });
    }

    /** 输入框里的数量，空或不是数字时为 0 */
    private int number() {
        String s = etNum.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            // Values outside the int range also throw here, so they read as 0, like text that is
            // not a number.
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns the dialog so the call can be chained between the constructor and show().
     */
    public NewShoppingPayDialog setListener(OnOkClickListener listener) {
        this.listener = listener;
        return this;
    }
}
