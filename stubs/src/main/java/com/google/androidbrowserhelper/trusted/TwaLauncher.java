package com.google.androidbrowserhelper.trusted;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;

/**
 * Stand-in for Android Browser Helper's TwaLauncher (served from Google's repository only), which
 * the Auth0 SDK's browser step creates: it would open a page as a Trusted Web Activity in a browser
 * that hosts them. The phone here has none, so {@link #launch} takes the fallback, and
 * {@link #CCT_FALLBACK_STRATEGY} opens the page in a custom tab.
 */
public class TwaLauncher {
    /** How a page opens when no browser hosts Trusted Web Activities. */
    public interface FallbackStrategy {
        void launch(Context context, TrustedWebActivityIntentBuilder builder, String providerPackage, Runnable completionCallback);
    }

    public static final FallbackStrategy CCT_FALLBACK_STRATEGY = (context, builder, providerPackage, completionCallback) -> {
        CustomTabsIntent tab = new CustomTabsIntent.Builder().build();
        if (providerPackage != null) tab.intent.setPackage(providerPackage);
        tab.launchUrl(context, builder.getUri());
        if (completionCallback != null) completionCallback.run();
    };

    private final Context context;

    public TwaLauncher(Context context) {
        this.context = context;
    }

    public void launch(TrustedWebActivityIntentBuilder builder, CustomTabsCallback callback, SplashScreenStrategy splashScreenStrategy,
                       Runnable completionCallback, FallbackStrategy fallbackStrategy) {
        fallbackStrategy.launch(context, builder, null, completionCallback);
    }

    /** Nothing is bound, so nothing is released. */
    public void destroy() {
    }
}
