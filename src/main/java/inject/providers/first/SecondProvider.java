/*
 * Supplies a new AirlineMapper on every get() call, while Holder keeps one shared provider
 * instance.
 */
package inject.providers.first;

import javax.inject.Provider;

public final class SecondProvider implements Provider {
    @Override
    public Object get() {
        return new AirlineMapper();
    }

    public static final class Holder {
        public static final SecondProvider instance = new SecondProvider();
    }
}
