package app.model2;

import java.io.IOException;

/**
 * Message with a revision (field 1), nested CurveParams (field 2), and two byte fields for X and Y
 * (fields 3 and 4).
 */
public final class PublicPoint extends
        hl.l_2<PublicPoint, PublicPoint.Builder> implements
        hl.r_2 {
    public static final PublicPoint defaultInstance;
    public static volatile hl.t_2<PublicPoint> parser;
    public hl.f_2 coordinateX_ = hl.f_2.e;
    public hl.f_2 coordinateY_ = hl.f_2.e;
    public CurveParams params_;
    public int revision_;

    @Override
    public int c() {
        // The field k caches the size, and -1 means not computed. The cache is not cleared here,
        // so fields must stay fixed after the first call.
        int size = this.k;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.revision_ != 0) {
            size2 = 0 + hl.h_2.h(1, this.revision_);
        }
        if (this.params_ != null) {
            size2 += hl.h_2.e(2, getParams());
        }
        // Empty coordinates are omitted, so after a round trip an empty X cannot be told apart
        // from an unset one.
        if (!this.coordinateX_.isEmpty()) {
            size2 += hl.h_2.b(3, this.coordinateX_);
        }
        if (!this.coordinateY_.isEmpty()) {
            size2 += hl.h_2.b(4, this.coordinateY_);
        }
        this.k = size2;
        return size2;
    }

    @Override
    public void d(hl.h_2 output) throws IOException {
        if (this.revision_ != 0) {
            output.o(1, this.revision_);
        }
        if (this.params_ != null) {
            output.m(2, getParams());
        }
        if (!this.coordinateX_.isEmpty()) {
            output.k(3, this.coordinateX_);
        }
        if (!this.coordinateY_.isEmpty()) {
            output.k(4, this.coordinateY_);
        }
    }

    /**
     * This never returns null: an unset params_ reads as CurveParams.defaultInstance. c() and d()
     * test the raw field instead.
     */
    public CurveParams getParams() {
        CurveParams curveParams = this.params_;
        return curveParams == null ? CurveParams.defaultInstance : curveParams;
    }

    @Override
    public final Object j(hl.l_2.i_2 method, Object arg0,
                          Object arg1) {
        hl.l_2.i_2 toInvoke = method;
        switch (toInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PublicPoint();
            case IS_INITIALIZED:
                return defaultInstance;
            case VISIT:
                hl.l_2.j_2 visitor = (hl.l_2.j_2) arg0;
                PublicPoint other = (PublicPoint) arg1;
                // A revision of 0 counts as absent when instances are combined.
                this.revision_ = visitor.c(this.revision_ != 0, this.revision_, other.revision_ != 0, other.revision_);
                this.params_ = visitor.e(this.params_, other.params_);
                // The coordinates' presence is decided by reference to hl.f_2.e.
                this.coordinateX_ = visitor.h(this.coordinateX_ != hl.f_2.e, this.coordinateX_, other.coordinateX_ != hl.f_2.e, other.coordinateX_);
                this.coordinateY_ = visitor.h(this.coordinateY_ != hl.f_2.e, this.coordinateY_, other.coordinateY_ != hl.f_2.e, other.coordinateY_);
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
                            // Tags 8, 18, 26 and 34 are fields 1 to 4. For example, 34 is (4 << 3)
                            // | 2: field 4 with wire type 2.
                            if (tag == 8) {
                                this.revision_ = input.h();
                            } else if (tag == 18) {
                                // If field 2 appeared before, the new value goes into a builder
                                // started from the earlier one, so the result draws on both.
                                CurveParams.Builder subBuilder = this.params_ != null ? (CurveParams.Builder) this.params_.b() : null;
                                this.params_ = input.e(CurveParams.defaultInstance.l(), registry);
                                if (subBuilder != null) {
                                    subBuilder.i(this.params_);
                                    this.params_ = (CurveParams) subBuilder.g();
                                }
                            } else if (tag == 26) {
                                // If a coordinate field repeats, the last bytes read win.
                                this.coordinateX_ = input.d();
                            } else if (tag == 34) {
                                this.coordinateY_ = input.d();
                            } else if (!input.n(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (hl.n_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // The IOException is rewrapped as hl.n_2 with its message, so callers see
                        // one failure kind inside the RuntimeException.
                        throw new RuntimeException(new hl.n_2(e.getMessage()));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // This is double-checked creation. The volatile field ensures other threads see a
                // fully built parser.
                if (parser == null) {
                    synchronized (PublicPoint.class) {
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
        PublicPoint defaultInstance2 = new PublicPoint();
        defaultInstance = defaultInstance2;
        defaultInstance2.o();
    }

    public static final class Builder extends
            hl.l_2.b_2<PublicPoint, Builder> implements hl.r_2 {
        public Builder() {
            super(PublicPoint.defaultInstance);
        }
    }
}
