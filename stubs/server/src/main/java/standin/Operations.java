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
 * picks the field) | move (only the "moves": balance moves, see Moves, which also take an add's
 * price from the user's balance).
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
 * names a field a list adds up over its kept rows, a blank value counting 0 ("$sum", 2 decimals;
 * "$gains" adds up only its values above zero; "$plain" is the sum without trailing zeros, a count);
 * "missing" of row/detail is the template "$row" stands for when no row is found (instead of an
 * error); "later" {field: {at, hours, format}} gives a new row of add the time "hours" (a
 * template) after "at" (a template of a Unix time in seconds, else now), as a Unix time (format
 * "unix") or as text of a SimpleDateFormat pattern; an add whose "id" param is
 * sent and finds a row edits that row instead; "period" {field, year, month} keeps the rows of a year or month;
 * "during" {field: "day", "week", "month" or "year"} keeps the rows whose date field lies in that day, week (Monday to Sunday), month or year of the request;
 * "defaults" of an add may hold "$now", "$today" and "$id" (see stamp()).
 * "streak" for once names the field that counts the days in a row it was done (see its case).
 * Payments (see Moves): "moves" for add, edit, delete and move; "by" (keys picked by a param's
 * value); "draw" for add (a field drawn from a collection); "message" is the "error" text of a
 * success reply (screens that toast it); "note" is a comment.
 * Computed rows (see shape()): "where" {field: value} keeps rows whose field has that value;
 * "above" {field: number} keeps rows whose field is a number above it (what is left of a request);
 * "blank" {param: value} counts a param sent with that value as not sent (the app's "no search");
 * "order" names the field a list, row or detail sorts by ("-field" descending; numbers compare as
 * numbers), or {param: {value: field}} picks it by a param (an unknown value keeps stored order);
 * "join" is a list of {from, on {field: other field}, fields [names] or {field: other field},
 * into}: each row (and a new row of add/toggle) takes the fields of the row of "from" whose other
 * field equals its own field ("from" may be {field: {value: collection}}; with "list" the rows are
 * the entries of that list of its rows, such as a goods' specs), under "into" when named;
 * "flag" {field: {in, mine, on, where}} sets 1 where the user has such a row in "in", else 0;
 * "as" {field: other field} copies a field under another name; "distance" {lat, lng, field} puts
 * the great-circle distance in km (one decimal) from the position the params send to the row's
 * lat/lng in "field" and orders by it; "with" {name: spec} runs each spec first, its result being
 * "$name" (null when it fails); "then" lists specs run after the op succeeds; "$now" and "$today"
 * are the time of the request in every template (an add's "defaults" is one, "$user.nick_name"
 * and all); "diff" {field: [param a, param b]} gives a new row the field a - b. Op "toggle":
 * deletes the row "mine" and "id" find, else adds one as add does; "$on" is 1 when it now exists,
 * else 0. A set_user may have "defaults" (fields set before its params).
 * "..." in a template object puts the fields of what it names there (later keys replace them);
 * "then" and "with" specs may have "by" too; "json" {field: [param, key or index ...]} sets the
 * field to the value at that path of the JSON text a param sends; "edited" {field: value} sets
 * those fields when an edit (or an add that edits its row) changes a row; "append" {field:
 * template} adds the filled template to that list of the row an edit, move or add found; "amount"
 * {field: factors} gives a new row the field as Moves counts an amount of those factors; "like"
 * names an entry whose keys this one takes where it has none (StandInServer.handle). "split"
 * [fields]: a reply gives each of these text fields as the list of its comma-separated parts;
 * "each" [params] in a "then" spec runs it once per position of the comma lists those params hold
 * (one goods line of a cart order each time); "entries" {list field: template} numbers the entries
 * of that list of a row an add writes (see entries()).
 */
final class Operations {
    private Operations() {
    }

    static JsonObject run(JsonObject data, JsonObject spec, Map<String, String> params, JsonObject user) {
        String op = spec.get("op").getAsString();
        JsonObject found = new JsonObject();
        found.addProperty("$now", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        found.addProperty("$today", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        for (Map.Entry<String, JsonElement> with : spec.has("with") ? spec.getAsJsonObject("with").entrySet() : new JsonObject().entrySet()) {
            JsonObject reply = run(data, Moves.variant(with.getValue().getAsJsonObject(), params), params, user);
            found.add("$" + with.getKey(), reply.get("status").getAsInt() == 1 ? reply.get("result") : com.google.gson.JsonNull.INSTANCE);
        }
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
                List<JsonObject> rows = shape(data, spec, params, user, select(data, spec, params, user));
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
                        JsonElement field = row.get(spec.get("sum").getAsString());
                        BigDecimal value = field == null || field.getAsString().isEmpty() ? BigDecimal.ZERO : new BigDecimal(field.getAsString());
                        sum = sum.add(value);
                        gains = gains.add(value.max(BigDecimal.ZERO));
                    }
                    found.addProperty("$sum", sum.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                    found.addProperty("$gains", gains.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                    found.addProperty("$plain", sum.stripTrailingZeros().toPlainString());
                }
                break;
            }
            case "row":
            case "detail": {
                List<JsonObject> rows = shape(data, spec, params, user, select(data, spec, params, user));
                if (rows.isEmpty() && !spec.has("missing")) {
                    return Envelope.error("数据不存在");
                }
                found.add("$row", rows.isEmpty() ? fill(spec.get("missing"), found) : rows.get(0));
                break;
            }
            case "add": {
                if (spec.has("id") && params.containsKey(spec.getAsJsonObject("id").keySet().iterator().next())) {
                    List<JsonObject> existing = select(data, spec, params, user);
                    if (!existing.isEmpty()) {
                        edited(spec, existing.get(0));
                        copyParams(spec, params, existing.get(0));
                        entries(data, spec, existing.get(0));
                        found.add("$row", existing.get(0));
                        break;
                    }
                }
                JsonObject row = newRow(data, spec, params, user, found);
                if (spec.has("draw")) {
                    Moves.draw(data, spec.getAsJsonObject("draw"), row);
                }
                JsonObject refused = Moves.apply(data, spec, params, user, row);
                if (refused != null) {
                    return refused;
                }
                StandInServer.array(data, from(spec)).add(row);
                found.add("$row", row);
                if (spec.has("member")) {
                    Users.grantMembership(data, spec.getAsJsonObject("member"), params, user);
                }
                break;
            }
            case "toggle": {
                List<JsonObject> rows = select(data, spec, params, user);
                if (rows.isEmpty()) {
                    found.add("$row", newRow(data, spec, params, user, found));
                    StandInServer.array(data, from(spec)).add(found.getAsJsonObject("$row"));
                } else {
                    StandInServer.array(data, from(spec)).remove(rows.get(0));
                    found.add("$row", rows.get(0));
                }
                found.addProperty("$on", rows.isEmpty() ? 1 : 0);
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
                    edited(spec, rows.get(0));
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
                for (Map.Entry<String, JsonElement> e : spec.has("defaults") ? spec.getAsJsonObject("defaults").entrySet() : new JsonObject().entrySet()) {
                    user.add(e.getKey(), e.getValue().deepCopy());
                }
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
                BigDecimal now = new BigDecimal(row.get(field).getAsString()).add(spec.has("credit") ? amount : amount.negate());
                if (now.signum() < 0) {
                    return Envelope.insufficient();
                }
                row.addProperty(field, now.toPlainString());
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
                if (spec.has("mark") && !done && spec.has("streak")) {
                    // a first mark today: one day more when the last one was yesterday, else the streak starts again
                    boolean yesterday = same(row.get(spec.get("field").getAsString()), java.time.LocalDate.now().minusDays(1).toString());
                    String streak = spec.get("streak").getAsString();
                    row.addProperty(streak, yesterday ? row.get(streak).getAsInt() + 1 : 1);
                }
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
        for (Map.Entry<String, JsonElement> append : spec.has("append") ? spec.getAsJsonObject("append").entrySet() : new JsonObject().entrySet()) {
            found.getAsJsonObject("$row").getAsJsonArray(append.getKey()).add(fill(append.getValue(), found));
        }
        for (JsonElement then : spec.has("then") ? spec.getAsJsonArray("then") : new JsonArray()) {
            for (Map<String, String> line : each(then.getAsJsonObject(), params)) {
                run(data, Moves.variant(then.getAsJsonObject(), line), line, user);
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
            if (!keeps(row, spec, "match", params, false) || !keeps(row, spec, "id", params, false) || !holds(row, spec.get("where")) || !above(row, spec.get("above"))
                    || !keeps(row, spec, "search", params, true) || !inPeriod(row, spec, params) || !during(row, spec.get("during"))) {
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
            if (value == null || (value.isEmpty() && !option.equals("id")) || (spec.has("blank") && same(spec.getAsJsonObject("blank").get(rule.getKey()), value))) {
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

    /** The params a "then" spec runs with: once, or with "each" once per position of the comma lists of the params it names. */
    private static List<Map<String, String>> each(JsonObject spec, Map<String, String> params) {
        JsonArray names = spec.has("each") ? spec.getAsJsonArray("each") : new JsonArray();
        int positions = 1;
        for (JsonElement name : names) {
            positions = Math.max(positions, params.getOrDefault(name.getAsString(), "").split(",", -1).length);
        }
        List<Map<String, String>> lines = new ArrayList<>();
        for (int i = 0; i < positions; i++) {
            Map<String, String> line = new java.util.LinkedHashMap<>(params);
            for (JsonElement name : names) {
                String[] parts = params.getOrDefault(name.getAsString(), "").split(",", -1);
                if (params.containsKey(name.getAsString())) {
                    line.put(name.getAsString(), parts[Math.min(i, parts.length - 1)]);
                }
            }
            lines.add(line);
        }
        return lines;
    }

    /** "entries" {list field: template}: each entry of that list of a row an add wrote gets an id when it has none (or 0), and the template's fields it lacks ("$id": the row's id). */
    private static void entries(JsonObject data, JsonObject spec, JsonObject row) {
        for (Map.Entry<String, JsonElement> list : spec.has("entries") ? spec.getAsJsonObject("entries").entrySet() : new JsonObject().entrySet()) {
            if (!row.has(list.getKey()) || !row.get(list.getKey()).isJsonArray()) {
                continue;
            }
            long next = nextId(row.getAsJsonArray(list.getKey()));
            for (JsonElement other : StandInServer.array(data, from(spec))) {
                JsonElement entries = other.getAsJsonObject().get(list.getKey());
                next = Math.max(next, entries != null && entries.isJsonArray() ? nextId(entries.getAsJsonArray()) : 1);
            }
            for (JsonElement e : row.getAsJsonArray(list.getKey())) {
                JsonObject entry = e.getAsJsonObject();
                if (!entry.has("id") || entry.get("id").isJsonNull() || entry.get("id").getAsString().matches("0?")) {
                    entry.addProperty("id", String.valueOf(next++));
                }
                for (Map.Entry<String, JsonElement> f : list.getValue().getAsJsonObject().entrySet()) {
                    if (!entry.has(f.getKey()) || entry.get(f.getKey()).isJsonNull()) {
                        entry.addProperty(f.getKey(), f.getValue().getAsString().replace("$id", row.get("id").getAsString()));
                    }
                }
            }
        }
    }

    /** "during": each of these date fields of the row lies in the named day, week (Monday to Sunday), month or year of the request. */
    private static boolean during(JsonObject row, JsonElement during) {
        for (Map.Entry<String, JsonElement> e : during == null ? new JsonObject().entrySet() : during.getAsJsonObject().entrySet()) {
            String unit = e.getValue().getAsString();
            java.time.LocalDate monday = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY);
            String prefix = java.time.LocalDate.now().toString().substring(0, unit.equals("day") ? 10 : unit.equals("month") ? 7 : 4);
            JsonElement date = row.get(e.getKey());
            String day = date == null || !date.isJsonPrimitive() ? null : date.getAsString();
            if (day == null || (unit.equals("week") ? day.compareTo(monday.toString()) < 0 || day.compareTo(monday.plusDays(7).toString()) >= 0 : !day.startsWith(prefix))) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(JsonElement field, String value) {
        return field != null && field.isJsonPrimitive() && field.getAsString().equals(value);
    }

    /** Copies the params that "set" names ({field: param}), else every param but token and passwords; then "json". */
    private static void copyParams(JsonObject spec, Map<String, String> params, JsonObject row) {
        for (Map.Entry<String, JsonElement> json : spec.has("json") ? spec.getAsJsonObject("json").entrySet() : new JsonObject().entrySet()) {
            JsonArray path = json.getValue().getAsJsonArray();
            JsonElement value = params.containsKey(path.get(0).getAsString()) ? com.google.gson.JsonParser.parseString(params.get(path.get(0).getAsString())) : null;
            for (int i = 1; value != null && i < path.size(); i++) {
                value = value.isJsonArray() ? (value.getAsJsonArray().size() > path.get(i).getAsInt() ? value.getAsJsonArray().get(path.get(i).getAsInt()) : null)
                        : value.isJsonObject() ? value.getAsJsonObject().get(path.get(i).getAsString()) : null;
            }
            if (value != null) {
                row.add(json.getKey(), value);
            }
        }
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

    /** "edited": the fields an edit sets on the row it changes. */
    private static void edited(JsonObject spec, JsonObject row) {
        for (Map.Entry<String, JsonElement> e : spec.has("edited") ? spec.getAsJsonObject("edited").entrySet() : new JsonObject().entrySet()) {
            row.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    private static long nextId(JsonArray rows) {
        long max = 0;
        for (JsonElement e : rows) {
            JsonElement id = e.getAsJsonObject().get("id");
            if (id != null && !id.isJsonNull() && !id.getAsString().isEmpty()) {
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
                JsonElement field = found.get(path[0]).isJsonObject() ? found.getAsJsonObject(path[0]).get(path[1]) : null;
                return field == null ? com.google.gson.JsonNull.INSTANCE : field;
            }
            return found.has(template.getAsString()) ? found.get(template.getAsString()) : template;
        }
        if (template.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : template.getAsJsonObject().entrySet()) {
                JsonElement value = fill(e.getValue(), found);
                if (e.getKey().equals("...") && value.isJsonObject()) {
                    // the fields of what it names, under the keys that follow
                    value.getAsJsonObject().entrySet().forEach(f -> out.add(f.getKey(), f.getValue().deepCopy()));
                } else {
                    out.add(e.getKey(), value);
                }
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

    /** A new row of add or toggle (not yet stored): its defaults, the params "set" names, an id, the owner and the joined fields. */
    private static JsonObject newRow(JsonObject data, JsonObject spec, Map<String, String> params, JsonObject user, JsonObject found) {
        JsonObject row = spec.has("defaults") ? fill(spec.get("defaults"), found).getAsJsonObject() : new JsonObject();
        copyParams(spec, params, row);
        for (Map.Entry<String, JsonElement> diff : spec.has("diff") ? spec.getAsJsonObject("diff").entrySet() : new JsonObject().entrySet()) {
            BigDecimal a = new BigDecimal(params.getOrDefault(diff.getValue().getAsJsonArray().get(0).getAsString(), "0").trim());
            row.addProperty(diff.getKey(), a.subtract(new BigDecimal(params.getOrDefault(diff.getValue().getAsJsonArray().get(1).getAsString(), "0").trim())).toPlainString());
        }
        for (Map.Entry<String, JsonElement> amount : spec.has("amount") ? spec.getAsJsonObject("amount").entrySet() : new JsonObject().entrySet()) {
            row.addProperty(amount.getKey(), Moves.amount(data, amount.getValue().getAsJsonArray(), params, user, row).toPlainString());
        }
        for (Map.Entry<String, JsonElement> later : spec.has("later") ? spec.getAsJsonObject("later").entrySet() : new JsonObject().entrySet()) {
            JsonObject time = fill(later.getValue(), found).getAsJsonObject();
            long at = (time.has("at") ? time.get("at").getAsLong() : System.currentTimeMillis() / 1000) + (time.has("hours") ? time.get("hours").getAsLong() * 3600 : 0);
            String format = time.get("format").getAsString();
            if (format.equals("unix")) {
                row.addProperty(later.getKey(), at);
            } else {
                row.addProperty(later.getKey(), new SimpleDateFormat(format).format(new Date(at * 1000)));
            }
        }
        row.addProperty("id", String.valueOf(nextId(StandInServer.array(data, from(spec)))));
        stamp(row);
        entries(data, spec, row);
        if (spec.has("mine")) {
            row.add(spec.get("mine").getAsString(), user.get("id"));
        }
        join(data, spec, row);
        return row;
    }

    /** Copies of the rows with the join, flag, as and distance options applied, in the order "order" (or "distance") asks for. */
    private static List<JsonObject> shape(JsonObject data, JsonObject spec, Map<String, String> params, JsonObject user, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject stored : rows) {
            JsonObject row = stored.deepCopy();
            join(data, spec, row);
            for (Map.Entry<String, JsonElement> flag : spec.has("flag") ? spec.getAsJsonObject("flag").entrySet() : new JsonObject().entrySet()) {
                row.addProperty(flag.getKey(), flagged(data, flag.getValue().getAsJsonObject(), row, user) ? 1 : 0);
            }
            for (Map.Entry<String, JsonElement> as : spec.has("as") ? spec.getAsJsonObject("as").entrySet() : new JsonObject().entrySet()) {
                if (row.has(as.getValue().getAsString())) {
                    row.add(as.getKey(), row.get(as.getValue().getAsString()));
                }
            }
            for (JsonElement split : spec.has("split") ? spec.getAsJsonArray("split") : new JsonArray()) {
                JsonElement text = row.get(split.getAsString());
                if (text != null && text.isJsonPrimitive()) {
                    JsonArray parts = new JsonArray();
                    for (String part : text.getAsString().split(",", -1)) {
                        parts.add(part);
                    }
                    row.add(split.getAsString(), parts);
                }
            }
            if (spec.has("distance")) {
                distance(spec.getAsJsonObject("distance"), params, row);
            }
            out.add(row);
        }
        String by = spec.has("order") ? (spec.get("order").isJsonPrimitive() ? spec.get("order").getAsString() : field(spec.get("order"), params))
                : spec.has("distance") ? spec.getAsJsonObject("distance").get("field").getAsString() : null;
        if (by != null) {
            boolean down = by.startsWith("-");
            String key = down ? by.substring(1) : by;
            out.sort((a, b) -> compare(a.get(key), b.get(key), down));
        }
        return out;
    }

    /** Numbers as numbers, else text, ascending or down; a missing value sorts last either way. */
    private static int compare(JsonElement a, JsonElement b, boolean down) {
        if (a == null || a.isJsonNull() || b == null || b.isJsonNull()) {
            return (a == null || a.isJsonNull() ? 1 : 0) - (b == null || b.isJsonNull() ? 1 : 0);
        }
        int order;
        try {
            order = new BigDecimal(a.getAsString()).compareTo(new BigDecimal(b.getAsString()));
        } catch (RuntimeException e) {
            order = a.getAsString().compareTo(b.getAsString());
        }
        return down ? -order : order;
    }

    /** "join": the fields of the rows of other collections whose "on" fields match this row's. */
    private static void join(JsonObject data, JsonObject spec, JsonObject row) {
        for (JsonElement j : spec.has("join") ? spec.getAsJsonArray("join") : new JsonArray()) {
            JsonObject join = j.getAsJsonObject();
            String from = join.get("from").isJsonPrimitive() ? join.get("from").getAsString() : null;
            if (from == null) {
                // {field: {value: collection}}: the row's field picks the collection
                Map.Entry<String, JsonElement> by = join.getAsJsonObject("from").entrySet().iterator().next();
                JsonElement picked = row.has(by.getKey()) ? by.getValue().getAsJsonObject().get(row.get(by.getKey()).getAsString()) : null;
                from = picked == null ? null : picked.getAsString();
            }
            for (JsonElement e : from == null ? new JsonArray() : listed(StandInServer.array(data, from), join)) {
                JsonObject other = e.getAsJsonObject();
                if (!matches(row, join.getAsJsonObject("on"), other)) {
                    continue;
                }
                JsonObject into = join.has("into") ? new JsonObject() : row;
                if (!join.has("fields")) {
                    into = other.deepCopy();
                } else if (join.get("fields").isJsonArray()) {
                    for (JsonElement f : join.getAsJsonArray("fields")) {
                        if (other.has(f.getAsString())) {
                            into.add(f.getAsString(), other.get(f.getAsString()).deepCopy());
                        }
                    }
                } else {
                    for (Map.Entry<String, JsonElement> f : join.getAsJsonObject("fields").entrySet()) {
                        if (other.has(f.getValue().getAsString())) {
                            into.add(f.getKey(), other.get(f.getValue().getAsString()).deepCopy());
                        }
                    }
                }
                if (join.has("into")) {
                    row.add(join.get("into").getAsString(), into);
                }
                break;
            }
        }
    }

    /** The rows a join (or a Moves factor) looks in: those of the collection, or with "list" the entries of that list of each. */
    static JsonArray listed(JsonArray rows, JsonObject join) {
        if (!join.has("list")) {
            return rows;
        }
        JsonArray entries = new JsonArray();
        for (JsonElement e : rows) {
            JsonElement list = e.getAsJsonObject().get(join.get("list").getAsString());
            if (list != null && list.isJsonArray()) {
                entries.addAll(list.getAsJsonArray());
            }
        }
        return entries;
    }

    /** True when each "on" field of the row equals the named field of the other row. */
    private static boolean matches(JsonObject row, JsonObject on, JsonObject other) {
        for (Map.Entry<String, JsonElement> e : on.entrySet()) {
            JsonElement mine = row.get(e.getKey());
            if (mine == null || !mine.isJsonPrimitive() || !same(other.get(e.getValue().getAsString()), mine.getAsString())) {
                return false;
            }
        }
        return true;
    }

    /** "where": the row holds each of these field values. */
    private static boolean holds(JsonObject row, JsonElement where) {
        for (Map.Entry<String, JsonElement> e : where == null ? new JsonObject().entrySet() : where.getAsJsonObject().entrySet()) {
            if (!same(row.get(e.getKey()), e.getValue().getAsString())) {
                return false;
            }
        }
        return true;
    }

    /** "above": each of these fields of the row is a number above the one given. */
    private static boolean above(JsonObject row, JsonElement above) {
        for (Map.Entry<String, JsonElement> e : above == null ? new JsonObject().entrySet() : above.getAsJsonObject().entrySet()) {
            JsonElement value = row.get(e.getKey());
            if (value == null || new BigDecimal(value.getAsString()).compareTo(e.getValue().getAsBigDecimal()) <= 0) {
                return false;
            }
        }
        return true;
    }

    /** "flag": the user has a row in "in" ("mine" its owner field) that matches the row ("on") and holds "where". */
    private static boolean flagged(JsonObject data, JsonObject flag, JsonObject row, JsonObject user) {
        for (JsonElement e : user == null ? new JsonArray() : StandInServer.array(data, flag.get("in").getAsString())) {
            JsonObject other = e.getAsJsonObject();
            if (same(other.get(flag.get("mine").getAsString()), user.get("id").getAsString())
                    && matches(row, flag.getAsJsonObject("on"), other) && holds(other, flag.get("where"))) {
                return true;
            }
        }
        return false;
    }

    /** "distance": km from the position the params send to the row's lat/lng, in the named field. */
    private static void distance(JsonObject distance, Map<String, String> params, JsonObject row) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(params.get(distance.get("lat").getAsString())));
            double lng1 = Math.toRadians(Double.parseDouble(params.get(distance.get("lng").getAsString())));
            double lat2 = Math.toRadians(row.get("lat").getAsDouble());
            double lng2 = Math.toRadians(row.get("lng").getAsDouble());
            double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2);
            double km = 2 * 6371.0 * Math.asin(Math.sqrt(h));
            row.addProperty(distance.get("field").getAsString(), BigDecimal.valueOf(km).setScale(1, java.math.RoundingMode.HALF_UP).toPlainString());
        } catch (RuntimeException e) {
            // no position sent, or a row without one: its stored distance stays
        }
    }
}
