/*
 * Encodes one LogSourceMetrics entry as two protobuf fields: the log source and its list of
 * dropped-event records. The static block creates both descriptors once at class load, with tags 1
 * and 2 and the default integer encoding. encode() writes the source first and then the list.
 * INSTANCE holds no state, so one shared encoder serves every entry.
 */
package metrics.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * Encodes the log source and dropped log events fields.
 */
public final class LogSourceEncoder implements ObjectEncoder {
    public static final LogSourceEncoder INSTANCE = new LogSourceEncoder();
    public static final FieldDescriptor logSourceKey;
    public static final FieldDescriptor logEventDroppedKey;

    static {
        Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;
        // Tag 1 is the field number readers use to find the log source, so changing it breaks
        // decoding of output already produced.
        Annotation annotation = AtProtobuf.builder().tag(1).intEncoding(intEncoding).build();
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        logSourceKey = FieldDescriptor.builder("logSource").withProperty(annotation).build();
        Protobuf.IntEncoding intEncoding2 = Protobuf.IntEncoding.DEFAULT;
        Annotation annotation2 = AtProtobuf.builder().tag(2).intEncoding(intEncoding2).build();
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        logEventDroppedKey = FieldDescriptor.builder("logEventDropped").withProperty(annotation2).build();
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        LogSourceMetrics logSourceMetrics = (LogSourceMetrics) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // value must be LogSourceMetrics and context ObjectEncoderContext. Anything else fails the cast with a
        // ClassCastException.
        objectEncoderContext.add(logSourceKey, logSourceMetrics.getLogSource());
        // The dropped-event list goes in through a single add call under tag 2, not element by
        // element.
        objectEncoderContext.add(logEventDroppedKey, logSourceMetrics.getLogEventDroppedList());
    }
}
