/*
 * XPopup center popup that asks whether to add a bank card. Cancel just closes it; confirm closes
 * it and calls the listener given to the constructor.
 */
package com.melnodex.live.merchants.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.melnodex.live.R;

/**
 * Asks whether to add a bank card for the shop; confirming calls the listener.
 */
public class ShopAddBankCardDialog extends CenterPopupView {
    private final OnAddBankCardListener listener;

    public interface OnAddBankCardListener {
        void onAddBankCard();
    }

    public ShopAddBankCardDialog(@NonNull Context context, OnAddBankCardListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.shop_add_bank_card_dialog;
    }

    @Override
    protected void initPopupContent() {
        // super must run first so the base popup's content setup is done before the buttons are
        // wired.
        super.initPopupContent();
        findViewById(R.id.shop_tv_cancel).setOnClickListener(v -> dismiss());
        // Dismisses before calling the listener, so the popup is already closing when the
        // listener's work begins.
        findViewById(R.id.shop_tv_confirm).setOnClickListener(v -> {
            dismiss();
            listener.onAddBankCard();
        });
    }
}
