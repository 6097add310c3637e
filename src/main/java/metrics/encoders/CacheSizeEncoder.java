/*
 * Writes a StorageMetrics object's current and maximum cache sizes into a Firebase encoder context
 * as two protobuf fields. The static block runs once at class load and builds one FieldDescriptor
 * per field, each tagged with its protobuf number and the default integer encoding. encode() then
 * reads both getters and adds the values under those descriptors. The single INSTANCE holds no
 * state, so one encoder can serve every call.
 */
package metrics.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * Encodes the current and maximum cache size fields.
 */
public final class CacheSizeEncoder implements ObjectEncoder {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor currentCacheSizeBytesKey;
    public static final FieldDescriptor maxCacheSizeBytesKey;

    static {
        Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;
        // Tag 1 is the field number written to the output. Readers decode by number, so changing
        // it breaks compatibility with data already written.
        Annotation annotation = AtProtobuf.builder().tag(1).intEncoding(intEncoding).build();
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        currentCacheSizeBytesKey = FieldDescriptor.builder("currentCacheSizeBytes").withProperty(annotation).build();
        Protobuf.IntEncoding intEncoding2 = Protobuf.IntEncoding.DEFAULT;
        // The maximum size takes tag 2, because each descriptor in the class needs its own number.
        Annotation annotation2 = AtProtobuf.builder().tag(2).intEncoding(intEncoding2).build();
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        maxCacheSizeBytesKey = FieldDescriptor.builder("maxCacheSizeBytes").withProperty(annotation2).build();
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        StorageMetrics cacheSize = (StorageMetrics) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Both sizes go through add(long), in number order. value must be StorageMetrics, or the cast throws
        // ClassCastException.
        objectEncoderContext.add(currentCacheSizeBytesKey, cacheSize.getCurrentCacheSizeBytes());
        objectEncoderContext.add(maxCacheSizeBytesKey, cacheSize.getMaxCacheSizeBytes());
    }
}
