package com.melnodex.live.appview.main;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.appview.BaseAppView;
import com.melnodex.live.common.AppRuntimeWorker;
import com.melnodex.live.dao.UserModelDao;
import com.melnodex.live.model.UserModel;

/** Test support: a user of data.json logged in (a token on the server, the same in the app). */
public final class MineSession {
    private MineSession() {
    }

    public static UserModel login(String userId) {
        JsonObject row = user(userId);
        row.addProperty("token", "token" + userId);
        AppRuntimeWorker.setToken("token" + userId);
        UserModel user = new Gson().fromJson(row, UserModel.class);
        UserModelDao.insertOrUpdate(user);
        return user;
    }

    private static JsonObject user(String userId) {
        for (JsonElement e : TestServer.server().data().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException(userId);
    }

    /**
     * The user of data.json logged in on the login screen the launcher opens, on the tab (R.id.tv_tab_...) once its
     * replies are in; what the tab opened by itself (pop-ups) is taken off the started list.
     */
    public static View tab(String userId, int tabId) {
        JsonObject user = user(userId);
        return Launcher.quietTab(Launcher.start(user.get("mobile").getAsString(), user.get("password").getAsString()), tabId);
    }

    /** The grid cell of the mine tab's (tab 3) tool, or null while the grid does not show it. */
    public static View tool(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (name.equals(((TextView) cell.findViewById(R.id.tv_tool_name)).getText().toString())) {
                return cell;
            }
        }
        return null;
    }

    /** The user of data.json logged in from the launcher, on the mine tab (tab 3): taps its tool and returns the screen it opened. */
    public static Activity fromTool(String userId, String name) {
        RecyclerView grid = tab(userId, R.id.tv_tab_mine).findViewById(R.id.recycler_view_tool);
        TestServer.await(() -> tool(grid, name) != null);
        Launcher.tap(tool(grid, name));
        return Launcher.open((Activity) grid.getContext());
    }

    /** As tab(), then taps the tab's button and returns the screen it opened. */
    public static <T extends Activity> T fromTab(String userId, int tabId, int buttonId, Class<T> type) {
        View tab = tab(userId, tabId);
        Launcher.tap(tab.findViewById(buttonId));
        return Launcher.open(((BaseAppView) tab).getActivity(), type);
    }
}
