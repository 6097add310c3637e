/*
 * Returns a new CoordinateMapper from every get() call; the nested holder stores one shared
 * provider instance.
 */
package app.mapper3;

import javax.inject.Provider;

public final class CoordinateMapperProvider implements Provider {

    @Override
    public Object get() {
        return new CoordinateMapper();
    }

    public static final class InstanceHolder {

        public static final CoordinateMapperProvider INSTANCE = new CoordinateMapperProvider();
    }

}
