/*
 * Bottom-anchored, full-width dialog that lists ClassifyInfo categories. Tapping a row reports its
 * position to the listener, marks only that entry as checked in the given list, redraws the rows
 * and closes the dialog. A checked row gets a white background, the accent text color and a
 * visible marker image.
 */
package com.melnodex.live.merchants.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.live.R;
import com.melnodex.live.merchants.listener.OnCodeClickListener;
import com.melnodex.live.shoppingmall.bean.ClassifyInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClassificationDialog extends Dialog {
    private Context mContext;

    private RecyclerView dialogRv;
    /**
     * The same list object that is handed to the adapter, so the check flags written here are seen
     * by whoever passed the list in.
     */
    private List<ClassifyInfo> mList;
    private OnCodeClickListener mListener;
    private int index = -1;
    private final Window win;
    private final BaseQuickAdapter<ClassifyInfo, BaseViewHolder> mAdapter;


    public ClassificationDialog(@NonNull Context context, List<ClassifyInfo> mList, OnCodeClickListener mListener) {
        super(context, R.style.shopping_dialog);
        this.mContext = context;
        this.mList = mList;
        this.mListener = mListener;
        win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = win.getAttributes();
        wl.width = context.getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(wl);
        setContentView(R.layout.specifications_dialog);

        mAdapter = new BaseQuickAdapter<ClassifyInfo, BaseViewHolder>(R.layout.item_specifications_view, this.mList) {
            @Override
            protected void convert(BaseViewHolder helper, ClassifyInfo info) {

                // Every bind sets both states, so a recycled row cannot keep the look of its
                // previous item.
                TextView tv = helper.getView(R.id.item_tv);
                ImageView img = helper.getView(R.id.item_img);

                tv.setText(info.getCate_name());
                if (info.isCheck()) {
                    tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e4007f));
                    img.setVisibility(View.VISIBLE);
                } else {
                    img.setVisibility(View.GONE);
                    tv.setBackground(null);
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                }


                // The listener gets the row's layout position before the check flags change, so it
                // still sees the previous selection in the list.
                tv.setOnClickListener(v -> {
                    if (ClassificationDialog.this.mListener != null) {
                        ClassificationDialog.this.mListener.setCode(helper.getLayoutPosition());
                    }
                    // Clears every other entry's flag, so at most one entry is checked after a
                    // tap, even if several were checked before.
                    for (int i = 0; i < ClassificationDialog.this.mList.size(); i++) {
                        if (i == helper.getLayoutPosition()) {
                            ClassificationDialog.this.mList.get(i).setCheck(true);
                        } else {
                            ClassificationDialog.this.mList.get(i).setCheck(false);
                        }
                    }
                    // A full redraw is used because one tap can change two rows: the one newly
                    // checked and the one that was checked before.
                    ClassificationDialog.this.mAdapter.notifyDataSetChanged();
                    ClassificationDialog.this.dismiss();
                });
            }
        };

        dialogRv = findViewById(com.zmm.live.R.id.dialog_rv);
        dialogRv.setAdapter(mAdapter);
        dialogRv.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    private void clean() {
        if (mListener != null) {
            mListener = null;
        }
    }
}
