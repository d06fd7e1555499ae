/*
 * Lets the user build a list of up to eight variety names, shown as a four-column grid, and
 * reports the final list through EventBus. mData holds the names plus a trailing "+添加品种"
 * placeholder tile while there is room. init seeds mData from the "data" intent extra. Tapping the
 * placeholder opens a TextDialog whose text goes to setNumData, and a tile's delete icon removes
 * that name. The edit button flips isEdit and redraws, and onStop posts the names with the
 * placeholder stripped.
 */
package com.melnodex.live.merchants.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.live.baseui.OkGoBaseActivity;
import com.melnodex.live.event.VarietiesEvent;
import com.melnodex.live.merchants.dialog.TextDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.utils.ToastUtils;
import com.zmm.live.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加品种
 */
public class AddVarietiesActivity extends OkGoBaseActivity {
    private RecyclerView mVarietiesRv;
    private List<String> mData;
    private final String addText = "+添加品种";
    private TextView mCommonTitle;
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    /**
     * Read by convert on every redraw; the placeholder tile ignores it and never shows a delete
     * icon.
     */
    boolean isEdit = false;

    @Override
    public int getLayoutId() {
        return com.melnodex.live.R.layout.activity_add_varieties;
    }

    /*初始化页面View*/
    @Override
    public void initView() {
        mCommonTitle = findViewById(R.id.common_title);
        mVarietiesRv = findViewById(com.melnodex.live.R.id.varieties_rv);
    }

    /*初始化点击事件*/
    @Override
    public void initViewClick() {
        findViewById(R.id.common_back).setOnClickListener(view -> {
            finish();
        });
        findViewById(com.melnodex.live.R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEdit = !isEdit;
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        VarietiesEvent event = new VarietiesEvent();
        // Size below 2 means mData holds only the placeholder, since init adds it whenever fewer
        // than eight names arrive, so null is posted; otherwise a copy of the list is sent.
        if (mData.size() >= 2) {
            List<String> varieties = new ArrayList<>(mData);
            // Same text as addText; with eight names there is no placeholder, so nothing is
            // dropped.
            if (varieties.get(varieties.size() - 1).equals("+添加品种")) {
                varieties.remove(varieties.size() - 1);
            }
            event.setVarietiesData(varieties);
        } else {
            event.setVarietiesData(null);
        }
        EventBus.getDefault().post(event);
    }

    /*设置头部信息*/
    @Override
    public void setCommonView() {
        mCommonTitle.setText("添加品种");
        mCommonTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    /*初始化数据*/
    @Override
    public void init() {
        mData = new ArrayList<>();
        ArrayList<String> datas = getIntent().getStringArrayListExtra("data");
        if (datas != null) {
            mData.addAll(datas);
            // Eight tiles is the cap: an incoming list of eight or more gets no placeholder, so
            // nothing can be added until a name is deleted.
            if (mData.size() < 8) {
                mData.add(addText);
            }
        } else {
            mData.add(addText);
        }
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(com.melnodex.live.R.layout.item_varieties_view, mData) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                helper.setText(com.melnodex.live.R.id.tv_specific, item);
                helper.getView(com.melnodex.live.R.id.iv_delete).setVisibility(isEdit ? View.VISIBLE : View.GONE);
                helper.addOnClickListener(com.melnodex.live.R.id.iv_delete);
                if (item.equals(addText)) {
                    helper.getView(com.melnodex.live.R.id.iv_delete).setVisibility(View.GONE);
                }
            }
        };
        // the placeholder asks for a variety's name; a delete icon drops its variety and brings the
        // placeholder back
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mData.get(position).equals(addText)) {
                new TextDialog(getActivity(), "品种名称", this::setNumData).show();
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Any removal frees a slot, so the placeholder is appended again at the end if the
            // list had been full.
            mData.remove(position);
            if (!mData.contains(addText)) {
                mData.add(addText);
            }
            mAdapter.notifyDataSetChanged();
        });
        mVarietiesRv.setAdapter(mAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        mVarietiesRv.setLayoutManager(gridLayoutManager);
    }

    /**
     * Receives the dialog's text; new names are inserted at index 0 so the placeholder stays last.
     */
    final void setNumData(String item) {
        int count = mData.size();
        /*是否添加过相同数据*/
        boolean isSame = false;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).equals(item)) {
                isSame = true;
            }
        }
        // Exact equals comparison, so typing the placeholder text itself is also refused.
        if (isSame) {
            ToastUtils.showToast(getActivity(), "不可重复添加");
        } else {
            // Reaching here means the placeholder was tapped, so eight entries are seven names
            // plus the placeholder at index 7. The placeholder is removed and the list becomes
            // eight names. With three names plus the placeholder, the name is only inserted,
            // giving five entries.
            if (count == 8) {
                mData.remove(7);
                mData.add(0, item);
            } else {
                mData.add(0, item);
            }
            mAdapter.notifyDataSetChanged();
        }

    }

}
