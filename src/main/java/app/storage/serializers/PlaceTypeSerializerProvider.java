/*
 * Supplies a new PlaceTypeJsonSerializer on every get() call, so callers never share a serializer;
 * Holder.INSTANCE holds one static shared provider.
 */
package app.storage.serializers;

import com.ixsatix.travel.storage.serializers.PlaceTypeJsonSerializer;

import javax.inject.Provider;

public final class PlaceTypeSerializerProvider implements Provider {

    @Override
    public final Object get() {
        return new PlaceTypeJsonSerializer();
    }

    public static final class Holder {

        public static final PlaceTypeSerializerProvider INSTANCE = new PlaceTypeSerializerProvider();
    }
}
