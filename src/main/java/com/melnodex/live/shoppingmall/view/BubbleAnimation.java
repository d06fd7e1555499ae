/*
 * Cycles a bubble view through a list of purchase entries, filling in a name, a shop name and a
 * head image for each entry and fading the view in. A Handler drives the sequence. onStart posts
 * the first message after 1 s. Each message shows entry ejectPos, advances it and posts the next
 * message 5 s later. onStop and onDestroy drop any pending messages.
 */
package com.melnodex.live.shoppingmall.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnodex.live.R;
import com.melnodex.live.shoppingmall.bean.BubbleBean;
import com.melnodex.live.utils.GlideUtil;

import java.util.List;

public class BubbleAnimation {
    private View view;
    private TextView tvName;
    private TextView tvShopName;
    private ImageView ivHead;

    private AlphaAnimation alphaAnimation;
    private List<BubbleBean> mList;
    /**
     * Index of the next entry to show. The handler advances it and the fade listener reads it.
     */
    private int ejectPos = 0;
    private Handler mHandler;

    /**
     * The Handler binds to the calling thread's Looper, so construct this on a thread that has
     * one.
     */
    public BubbleAnimation(final View view, List<BubbleBean> list, boolean loop, boolean isView) {
        this.view = view;
        mList = list;
        final boolean finalLoop = isView;

        tvName = view.findViewById(R.id.bubble_tv_name);
        tvShopName = view.findViewById(R.id.bubble_shop_name);
        ivHead = view.findViewById(R.id.bubble_iv_head);

        if(mList != null && mList.size() > 0) {
            alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation paramAnonymousAnimation) {
                    // With loop false and 3 entries, messages run at 1 s, 6 s and 11 s. After the
                    // third, ejectPos is 3, so that fade's end hides the view when isView is true.
                    // With loop true, ejectPos is reset right after each fade starts, so the view
                    // is not hidden.
                    if(finalLoop && ejectPos >= mList.size()){
                        view.setVisibility(View.GONE);
                    }
                }

                public void onAnimationRepeat(Animation paramAnonymousAnimation) {
                }

                public void onAnimationStart(Animation paramAnonymousAnimation) {
                }
            });
            alphaAnimation.setDuration(2900);
        }

        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                tvName.setText(mList.get(ejectPos).getName() + "| 购买了");
                tvShopName.setText(mList.get(ejectPos).getShopName());
                GlideUtil.loadHeadImage(mList.get(ejectPos).getUrl()).into(ivHead);

                // alphaAnimation is non-null here because onStart posts only for a non-empty list.
                setAnimationStart();
                ejectPos++;

                if(loop) {
                    if(ejectPos >= mList.size()){
                        ejectPos = 0;
                    }
                    mHandler.sendEmptyMessageDelayed(0,5000);
                }else {
                    if(ejectPos < mList.size()){
                        mHandler.sendEmptyMessageDelayed(0,5000);
                    }
                }
                return true;
            }
        });
    }

    private void setAnimationStart() {
        view.invalidate();
        view.setVisibility(View.VISIBLE);
        view.startAnimation(alphaAnimation);
    }

    public void onStart(){
        if(mList != null && mList.size() > 0) {
            // Each call queues its own message chain, so two calls without onStop in between run
            // two interleaved sequences.
            mHandler.sendEmptyMessageDelayed(0,1000);
        }
    }

    public void onStop(){
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy(){
        if(view != null && view.getAnimation() != null){
            view.getAnimation().cancel();
        }

        if(mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            // Once this is null, onStart and onStop can no longer be used on this instance.
            mHandler = null;
        }
    }
}
