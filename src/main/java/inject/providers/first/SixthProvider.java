/*
 * Supplies a new CoordinateMapper on every get() call, while Holder keeps one shared provider
 * instance.
 */
package inject.providers.first;

import javax.inject.Provider;

public final class SixthProvider implements Provider {
    @Override
    public Object get() {
        return new CoordinateMapper();
    }

    public static final class Holder {
        public static final SixthProvider instance = new SixthProvider();
    }
}
