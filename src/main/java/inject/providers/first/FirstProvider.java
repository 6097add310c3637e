/*
 * Supplies a new TripMapper on every get() call, while Holder keeps one shared provider.
 */
package inject.providers.first;

import javax.inject.Provider;

public final class FirstProvider implements Provider {
    @Override
    public Object get() {
        return new TripMapper();
    }

    public static final class Holder {
        public static final FirstProvider instance = new FirstProvider();
    }
}
