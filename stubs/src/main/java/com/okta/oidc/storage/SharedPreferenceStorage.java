// Stand-in for Okta OIDC Android (not served): keeps the session's token response in a SharedPreferences file.
package com.okta.oidc.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceStorage {
    private final SharedPreferences prefs;

    public SharedPreferenceStorage(Context context, String prefName) {
        this.prefs = context.getApplicationContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public void save(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }

    public void delete(String key) {
        prefs.edit().remove(key).commit();
    }
}
