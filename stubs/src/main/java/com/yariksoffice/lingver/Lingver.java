// Stand-in for the Lingver library (not served): stores the chosen app locale and applies it to the app's Configuration.
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;

import com.yariksoffice.lingver.store.PreferenceLocaleStore;

import java.util.Locale;

public final class Lingver {
    private static volatile Lingver instance;

    private final PreferenceLocaleStore store;

    private Lingver(PreferenceLocaleStore store) {
        this.store = store;
    }

    /**
     * Creates the instance (a later call replaces it, e.g. for a new Application in tests), applies the
     * stored locale to the app and to every activity created later.
     */
    public static Lingver init(Application application, PreferenceLocaleStore store) {
        Lingver lingver = new Lingver(store);
        instance = lingver;
        lingver.apply(application, store.getLocale());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                lingver.apply(activity, lingver.getLocale());
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        return lingver;
    }

    public static Lingver getInstance() {
        Lingver lingver = instance;
        if (lingver == null) throw new IllegalStateException("Lingver.init() has not been called");
        return lingver;
    }

    public Locale getLocale() {
        return store.getLocale();
    }

    public void setLocale(Context context, String language) {
        setLocale(context, new Locale(language));
    }

    public void setLocale(Context context, String language, String country) {
        setLocale(context, new Locale(language, country));
    }

    /** Stores the locale and applies it to the given context and to the application. */
    public void setLocale(Context context, Locale locale) {
        store.persistLocale(locale);
        apply(context, locale);
        Context app = context.getApplicationContext();
        if (app != null && app != context) apply(app, locale);
    }

    @SuppressWarnings("deprecation")
    private void apply(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
