/*
 * Binds the follow/fan list rows: each user's avatar, nickname, sex and level icons, signature and
 * a follow button whose label comes from the row's follow_id. The logged-in user is read once in
 * the constructor; it decides whether the button is shown and wired, and it hides the button on
 * the user's own row. Tapping the button sends a follow request through CommonInterface. An ok
 * reply writes has_focus back into that row's model and redraws the row with updateData. An
 * optional item listener reports row taps with the model and position.
 */
package com.melnodex.live.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnodex.hybrid.http.AppRequestCallback;
import com.melnodex.hybrid.http.adapter.SDResponse;
import com.melnodex.library.adapter.SDSimpleAdapter;
import com.melnodex.library.utils.SDViewBinder;
import com.melnodex.library.utils.SDViewUtil;
import com.melnodex.library.utils.ViewHolder;
import com.melnodex.live.R;
import com.melnodex.live.common.CommonInterface;
import com.melnodex.live.dao.UserModelDao;
import com.melnodex.live.model.App_followActModel;
import com.melnodex.live.model.UserModel;
import com.melnodex.live.utils.GlideUtil;

import java.util.List;

/**
 * 关注/粉丝列表
 *
 */

public class LiveUserModelAdapter extends SDSimpleAdapter<UserModel> {

    public interface OnItemClickListener {
        void OnItemClick(UserModel model, int position);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Logged-in user, read once when the adapter is built, so a later login or logout is not seen
     * by this adapter; null means nobody is logged in and every follow button is hidden.
     */
    private UserModel user;

    public LiveUserModelAdapter(List<UserModel> listModel, Activity activity) {
        super(listModel, activity);
        user = UserModelDao.query();
    }


    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent) {
        return R.layout.item_live_focus_follow;
    }

    @Override
    public void bindData(int position, View convertView, ViewGroup parent, final UserModel model) {
        // v标
        ImageView iv_vIcon = ViewHolder.get(R.id.civ_v_icon, convertView);
        SDViewUtil.setGone(iv_vIcon);

        ImageView headImage = ViewHolder.get(R.id.civ_head_image, convertView);
        TextView tv_nickName = ViewHolder.get(com.zmm.live.R.id.tv_nick_name, convertView);
        TextView tv_signature = ViewHolder.get(R.id.tv_signature, convertView);
        ImageView iv_sex = ViewHolder.get(com.zmm.live.R.id.iv_global_male, convertView);
        ImageView iv_rank = ViewHolder.get(R.id.iv_rank, convertView);
        final TextView iv_focus = ViewHolder.get(R.id.cb_focus, convertView);
        View view_stroke_line = ViewHolder.get(R.id.view_stroke_line, convertView);

        GlideUtil.loadHeadImage(model.getHead_image()).into(headImage);
        SDViewBinder.setTextView(tv_nickName, model.getNick_name());
        if (model.getSex() > 0) {
            SDViewUtil.setVisible(iv_sex);
            iv_sex.setImageResource(model.getSexResId());
        } else {
            SDViewUtil.setGone(iv_sex);
        }

        iv_rank.setImageResource(model.getLevelImageResId());

        // A follow_id of 1 or more counts as already followed; 0 or below shows the follow label.
        if (model.getFollow_id() > 0) {
            iv_focus.setText("取消关注");
        } else {
            iv_focus.setText("+关注");
        }
        // Only the last row hides its divider, so with 5 items just position 4 loses the line.
        if (position == getCount() - 1) {
            SDViewUtil.setGone(view_stroke_line);
        } else {
            SDViewUtil.setVisible(view_stroke_line);
        }

        // 个性签名
        if (!TextUtils.isEmpty(model.getSignature())) {
            SDViewBinder.setTextView(tv_signature, model.getSignature());
        } else {
            SDViewBinder.setTextView(tv_signature, "TA好像忘记签名了");
        }

        //关注
        if (user != null) {
            if (user.getUser_id().equals(model.getUser_id())) {
                SDViewUtil.setGone(iv_focus);
            } else {
                SDViewUtil.setVisible(iv_focus);
            }
            // The lambda captures this row's model and position, so a reply updates the item that
            // was tapped even if the view is recycled later.
            iv_focus.setOnClickListener(v -> clickIvFocus(model, iv_focus, position));
        } else {
            SDViewUtil.setGone(iv_focus);
        }

        // The row listener is attached only during binding, so rows bound before
        // setOnItemClickListener stay without one until they are bound again.
        if (onItemClickListener != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.OnItemClick(model, position);
                }
            });
        }

    }

    private void clickIvFocus(final UserModel model, final TextView iv_focus, final int position) {
        // The second argument is always 0 here; the reply is handled asynchronously in onSuccess.
        CommonInterface.requestFollow(model.getUser_id(), 0, new AppRequestCallback<App_followActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                if (actModel.isOk()) {
                    if (actModel.getHas_focus() == 1) {
                        iv_focus.setText("+关注");
                    } else {
                        iv_focus.setText("取消关注");
                    }
                    // Writes has_focus into follow_id, so the next bind picks the label from the
                    // server's value; the position must still index the same item in getData()
                    // when the reply arrives.
                    getData().get(position).setFollow_id(actModel.getHas_focus());
                    updateData(position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
