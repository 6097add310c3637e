package metrics.encoders;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * Encodes the storage metrics field.
 */
public final class StorageMetricsEncoder implements jk.e_2 {
    /**
     * This is created before storageMetricsKey is assigned, so a constructor must not read it.
     */
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final jk.d_2 storageMetricsKey;

    static {
        // storageMetrics takes number 1 and is the only field in this encoder.
        mk.d_2.a_2 intEncoding = mk.d_2.a_2.DEFAULT;
        Annotation annotation = new mk.a_2(1, intEncoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        storageMetricsKey = new jk.d_2("storageMetrics", java.util.Collections.unmodifiableMap(new HashMap<>(map)), null);
    }

    @Override
    public void a(Object value, Object context) throws IOException {
        hh.b_2 storageMetrics = (hh.b_2) value;
        ((jk.f_2) context).d(storageMetricsKey, storageMetrics.a);
    }
}
