/*
 * Encodes a LogEventDropped record as two protobuf fields: how many events were dropped and why.
 * The static block builds both descriptors once at class load, with their tag numbers and the
 * default integer encoding. encode() casts its arguments and adds the count and the reason under
 * those descriptors. INSTANCE carries no state and can be shared.
 */
package metrics.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * Encodes the dropped events count and reason fields.
 */
public final class EventsDroppedEncoder implements ObjectEncoder {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
    public static final FieldDescriptor eventsDroppedCountKey;
    public static final FieldDescriptor reasonKey;

    static {
        Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;
        Annotation annotation = AtProtobuf.builder().tag(1).intEncoding(intEncoding).build();
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        eventsDroppedCountKey = FieldDescriptor.builder("eventsDroppedCount").withProperty(annotation).build();
        Protobuf.IntEncoding intEncoding2 = Protobuf.IntEncoding.DEFAULT;
        // The reason uses tag 3, not 2, so the two fields are numbered 1 and 3. Keep these
        // numbers: decoders match fields by tag, and renumbering would make them misread existing
        // data.
        Annotation annotation2 = AtProtobuf.builder().tag(3).intEncoding(intEncoding2).build();
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        reasonKey = FieldDescriptor.builder("reason").withProperty(annotation2).build();
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // A value that is not LogEventDropped, or a context that is not ObjectEncoderContext,
        // fails this cast or the next one with a ClassCastException.
        LogEventDropped eventsDropped = (LogEventDropped) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // The count goes through add(long) and the reason through add(Object). Keep each field on its current call
        // when editing.
        objectEncoderContext.add(eventsDroppedCountKey, eventsDropped.getEventsDroppedCount());
        objectEncoderContext.add(reasonKey, eventsDropped.getReason());
    }
}
