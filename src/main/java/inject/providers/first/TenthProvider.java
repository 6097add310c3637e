/*
 * Supplies a new ForecastMapper on every get() call, while Holder keeps one shared provider
 * instance.
 */
package inject.providers.first;

import javax.inject.Provider;

public final class TenthProvider implements Provider {
    @Override
    public Object get() {
        return new ForecastMapper();
    }

    public static final class Holder {
        public static final TenthProvider instance = new TenthProvider();
    }
}
