/*
 * Hands out a new BannerSuggestionMapper on every get call; the nested holder keeps one shared
 * provider.
 */
package app.di2;

import javax.inject.Provider;

public final class CProvider implements Provider {
    public final Object get() {
        return new BannerSuggestionMapper();
    }

    public static final class CProviderHolder {
        public static final CProvider INSTANCE = new CProvider();
    }
}
