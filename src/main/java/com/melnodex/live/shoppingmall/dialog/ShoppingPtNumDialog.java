/*
 * Small picker listing group sizes 4 through 9 as strings; tapping one passes that string to the
 * OnItemPtNumListener and closes the picker.
 */
package com.melnodex.live.shoppingmall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnodex.live.R;
import com.melnodex.live.shoppingmall.adapter.ShoppingPtNumAdapter;
import com.melnodex.live.shoppingmall.listener.OnItemPtNumListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class ShoppingPtNumDialog extends Dialog {

    private final Window win = getWindow();
    private Context context;
    private RecyclerView dialogRv;
    private OnItemPtNumListener onItemPtNumListener;

    public ShoppingPtNumDialog(Context context, OnItemPtNumListener onItemPtNumListener) {
        super(context, R.style.shopping_dialog);
        // Anchored at the bottom-right, with 15dp right padding and 122dp bottom padding converted
        // to pixels for this screen's density.
        win.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        this.onItemPtNumListener = onItemPtNumListener;
        win.getDecorView().setPadding(0, 0, CommonUtil.dip2px(context, 15), CommonUtil.dip2px(context, 122));

        WindowManager.LayoutParams wl = win.getAttributes();
        wl.width = context.getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(wl);
        setContentView(R.layout.shopping_pt_num_dialog);
        dialogRv = findViewById(com.zmm.live.R.id.dialog_rv);
        // Fixed choices; the adapter position indexes this list, so position 0 gives "4" and
        // position 5 gives "9".
        List<String> strings = new ArrayList<>();
        strings.add("4");
        strings.add("5");
        strings.add("6");
        strings.add("7");
        strings.add("8");
        strings.add("9");
        ShoppingPtNumAdapter adapter = new ShoppingPtNumAdapter(strings, context);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The listener may be null; the picker still closes after a tap.
            if (onItemPtNumListener != null) {
                onItemPtNumListener.onSelected(strings.get(position));
            }
            dismiss();
        });
        dialogRv.setAdapter(adapter);
        dialogRv.setLayoutManager(new LinearLayoutManager(context));

        this.context = context;
    }

}
