package metrics.encoders;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * Encodes the window, log source metrics, global metrics and app namespace fields.
 */
public final class LogMetricsEncoder implements jk.e_2 {
    /**
     * This is created before the keys below in static initialization order, so a constructor must
     * not read them.
     */
    public static final LogMetricsEncoder INSTANCE = new LogMetricsEncoder();
    public static final jk.d_2 windowKey;
    public static final jk.d_2 logSourceMetricsKey;
    public static final jk.d_2 globalMetricsKey;
    public static final jk.d_2 appNamespaceKey;

    static {
        // The keys take numbers 1 to 4 in field order: window, logSourceMetrics, globalMetrics,
        // appNamespace. Each gets its own single-entry map keyed by annotation type.
        mk.d_2.a_2 intEncoding = mk.d_2.a_2.DEFAULT;
        Annotation annotation = new mk.a_2(1, intEncoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        windowKey = new jk.d_2("window", java.util.Collections.unmodifiableMap(new HashMap<>(map)), null);
        mk.d_2.a_2 intEncoding2 = mk.d_2.a_2.DEFAULT;
        Annotation annotation2 = new mk.a_2(2, intEncoding2);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        logSourceMetricsKey = new jk.d_2("logSourceMetrics", java.util.Collections.unmodifiableMap(new HashMap<>(map2)), null);
        mk.d_2.a_2 intEncoding3 = mk.d_2.a_2.DEFAULT;
        Annotation annotation3 = new mk.a_2(3, intEncoding3);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        globalMetricsKey = new jk.d_2("globalMetrics", java.util.Collections.unmodifiableMap(new HashMap<>(map3)), null);
        mk.d_2.a_2 intEncoding4 = mk.d_2.a_2.DEFAULT;
        Annotation annotation4 = new mk.a_2(4, intEncoding4);
        HashMap map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        appNamespaceKey = new jk.d_2("appNamespace", java.util.Collections.unmodifiableMap(new HashMap<>(map4)), null);
    }

    @Override
    public void a(Object value, Object context) throws IOException {
        hh.a_2 logMetrics = (hh.a_2) value;
        jk.f_2 objectEncoderContext = (jk.f_2) context;
        // Fields are written in number order. value must be hh.a_2 and context jk.f_2, or the
        // casts throw ClassCastException.
        objectEncoderContext.d(windowKey, logMetrics.a);
        objectEncoderContext.d(logSourceMetricsKey, logMetrics.b);
        objectEncoderContext.d(globalMetricsKey, logMetrics.c);
        objectEncoderContext.d(appNamespaceKey, logMetrics.d);
    }
}
