package app.evvenex;

import javax.inject.Provider;

public final class ConfigProvider implements Provider {

    @Override
    public final Object get() {
        // Each call builds a new EvveNexEnterpriseMapper; no instance is shared.
        return new EvveNexEnterpriseMapper();
    }

    public static final class Holder {

        public static final ConfigProvider INSTANCE = new ConfigProvider();
    }
}
