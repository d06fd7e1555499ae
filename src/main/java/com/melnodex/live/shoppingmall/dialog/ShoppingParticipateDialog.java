/*
 * Shows a centered group-buy invitation with a five-column grid of current members plus one
 * placeholder per open slot, and a live countdown to the group's end time. setView() loads the
 * data, restarts the timer and shows the dialog, so callers display it through setView(). The
 * confirm button hands off to a lazily created ShoppingPayDialog, whose selection is forwarded to
 * the caller's listener. clear() stops the timer and releases the listener and the pay dialog.
 */
package com.melnodex.live.shoppingmall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.live.R;
import com.melnodex.live.shoppingmall.adapter.ShoppingParticipateAdapter;
import com.melnodex.live.shoppingmall.bean.ShoppingDetailsBean;
import com.melnodex.live.shoppingmall.bean.ShoppingPtBean;
import com.melnodex.live.shoppingmall.bean.ShoppingPtListInfoBean;
import com.melnodex.live.shoppingmall.listener.OnTagItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShoppingParticipateDialog extends Dialog {
    private Context context;
    private TextView participateTvTime;
    private TextView participateTvName;
    private RecyclerView participateRv;
    private List<ShoppingPtListInfoBean> mData;
    private ShoppingParticipateAdapter adapter;
    private CountDownTimer countDownTimer;
    private final Window win = getWindow();
    private OnTagItemClickListener mListener;
    private int indexSelect;
    private ShoppingDetailsBean mBean;
    private int mId;
    /**
     * Created on the first confirm click and then reused; later clicks only refresh its group id
     * and pass indexSelect.
     */
    private ShoppingPayDialog shoppingPayDialog;

    public ShoppingParticipateDialog(Context context, OnTagItemClickListener listener,int indexSelect) {
        super(context, R.style.shopping_dialog
        );
        this.context = context;
        this.indexSelect = indexSelect;
        win.setGravity(Gravity.CENTER);
        win.getDecorView().setPadding(0, 0, 0, 0);
        mListener = listener;
        WindowManager.LayoutParams windowParams = win.getAttributes();
        windowParams.width = context.getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(windowParams);
        setContentView(R.layout.shopping_participate_diallog);
        participateTvName = findViewById(R.id.participate_tv_name);
        participateTvTime = findViewById(R.id.participate_tv_time);
        participateRv = findViewById(R.id.participate_rv);
        mData = new ArrayList<>();
        adapter = new ShoppingParticipateAdapter(mData, context);
        participateRv.setAdapter(adapter);
        participateRv.setLayoutManager(new GridLayoutManager(context, 5));
        findViewById(R.id.click_tv_ok).setOnClickListener(v -> {
            if (shoppingPayDialog == null) {
                // mBean is captured only at creation, so a bean from a later setView() does not
                // reach a pay dialog that already exists.
                shoppingPayDialog = new ShoppingPayDialog(context, mBean, index -> {
                    if (mListener != null) {
                        mListener.onSelected(index);
                    }
                },1,false,null);
            }
            shoppingPayDialog.setPid(mId);
            shoppingPayDialog.shows(this.indexSelect);
            dismiss();
        });

    }

    public void setView(ShoppingDetailsBean bean, ShoppingPtBean info) {
        this.mBean = bean;
        mId = info.getId();
        String prefix = "仅剩" + info.getRemaining_num() + "名额";
        // The list is rebuilt on every call so repeated setView() calls don't stack entries. The
        // adapter holds this same list object, so notifyDataSetChanged() is enough.
        mData.clear();
        mData.addAll(info.getPt_list_info());
        // Fill the remaining slots with placeholder entries
        for (int i = 0; i < info.getRemaining_num(); i++) {
            ShoppingPtListInfoBean ptListInfoBean = new ShoppingPtListInfoBean();
            // type true marks the entry as a placeholder rather than a member. With 3 members and
            // remaining_num 2, the grid shows 5 cells.
            ptListInfoBean.setType(true);
            mData.add(ptListInfoBean);
        }
        adapter.notifyDataSetChanged();
        participateTvName.setText("参与" + info.getNick_name() + "的拼团");
        // end_time is compared with currentTimeMillis, so it is treated as epoch milliseconds.
        long l = info.getEnd_time() - System.currentTimeMillis();
        // Any earlier timer is cancelled so two timers never write to participateTvTime at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(l + 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // day holds whole hours, hh minutes and mm seconds. For example, 3,725,000 ms
                // gives 1 hour with 125,000 left over, which is 2 minutes and 5 seconds, shown as
                // 01:02:05 after the prefix.
                int day = (int) (millisUntilFinished / (1000 * 60 * 60));
                long l1 = millisUntilFinished % (1000 * 60 * 60);
                int hh = (int) (l1 / (1000 * 60));
                int mm = (int) (l1 % (1000 * 60) / (1000));
                participateTvTime.setText(prefix + getStrs(day) + ":" + getStrs(hh) + ":" + getStrs(mm) + "结束");
            }

            @Override
            public void onFinish() {
                participateTvTime.setText("已结束");
            }
        }.start();
        show();
    }

    /**
     * Values up to 9 get a leading zero, so 5 becomes 05 and 12 stays 12.
     */
    private String getStrs(int i) {
        if (i <= 9) {
            return "0" + i;
        }
        return String.valueOf(i);
    }

    /**
     * The timer keeps running until cancelled, even after dismiss. The pay dialog is cleared here
     * because this dialog created it.
     */
    public void clear() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (mListener != null) {
            mListener = null;
        }
        if (shoppingPayDialog != null) {
            shoppingPayDialog.clear();
        }
        dismiss();
    }
}
