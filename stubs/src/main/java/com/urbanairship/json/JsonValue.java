// Stand-in for the Airship push SDK (not served): read-only JSON value used to parse Airship API responses.
package com.urbanairship.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Member names follow the (minified) names the app's callers use: {@code B(String)} parse,
 * {@code z()} as map, {@code e()} as list, {@code n()} string or null, {@code D()} string or "",
 * {@code a(boolean)} boolean with default.
 */
public final class JsonValue {
    public static final JsonValue NULL = new JsonValue(null);

    private final Object value;

    private JsonValue(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    static JsonValue wrap(Object raw) {
        return raw == null || raw == JSONObject.NULL ? NULL : new JsonValue(raw);
    }

    /** Parses JSON text; null, empty or malformed text gives {@link #NULL}. */
    public static JsonValue B(String json) {
        if (json == null || json.trim().isEmpty()) return NULL;
        try {
            return wrap(new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            return NULL;
        }
    }

    public boolean isNull() {
        return value == null;
    }

    /** This value as a map; an empty map when it is not a JSON object. */
    public JsonMap z() {
        return new JsonMap(value instanceof JSONObject ? (JSONObject) value : new JSONObject());
    }

    /** This value as a list, or null when it is not a JSON array. */
    public JsonList e() {
        return value instanceof JSONArray ? new JsonList((JSONArray) value) : null;
    }

    /** The string, or null when this value is not a string. */
    public String n() {
        return value instanceof String ? (String) value : null;
    }

    /** The string, or "" when this value is not a string. */
    public String D() {
        return value instanceof String ? (String) value : "";
    }

    /** The boolean, or the default when this value is not a boolean. */
    public boolean a(boolean defaultValue) {
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** The underlying org.json value (JSONObject, JSONArray, String, Number, Boolean) or null. */
    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof JsonValue)) return false;
        return toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        if (value == null) return "null";
        if (value instanceof String) return JSONObject.quote((String) value);
        return value.toString();
    }
}
