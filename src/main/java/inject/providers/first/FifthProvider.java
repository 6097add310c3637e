/*
 * Supplies a new SummaryMapper on every get() call, while Holder keeps one shared provider
 * instance.
 */
package inject.providers.first;

import javax.inject.Provider;

public final class FifthProvider implements Provider {
    @Override
    public Object get() {
        return new SummaryMapper();
    }

    public static final class Holder {
        public static final FifthProvider instance = new FifthProvider();
    }
}
