package options;

/**
 * Options of a request: its mode, whether it is enabled, and three optional settings that the
 * bits of defaultsMask (4, 8 and 16) leave unset.
 */
public final class RequestOptions {
    public final Mode mode;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object third;

    public RequestOptions(Mode mode, boolean enabled, Object first, Object second, Object third, int defaultsMask) {
        this.mode = mode;
        this.enabled = enabled;
        this.first = (defaultsMask & 4) != 0 ? null : first;
        this.second = (defaultsMask & 8) != 0 ? null : second;
        this.third = (defaultsMask & 16) != 0 ? null : third;
    }
}
