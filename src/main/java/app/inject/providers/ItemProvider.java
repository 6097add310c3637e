package app.inject.providers;

import javax.inject.Provider;

/**
 * Provider whose get() builds a EvveNexRequestMapper.
 */
public final class ItemProvider implements Provider {

    /**
     * Holds the singleton instance of this module and creates it when the holder is loaded.
     */
    public static final class InstanceHolder {

        public static final ItemProvider INSTANCE = new ItemProvider();
    }

    @Override
    public Object get() {
        // Returns a new EvveNexRequestMapper on every call; nothing is cached here.
        return new EvveNexRequestMapper();
    }
}
