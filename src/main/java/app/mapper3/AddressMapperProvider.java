/*
 * Supplies a new AddressMapper on every get() call; the nested holder keeps one shared provider
 * instance.
 */
package app.mapper3;

import javax.inject.Provider;

public final class AddressMapperProvider implements Provider {

    @Override
    public Object get() {
        return new AddressMapper();
    }

    public static final class InstanceHolder {

        public static final AddressMapperProvider INSTANCE = new AddressMapperProvider();
    }

}
