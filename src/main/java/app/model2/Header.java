package app.model2;

import java.io.IOException;

/**
 * Message with sequence (field 1) and payload bytes (field 2). A sequence of zero and an empty
 * payload are not written.
 */
public final class Header extends hl.l_2<Header, Header.Builder> implements hl.r_2 {

    public static final Header defaultInstance;

    public static final class Builder extends hl.l_2.b_2<Header, Builder> implements hl.r_2 {

        public Builder() {
            super(defaultInstance);
        }
    }

    public int sequence;
    public hl.f_2 payload;

    private Header() {
        // payload starts as hl.f_2.e, never null, so isEmpty() in c() and d() always has a target.
        this.payload = hl.f_2.e;
    }

    @Override
    public int c() {
        int cached = this.k;
        if (cached != -1) {
            return cached;
        }
        int result = 0;
        int sequence = this.sequence;
        if (sequence != 0) {
            result = 0 + hl.h_2.h(1, sequence);
        }
        if (!this.payload.isEmpty()) {
            result += hl.h_2.b(2, this.payload);
        }
        this.k = result;
        return result;
    }

    @Override
    public void d(hl.h_2 output) throws IOException {
        int sequence = this.sequence;
        if (sequence != 0) {
            output.o(1, sequence);
        }
        if (!this.payload.isEmpty()) {
            output.k(2, this.payload);
        }
    }

    @Override
    public final Object j(hl.l_2.i_2 method, Object arg0
    , Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Header();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                hl.l_2.j_2 visitor = (hl.l_2.j_2) arg0;
                Header other = (Header) arg1;
                int mine = this.sequence;
                boolean hasMine = mine != 0;
                int theirs = other.sequence;
                this.sequence = visitor.c(hasMine, mine, theirs != 0, theirs);
                // Presence here is identity with hl.f_2.e, not isEmpty(). A payload that is empty
                // but a different object counts as set.
                this.payload = visitor.h(this.payload != hl.f_2.e, this.payload, other.payload != hl.f_2.e, other.payload);
                return this;
            case MERGE_FROM_STREAM:
                hl.g_2 input = (hl.g_2) arg0;
                hl.j_2 extensionRegistry = (hl.j_2) arg1;
                while (!done) {
                    try {
                        try {
                            // Tags: 8 = (1 << 3) | 0 for sequence, and 18 = (2 << 3) | 2 for
                            // payload. A later payload replaces an earlier one.
                            int tag = input.k();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.sequence = input.h();
                            } else if (tag == 18) {
                                this.payload = input.d();
                            } else if (!input.n(tag)) {
                                done = true;
                            }
                        } catch (hl.n_2 e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // The IOException is wrapped in hl.n_2 before being rethrown.
                            throw new RuntimeException(new hl.n_2(e.getMessage()));
                        }
                    } finally {
                    }
                }
            // Falls through after the loop and returns defaultInstance.
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (Header.class) {
                        if (parser == null) {
                            // Built at most once under the class lock, and later calls read the
                            // volatile field without locking.
                            parser = new hl.l_2.c<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static volatile hl.t_2<Header> parser;

    static {
        defaultInstance = new Header();
        defaultInstance.o();
    }
}
