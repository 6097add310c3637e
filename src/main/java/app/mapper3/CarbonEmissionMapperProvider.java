/*
 * Creates a new CarbonEmissionMapper on each get() call, while the nested holder keeps one shared
 * instance of this provider.
 */
package app.mapper3;

import javax.inject.Provider;

public final class CarbonEmissionMapperProvider implements Provider {

    @Override
    public Object get() {
        return new CarbonEmissionMapper();
    }

    public static final class InstanceHolder {

        public static final CarbonEmissionMapperProvider INSTANCE = new CarbonEmissionMapperProvider();
    }

}
