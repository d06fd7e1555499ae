package com.melnodex.live.shoppingmall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnodex.live.Launcher;
import com.melnodex.live.R;
import com.melnodex.live.TestServer;
import com.melnodex.live.activity.LiveMainActivity;
import com.melnodex.live.appview.main.MineSession;
import com.melnodex.live.shoppingmall.bean.ShoppingDetailsBean;
import com.melnodex.shop.activity.GoodsDetailsActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test support of the buying and group-buy tests: a logged-in user of data.json, the mall home,
 * goods, dialogs.
 */
final class BuySession {
    private BuySession() {
    }

    /** Logs the user in as the login screen would: a token on the server, the stored user. */
    static void login(String userId) {
        MineSession.login(userId);
    }

    static List<JsonObject> rows(String collection) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : TestServer.server().data().getAsJsonArray(collection)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /** A product of the server's goods as the goods screens hand it on: its first norm, a quantity. */
    static ShoppingDetailsBean goods(String id, int num) {
        for (JsonObject row : rows("goods")) {
            if (row.get("id").getAsString().equals(id)) {
                JsonObject shown = row.deepCopy(); // its images as product/product_detail lists them
                shown.add("images", new Gson().toJsonTree(row.get("images").getAsString().split(",", -1)));
                ShoppingDetailsBean bean = new Gson().fromJson(shown, ShoppingDetailsBean.class);
                bean.setShoppingId(id);
                bean.setChooseNorm(bean.getNorm().get(0));
                bean.setChoose_num(num);
                bean.setOrder_rules("1");
                return bean;
            }
        }
        throw new AssertionError("no goods " + id);
    }

    /** The launcher, logged in as 张三, on the mall home once its goods and pop-up have come. */
    static LiveMainActivity mallHome() {
        LiveMainActivity main = Launcher.start("13800000001", "abc123");
        TestServer.await(() -> count(main.findViewById(R.id.rv_goods)) > 0);
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            shadowOf(main).getNextStartedActivity(); // the home's promotion pop-up
        }
        return main;
    }

    /** The goods screen of the mall home's first goods, tapped from the launcher, once it has loaded. */
    static GoodsDetailsActivity homeGoods() {
        LiveMainActivity main = mallHome();
        Launcher.tap(row(main.findViewById(R.id.rv_goods), 0));
        GoodsDetailsActivity detail = Launcher.open(main, GoodsDetailsActivity.class);
        TestServer.await(() -> !text(detail, R.id.tv_name).isEmpty());
        return detail;
    }

    static JsonObject lastOrder() {
        List<JsonObject> orders = rows("orders");
        return orders.get(orders.size() - 1);
    }

    static ArrayList<ShoppingDetailsBean> list(ShoppingDetailsBean bean) {
        ArrayList<ShoppingDetailsBean> list = new ArrayList<>();
        list.add(bean);
        return list;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The rows a list shows (a BaseQuickAdapter's empty view is no row). */
    static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            return ((BaseQuickAdapter<?, ?>) adapter).getData().size();
        }
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Clicks a view whose click ButterKnife handles, then lets its debounce pass. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** The view of a row of a list, once it is laid out. */
    static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        TestServer.await(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of a pager tab's fragment, once the pager shows that tab. */
    static View page(FragmentActivity a, int position) {
        ((ViewPager2) a.findViewById(R.id.view_pager)).setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return a.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void awaitToast(String text) {
        TestServer.await(() -> text.equals(toast()));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the trade-password dialog, types the password and confirms it. */
    static void password(String password) {
        TestServer.await(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.et_dialog_password) != null);
        ((EditText) dialog().findViewById(R.id.et_dialog_password)).setText(password);
        dialog().findViewById(R.id.btn_dialog_password_confirm).performClick();
    }

    /** Waits for the notice dialog with this text and presses its right button. */
    static void confirmNotice(String text) {
        TestServer.await(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_dialog_confirm_content) != null
                && text.equals(((TextView) dialog().findViewById(R.id.tv_dialog_confirm_content)).getText().toString()));
        dialog().findViewById(R.id.btn_dialog_confirm_right).performClick();
    }

    /** The next activity started, by any screen. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextName() {
        Intent intent = next();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
