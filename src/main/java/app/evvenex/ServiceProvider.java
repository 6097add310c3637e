package app.evvenex;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {

    @Override
    public final Object get() {
        // Each call builds a new EvveNexMapperFactory; no instance is shared.
        return new EvveNexMapperFactory();
    }

    public static final class Holder {

        public static final ServiceProvider INSTANCE = new ServiceProvider();
    }
}
