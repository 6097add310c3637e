/*
 * Hands out a new AmenityMapper on every get() call; the nested holder keeps a single shared
 * provider instance.
 */
package app.mapper3;

import javax.inject.Provider;

public final class AmenityMapperProvider implements Provider {

    @Override
    public Object get() {
        return new AmenityMapper();
    }

    public static final class InstanceHolder {

        public static final AmenityMapperProvider INSTANCE = new AmenityMapperProvider();
    }

}
