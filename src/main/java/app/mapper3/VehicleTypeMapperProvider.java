/*
 * Builds a new VehicleTypeMapper each time get() is called, and the nested holder keeps one shared
 * provider instance.
 */
package app.mapper3;

import javax.inject.Provider;

public final class VehicleTypeMapperProvider implements Provider {

    @Override
    public Object get() {
        return new VehicleTypeMapper();
    }

    public static final class InstanceHolder {

        public static final VehicleTypeMapperProvider INSTANCE = new VehicleTypeMapperProvider();
    }

}
