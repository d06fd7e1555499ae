package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** The app's reply envelope: status 1 with a result, or status 0 with an error text. */
final class Envelope {
    static final String NOT_LOGGED_IN = "用户未登陆,请先登陆.";

    private Envelope() {
    }

    static JsonObject ok(JsonElement result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.addProperty("error", "");
        reply.add("result", result == null ? JsonNull.INSTANCE : result);
        return reply;
    }

    static JsonObject error(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        reply.addProperty("error", message);
        return reply;
    }

    /** Status 3: the balance is too low (the app opens its recharge screen). */
    static JsonObject insufficient() {
        JsonObject reply = error("余额不足");
        reply.addProperty("status", 3);
        return reply;
    }

    static JsonObject notLoggedIn() {
        return error(NOT_LOGGED_IN);
    }
}
