/*
 * Supplies a new QuadeLinDefaultMapper on each get call; InstanceHolder keeps one shared provider,
 * created on first use of the holder.
 */
package app.inject.wiring;

import javax.inject.Provider;

public final class HelperProviderFactory
        implements Provider<QuadeLinDefaultMapper> {

    @Override
    public QuadeLinDefaultMapper get() {
        return new QuadeLinDefaultMapper();
    }

    public static final class InstanceHolder {
        public static final HelperProviderFactory INSTANCE = new HelperProviderFactory();
    }

}
