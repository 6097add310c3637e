package app.model2;

import java.io.IOException;

/**
 * Message with a key type number (field 1), a nested PublicPoint (field 2) and a byte value (field
 * 3).
 */
public final class KeyData extends hl.l_2<KeyData, KeyData.Builder> implements
        hl.r_2 {
    public static final KeyData defaultInstance;
    public static volatile hl.t_2<KeyData> parser;
    public int keyType_;
    public PublicPoint params_;
    /**
     * The field starts as hl.f_2.e, the value VISIT compares against by reference.
     */
    public hl.f_2 value_ = hl.f_2.e;

    @Override
    public int c() {
        int size = this.k;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Zero, null and empty values are omitted. A keyType of 0 therefore reads back the same as
        // an unset one.
        if (this.keyType_ != 0) {
            size2 = 0 + hl.h_2.h(1, this.keyType_);
        }
        if (this.params_ != null) {
            size2 += hl.h_2.e(2, getParams());
        }
        if (!this.value_.isEmpty()) {
            size2 += hl.h_2.b(3, this.value_);
        }
        this.k = size2;
        return size2;
    }

    @Override
    public void d(hl.h_2 output) throws IOException {
        if (this.keyType_ != 0) {
            output.o(1, this.keyType_);
        }
        if (this.params_ != null) {
            output.m(2, getParams());
        }
        if (!this.value_.isEmpty()) {
            output.k(3, this.value_);
        }
    }

    /**
     * This never returns null: an unset params_ reads as PublicPoint.defaultInstance.
     */
    public PublicPoint getParams() {
        PublicPoint publicPoint = this.params_;
        return publicPoint == null ? PublicPoint.defaultInstance : publicPoint;
    }

    @Override
    public final Object j(hl.l_2.i_2 method, Object arg0,
                          Object arg1) {
        hl.l_2.i_2 toInvoke = method;
        switch (toInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyData();
            case IS_INITIALIZED:
                return defaultInstance;
            case VISIT:
                hl.l_2.j_2 visitor = (hl.l_2.j_2) arg0;
                KeyData other = (KeyData) arg1;
                this.keyType_ = visitor.c(this.keyType_ != 0, this.keyType_, other.keyType_ != 0, other.keyType_);
                this.params_ = visitor.e(this.params_, other.params_);
                // Here presence of value_ is decided by reference to hl.f_2.e.
                this.value_ = visitor.h(this.value_ != hl.f_2.e, this.value_, other.value_ != hl.f_2.e, other.value_);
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
                            // Tags 8, 18 and 26 are fields 1, 2 and 3 shifted left by three. The
                            // number uses wire type 0; the message and bytes use wire type 2.
                            if (tag == 8) {
                                this.keyType_ = input.h();
                            } else if (tag == 18) {
                                // If field 2 repeats, the new value goes into a builder started
                                // from the earlier one, rather than replacing it outright.
                                PublicPoint.Builder subBuilder = this.params_ != null ? (PublicPoint.Builder) this.params_.b() : null;
                                this.params_ = input.e(PublicPoint.defaultInstance.l(), registry);
                                if (subBuilder != null) {
                                    subBuilder.i(this.params_);
                                    this.params_ = (PublicPoint) subBuilder.g();
                                }
                            } else if (tag == 26) {
                                // A repeated field 3 replaces the earlier bytes.
                                this.value_ = input.d();
                            } else if (!input.n(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (hl.n_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Read failures all surface as a RuntimeException wrapping hl.n_2.
                        throw new RuntimeException(new hl.n_2(e.getMessage()));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The volatile field plus the lock means only one parser is ever stored.
                if (parser == null) {
                    synchronized (KeyData.class) {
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
        // defaultInstance is assigned before o() runs on it.
        KeyData defaultInstance2 = new KeyData();
        defaultInstance = defaultInstance2;
        defaultInstance2.o();
    }

    public static final class Builder extends
            hl.l_2.b_2<KeyData, Builder> implements hl.r_2 {
        public Builder() {
            super(KeyData.defaultInstance);
        }
    }
}
