package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The operations an entry of data.json's "endpoints" table can name ("op"), over the collection
 * it names ("from"):
 * login (mobile/password params) | list (paged rows) | row (the user's own row) | detail (a row by
 * id) | add | edit | delete | set_user (copies params onto the user) | adjust (moves an amount of a
 * balance field of the user's row; below zero it refuses with status 3, which sends the app to
 * its recharge screen).
 * Options: "match" {param: field} keeps rows whose field equals the param when it is sent;
 * "search" {param: field} keeps rows whose field contains it; "mine" names the field that holds
 * the owner's user id; "id" {param: field} finds one row; "page"/"size" name the paging params
 * ("per_page" is the default size, else 15); "set" {field: param} for set_user/add/edit; "wrap" is
 * the result template, where "$rows", "$row", "$total", "$page", "$user" stand for what was found;
 * "top" is a template of fields set beside status and error instead of a result.
 */
final class Operations {
    private Operations() {
    }

    static JsonObject run(JsonObject data, JsonObject spec, Map<String, String> params, JsonObject user) {
        String op = spec.get("op").getAsString();
        JsonObject found = new JsonObject();
        if (user != null) {
            found.add("$user", Users.visible(user));
        }
        switch (op) {
            case "login": {
                JsonObject who = Users.login(data, params.get(opt(spec, "mobile", "mobile")), params.get(opt(spec, "pwd", "password")));
                if (who == null) {
                    return Envelope.error("手机号或密码错误");
                }
                found.add("$user", Users.visible(who));
                found.add("$row", Users.visible(who));
                break;
            }
            case "list": {
                List<JsonObject> rows = select(data, spec, params, user);
                int size = intParam(params, opt(spec, "size", "page_size"), spec.has("per_page") ? spec.get("per_page").getAsInt() : 15);
                int page = Math.max(1, intParam(params, opt(spec, "page", "page"), 1));
                JsonArray slice = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
                    slice.add(rows.get(i));
                }
                found.add("$rows", slice);
                found.addProperty("$total", rows.size());
                found.addProperty("$page", page);
                break;
            }
            case "row":
            case "detail": {
                List<JsonObject> rows = select(data, spec, params, user);
                if (rows.isEmpty()) {
                    return Envelope.error("数据不存在");
                }
                found.add("$row", rows.get(0));
                break;
            }
            case "add": {
                JsonObject row = spec.has("defaults") ? spec.getAsJsonObject("defaults").deepCopy() : new JsonObject();
                copyParams(spec, params, row);
                row.addProperty("id", String.valueOf(nextId(StandInServer.array(data, from(spec)))));
                if (spec.has("mine")) {
                    row.add(spec.get("mine").getAsString(), user.get("id"));
                }
                StandInServer.array(data, from(spec)).add(row);
                found.add("$row", row);
                break;
            }
            case "edit":
            case "delete": {
                List<JsonObject> rows = select(data, spec, params, user);
                if (rows.isEmpty()) {
                    return Envelope.error("数据不存在");
                }
                if (op.equals("edit")) {
                    copyParams(spec, params, rows.get(0));
                } else {
                    StandInServer.array(data, from(spec)).remove(rows.get(0));
                }
                found.add("$row", rows.get(0));
                break;
            }
            case "set_user": {
                copyParams(spec, params, user);
                found.add("$row", Users.visible(user));
                break;
            }
            case "adjust": {
                List<JsonObject> rows = select(data, spec, params, user);
                if (rows.isEmpty()) {
                    return Envelope.error("数据不存在");
                }
                JsonObject row = rows.get(0);
                String field = spec.get("field").getAsString();
                BigDecimal amount = new BigDecimal(params.getOrDefault(spec.get("amount").getAsString(), "0").trim());
                if (amount.signum() <= 0) {
                    return Envelope.error("请输入正确的数量");
                }
                BigDecimal now = new BigDecimal(row.get(field).getAsString()).add(spec.has("credit") ? amount : amount.negate());
                if (now.signum() < 0) {
                    return Envelope.insufficient();
                }
                row.addProperty(field, now.toPlainString());
                found.add("$row", row);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown op " + op);
        }
        if (spec.has("top")) {
            JsonObject reply = Envelope.ok(null);
            reply.remove("result");
            for (Map.Entry<String, JsonElement> e : fill(spec.get("top"), found).getAsJsonObject().entrySet()) {
                reply.add(e.getKey(), e.getValue());
            }
            return reply;
        }
        JsonElement wrap = spec.has("wrap") ? spec.get("wrap") : new JsonPrimitive(found.has("$rows") ? "$rows" : "$row");
        return Envelope.ok(fill(wrap, found));
    }

    /** The rows of the collection that the match, search, mine and id options keep. */
    private static List<JsonObject> select(JsonObject data, JsonObject spec, Map<String, String> params, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        if ("users".equals(from(spec))) {
            rows.add(user);
            return rows;
        }
        for (JsonElement e : StandInServer.array(data, from(spec))) {
            JsonObject row = e.getAsJsonObject();
            if (spec.has("mine") && !same(row.get(spec.get("mine").getAsString()), user.get("id").getAsString())) {
                continue;
            }
            if (!keeps(row, spec, "match", params, false) || !keeps(row, spec, "id", params, false)
                    || !keeps(row, spec, "search", params, true)) {
                continue;
            }
            rows.add(row);
        }
        return rows;
    }

    private static boolean keeps(JsonObject row, JsonObject spec, String option, Map<String, String> params, boolean contains) {
        if (!spec.has(option)) {
            return true;
        }
        for (Map.Entry<String, JsonElement> rule : spec.getAsJsonObject(option).entrySet()) {
            String value = params.get(rule.getKey());
            if (value == null || (value.isEmpty() && !option.equals("id"))) {
                continue;
            }
            JsonElement field = row.get(rule.getValue().getAsString());
            if (field == null || !(contains ? field.getAsString().contains(value) : same(field, value))) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(JsonElement field, String value) {
        return field != null && field.isJsonPrimitive() && field.getAsString().equals(value);
    }

    /** Copies the params that "set" names ({field: param}), else every param but token and passwords. */
    private static void copyParams(JsonObject spec, Map<String, String> params, JsonObject row) {
        if (spec.has("set")) {
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("set").entrySet()) {
                String value = params.get(e.getValue().getAsString());
                if (value != null) {
                    row.addProperty(e.getKey(), value);
                }
            }
            return;
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!e.getKey().equals("token") && !e.getKey().contains("password")) {
                row.addProperty(e.getKey(), e.getValue());
            }
        }
    }

    private static long nextId(JsonArray rows) {
        long max = 0;
        for (JsonElement e : rows) {
            JsonElement id = e.getAsJsonObject().get("id");
            if (id != null) {
                max = Math.max(max, Long.parseLong(id.getAsString()));
            }
        }
        return max + 1;
    }

    /** The result template with "$rows", "$row", "$total", "$page", "$user" put in. */
    private static JsonElement fill(JsonElement template, JsonObject found) {
        if (template.isJsonPrimitive() && template.getAsString().startsWith("$")) {
            return found.has(template.getAsString()) ? found.get(template.getAsString()) : template;
        }
        if (template.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : template.getAsJsonObject().entrySet()) {
                out.add(e.getKey(), fill(e.getValue(), found));
            }
            return out;
        }
        if (template.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : template.getAsJsonArray()) {
                out.add(fill(e, found));
            }
            return out;
        }
        return template;
    }

    private static String from(JsonObject spec) {
        return spec.get("from").getAsString();
    }

    private static String opt(JsonObject spec, String key, String fallback) {
        return spec.has(key) ? spec.get(key).getAsString() : fallback;
    }

    private static int intParam(Map<String, String> params, String name, int fallback) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
