// Stand-in for the Airship push SDK (not served): JSON array view of a JsonValue.
package com.urbanairship.json;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class JsonList implements Iterable<JsonValue> {
    private final List<JsonValue> values;

    /**
     * Unlike Airship's JsonList, which is built from a list of JsonValue, this stub builds its
     * items from an org.json array.
     */
    public JsonList(JSONArray array) {
        List<JsonValue> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(JsonValue.B(jsonText(array.opt(i))));
        }
        this.values = Collections.unmodifiableList(list);
    }

    private static String jsonText(Object o) {
        if (o == null || o == org.json.JSONObject.NULL) return "null";
        if (o instanceof String) return org.json.JSONObject.quote((String) o);
        return o.toString();
    }

    public int size() {
        return values.size();
    }

    public JsonValue get(int index) {
        return values.get(index);
    }

    @Override
    public Iterator<JsonValue> iterator() {
        return values.iterator();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
