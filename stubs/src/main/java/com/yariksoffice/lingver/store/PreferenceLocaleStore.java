// Stand-in for the Lingver library (not served): keeps the chosen app locale in SharedPreferences.
package com.yariksoffice.lingver.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class PreferenceLocaleStore {
    static final String PREFS_NAME = "lingver_preference";
    static final String KEY_LANGUAGE = "language_key";

    private final SharedPreferences prefs;
    private final Locale defaultLocale;

    public PreferenceLocaleStore(Context context, Locale defaultLocale) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.defaultLocale = defaultLocale;
    }

    /** The stored locale, or the default one when nothing was stored yet. */
    public Locale getLocale() {
        String tag = prefs.getString(KEY_LANGUAGE, null);
        if (tag == null || tag.isEmpty()) return defaultLocale;
        return Locale.forLanguageTag(tag);
    }

    public void persistLocale(Locale locale) {
        prefs.edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
    }
}
