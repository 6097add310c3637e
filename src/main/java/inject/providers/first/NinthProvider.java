/*
 * Supplies a new SegmentTypeMapper on every get() call, while Holder keeps one shared provider
 * instance.
 */
package inject.providers.first;

import javax.inject.Provider;

public final class NinthProvider implements Provider {
    @Override
    public Object get() {
        return new SegmentTypeMapper();
    }

    public static final class Holder {
        public static final NinthProvider instance = new NinthProvider();
    }
}
