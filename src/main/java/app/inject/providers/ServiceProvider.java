package app.inject.providers;

import javax.inject.Provider;

/**
 * Provider whose get() builds a EvveNexMapper.
 */
public final class ServiceProvider implements Provider {

    /**
     * Holds the singleton instance of this module and creates it when the holder is loaded.
     */
    public static final class InstanceHolder {

        public static final ServiceProvider INSTANCE = new ServiceProvider();
    }

    @Override
    public Object get() {
        // Returns a new EvveNexMapper on every call; nothing is cached here.
        return new EvveNexMapper();
    }
}
