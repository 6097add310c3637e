// Stand-in for the Airship push SDK (not served): a push as it reaches the phone (the push provider's data).
package com.urbanairship.push;

import android.os.Bundle;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/** The push's data: Airship's alert, title and actions under their keys, the sender's extras under their own. */
public class PushMessage {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_TITLE = "com.urbanairship.title";
    public static final String EXTRA_ACTIONS = "com.urbanairship.actions";
    public static final String EXTRA_SEND_ID = "com.urbanairship.push.PUSH_ID";

    private final Bundle data = new Bundle();

    public PushMessage(Map<String, String> data) {
        data.forEach(this.data::putString);
    }

    public PushMessage(Bundle data) {
        this.data.putAll(data);
    }

    public String getAlert() {
        return data.getString(EXTRA_ALERT);
    }

    public String getTitle() {
        return data.getString(EXTRA_TITLE);
    }

    public String getSendId() {
        return data.getString(EXTRA_SEND_ID);
    }

    public String getExtra(String key) {
        return data.getString(key);
    }

    public Bundle getPushBundle() {
        return new Bundle(data);
    }

    /** The deep link of the push's deep-link action ("^d"), or null. */
    String getDeepLink() {
        String actions = data.getString(EXTRA_ACTIONS);
        if (actions == null) return null;
        try {
            JSONObject o = new JSONObject(actions);
            String link = o.optString("^d", o.optString("deep_link_action", ""));
            return link.isEmpty() ? null : link;
        } catch (JSONException e) {
            return null;
        }
    }
}
