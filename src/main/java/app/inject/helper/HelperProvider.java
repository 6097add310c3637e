/*
 * Supplies a new InjectedPlaceholderFactory on each get call; InstanceHolder keeps one shared
 * provider, created on first use of the holder.
 */
package app.inject.helper;

import javax.inject.Provider;

public final class HelperProvider
        implements Provider<InjectedPlaceholderFactory> {

    @Override
    public InjectedPlaceholderFactory get() {
        return new InjectedPlaceholderFactory();
    }

    public static final class InstanceHolder {
        public static final HelperProvider INSTANCE = new HelperProvider();
    }

}
