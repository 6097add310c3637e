package app.model2;

import java.io.IOException;

/**
 * Single string field, text (1). An empty string is not written and reads back as "".
 */
public final class Label extends hl.l_2<Label, Label.Builder> implements hl.r_2 {

    public static final Label defaultInstance;

    public static final class Builder extends hl.l_2.b_2<Label, Builder> implements hl.r_2 {

        public Builder() {
            super(defaultInstance);
        }
    }

    public String text;

    private Label() {
        // Starts as "" so isEmpty() never meets null on a fresh instance.
        this.text = "";
    }

    @Override
    public int c() {
        int cached = this.k;
        if (cached != -1) {
            return cached;
        }
        int result = 0;
        if (!this.text.isEmpty()) {
            result = 0 + hl.h_2.f(1, this.text);
        }
        this.k = result;
        return result;
    }

    @Override
    public void d(hl.h_2 output) throws IOException {
        if (!this.text.isEmpty()) {
            output.n(1, this.text);
        }
    }

    @Override
    public final Object j(hl.l_2.i_2 method, Object arg0
    , Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Label();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                hl.l_2.j_2 visitor = (hl.l_2.j_2) arg0;
                Label other = (Label) arg1;
                this.text = visitor.d(!this.text.isEmpty(), this.text, !other.text.isEmpty(), other.text);
                return this;
            case MERGE_FROM_STREAM:
                hl.g_2 input = (hl.g_2) arg0;
                hl.j_2 extensionRegistry = (hl.j_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 = (1 << 3) | 2. A repeated tag keeps the last text read.
                        int tag = input.k();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.text = input.j();
                        } else if (!input.n(tag)) {
                            done = true;
                        }
                    } catch (hl.n_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // The IOException is wrapped in hl.n_2, so every failure carries one cause
                        // type.
                        throw new RuntimeException(new hl.n_2(e.getMessage()));
                    } finally {
                    }
                }
            // Falls through after the loop and returns defaultInstance. done is declared in this
            // case because only this case uses it.
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (Label.class) {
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

    public static volatile hl.t_2<Label> parser;

    static {
        defaultInstance = new Label();
        // Assigned before any Builder exists, since the Builder constructor passes defaultInstance
        // on.
        defaultInstance.o();
    }
}
