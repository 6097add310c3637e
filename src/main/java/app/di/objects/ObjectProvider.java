/*
 * Hands out a new PlaceViewTypeMapper on every get call; the nested holder keeps one shared
 * provider.
 */
package app.di.objects;

import javax.inject.Provider;

public final class ObjectProvider implements Provider {
    public final Object get() {
        return new PlaceViewTypeMapper();
    }

    public static final class ObjectProviderHolder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }
}
