package com.melnodex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnodex.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: a bottom bar of tabs, each showing its tab view in the content area.
 * Started with {@link #INDEX_FOR_KEY} to open a given tab (2 is the mall home).
 */
public class LiveMainActivity extends AppCompatActivity {

    public static final String INDEX_FOR_KEY = "index_for_key";

    private FrameLayout flContent;
    private final List<TextView> tabs = new ArrayList<>();
    private int currentIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_live_main);
        flContent = findViewById(R.id.fl_main_content);
        int[] tabIds = {R.id.tv_tab_video, R.id.tv_tab_cooperate, R.id.tv_tab_mall, R.id.tv_tab_mine};
        for (int i = 0; i < tabIds.length; i++) {
            final int index = i;
            TextView tab = findViewById(tabIds[i]);
            tab.setOnClickListener(v -> selectTab(index));
            tabs.add(tab);
        }
        selectTab(getIntent().getIntExtra(INDEX_FOR_KEY, 2));
    }

    private void selectTab(int index) {
        if (index < 0 || index >= tabs.size() || index == currentIndex) {
            return;
        }
        currentIndex = index;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
        }
        for (int i = 0; i < flContent.getChildCount(); i++) {
            View child = flContent.getChildAt(i);
            child.setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }
}
