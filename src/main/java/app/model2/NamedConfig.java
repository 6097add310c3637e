package app.model2;

import java.io.IOException;

/**
 * Message with a name (field 1) and a nested NamedPrefix (field 2).
 */
public final class NamedConfig extends
        hl.l_2<NamedConfig, NamedConfig.Builder> implements
        hl.r_2 {
    public static final NamedConfig defaultInstance;
    public static volatile hl.t_2<NamedConfig> parser;
    public NamedPrefix params_;
    /**
     * The field starts as "", so isEmpty() in c(), d() and VISIT has a value to test on a fresh
     * instance.
     */
    public String name_ = "";

    @Override
    public int c() {
        int size = this.k;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // An empty name is not written, so "" and an unset name read back the same.
        if (!this.name_.isEmpty()) {
            size2 = 0 + hl.h_2.f(1, this.name_);
        }
        if (this.params_ != null) {
            size2 += hl.h_2.e(2, getParams());
        }
        this.k = size2;
        return size2;
    }

    @Override
    public void d(hl.h_2 output) throws IOException {
        if (!this.name_.isEmpty()) {
            output.n(1, this.name_);
        }
        if (this.params_ != null) {
            output.m(2, getParams());
        }
    }

    /**
     * This never returns null: an unset params_ reads as NamedPrefix.defaultInstance. c() and d()
     * still test the field itself.
     */
    public NamedPrefix getParams() {
        NamedPrefix namedPrefix = this.params_;
        return namedPrefix == null ? NamedPrefix.defaultInstance : namedPrefix;
    }

    @Override
    public final Object j(hl.l_2.i_2 method, Object arg0,
                          Object arg1) {
        hl.l_2.i_2 toInvoke = method;
        switch (toInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new NamedConfig();
            case IS_INITIALIZED:
                return defaultInstance;
            case VISIT:
                hl.l_2.j_2 visitor = (hl.l_2.j_2) arg0;
                NamedConfig other = (NamedConfig) arg1;
                // An empty name counts as absent when instances are combined.
                this.name_ = visitor.d(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.params_ = visitor.e(this.params_, other.params_);
                return this;
            case NEW_BUILDER:
                return new Builder();
            case MAKE_IMMUTABLE:
                return null;

            case MERGE_FROM_STREAM:
                hl.g_2 input = (hl.g_2) arg0;
                hl.j_2 registry = (hl.j_2) arg1;
                boolean done = false;
                // Read tagged fields until the end of input or a tag that cannot be skipped.
                while (!done) {
                    try {
                        int tag = input.k();
                        if (tag != 0) {
                            // 10 is field 1 and 18 is field 2, both shifted left by three with
                            // wire type 2 (length-delimited).
                            if (tag == 10) {
                                this.name_ = input.j();
                            } else if (tag == 18) {
                                // If field 2 appeared before, the new value goes into a builder
                                // started from the earlier one. The result then draws on both
                                // values.
                                NamedPrefix.Builder subBuilder = this.params_ != null ? (NamedPrefix.Builder) this.params_.b() : null;
                                this.params_ = input.e(NamedPrefix.defaultInstance.l(), registry);
                                if (subBuilder != null) {
                                    subBuilder.i(this.params_);
                                    this.params_ = (NamedPrefix) subBuilder.g();
                                }
                            } else if (!input.n(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (hl.n_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // The IOException is rewrapped as hl.n_2 with its message, so callers
                        // handle a single failure kind.
                        throw new RuntimeException(new hl.n_2(e.getMessage()));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // This is double-checked creation. The volatile field makes a published parser
                // visible to all threads.
                if (parser == null) {
                    synchronized (NamedConfig.class) {
                        if (parser == null) {
                            parser = new hl.l_2.c<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    static {
        // defaultInstance is set before o() runs on it.
        NamedConfig defaultInstance2 = new NamedConfig();
        defaultInstance = defaultInstance2;
        defaultInstance2.o();
    }

    public static final class Builder extends
            hl.l_2.b_2<NamedConfig, Builder> implements hl.r_2 {
        public Builder() {
            super(NamedConfig.defaultInstance);
        }
    }
}
