/*
 * Returns a new AirlineMapper on each get() call, and the nested holder exposes one shared
 * instance of this provider.
 */
package app.mapper3;

import javax.inject.Provider;

public final class AirlineMapperProvider implements Provider {

    @Override
    public Object get() {
        return new AirlineMapper();
    }

    public static final class InstanceHolder {

        public static final AirlineMapperProvider INSTANCE = new AirlineMapperProvider();
    }

}
