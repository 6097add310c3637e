/*
 * Supplies a new MapperFactory on every get() call, while Holder keeps one shared provider
 * instance.
 */
package inject.providers.first;

import javax.inject.Provider;

public final class SeventhProvider implements Provider {
    @Override
    public Object get() {
        return new MapperFactory();
    }

    public static final class Holder {
        public static final SeventhProvider instance = new SeventhProvider();
    }
}
