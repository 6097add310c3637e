/*
 * Supplies a new RouteMapper on every get() call, while Holder keeps one shared provider instance.
 */
package inject.providers.first;

import javax.inject.Provider;

public final class FourthProvider implements Provider {
    @Override
    public Object get() {
        return new RouteMapper();
    }

    public static final class Holder {
        public static final FourthProvider instance = new FourthProvider();
    }
}
