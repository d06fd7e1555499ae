package com.melnodex.live.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnodex.live.R;
import com.melnodex.live.gif.base.MyBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 提现记录: the withdrawal record list that TxJlActivity_ViewBinding binds. Nothing in the app starts it
 * and no request of the app lists withdrawal records, so the list stays empty.
 */
public class TxJlActivity extends MyBaseActivity {
    @BindView(R.id.dkj_tx_list)
    ListView dkjTxList;
    @BindView(R.id.dkj_tx_refresh_layout)
    SmartRefreshLayout dkjTxRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_tx_jl);
        ButterKnife.bind(this);
        SetTitle("提现记录");
        dkjTxRefreshLayout.setEnableLoadMore(false);
    }
}
