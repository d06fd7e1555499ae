package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Payments of the endpoint table: the options "moves", "by" and "draw" (see Operations).
 * <p>
 * "moves" is a list of balance moves, made in order by add (before the new row is stored, "$row"
 * being that row), edit, delete and move (over the row they found, "$row"). Each move: "in" the
 * collection; "who" whose row: absent = the user's own (its "user_id"), "$row", "first" (the
 * collection's first row, such as a fee pool), or {"user": P}: the row of the user whose id or
 * mobile P holds (a param, or "$row.field"; when it is empty the move is left out); "field" a field
 * name or {param: {value: field}}; "times" the amount, the product of its factors (see factor());
 * "credit": true adds it, else it is taken. A move that would leave a balance below zero refuses the
 * request with status 3 (the app opens its recharge screen) and nothing moves. A param holding a comma
 * list (the several goods of a cart) makes the amount the sum over its positions.
 * <p>
 * "by" {param: {value: {key: value}}}: the param's value picks keys that replace the spec's (null
 * drops one) before the request is served. "draw" {from, field, set}: an add sets "set" of its new
 * row to "field" of a row of "from" drawn at random.
 */
final class Moves {
    private Moves() {
    }

    /** The spec with the keys its "by" picks for these params put in. */
    static JsonObject variant(JsonObject spec, Map<String, String> params) {
        if (!spec.has("by")) {
            return spec;
        }
        JsonObject out = spec.deepCopy();
        for (Map.Entry<String, JsonElement> by : spec.getAsJsonObject("by").entrySet()) {
            JsonElement picked = by.getValue().getAsJsonObject().get(params.getOrDefault(by.getKey(), ""));
            for (Map.Entry<String, JsonElement> e : picked == null ? new JsonObject().entrySet() : picked.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonNull()) {
                    out.remove(e.getKey());
                } else {
                    out.add(e.getKey(), e.getValue());
                }
            }
        }
        return out;
    }

    static void draw(JsonObject data, JsonObject draw, JsonObject row) {
        JsonArray from = StandInServer.array(data, draw.get("from").getAsString());
        JsonObject won = from.get(ThreadLocalRandom.current().nextInt(from.size())).getAsJsonObject();
        row.add(draw.get("set").getAsString(), won.get(draw.get("field").getAsString()));
    }

    /** Makes the spec's moves; null when they are made, else the reply that refuses them (nothing moved). */
    static JsonObject apply(JsonObject data, JsonObject spec, Map<String, String> params, JsonObject user, JsonObject found) {
        if (!spec.has("moves")) {
            return null;
        }
        Map<JsonObject, JsonObject> after = new IdentityHashMap<>();
        for (JsonElement m : spec.getAsJsonArray("moves")) {
            JsonObject move = m.getAsJsonObject();
            JsonObject row = whose(data, move, params, user, found);
            if (row == null) {
                continue;
            }
            String field = Operations.field(move.get("field"), params);
            BigDecimal amount = amount(data, move.getAsJsonArray("times"), params, user, found);
            if (field == null || amount.signum() < 0) {
                return Envelope.error(field == null ? "参数错误" : "请输入正确的数量");
            }
            JsonObject values = after.computeIfAbsent(row, r -> new JsonObject());
            JsonElement was = values.has(field) ? values.get(field) : row.get(field);
            BigDecimal now = (was == null ? BigDecimal.ZERO : new BigDecimal(was.getAsString()))
                    .add(move.has("credit") && move.get("credit").getAsBoolean() ? amount : amount.negate());
            if (now.signum() < 0) {
                return Envelope.insufficient();
            }
            values.addProperty(field, now.toPlainString());
        }
        for (Map.Entry<JsonObject, JsonObject> e : after.entrySet()) {
            for (Map.Entry<String, JsonElement> v : e.getValue().entrySet()) {
                e.getKey().add(v.getKey(), v.getValue());
            }
        }
        return null;
    }

    /** The row a move changes; null when it names a recipient by an empty param. */
    private static JsonObject whose(JsonObject data, JsonObject move, Map<String, String> params, JsonObject user, JsonObject found) {
        JsonElement who = move.get("who");
        if (who != null && who.isJsonPrimitive() && who.getAsString().equals("$row")) {
            return found;
        }
        JsonArray rows = StandInServer.array(data, move.get("in").getAsString());
        if (who != null && who.isJsonPrimitive() && who.getAsString().equals("first")) {
            return rows.get(0).getAsJsonObject();
        }
        String id = user.get("id").getAsString();
        if (who != null && who.isJsonObject()) {
            String key = who.getAsJsonObject().get("user").getAsString();
            String named = key.startsWith("$row.") ? text(key, params, user, found, 0) : params.get(key);
            if (named == null || named.isEmpty()) {
                return null;
            }
            id = null;
            for (JsonElement u : StandInServer.array(data, "users")) {
                JsonObject other = u.getAsJsonObject();
                if (named.equals(other.get("id").getAsString()) || named.equals(other.get("mobile").getAsString())) {
                    id = other.get("id").getAsString();
                }
            }
        }
        for (JsonElement e : rows) {
            if (id != null && id.equals(e.getAsJsonObject().get("user_id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalStateException(who == null ? "数据不存在" : "对方账户不存在");
    }

    /** The product of the factors, summed over the positions of the comma lists its params hold. */
    static BigDecimal amount(JsonObject data, JsonArray times, Map<String, String> params, JsonObject user, JsonObject found) {
        List<String> named = new ArrayList<>();
        names(times, named);
        int positions = 1;
        for (String name : named) {
            positions = Math.max(positions, params.getOrDefault(name, "").split(",", -1).length);
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < positions; i++) {
            BigDecimal product = BigDecimal.ONE;
            for (JsonElement f : times) {
                product = product.multiply(factor(data, f, params, user, found, i));
            }
            sum = sum.add(product);
        }
        return sum.stripTrailingZeros();
    }

    /**
     * A factor: a number; a param's value (its i-th in a comma list); "$row.field"; "$user.field" (of
     * the user's row); an array (the sum of its factors); {"times": [factors]} (their product);
     * {"minus": factor} (its negative); {"in": collection, "list": its nested array (optional), "id":
     * param, "$row.field" or "$user.field", "field": f} (f of the row with that id); or {param:
     * {value: number}, ...} (the sum of the numbers picked).
     */
    private static BigDecimal factor(JsonObject data, JsonElement f, Map<String, String> params, JsonObject user, JsonObject found, int i) {
        if (f.isJsonPrimitive()) {
            return f.getAsJsonPrimitive().isNumber() ? f.getAsBigDecimal() : new BigDecimal(text(f.getAsString(), params, user, found, i).trim());
        }
        BigDecimal sum = BigDecimal.ZERO;
        if (f.isJsonArray()) {
            for (JsonElement part : f.getAsJsonArray()) {
                sum = sum.add(factor(data, part, params, user, found, i));
            }
            return sum;
        }
        JsonObject in = f.getAsJsonObject();
        if (in.has("times")) {
            BigDecimal product = BigDecimal.ONE;
            for (JsonElement part : in.getAsJsonArray("times")) {
                product = product.multiply(factor(data, part, params, user, found, i));
            }
            return product;
        }
        if (in.has("minus")) {
            return factor(data, in.get("minus"), params, user, found, i).negate();
        }
        if (in.has("in")) {
            String id = text(in.get("id").getAsString(), params, user, found, i);
            for (JsonElement e : Operations.listed(StandInServer.array(data, in.get("in").getAsString()), in)) {
                JsonObject row = e.getAsJsonObject();
                if (id != null && id.equals(row.get("id").getAsString())) {
                    return new BigDecimal(row.get(in.get("field").getAsString()).getAsString());
                }
            }
            throw new IllegalStateException("数据不存在");
        }
        for (Map.Entry<String, JsonElement> by : in.entrySet()) {
            JsonElement picked = by.getValue().getAsJsonObject().get(params.getOrDefault(by.getKey(), ""));
            sum = sum.add(picked == null ? BigDecimal.ZERO : picked.getAsBigDecimal());
        }
        return sum;
    }

    /** The params that the factors read. */
    private static void names(JsonElement f, List<String> into) {
        if (f.isJsonPrimitive() && !f.getAsJsonPrimitive().isNumber()) {
            into.add(f.getAsString());
        } else if (f.isJsonArray()) {
            for (JsonElement part : f.getAsJsonArray()) {
                names(part, into);
            }
        } else if (f.isJsonObject() && f.getAsJsonObject().has("times")) {
            names(f.getAsJsonObject().get("times"), into);
        } else if (f.isJsonObject() && f.getAsJsonObject().has("minus")) {
            names(f.getAsJsonObject().get("minus"), into);
        } else if (f.isJsonObject() && f.getAsJsonObject().has("in")) {
            into.add(f.getAsJsonObject().get("id").getAsString());
        } else if (f.isJsonObject()) {
            into.addAll(f.getAsJsonObject().keySet());
        }
    }

    /** A param's value (the i-th of a comma list), or a field of the found row ("$row.field") or of the user's ("$user.field"). */
    private static String text(String name, Map<String, String> params, JsonObject user, JsonObject found, int i) {
        if (name.startsWith("$row.") || name.startsWith("$user.")) {
            JsonElement v = (name.startsWith("$row.") ? found : user).get(name.substring(name.indexOf('.') + 1));
            return v == null || v.isJsonNull() ? null : v.getAsString();
        }
        String value = params.get(name);
        if (value == null) {
            throw new IllegalStateException("参数错误");
        }
        String[] parts = value.split(",", -1);
        return parts.length == 1 ? value : parts[Math.min(i, parts.length - 1)];
    }
}
