package app.model2;

import java.io.IOException;

/**
 * Holds one nested CurveParams at field 2. No field 1 is read or written here.
 */
public final class Wrapper extends hl.l_2<Wrapper, Wrapper.Builder> implements hl.r_2 {

    public static final Wrapper defaultInstance;

    public static final class Builder extends hl.l_2.b_2<Wrapper, Builder> implements hl.r_2 {

        public Builder() {
            super(defaultInstance);
        }
    }

    public CurveParams settings;

    private Wrapper() {
    }

    @Override
    public int c() {
        int cached = this.k;
        if (cached != -1) {
            return cached;
        }
        int result = 0;
        // Unset settings are skipped, while set but empty settings are written as a zero-length
        // field 2.
        if (this.settings != null) {
            result = 0 + hl.h_2.e(2, getSettings());
        }
        this.k = result;
        return result;
    }

    @Override
    public void d(hl.h_2 output) throws IOException {
        if (this.settings != null) {
            output.m(2, getSettings());
        }
    }

    @Override
    public final Object j(hl.l_2.i_2 method, Object arg0
    , Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Wrapper();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                hl.l_2.j_2 visitor = (hl.l_2.j_2) arg0;
                Wrapper other = (Wrapper) arg1;
                this.settings = (CurveParams) visitor.e(this.settings, other.settings);
                return this;
            case MERGE_FROM_STREAM:
                hl.g_2 input = (hl.g_2) arg0;
                hl.j_2 extensionRegistry = (hl.j_2) arg1;
                while (!done) {
                    try {
                        // Tag 18 = (2 << 3) | 2. Every other nonzero tag goes to n, and the loop
                        // stops when n returns false.
                        int tag = input.k();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 18) {
                            // Merge into the existing settings when they are already set.
                            hl.l_2.b_2 subBuilder = null;
                            if (this.settings != null) {
                                subBuilder = (CurveParams.Builder) this.settings.b();
                            }
                            // Read fresh and then merged into a builder of the earlier settings,
                            // so repeated field-2 occurrences combine.
                            this.settings = (CurveParams) input.e(CurveParams.defaultInstance.l(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.i(this.settings);
                                this.settings = (CurveParams) subBuilder.g();
                            }
                        } else if (!input.n(tag)) {
                            done = true;
                        }
                    } catch (hl.n_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // The IOException is wrapped in hl.n_2 before being rethrown.
                        throw new RuntimeException(new hl.n_2(e.getMessage()));
                    } finally {
                    }
                }
            // Falls through after the loop and returns defaultInstance.
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (Wrapper.class) {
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

    public CurveParams getSettings() {
        CurveParams curveParams = this.settings;
        // Never returns null. Callers get CurveParams.defaultInstance when settings is unset.
        return curveParams == null ? CurveParams.defaultInstance : curveParams;
    }

    public static volatile hl.t_2<Wrapper> parser;

    static {
        defaultInstance = new Wrapper();
        defaultInstance.o();
    }
}
