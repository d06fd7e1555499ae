package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;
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

    static boolean hasTradePassword(JsonObject user) {
        return user.has("trade_password") && !user.get("trade_password").getAsString().isEmpty();
    }

    /**
     * A bought membership ("member" of an add endpoint): the user becomes a VIP (is_vip 1) until
     * vip_time, the later of today and the current vip_time plus the days bought: "days" {param:
     * days} counts each param sent as 1; "from"/"by" take day_num of the row of "from" whose id the
     * "by" param names.
     */
    static void grantMembership(JsonObject data, JsonObject member, Map<String, String> params, JsonObject user) {
        long days = 0;
        if (member.has("from")) {
            for (JsonElement e : StandInServer.array(data, member.get("from").getAsString())) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("id").getAsString().equals(params.get(member.get("by").getAsString()))) {
                    days = row.get("day_num").getAsLong();
                }
            }
        } else {
            for (Map.Entry<String, JsonElement> e : member.getAsJsonObject("days").entrySet()) {
                days += "1".equals(params.get(e.getKey())) ? e.getValue().getAsLong() : 0;
            }
        }
        if (days <= 0) {
            return;
        }
        LocalDate until = LocalDate.now();
        if (user.has("vip_time") && !user.get("vip_time").getAsString().isEmpty()) {
            LocalDate now = LocalDate.parse(user.get("vip_time").getAsString());
            until = now.isAfter(until) ? now : until;
        }
        user.addProperty("is_vip", 1);
        user.addProperty("vip_time", until.plusDays(days).toString());
    }

    /** Null when the trade password is right, else the error to show. */
    static String checkTradePassword(JsonObject user, String given) {
        if (!hasTradePassword(user)) {
            return "请先设置交易密码";
        }
        if (given == null || given.isEmpty()) {
            return "请输入交易密码";
        }
        return user.get("trade_password").getAsString().equals(given) ? null : "交易密码错误";
    }
}
