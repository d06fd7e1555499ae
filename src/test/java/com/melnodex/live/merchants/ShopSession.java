package com.melnodex.live.merchants;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.utils.ToastUtils;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.common.AppRuntimeWorker;
import com.melnodex.live.dao.UserModelDao;
import com.melnodex.live.model.UserModel;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

/** Test support of the merchant tests: a logged-in user, taps, typing, toasts, picked images. */
public final class ShopSession {
    private ShopSession() {
    }

    /** Logs a user of data.json in as the login screen would: a token on the server, the stored user. */
    public static void login(String userId) {
        forgetToasts();
        for (JsonElement e : TestServer.server().data().getAsJsonArray("users")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("id").getAsString().equals(userId)) {
                row.addProperty("token", "token-shop-" + userId);
                AppRuntimeWorker.setToken("token-shop-" + userId);
                UserModelDao.insertOrUpdate(new Gson().fromJson(row, UserModel.class));
            }
        }
    }

    /** The picture library's toast drops a text repeated within a second, even from an earlier test. */
    private static void forgetToasts() {
        try {
            Field last = ToastUtils.class.getDeclaredField("mLastText");
            last.setAccessible(true);
            last.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first row of the collection whose field has this value. */
    public static JsonObject row(String collection, String field, String value) {
        for (JsonElement e : TestServer.server().data().getAsJsonArray(collection)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void awaitToast(String text) {
        TestServer.await(() -> text.equals(toast()));
    }

    public static void awaitText(Activity a, int id, String text) {
        TestServer.await(() -> text.equals(text(a, id)));
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The class name of the next screen the activity started, or null. */
    public static String started(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A small image file in the app's cache, as the gallery would hand it over. */
    public static File image(Activity a, String name) {
        File file = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** In the open image picker sheet: chooses the album, and the gallery hands back the file. */
    public static void pickImage(Activity a, File file) {
        tap(dialog().findViewById(R.id.shop_tv_album));
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
