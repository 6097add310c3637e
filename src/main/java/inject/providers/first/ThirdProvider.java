/*
 * Supplies a new AirportMapper on every get() call, while Holder keeps one shared provider
 * instance.
 */
package inject.providers.first;

import javax.inject.Provider;

public final class ThirdProvider implements Provider {
    @Override
    public Object get() {
        return new AirportMapper();
    }

    public static final class Holder {
        public static final ThirdProvider instance = new ThirdProvider();
    }
}
