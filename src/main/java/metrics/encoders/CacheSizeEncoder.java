package metrics.encoders;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * Encodes the current and maximum cache size fields.
 */
public final class CacheSizeEncoder implements jk.e_2 {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final jk.d_2 currentCacheSizeBytesKey;
    public static final jk.d_2 maxCacheSizeBytesKey;

    static {
        // currentCacheSizeBytes is number 1 and maxCacheSizeBytes is number 2, each in its own
        // single-entry map.
        mk.d_2.a_2 intEncoding = mk.d_2.a_2.DEFAULT;
        Annotation annotation = new mk.a_2(1, intEncoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        currentCacheSizeBytesKey = new jk.d_2("currentCacheSizeBytes", java.util.Collections.unmodifiableMap(new HashMap<>(map)), null);
        mk.d_2.a_2 intEncoding2 = mk.d_2.a_2.DEFAULT;
        Annotation annotation2 = new mk.a_2(2, intEncoding2);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        maxCacheSizeBytesKey = new jk.d_2("maxCacheSizeBytes", java.util.Collections.unmodifiableMap(new HashMap<>(map2)), null);
    }

    @Override
    public void a(Object value, Object context) throws IOException {
        hh.e_2 cacheSize = (hh.e_2) value;
        jk.f_2 objectEncoderContext = (jk.f_2) context;
        // Both sizes go through b, in number order. value must be hh.e_2, or the cast throws
        // ClassCastException.
        objectEncoderContext.b(currentCacheSizeBytesKey, cacheSize.a);
        objectEncoderContext.b(maxCacheSizeBytesKey, cacheSize.b);
    }
}
