/*
 * Encodes a ClientMetrics object as four protobuf fields: a time window, a list of per-source
 * metrics, global metrics and an app namespace. The static block builds the descriptors once,
 * numbered 1 to 4 with the default integer encoding. encode() reads the four getters and adds each
 * value under its descriptor. The window, list and global values go to the context as objects, so
 * how they are written depends on the encoders the context has for those types.
 */
package metrics.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * Encodes the window, log source metrics, global metrics and app namespace fields.
 */
public final class LogMetricsEncoder implements ObjectEncoder {
    public static final LogMetricsEncoder INSTANCE = new LogMetricsEncoder();
    public static final FieldDescriptor windowKey;
    public static final FieldDescriptor logSourceMetricsKey;
    public static final FieldDescriptor globalMetricsKey;
    public static final FieldDescriptor appNamespaceKey;

    static {
        Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;
        Annotation annotation = AtProtobuf.builder().tag(1).intEncoding(intEncoding).build();
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        // Field 1 holds the window. Tags 1 to 4 set the field numbers in the output, so each must
        // stay unique and unchanged.
        windowKey = FieldDescriptor.builder("window").withProperty(annotation).build();
        Protobuf.IntEncoding intEncoding2 = Protobuf.IntEncoding.DEFAULT;
        Annotation annotation2 = AtProtobuf.builder().tag(2).intEncoding(intEncoding2).build();
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        logSourceMetricsKey = FieldDescriptor.builder("logSourceMetrics").withProperty(annotation2).build();
        Protobuf.IntEncoding intEncoding3 = Protobuf.IntEncoding.DEFAULT;
        Annotation annotation3 = AtProtobuf.builder().tag(3).intEncoding(intEncoding3).build();
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        globalMetricsKey = FieldDescriptor.builder("globalMetrics").withProperty(annotation3).build();
        Protobuf.IntEncoding intEncoding4 = Protobuf.IntEncoding.DEFAULT;
        Annotation annotation4 = AtProtobuf.builder().tag(4).intEncoding(intEncoding4).build();
        HashMap map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        appNamespaceKey = FieldDescriptor.builder("appNamespace").withProperty(annotation4).build();
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        ClientMetrics logMetrics = (ClientMetrics) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Fields are written in number order. value must be ClientMetrics and context ObjectEncoderContext, or the
        // casts throw ClassCastException.
        objectEncoderContext.add(windowKey, logMetrics.getWindowInternal());
        // The whole list goes to the context in one add call under tag 2, rather than one element
        // at a time.
        objectEncoderContext.add(logSourceMetricsKey, logMetrics.getLogSourceMetricsList());
        // Global metrics take tag 3, written between the list and the namespace in the same order
        // as the tags.
        objectEncoderContext.add(globalMetricsKey, logMetrics.getGlobalMetricsInternal());
        objectEncoderContext.add(appNamespaceKey, logMetrics.getAppNamespace());
    }
}
