// Stand-in for the Airship push SDK (not served): JSON object view of a JsonValue.
package com.urbanairship.json;

import org.json.JSONObject;

public final class JsonMap {
    private final JSONObject object;

    JsonMap(JSONObject object) {
        this.object = object;
    }

    /** The value under the key, or {@link JsonValue#NULL} when absent. */
    public JsonValue k(String key) {
        return JsonValue.wrap(object.opt(key));
    }

    public int size() {
        return object.length();
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
