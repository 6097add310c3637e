package app.model2;

import java.io.IOException;

/**
 * Message with flags (field 1) and an optional nested Label (field 2). label stays null when
 * absent, and getLabel() hides that from readers.
 */
public final class Envelope extends hl.l_2<Envelope, Envelope.Builder> implements hl.r_2 {

    public static final Envelope defaultInstance;

    public static final class Builder extends hl.l_2.b_2<Envelope, Builder> implements hl.r_2 {

        public Builder() {
            super(defaultInstance);
        }
    }

    public int flags;
    public Label label;

    private Envelope() {
    }

    @Override
    public int c() {
        int cached = this.k;
        if (cached != -1) {
            return cached;
        }
        int result = 0;
        int flags = this.flags;
        if (flags != 0) {
            result = 0 + hl.h_2.h(1, flags);
        }
        // This tests the field, not getLabel(), so an unset label is skipped while a set but empty
        // label is still written as a zero-length field 2.
        if (this.label != null) {
            result += hl.h_2.e(2, getLabel());
        }
        this.k = result;
        return result;
    }

    @Override
    public void d(hl.h_2 output) throws IOException {
        int flags = this.flags;
        if (flags != 0) {
            output.o(1, flags);
        }
        if (this.label != null) {
            output.m(2, getLabel());
        }
    }

    @Override
    public final Object j(hl.l_2.i_2 method, Object arg0
    , Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Envelope();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                hl.l_2.j_2 visitor = (hl.l_2.j_2) arg0;
                Envelope other = (Envelope) arg1;
                int mine = this.flags;
                boolean hasMine = mine != 0;
                int theirs = other.flags;
                this.flags = visitor.c(hasMine, mine, theirs != 0, theirs);
                // visitor e picks the resulting label from both sides, and either side may be
                // null.
                this.label = (Label) visitor.e(this.label, other.label);
                return this;
            case MERGE_FROM_STREAM:
                hl.g_2 input = (hl.g_2) arg0;
                hl.j_2 extensionRegistry = (hl.j_2) arg1;
                while (!done) {
                    try {
                        try {
                            // Tags: 8 = (1 << 3) | 0 for flags, and 18 = (2 << 3) | 2 for label.
                            int tag = input.k();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.flags = input.h();
                            } else if (tag == 18) {
                                // Merge into the existing label when one is already set.
                                hl.l_2.b_2 subBuilder = null;
                                if (this.label != null) {
                                    subBuilder = (Label.Builder) this.label.b();
                                }
                                // The new label is read fresh and then merged into a builder of
                                // the old one, so several field-2 occurrences combine instead of
                                // the last one replacing the rest.
                                this.label = input.e(Label.defaultInstance.l(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.i(this.label);
                                    this.label = (Label) subBuilder.g();
                                }
                            } else if (!input.n(tag)) {
                                done = true;
                            }
                        } catch (hl.n_2 e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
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
                    synchronized (Envelope.class) {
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

    public Label getLabel() {
        Label label2 = this.label;
        // Never returns null. Callers get defaultInstance when label is unset.
        return label2 == null ? Label.defaultInstance : label2;
    }

    public static volatile hl.t_2<Envelope> parser;

    static {
        defaultInstance = new Envelope();
        defaultInstance.o();
    }
}
