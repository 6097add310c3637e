/*
 * Hands out a new SharingSuggestionMapper on every get call; the nested holder keeps one shared
 * provider.
 */
package app.di2;

import javax.inject.Provider;

public final class E2Provider implements Provider {
    public final Object get() {
        return new SharingSuggestionMapper();
    }

    public static final class E2ProviderHolder {
        public static final E2Provider INSTANCE = new E2Provider();
    }
}
