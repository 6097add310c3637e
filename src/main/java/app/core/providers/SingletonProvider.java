/*
 * Provider whose get() returns a fresh CurrencyRateMapper on every call; the provider itself is
 * shared through InstanceHolder.INSTANCE.
 */
package app.core.providers;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {

    @Override // javax.inject.Provider
    public Object get() {
        return new CurrencyRateMapper();
    }

    public static final class InstanceHolder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
