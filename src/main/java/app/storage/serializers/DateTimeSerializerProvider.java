/*
 * Supplies a new DateTimeJsonSerializer on every get() call, so callers never share a serializer;
 * Holder.INSTANCE holds one static shared provider.
 */
package app.storage.serializers;

import com.ixsatix.travel.storage.serializers.DateTimeJsonSerializer;

import javax.inject.Provider;

public final class DateTimeSerializerProvider implements Provider {

    @Override
    public final Object get() {
        return new DateTimeJsonSerializer();
    }

    public static final class Holder {

        public static final DateTimeSerializerProvider INSTANCE = new DateTimeSerializerProvider();
    }
}
