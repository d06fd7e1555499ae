package com.melnodex.live.appview.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.common.AppRuntimeWorker;
import com.melnodex.live.dao.UserModelDao;
import com.melnodex.live.model.UserModel;

/**
 * Test support: a user of data.json logged in (a token on the server, the same in the app); the
 * mine tab's tools.
 */
public final class MineSession {
    private MineSession() {
    }

    public static UserModel login(String userId) {
        for (JsonElement e : TestServer.server().data().getAsJsonArray("users")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("id").getAsString().equals(userId)) {
                row.addProperty("token", "token" + userId);
                AppRuntimeWorker.setToken("token" + userId);
                UserModel user = new Gson().fromJson(row, UserModel.class);
                UserModelDao.insertOrUpdate(user);
                return user;
            }
        }
        throw new IllegalArgumentException(userId);
    }

    /** The cell of the mine tab's tool grid with that name, or null while the grid does not show it. */
    public static View tool(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (name.equals(((TextView) cell.findViewById(R.id.tv_tool_name)).getText().toString())) {
                return cell;
            }
        }
        return null;
    }
}
