/*
 * Adapts a list to an Android list view while handing the building of every row's view to a
 * DealItem, and keeps a per-position boolean state map beside the data. The constructor seeds a
 * false entry for each initial index. The selection helpers write that map across the current list
 * length, and getItemClickPosition scans it. deletePattern shrinks a row view to nothing and then
 * calls back, so a caller can remove the data only after the animation ends.
 */
package com.melnodex.live.gif.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ClassName:MyBaseAdapter <br/>
 * Function:  这是一个关于多布局和分组的动态listView的类. <br/>
 */
public class MyBaseAdapter extends BaseAdapter {
    private Context mcontext;
    private DealItem dealItem;
    private MyAdapterCallBack callBack;
    private List<?> dataList;
    /**
     * select 每项的状态<br/>
     */
    private Map<Integer, Boolean> statemaps = new HashMap<Integer, Boolean>();

    public MyBaseAdapter(Context mcontext, List<?> list, DealItem dealItem) {
        super();
        this.mcontext = mcontext;
        this.dataList = list;
        this.dealItem = dealItem;
        // 初始化每项状态 false  没点击
        for (int i = 0; i < list.size(); i++) {
            // Every position present at construction starts unselected.
            setItemClickState(i, false);
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // The DealItem receives this adapter and the recycled view and returns the row. If it
            // throws, the exception is printed and the incoming convertView is returned unchanged,
            // which may be null.
            convertView = dealItem.DealItem(this, mcontext, position, convertView,
                    parent);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("=====================>\ufffd\ufffd\u02bc\ufffd\ufffd\u02a7\ufffd\ufffd ,\ufffd\ufffd\u0163\ufffd"
                    + position);
        }
        return convertView;
    }

    public List<?> getList() {
        return dataList;
    }

    /**
     * updateListViewData:更换数据，并更新界面. <br/>
     *
     * @param datalist
     */
    public void updateListViewData(List<?> datalist) {
        // A null list is ignored and the current data is kept, but the view is still told to
        // refresh. The state map is not touched, so positions keep whatever flags they had.
        if (datalist != null) {
            this.dataList = datalist;
        }
        notifyDataSetChanged();
    }

    /**
     * 设置每项状态字段客户可以自己改<br/>
     */
    public void setItemClickState(int position, boolean bool) {
        statemaps.put(position, bool);
    }

    public boolean getItemClickState(int position) {
        // Positions never set, including any beyond the entries the constructor seeded, read as
        // false.
        return statemaps.get(position) == null ? false : statemaps.get(position);
    }

    public int getItemClickPosition() {
        int currentIndex = -1;
        // Every position is scanned and a match overwrites the result, so with several flagged
        // entries the highest index wins. For flags at 1 and 4 it returns 4, and it returns -1
        // when none are set.
        for (int j = 0; j < dataList.size(); j++) {
            if (getItemClickState(j))
                currentIndex = j;
        }
        return currentIndex;
    }

    /**
     * 设置全部是position 的值为true，其他为false <br/>
     */
    public void setAllItemTrueElsePosition(int position) {
        // For position 2 in a five-item list, index 2 becomes true and 0, 1, 3 and 4 become false.
        // A position outside the list clears every entry.
        for (int j = 0; j < dataList.size(); j++) {
            if (j == position) {
                setItemClickState(j, true);
            } else {
                setItemClickState(j, false);
            }
        }
    }

    /**
     * setAllItem:让所有的都出于一种状态. <br/>
     *
     * @param bool
     */
    public void setAllItem(boolean bool) {
        for (int j = 0; j < dataList.size(); j++) {
            setItemClickState(j, bool);
        }
    }

    /**
     * 删除模式的回调.
     */
    public interface MyAdapterCallBack {
        /**
         * 动画结束之后的回调.
         */
        abstract void deleteOnAnimationEndCallBack();
    }

    /**
     * deletePattern:删除模式下的动画显示. <br/>
     *
     * @param currentview
     * @param listIview
     */
    public void deletePattern(View currentview, int currentIndex, MyAdapterCallBack listIview) {
        // The callback fires from onAnimationEnd, after the row has collapsed and been set to
        // GONE.
        collapse(currentview, new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束，可进行数据更新
                listIview.deleteOnAnimationEndCallBack();
            }
        });
    }

    /**
     * 收缩动画.
     *
     * @param view
     * @param listener
     */
    private void collapse(final View view, final Animation.AnimationListener listener) {
        // The starting height is read once, from the last measure pass, so the view needs to have
        // been laid out before the animation starts.
        final int originHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime,
                                               Transformation t) {
                if (interpolatedTime >= 1f) {
                    // On the final frame the view is hidden rather than left at height zero.
                    view.setVisibility(View.GONE);
                } else {
                    android.view.ViewGroup.LayoutParams layoutParams = view
                            .getLayoutParams();
                    // Height falls linearly with interpolated time. For 200 px at 0.25 it becomes
                    // 200 - 50 = 150, and requestLayout makes the parent place the smaller row.
                    layoutParams.height = originHeight
                            - (int) (originHeight * interpolatedTime);
                    view.requestLayout();

                }
            }

            @Override
            public boolean willChangeBounds() {
                // Reporting bound changes tells the framework that this animation resizes the
                // view.
                return true;
            }
        };
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        animation.setDuration(300);// 设置动画的过渡时间
        view.startAnimation(animation);

    }

}
