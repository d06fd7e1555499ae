package com.melnodex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnodex.live.R;
import com.melnodex.live.appview.BaseAppView;
import com.melnodex.live.appview.main.LiveMainMallView;
import com.melnodex.live.appview.main.LiveMainMeView;
import com.melnodex.live.appview.main.LiveMainMineView;
import com.melnodex.live.appview.main.LiveMainMineViewNew;
import com.melnodex.live.appview.main.LiveMyView;
import com.melnodex.live.dao.UserModelDao;
import com.melnodex.shop.activity.CooperativeView;
import com.melnodex.xianrou.activity.ShortVideoPlayerTouchActivity;
import com.melnodex.xianrou.appview.ShortVideoPlayerScrollView;
import com.melnodex.xianrou.event.BogoOnBottomTabChangeEvent;
import com.sunday.eventbus.SDEventManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: a bottom bar of tabs (video, cooperation, mall home, mine, and the other mine
 * views: shop and coupons, wallet and maker centres, growth and tasks), each showing its
 * tab view in the content area, made when its tab is first chosen. Started with
 * {@link #INDEX_FOR_KEY} to open a given tab (2 is the mall home). With no stored user it opens
 * the login screen instead.
 */
public class LiveMainActivity extends AppCompatActivity {

    public static final String INDEX_FOR_KEY = "index_for_key";

    private FrameLayout flContent;
    private final List<TextView> tabs = new ArrayList<>();
    private final BaseAppView[] tabViews = new BaseAppView[7];
    private int currentIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (UserModelDao.query() == null) {
            // no stored user: log in first; login success opens this screen again
            startActivity(new Intent(this, NewLoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.act_live_main);
        flContent = findViewById(R.id.fl_main_content);
        int[] tabIds = {R.id.tv_tab_video, R.id.tv_tab_cooperate, R.id.tv_tab_mall, R.id.tv_tab_mine,
                R.id.tv_tab_shop_mine, R.id.tv_tab_wallet_mine, R.id.tv_tab_growth_mine};
        for (int i = 0; i < tabIds.length; i++) {
            final int index = i;
            TextView tab = findViewById(tabIds[i]);
            tab.setOnClickListener(v -> selectTab(index));
            tabs.add(tab);
        }
        selectTab(getIntent().getIntExtra(INDEX_FOR_KEY, 2));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectTab(intent.getIntExtra(INDEX_FOR_KEY, currentIndex));
    }

    /** The tab view of a tab, made for it the first time. */
    private BaseAppView createTabView(int index) {
        switch (index) {
            case 0:
                return new ShortVideoPlayerScrollView(this);
            case 1:
                return new CooperativeView(this);
            case 2:
                return new LiveMainMallView(this);
            case 3:
                return new LiveMainMineView(this);
            case 4:
                return new LiveMainMineViewNew(this);
            case 5:
                return new LiveMyView(this);
            case 6:
                return new LiveMainMeView(this);
            default:
                return null;
        }
    }

    private void selectTab(int index) {
        if (index < 0 || index >= tabs.size() || index == currentIndex) {
            return;
        }
        currentIndex = index;
        if (tabViews[index] == null) {
            tabViews[index] = createTabView(index);
            if (tabViews[index] != null) {
                flContent.addView(tabViews[index]);
            }
        }
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
            if (tabViews[i] != null) {
                tabViews[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
            }
        }
        // the feed plays on its own only while its tab is the selected one (its position 1)
        ShortVideoPlayerTouchActivity.tab_select_pos = index == 0 ? 1 : 0;
        SDEventManager.post(new BogoOnBottomTabChangeEvent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (BaseAppView view : tabViews) {
            if (view != null) {
                view.onActivityResult(this, requestCode, resultCode, data);
            }
        }
    }
}
