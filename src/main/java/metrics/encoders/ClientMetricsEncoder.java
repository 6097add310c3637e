/*
 * Writes the single clientMetrics value of a ProtoEncoderDoNotUse object, through a shared
 * INSTANCE that holds no state.
 */
package metrics.encoders;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;

import java.io.IOException;

/**
 * Encodes the client metrics field.
 */
public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    /**
     * Built with FieldDescriptor.of, so unlike the descriptors in the other encoders here it
     * carries no protobuf tag or integer encoding property.
     */
    public static final FieldDescriptor clientMetricsKey = FieldDescriptor.of("clientMetrics");

    @Override
    public void encode(Object value, Object context) throws IOException {
        ProtoEncoderDoNotUse clientMetrics = (ProtoEncoderDoNotUse) value;
        ((ObjectEncoderContext) context).add(clientMetricsKey, clientMetrics.getClientMetrics());
    }
}
