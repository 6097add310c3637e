package metrics.encoders;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * Encodes the log source and dropped log events fields.
 */
public final class LogSourceEncoder implements jk.e_2 {
    public static final LogSourceEncoder INSTANCE = new LogSourceEncoder();
    public static final jk.d_2 logSourceKey;
    public static final jk.d_2 logEventDroppedKey;

    static {
        // logSource is number 1 and logEventDropped is number 2, matching the order they are
        // written below.
        mk.d_2.a_2 intEncoding = mk.d_2.a_2.DEFAULT;
        Annotation annotation = new mk.a_2(1, intEncoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        logSourceKey = new jk.d_2("logSource", java.util.Collections.unmodifiableMap(new HashMap<>(map)), null);
        mk.d_2.a_2 intEncoding2 = mk.d_2.a_2.DEFAULT;
        Annotation annotation2 = new mk.a_2(2, intEncoding2);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        logEventDroppedKey = new jk.d_2("logEventDropped", java.util.Collections.unmodifiableMap(new HashMap<>(map2)), null);
    }

    @Override
    public void a(Object value, Object context) throws IOException {
        hh.d_2 logSourceMetrics = (hh.d_2) value;
        jk.f_2 objectEncoderContext = (jk.f_2) context;
        // value must be hh.d_2 and context jk.f_2. Anything else fails the cast with a
        // ClassCastException.
        objectEncoderContext.d(logSourceKey, logSourceMetrics.a);
        objectEncoderContext.d(logEventDroppedKey, logSourceMetrics.b);
    }
}
