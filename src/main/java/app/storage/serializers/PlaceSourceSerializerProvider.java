/*
 * Supplies a new PlaceSourceJsonSerializer on every get() call, so callers never share a
 * serializer; Holder.INSTANCE holds one static shared provider.
 */
package app.storage.serializers;

import com.ixsatix.travel.storage.serializers.PlaceSourceJsonSerializer;

import javax.inject.Provider;

public final class PlaceSourceSerializerProvider implements Provider {

    @Override
    public final Object get() {
        return new PlaceSourceJsonSerializer();
    }

    public static final class Holder {

        public static final PlaceSourceSerializerProvider INSTANCE = new PlaceSourceSerializerProvider();
    }
}
