/*
 * Shows friends with avatar, nickname, sex and level icons, signature and a check mark, and lets
 * the user pick several of them. The constructor puts the inherited select manager into MULTI
 * mode. A row tap goes to onItemClick, which passes the item to the select manager. The check mark
 * shows the model's selected flag in onUpdateView.
 */
package com.melnodex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnodex.library.adapter.SDSimpleAdapter;
import com.melnodex.library.common.SDSelectManager;
import com.melnodex.live.R;
import com.melnodex.live.model.UserModel;
import com.melnodex.live.utils.GlideUtil;

import java.util.List;

/**
 * 选择好友
 *
 */

public class RoomSelectFriendsAdapter extends SDSimpleAdapter<UserModel> {


    public RoomSelectFriendsAdapter(List<UserModel> listModel, Activity activity) {
        super(listModel, activity);
        // MULTI mode lets several friends be selected at the same time.
        getSelectManager().setMode(SDSelectManager.Mode.MULTI);
    }

    @Override
    protected void onUpdateView(int position, View item, ViewGroup parent, UserModel model) {
        ImageView iv_check = get(R.id.iv_check, item);
        iv_check.setSelected(model.isSelected());
    }


    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        return R.layout.item_room_select_friends;
    }

    @Override
    public void bindData(int position, View convertView, ViewGroup parent, UserModel model) {


        ImageView civ_head_image = get(R.id.civ_head_img, convertView);
        TextView tv_nick_name = get(com.zmm.live.R.id.tv_nick_name, convertView);
        ImageView iv_sex = get(R.id.iv_sex, convertView);
        ImageView iv_rank = get(R.id.iv_rank, convertView);
        TextView tv_user_sign = get(R.id.tv_user_sign, convertView);


        GlideUtil.loadHeadImage(model.getHead_image()).into(civ_head_image);
        tv_nick_name.setText(model.getNick_name());
        iv_sex.setImageResource(model.getSexResId());
        iv_rank.setImageResource(model.getLevelImageResId());
        tv_user_sign.setText(model.getSignature());

        // Calling onUpdateView at the end of a full bind keeps the check mark of a recycled view
        // matching its new model.
        onUpdateView(position, convertView, parent, model);
        // The adapter itself is the row's click listener; the tap is handed on to onItemClick.
        convertView.setOnClickListener(this);
    }

    @Override
    public void onItemClick(int position, UserModel item, View view) {
        super.onItemClick(position, item, view);
        // The base handling runs first, then the select manager gets the tapped item.
        getSelectManager().performClick(item);
    }
}
