package app.model2;

import java.io.IOException;

/**
 * Three enum-valued fields are stored as raw ints. A number with no matching constant survives a
 * parse and is written back unchanged.
 */
public final class CurveParams extends
        hl.l_2<CurveParams, CurveParams.Builder> implements
        hl.r_2 {
    public static final CurveParams defaultInstance;
    public static volatile hl.t_2<CurveParams> parser;
    public int curve_;
    public int encoding_;
    public int hash_;

    @Override
    public int c() {
        int size = this.k;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // A field equal to its UNKNOWN constant's number counts as unset and adds nothing to the
        // size.
        if (this.hash_ != TimelineSliceType.UNKNOWN_HASH.getNumber()) {
            size2 = 0 + hl.h_2.c(1, this.hash_);
        }
        if (this.curve_ != TripSelectionModel.UNKNOWN_CURVE.getNumber()) {
            size2 += hl.h_2.c(2, this.curve_);
        }
        if (this.encoding_ != SearchFocusListener.UNKNOWN_ENCODING.getNumber()) {
            size2 += hl.h_2.c(3, this.encoding_);
        }
        this.k = size2;
        return size2;
    }

    @Override
    public void d(hl.h_2 output) throws IOException {
        if (this.hash_ != TimelineSliceType.UNKNOWN_HASH.getNumber()) {
            output.l(1, this.hash_);
        }
        if (this.curve_ != TripSelectionModel.UNKNOWN_CURVE.getNumber()) {
            output.l(2, this.curve_);
        }
        if (this.encoding_ != SearchFocusListener.UNKNOWN_ENCODING.getNumber()) {
            output.l(3, this.encoding_);
        }
    }

    public TimelineSliceType getHash() {
        // When forNumber gives null, the getter reports UNRECOGNIZED, while hash_ keeps the
        // original number. getCurve() and getEncoding() follow the same rule.
        TimelineSliceType result = TimelineSliceType.forNumber(this.hash_);
        return result == null ? TimelineSliceType.UNRECOGNIZED : result;
    }

    public TripSelectionModel getCurve() {
        TripSelectionModel result = TripSelectionModel.forNumber(this.curve_);
        return result == null ? TripSelectionModel.UNRECOGNIZED : result;
    }

    public SearchFocusListener getEncoding() {
        SearchFocusListener result = SearchFocusListener.forNumber(this.encoding_);
        return result == null ? SearchFocusListener.UNRECOGNIZED : result;
    }

    @Override
    public final Object j(hl.l_2.i_2 method, Object arg0,
                          Object arg1) {
        hl.l_2.i_2 toInvoke = method;
        switch (toInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CurveParams();
            case IS_INITIALIZED:
                return defaultInstance;
            case VISIT:
                hl.l_2.j_2 visitor = (hl.l_2.j_2) arg0;
                CurveParams other = (CurveParams) arg1;
                // Here presence means non-zero, for all three fields.
                this.hash_ = visitor.c(this.hash_ != 0, this.hash_, other.hash_ != 0, other.hash_);
                this.curve_ = visitor.c(this.curve_ != 0, this.curve_, other.curve_ != 0, other.curve_);
                this.encoding_ = visitor.c(this.encoding_ != 0, this.encoding_, other.encoding_ != 0, other.encoding_);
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
                            // Tags 8, 16 and 24 are fields 1, 2 and 3 shifted left by three, each
                            // with wire type 0 (varint).
                            if (tag == 8) {
                                // If a field appears more than once, the last value read is kept.
                                this.hash_ = input.h();
                            } else if (tag == 16) {
                                this.curve_ = input.h();
                            } else if (tag == 24) {
                                this.encoding_ = input.h();
                            } else if (!input.n(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (hl.n_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Both failure kinds surface as a RuntimeException wrapping hl.n_2.
                        throw new RuntimeException(new hl.n_2(e.getMessage()));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // This is double-checked creation under the class lock. The volatile field makes
                // the built parser visible to other threads.
                if (parser == null) {
                    synchronized (CurveParams.class) {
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
        // defaultInstance is assigned before o() is called on it.
        CurveParams defaultInstance2 = new CurveParams();
        defaultInstance = defaultInstance2;
        defaultInstance2.o();
    }

    public static final class Builder extends
            hl.l_2.b_2<CurveParams, Builder> implements hl.r_2 {
        public Builder() {
            super(CurveParams.defaultInstance);
        }
    }
}
