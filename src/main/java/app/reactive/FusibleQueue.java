package app.reactive;

/**
 * A SimpleQueue that can also negotiate a fusion mode with its peer.
 */
public interface FusibleQueue<T> extends SimpleQueue<T> {

    /**
     * Requests a fusion mode from this connector.
     *
     * @param mode the mode requested
     * @return the mode the connector accepted
     */
    int requestFusion(int mode);
}
