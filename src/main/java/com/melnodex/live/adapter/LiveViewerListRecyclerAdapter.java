/*
 * Binds the viewer avatars of a live room in a RecyclerView: avatar, guardian mark, noble frame
 * and a V icon. Viewers with the mysterious flag get a fixed placeholder avatar, and tapping them
 * does nothing. For any other viewer, a tap opens a LiveUserInfoDialog centred on the screen for
 * that user id.
 */
package com.melnodex.live.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melnodex.library.adapter.SDSimpleRecyclerAdapter;
import com.melnodex.library.adapter.viewholder.SDRecyclerViewHolder;
import com.melnodex.library.utils.SDViewUtil;
import com.melnodex.live.R;
import com.melnodex.live.dialog.LiveUserInfoDialog;
import com.melnodex.live.model.UserModel;
import com.melnodex.live.room.ILiveInterface;
import com.melnodex.live.utils.GlideUtil;

/**
 * @Description: 观众列表
 */
public class LiveViewerListRecyclerAdapter extends SDSimpleRecyclerAdapter<UserModel> {

    public LiveViewerListRecyclerAdapter(Activity activity, ILiveInterface liveInterface) {
        super(activity);

    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.item_live_user;
    }

    @Override
    public void onBindData(SDRecyclerViewHolder<UserModel> holder, final int position, final UserModel model) {
        ImageView iv_pic = holder.get(R.id.iv_pic);
        ImageView iv_level = holder.get(R.id.iv_level);
        ImageView nobility_bg = (ImageView) holder.get(R.id.nobility_bg);
        ImageView iv_guardian = (ImageView) holder.get(R.id.iv_guardian);
        ImageView noblity_specailbg = (ImageView) holder.get(R.id.noblity_specailbg);

        if (model.getIs_guardian() == 1) {
            SDViewUtil.setVisible(iv_guardian);
        } else {
            SDViewUtil.setGone(iv_guardian);
        }

        // The noble frame views are handled only when the layout has nobility_bg, and
        // noblity_specailbg is used only inside this check.
        if (nobility_bg != null) {
            // Noble type 1 shows the frame loaded from noble_avatar; the special background stays
            // invisible when the nickname equals one of two fixed names and is visible otherwise.
            if (model.getNoble_vip_type() == 1) { //VIP贵族
                SDViewUtil.setVisible(nobility_bg);
                GlideUtil.load(model.getNoble_avatar()).into(nobility_bg);
                if (model.getNick_name().equals("骑士") || model.getNick_name().equals("子爵")) {
                    noblity_specailbg.setVisibility(View.INVISIBLE);
                } else {
                    noblity_specailbg.setVisibility(View.VISIBLE);
                }
            } else {
                SDViewUtil.setGone(nobility_bg);
                // INVISIBLE rather than GONE keeps the special background's space in the layout.
                noblity_specailbg.setVisibility(View.INVISIBLE);
            }
        }

        // Only a flag of exactly 0 loads the real head image; any other value shows the
        // placeholder.
        if (model.getIs_noble_mysterious() == 0) {
            GlideUtil.loadHeadImage(model.getHead_image()).into(iv_pic);
        } else {
            iv_pic.setImageResource(R.mipmap.noblity_special_head);
        }
        // The level slot shows the v_icon image and is gone when that URL is null or empty.
        if (!TextUtils.isEmpty(model.getV_icon())) {
            SDViewUtil.setVisible(iv_level);
            GlideUtil.load(model.getV_icon()).into(iv_level);
        } else {
            SDViewUtil.setGone(iv_level);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A flag of 1 leaves the tap without effect; other values open the user dialog.
                if (model.getIs_noble_mysterious() == 1) {
                } else {
                    new LiveUserInfoDialog(getActivity(), model.getUser_id()).showCenter();
                }
            }
        });
    }
}
