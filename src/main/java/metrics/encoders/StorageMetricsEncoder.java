/*
 * Encodes a GlobalMetrics object as one protobuf field holding its storage metrics. The static
 * block builds that descriptor once at class load, with tag 1 and the default integer encoding.
 * encode() adds the value from getStorageMetricsInternal() under that descriptor. INSTANCE holds
 * no state and is shared.
 */
package metrics.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * Encodes the storage metrics field.
 */
public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor storageMetricsKey;

    static {
        Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;
        // Tag 1 is the only field number here. Readers find the storage metrics by it, so it must
        // not change.
        Annotation annotation = AtProtobuf.builder().tag(1).intEncoding(intEncoding).build();
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        storageMetricsKey = FieldDescriptor.builder("storageMetrics").withProperty(annotation).build();
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // value must be GlobalMetrics and context must be ObjectEncoderContext. Any other type
        // fails a cast with a ClassCastException before anything is written.
        GlobalMetrics storageMetrics = (GlobalMetrics) value;
        ((ObjectEncoderContext) context).add(storageMetricsKey, storageMetrics.getStorageMetricsInternal());
    }
}
