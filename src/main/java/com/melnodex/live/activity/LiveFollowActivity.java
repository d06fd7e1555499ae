/*
 * onCreate builds the page and then requests the list of followed users. The reply replaces the
 * contents of the users list, which the adapter reads, and refreshes the ListView. titleRes,
 * requestUsers and usersCallback are protected, so a subclass can change the title, the request or
 * how the reply is used while keeping this layout and adapter.
 */
package com.melnodex.live.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnodex.hybrid.http.AppRequestCallback;
import com.melnodex.hybrid.http.adapter.SDResponse;
import com.melnodex.live.R;
import com.melnodex.live.adapter.LiveUserModelAdapter;
import com.melnodex.live.common.CommonInterface;
import com.melnodex.live.model.App_focus_follow_ActModel;
import com.melnodex.live.model.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注: the users that the user of extra_user_id follows, in a LiveUserModelAdapter list
 * (its button follows or unfollows a row). Started by the mine tabs.
 */
public class LiveFollowActivity extends AppCompatActivity {

    public static final String EXTRA_USER_ID = "extra_user_id";

    /**
     * The adapter gets this same list instance, and the callback changes it in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    private final List<UserModel> users = new ArrayList<>();
    private LiveUserModelAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_act_user_list);
        ((TextView) findViewById(R.id.tv_plain_title)).setText(titleRes());
        findViewById(R.id.tv_plain_back).setOnClickListener(v -> finish());
        adapter = new LiveUserModelAdapter(users, this);
        ((ListView) findViewById(R.id.lv_content)).setAdapter(adapter);
        // Requested last, after the adapter exists, because the callback uses the adapter.
        requestUsers();
    }

    protected int titleRes() {
        return R.string.mine_title_follow;
    }

    protected void requestUsers() {
        CommonInterface.requestUserFollow(1, getIntent().getStringExtra(EXTRA_USER_ID), usersCallback());
    }

    /** Shows the users of the reply in place of the list's rows. */
    protected AppRequestCallback<App_focus_follow_ActModel> usersCallback() {
        return new AppRequestCallback<App_focus_follow_ActModel>() {
            @Override
            protected void onSuccess(SDResponse resp) {
                // A failed reply or a null list leaves the current rows as they are; an empty list
                // clears them.
                if (actModel.isOk() && actModel.getList() != null) {
                    users.clear();
                    users.addAll(actModel.getList());
                    // The adapter does not watch the list, so without this call the ListView would
                    // keep its old rows.
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }
}
