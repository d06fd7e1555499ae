/*
 * Fills the rows of the account's withdrawal and exchange record list with an amount, a status
 * text and a time. The status code from getIs_pay selects both texts: 3 shows the success status
 * with pay_time, and any other value shows the pending status with create_time.
 */
package com.melnodex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnodex.library.adapter.SDSimpleAdapter;
import com.melnodex.live.model.GainRecordModel;
import com.zmm.live.R;

import java.util.List;

/**
 * 个人中心-我的账户-流程记录
 *
 */

public class LiveUserProfitRecordAdapter extends SDSimpleAdapter<GainRecordModel> {

    public LiveUserProfitRecordAdapter(List<GainRecordModel> listModel, Activity activity) {
        super(listModel, activity);

    }


    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        return com.melnodex.live.R.layout.item_live_profit_record;
    }

    @Override
    public void bindData(int position, View convertView, ViewGroup parent, GainRecordModel model) {
        TextView tv_money = get(R.id.tv_money, convertView);
        TextView tv_time = get(R.id.tv_time, convertView);
        TextView tv_state = get(com.melnodex.live.R.id.tv_state, convertView);

        int state = model.getIs_pay();
        // The amount is shown as the model's money value followed by the yuan sign, so 50 becomes
        // "50元".
        tv_money.setText(model.getMoney() + "元");
        tv_state.setText(getRecordState(state));
        tv_time.setText(getRecordTime(state, model));
    }

    /**
     * For example, a state of 3 returns pay_time, while a state of 1 or 0 returns create_time.
     */
    private String getRecordTime(int state, GainRecordModel model) {
        if (state == 3) {
            return model.getPay_time();
        } else {
            return model.getCreate_time();
        }
    }

    /**
     * Only code 3 counts as finished; every other value, including unknown ones, is shown as still
     * in progress.
     */
    private String getRecordState(int state) {
        if (state == 3) {
            return "提现成功";
        } else {
            return "兑换中";
        }

    }
}
