package app.model2;

import java.io.IOException;

/**
 * Message with a version number (field 1) and a nested NamedConfig (field 2). A field holding 0 or
 * null is left out of both the size and the output.
 */
public final class VersionedConfig extends
        hl.l_2<VersionedConfig, VersionedConfig.Builder> implements
        hl.r_2 {
    public static final VersionedConfig defaultInstance;
    public static volatile hl.t_2<VersionedConfig> parser;
    public NamedConfig config_;
    public int version_;

    @Override
    public int c() {
        // The field k caches the computed size, and -1 means it has not been computed yet. Nothing
        // in c() clears it, so the fields must not change after the first call.
        int size = this.k;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.version_ != 0) {
            size2 = 0 + hl.h_2.h(1, this.version_);
        }
        // This tests the raw field, not getConfig(). An unset config adds nothing, but a set one
        // is counted even when it holds only defaults.
        if (this.config_ != null) {
            size2 += hl.h_2.e(2, getConfig());
        }
        this.k = size2;
        return size2;
    }

    @Override
    public void d(hl.h_2 output) throws IOException {
        if (this.version_ != 0) {
            output.o(1, this.version_);
        }
        if (this.config_ != null) {
            output.m(2, getConfig());
        }
    }

    public NamedConfig getConfig() {
        NamedConfig namedConfig = this.config_;
        return namedConfig == null ? NamedConfig.defaultInstance : namedConfig;
    }

    @Override
    public final Object j(hl.l_2.i_2 method, Object arg0,
                          Object arg1) {
        hl.l_2.i_2 toInvoke = method;
        switch (toInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedConfig();
            case IS_INITIALIZED:
                return defaultInstance;
            case VISIT:
                hl.l_2.j_2 visitor = (hl.l_2.j_2) arg0;
                VersionedConfig other = (VersionedConfig) arg1;
                // When two instances are combined, a version of 0 counts as absent.
                this.version_ = visitor.c(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                this.config_ = visitor.e(this.config_, other.config_);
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
                            // A tag is the field number shifted left by three, plus the wire type.
                            // 8 is field 1 as a varint, and 18 is field 2 as length-delimited
                            // data.
                            if (tag == 8) {
                                this.version_ = input.h();
                            } else if (tag == 18) {
                                // If field 2 was already read, the new value goes into a builder
                                // started from the old one. The result then comes from both
                                // values, not the new value alone.
                                NamedConfig.Builder subBuilder = this.config_ != null ? (NamedConfig.Builder) this.config_.b() : null;
                                this.config_ = input.e(NamedConfig.defaultInstance.l(), registry);
                                if (subBuilder != null) {
                                    subBuilder.i(this.config_);
                                    this.config_ = (NamedConfig) subBuilder.g();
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
                        // The IOException becomes an hl.n_2 with the same message, so every read
                        // failure reaches the caller as a RuntimeException around hl.n_2.
                        throw new RuntimeException(new hl.n_2(e.getMessage()));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // This is double-checked creation. The field parser is volatile, so a thread that
                // sees it non-null also sees a fully built object.
                if (parser == null) {
                    synchronized (VersionedConfig.class) {
                        if (parser == null) {
                            parser = new hl.l_2.c<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out to here.
        return defaultInstance;
    }

    static {
        // defaultInstance is assigned before o() runs on it.
        VersionedConfig defaultInstance2 = new VersionedConfig();
        defaultInstance = defaultInstance2;
        defaultInstance2.o();
    }

    public static final class Builder extends
            hl.l_2.b_2<VersionedConfig, Builder> implements hl.r_2 {
        public Builder() {
            super(VersionedConfig.defaultInstance);
        }
    }
}
