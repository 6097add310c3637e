/*
 * Returns a new StringMapper on every get() call; the nested holder keeps one shared provider
 * instance.
 */
package app.mapper3;

import javax.inject.Provider;

public final class StringMapperProvider implements Provider {

    @Override
    public Object get() {
        return new StringMapper();
    }

    public static final class InstanceHolder {

        public static final StringMapperProvider INSTANCE = new StringMapperProvider();
    }

}
