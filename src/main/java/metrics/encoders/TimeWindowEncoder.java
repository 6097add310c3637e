package metrics.encoders;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * Encodes the start and end time fields.
 */
public final class TimeWindowEncoder implements jk.e_2 {
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();
    public static final jk.d_2 startMsKey;
    public static final jk.d_2 endMsKey;

    static {
        // startMs is number 1 and endMs is number 2, each in its own single-entry map.
        mk.d_2.a_2 intEncoding = mk.d_2.a_2.DEFAULT;
        Annotation annotation = new mk.a_2(1, intEncoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        startMsKey = new jk.d_2("startMs", java.util.Collections.unmodifiableMap(new HashMap<>(map)), null);
        mk.d_2.a_2 intEncoding2 = mk.d_2.a_2.DEFAULT;
        Annotation annotation2 = new mk.a_2(2, intEncoding2);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        endMsKey = new jk.d_2("endMs", java.util.Collections.unmodifiableMap(new HashMap<>(map2)), null);
    }

    @Override
    public void a(Object value, Object context) throws IOException {
        hh.f_2 timeWindow = (hh.f_2) value;
        jk.f_2 objectEncoderContext = (jk.f_2) context;
        // Both times go through b in number order, start first. value must be hh.f_2, or the cast
        // throws ClassCastException.
        objectEncoderContext.b(startMsKey, timeWindow.a);
        objectEncoderContext.b(endMsKey, timeWindow.b);
    }
}
