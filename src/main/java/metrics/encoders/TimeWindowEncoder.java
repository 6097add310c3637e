/*
 * Encodes a TimeWindow as two protobuf fields, its start and end times. The static block builds
 * the startMs and endMs descriptors once at class load, with tags 1 and 2 and the default integer
 * encoding. encode() reads both getters and adds the values. INSTANCE holds no state, so one
 * encoder serves every window.
 */
package metrics.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * Encodes the start and end time fields.
 */
public final class TimeWindowEncoder implements ObjectEncoder {
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();
    public static final FieldDescriptor startMsKey;
    public static final FieldDescriptor endMsKey;

    static {
        Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;
        // Start time is field 1 and end time is field 2. Decoders match fields by these numbers,
        // so swapping or renumbering them would swap or lose the values when the output is read
        // back.
        Annotation annotation = AtProtobuf.builder().tag(1).intEncoding(intEncoding).build();
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        startMsKey = FieldDescriptor.builder("startMs").withProperty(annotation).build();
        Protobuf.IntEncoding intEncoding2 = Protobuf.IntEncoding.DEFAULT;
        Annotation annotation2 = AtProtobuf.builder().tag(2).intEncoding(intEncoding2).build();
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        endMsKey = FieldDescriptor.builder("endMs").withProperty(annotation2).build();
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        TimeWindow timeWindow = (TimeWindow) value;
        // context must be an ObjectEncoderContext, or this cast throws a ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Both times go through add(long) in number order, start first. value must be TimeWindow, or the cast
        // throws ClassCastException.
        objectEncoderContext.add(startMsKey, timeWindow.getStartMs());
        objectEncoderContext.add(endMsKey, timeWindow.getEndMs());
    }
}
