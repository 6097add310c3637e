package metrics.encoders;

import java.io.IOException;

/**
 * Encodes the client metrics field.
 */
public final class ClientMetricsEncoder implements jk.e_2 {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    /**
     * This key is built from the name alone, with no numbered annotation map, unlike the other
     * encoders here.
     */
    public static final jk.d_2 clientMetricsKey = jk.d_2.a("clientMetrics");

    @Override
    public void a(Object value, Object context) throws IOException {
        ClientMetrics clientMetrics = (ClientMetrics) value;
        ((jk.f_2) context).d(clientMetricsKey, clientMetrics.getMetrics());
    }
}
