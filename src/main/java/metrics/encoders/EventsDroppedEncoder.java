package metrics.encoders;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * Encodes the dropped events count and reason fields.
 */
public final class EventsDroppedEncoder implements jk.e_2 {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
    public static final jk.d_2 eventsDroppedCountKey;
    public static final jk.d_2 reasonKey;

    static {
        mk.d_2.a_2 intEncoding = mk.d_2.a_2.DEFAULT;
        Annotation annotation = new mk.a_2(1, intEncoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        eventsDroppedCountKey = new jk.d_2("eventsDroppedCount", java.util.Collections.unmodifiableMap(new HashMap<>(map)), null);
        mk.d_2.a_2 intEncoding2 = mk.d_2.a_2.DEFAULT;
        // reason takes number 3, not 2. eventsDroppedCount is 1, and no key here uses 2.
        Annotation annotation2 = new mk.a_2(3, intEncoding2);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        reasonKey = new jk.d_2("reason", java.util.Collections.unmodifiableMap(new HashMap<>(map2)), null);
    }

    @Override
    public void a(Object value, Object context) throws IOException {
        hh.c eventsDropped = (hh.c) value;
        jk.f_2 objectEncoderContext = (jk.f_2) context;
        // The count goes through b and the reason through d. Keep each field on its current call
        // when editing.
        objectEncoderContext.b(eventsDroppedCountKey, eventsDropped.a);
        objectEncoderContext.d(reasonKey, eventsDropped.b);
    }
}
