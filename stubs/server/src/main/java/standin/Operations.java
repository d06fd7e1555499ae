package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The operations an entry of data.json's "endpoints" table can name ("op"), over the collection
 * it names ("from"):
 * login (mobile/password params) | list (paged rows) | row (the user's own row) | detail (a row by
 * id) | add | edit | delete | set_user (copies params onto the user) | adjust (moves an amount of a
 * balance field of the user's row; below zero it refuses with status 3, which sends the app to
 * its recharge screen; "field" is a field name or {param: {value: field}}, where the param's value
 * picks the field; "to" names the param holding a recipient's user id or mobile, whose row gets
 * the amount) | move (only the "moves": balance moves, see Moves).
 * Options: "match" {param: field} keeps rows whose field equals the param when it is sent;
 * "search" {param: field} keeps rows whose field contains it; "mine" names the field that holds
 * the owner's user id; "id" {param: field} finds one row; "page"/"size" name the paging params
 * ("per_page" is the default size, else 15); "set" {field: param} for set_user/add/edit; "wrap" is
 * the result template, where "$rows", "$row", "$total", "$page", "$user" stand for what was found
 * ("$pass_status": 1 when the user has a trade password, else 0);
 * "top" is a template of fields set beside status and error instead of a result.
 * Also: once (a daily mark, see its case); "rank" for list ("$own", "$rank"); "member" for add
 * (Users.grantMembership); "$x.field" in a template is a field of what was found; "mine_unless"
 * names a param that, when sent, lifts the "mine" filter (a row by id, else the user's own); "sum"
 * names a field a list adds up over its kept rows ("$sum", 2 decimals; "$gains" adds up only its
 * values above zero); "with" {name: collection} puts the user's row (user_id) of another
 * collection in the template as that name ("$account.field"); an add whose "id" param is
 * sent and finds a row edits that row instead; "debit" for add takes a price from the user's
 * balance first (see debit()); "period" {field, year, month} keeps the rows of a year or month;
 * "defaults" of an add may hold "$now", "$today" and "$id" (see stamp()).
 * Payments (see Moves): "moves" for add, edit, delete and move; "by" (keys picked by a param's
 * value); "draw" for add (a field drawn from a collection); "message" is the "error" text of a
 * success reply (screens that toast it); "note" is a comment.
 */
final class Operations {
    private Operations() {
    }

    static JsonObject run(JsonObject data, JsonObject spec, Map<String, String> params, JsonObject user) {
        String op = spec.get("op").getAsString();
        JsonObject found = new JsonObject();
        if (user != null) {
            found.add("$user", Users.visible(user));
            found.addProperty("$pass_status", Users.hasTradePassword(user) ? 1 : 0);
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
                if (spec.has("rank")) {
                    found.add("$own", new JsonObject());
                    found.addProperty("$rank", 0);
                }
                for (int i = 0; spec.has("rank") && i < rows.size(); i++) {
                    // "rank" names the field holding the owner: "$own" is the user's row, "$rank" its place (0: none)
                    if (same(rows.get(i).get(spec.get("rank").getAsString()), user.get("id").getAsString())) {
                        found.add("$own", rows.get(i));
                        found.addProperty("$rank", i + 1);
                    }
                }
                found.addProperty("$total", rows.size());
                found.addProperty("$page", page);
                if (spec.has("sum")) {
                    BigDecimal sum = BigDecimal.ZERO;
                    BigDecimal gains = BigDecimal.ZERO;
                    for (JsonObject row : rows) {
                        BigDecimal value = new BigDecimal(row.get(spec.get("sum").getAsString()).getAsString());
                        sum = sum.add(value);
                        gains = gains.add(value.max(BigDecimal.ZERO));
                    }
                    found.addProperty("$sum", sum.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                    found.addProperty("$gains", gains.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                }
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
                if (spec.has("id") && params.containsKey(spec.getAsJsonObject("id").keySet().iterator().next())) {
                    List<JsonObject> existing = select(data, spec, params, user);
                    if (!existing.isEmpty()) {
                        copyParams(spec, params, existing.get(0));
                        found.add("$row", existing.get(0));
                        break;
                    }
                }
                if (spec.has("debit") && !debit(data, spec.getAsJsonObject("debit"), params, user)) {
                    return Envelope.insufficient();
                }
                JsonObject row = spec.has("defaults") ? spec.getAsJsonObject("defaults").deepCopy() : new JsonObject();
                copyParams(spec, params, row);
                row.addProperty("id", String.valueOf(nextId(StandInServer.array(data, from(spec)))));
                stamp(row);
                if (spec.has("mine")) {
                    row.add(spec.get("mine").getAsString(), user.get("id"));
                }
                if (spec.has("draw")) {
                    Moves.draw(data, spec.getAsJsonObject("draw"), row);
                }
                JsonObject refused = Moves.apply(data, spec, params, user, row);
                if (refused != null) {
                    return refused;
                }
                StandInServer.array(data, from(spec)).add(row);
                if (spec.has("member")) {
                    Users.grantMembership(data, spec.getAsJsonObject("member"), params, user);
                }
                found.add("$row", row);
                break;
            }
            case "edit":
            case "delete": {
                List<JsonObject> rows = select(data, spec, params, user);
                if (rows.isEmpty()) {
                    return Envelope.error("数据不存在");
                }
                JsonObject refused = Moves.apply(data, spec, params, user, rows.get(0));
                if (refused != null) {
                    return refused;
                }
                if (op.equals("edit")) {
                    copyParams(spec, params, rows.get(0));
                } else {
                    StandInServer.array(data, from(spec)).remove(rows.get(0));
                }
                found.add("$row", rows.get(0));
                break;
            }
            case "move": {
                List<JsonObject> rows = spec.has("from") ? select(data, spec, params, user) : null;
                if (!spec.has("moves") || (rows != null && rows.isEmpty())) {
                    return Envelope.error(spec.has("moves") ? "数据不存在" : "参数错误");
                }
                JsonObject refused = Moves.apply(data, spec, params, user, rows == null ? null : rows.get(0));
                if (refused != null) {
                    return refused;
                }
                found.add("$row", rows == null ? com.google.gson.JsonNull.INSTANCE : rows.get(0));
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
                String field = field(spec.get("field"), params);
                if (field == null) {
                    return Envelope.error("参数错误");
                }
                BigDecimal amount = new BigDecimal(params.getOrDefault(spec.get("amount").getAsString(), "0").trim());
                if (amount.signum() <= 0) {
                    return Envelope.error("请输入正确的数量");
                }
                JsonObject to = null;
                String toId = spec.has("to") ? params.get(spec.get("to").getAsString()) : null;
                if (toId != null && !toId.isEmpty()) {
                    // the recipient is named by user id or by mobile
                    for (JsonElement u : StandInServer.array(data, "users")) {
                        JsonObject who = u.getAsJsonObject();
                        if (same(who.get("id"), toId) || same(who.get("mobile"), toId)) {
                            for (JsonElement e : StandInServer.array(data, from(spec))) {
                                if (same(e.getAsJsonObject().get(spec.get("mine").getAsString()), who.get("id").getAsString())) {
                                    to = e.getAsJsonObject();
                                }
                            }
                        }
                    }
                    if (to == null) {
                        return Envelope.error("对方账户不存在");
                    }
                }
                BigDecimal now = new BigDecimal(row.get(field).getAsString()).add(spec.has("credit") ? amount : amount.negate());
                if (now.signum() < 0) {
                    return Envelope.insufficient();
                }
                row.addProperty(field, now.toPlainString());
                if (to != null) {
                    to.addProperty(field, new BigDecimal(to.get(field).getAsString()).add(amount).toPlainString());
                }
                found.add("$row", row);
                break;
            }
            case "once": {
                // the user's row keeps in "field" the day it was last done: "type" 1 = done today, 2 = not
                // before this request; with "mark" the request does it today (sign-in and its status)
                List<JsonObject> rows = select(data, spec, params, user);
                if (rows.isEmpty()) {
                    return Envelope.error("数据不存在");
                }
                String today = java.time.LocalDate.now().toString();
                JsonObject row = rows.get(0);
                boolean done = same(row.get(spec.get("field").getAsString()), today);
                if (spec.has("mark")) {
                    row.addProperty(spec.get("field").getAsString(), today);
                }
                JsonObject out = row.deepCopy();
                out.addProperty("type", done ? 1 : 2);
                found.add("$row", out);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown op " + op);
        }
        if (spec.has("with")) {
            for (Map.Entry<String, JsonElement> with : spec.getAsJsonObject("with").entrySet()) {
                JsonObject own = new JsonObject();
                for (JsonElement e : StandInServer.array(data, with.getValue().getAsString())) {
                    if (same(e.getAsJsonObject().get("user_id"), user.get("id").getAsString())) {
                        own = e.getAsJsonObject();
                    }
                }
                found.add(with.getKey(), own);
            }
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
        JsonObject reply = Envelope.ok(fill(wrap, found));
        if (spec.has("message")) {
            reply.add("error", spec.get("message"));
        }
        return reply;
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
            boolean anyOwner = spec.has("mine_unless") && params.containsKey(spec.get("mine_unless").getAsString());
            if (spec.has("mine") && !anyOwner && !same(row.get(spec.get("mine").getAsString()), user.get("id").getAsString())) {
                continue;
            }
            if (!keeps(row, spec, "match", params, false) || !keeps(row, spec, "id", params, false)
                    || !keeps(row, spec, "search", params, true) || !inPeriod(row, spec, params)) {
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

    /** A new row's defaults: "$now" is the time of adding, "$today" its date, "X$id" X and the row's id. */
    private static void stamp(JsonObject row) {
        for (String key : new ArrayList<>(row.keySet())) {
            JsonElement v = row.get(key);
            if (v.isJsonPrimitive() && v.getAsString().contains("$")) {
                String text = v.getAsString()
                        .replace("$now", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()))
                        .replace("$today", new SimpleDateFormat("yyyy-MM-dd").format(new Date()))
                        .replace("$id", row.get("id").getAsString());
                row.addProperty(key, text);
            }
        }
    }

    /** "period" {field, year, month}: keeps rows whose date field lies in the year sent, or in its month (1-12) when one is sent. */
    private static boolean inPeriod(JsonObject row, JsonObject spec, Map<String, String> params) {
        if (!spec.has("period")) {
            return true;
        }
        JsonObject period = spec.getAsJsonObject("period");
        String prefix = params.get(period.get("year").getAsString());
        if (prefix == null) {
            return true;
        }
        String month = params.get(period.get("month").getAsString());
        if (month != null && month.matches("[1-9]|1[0-2]")) {
            prefix += String.format("-%02d", Integer.parseInt(month));
        }
        JsonElement date = row.get(period.get("field").getAsString());
        return date != null && date.getAsString().startsWith(prefix);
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
            String[] path = template.getAsString().split("\\.", 2);
            if (path.length == 2 && found.has(path[0])) {
                // "$own.growth_value": a field of what was found
                JsonElement field = found.getAsJsonObject(path[0]).get(path[1]);
                return field == null ? com.google.gson.JsonNull.INSTANCE : field;
            }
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

    /**
     * The "debit" of an add: the price, the product of "times" (a param name, a number, {param: {value:
     * number}}, or {"in": collection, "list": its nested array, "id": param, "field": f}, a field of the
     * row with that id), taken from the "field" of the user's row of "from"; false when it is short.
     */
    private static boolean debit(JsonObject data, JsonObject debit, Map<String, String> params, JsonObject user) {
        BigDecimal price = Moves.amount(data, debit.getAsJsonArray("times"), params, null);
        String field = field(debit.get("field"), params);
        for (JsonElement e : StandInServer.array(data, debit.get("from").getAsString())) {
            JsonObject row = e.getAsJsonObject();
            if (field != null && same(row.get("user_id"), user.get("id").getAsString())) {
                BigDecimal now = new BigDecimal(row.get(field).getAsString()).subtract(price);
                if (now.signum() < 0) {
                    return false;
                }
                row.addProperty(field, now.toPlainString());
                return true;
            }
        }
        return false;
    }

    /** The balance field an adjust moves: named, or picked by a param's value ({param: {value: field}}). */
    static String field(JsonElement spec, Map<String, String> params) {
        if (spec.isJsonPrimitive()) {
            return spec.getAsString();
        }
        Map.Entry<String, JsonElement> by = spec.getAsJsonObject().entrySet().iterator().next();
        JsonElement picked = by.getValue().getAsJsonObject().get(params.getOrDefault(by.getKey(), ""));
        return picked == null ? null : picked.getAsString();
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
