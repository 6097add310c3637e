package app.model2;

import java.io.IOException;

/**
 * Message with a single int field, number 1. A value of 0 is never written, so zero and absent
 * read back the same.
 */
public final class Ping extends hl.l_2<Ping, Ping.Builder> implements hl.r_2 {

    public static final Ping defaultInstance;

    public static final class Builder extends hl.l_2.b_2<Ping, Builder> implements hl.r_2 {

        public Builder() {
            super(defaultInstance);
        }
    }

    public int value;

    private Ping() {
    }

    @Override
    public int c() {
        // k holds the encoded size after the first call, and -1 means not yet computed. A change
        // to value after c() has run is not reflected in the stored size.
        int cached = this.k;
        if (cached != -1) {
            return cached;
        }
        int result = 0;
        int value = this.value;
        if (value != 0) {
            result = 0 + hl.h_2.h(1, value);
        }
        this.k = result;
        return result;
    }

    @Override
    public void d(hl.h_2 output) throws IOException {
        int value = this.value;
        if (value != 0) {
            output.o(1, value);
        }
    }

    @Override
    public final Object j(hl.l_2.i_2 method, Object arg0
    , Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Ping();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                hl.l_2.j_2 visitor = (hl.l_2.j_2) arg0;
                Ping other = (Ping) arg1;
                int mine = this.value;
                boolean hasMine = mine != 0;
                int theirs = other.value;
                // Presence means nonzero on both sides, and visitor c picks the resulting value.
                this.value = visitor.c(hasMine, mine, theirs != 0, theirs);
                return this;
            case MERGE_FROM_STREAM:
                hl.g_2 input = (hl.g_2) arg0;
                hl.j_2 extensionRegistry = (hl.j_2) arg1;
                while (!done) {
                    try {
                        try {
                            // Tag 8 is field 1 with wire type 0: (1 << 3) | 0. Tag 0 ends the
                            // input.
                            int tag = input.k();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.value = input.h();
                            } else if (!input.n(tag)) {
                                done = true;
                            }
                        } catch (hl.n_2 e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // The IOException is wrapped in hl.n_2 first, so every parse failure
                            // surfaces as a RuntimeException whose cause is an hl.n_2.
                            throw new RuntimeException(new hl.n_2(e.getMessage()));
                        }
                    } finally {
                    }
                }
            // When the loop ends, control falls through and returns defaultInstance. The parsed
            // value stays on this.
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked creation: parser is volatile, so the lock is taken only while
                // parser is still null, and only one parser is ever stored.
                if (parser == null) {
                    synchronized (Ping.class) {
                        if (parser == null) {
                            parser = new hl.l_2.c<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static volatile hl.t_2<Ping> parser;

    static {
        defaultInstance = new Ping();
        defaultInstance.o();
    }
}
