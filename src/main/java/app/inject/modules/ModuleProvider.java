package app.inject.modules;

import javax.inject.Provider;

/**
 * Provider whose get() builds a ZentaRelMapper.
 */
public final class ModuleProvider implements Provider {

    /**
     * Holds the singleton instance of this module and creates it when the holder is loaded.
     */
    public static final class InstanceHolder {

        public static final ModuleProvider INSTANCE = new ModuleProvider();
    }

    @Override
    public Object get() {
        // Returns a new ZentaRelMapper on every call; nothing is cached here.
        return new ZentaRelMapper();
    }
}
