/*
 * Supplies a new ActionMapper on every get() call, while Holder keeps one shared provider
 * instance.
 */
package inject.providers.first;

import javax.inject.Provider;

public final class EighthProvider implements Provider {
    @Override
    public Object get() {
        return new ActionMapper();
    }

    public static final class Holder {
        public static final EighthProvider instance = new EighthProvider();
    }
}
