package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/** The users of data.json: login by mobile and password, tokens, trade passwords. */
final class Users {
    private Users() {
    }

    static JsonObject byToken(JsonObject data, String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (JsonElement e : StandInServer.array(data, "users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.has("token") && token.equals(user.get("token").getAsString())) {
                return user;
            }
        }
        return null;
    }

    /** The user whose mobile and password match, with a new token; null when none does. */
    static JsonObject login(JsonObject data, String mobile, String password) {
        for (JsonElement e : StandInServer.array(data, "users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("mobile").getAsString().equals(mobile) && user.get("password").getAsString().equals(password)) {
                user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                return user;
            }
        }
        return null;
    }

    /** A copy of the user that leaves out the passwords. */
    static JsonObject visible(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("trade_password");
        return copy;
    }

    /** Null when the trade password is right, else the error to show. */
    static String checkTradePassword(JsonObject user, String given) {
        if (!user.has("trade_password") || user.get("trade_password").getAsString().isEmpty()) {
            return "请先设置交易密码";
        }
        if (given == null || given.isEmpty()) {
            return "请输入交易密码";
        }
        return user.get("trade_password").getAsString().equals(given) ? null : "交易密码错误";
    }
}
