/*
 * Holds three enum numbers (hash, curve and signature encoding) as a protobuf-lite message and
 * converts them to and from the protobuf wire format. getSerializedSize and writeTo agree field by
 * field. Each skips a field whose number equals its enum's UNKNOWN constant, so such a value never
 * reaches the wire. dynamicMethod is the single entry point through which the GeneratedMessageLite
 * base creates instances, builders and the parser, merges two instances, and parses a stream into
 * this object. The immutable defaultInstance built in the static block seeds every Builder and the
 * lazily created parser.
 */
package app.model2;

import com.google.crypto.tink.proto.EcdsaSignatureEncoding;
import com.google.crypto.tink.proto.EllipticCurveType;
import com.google.crypto.tink.proto.HashType;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class CurveParams extends
        GeneratedMessageLite<CurveParams, CurveParams.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Shared empty message, also returned by PublicPoint.getParams when that message has no curve
     * parameters set.
     */
    public static final CurveParams defaultInstance;
    public static volatile Parser<CurveParams> parser;
    /**
     * Enum fields are kept as raw ints, so a number with no matching constant survives parsing and
     * re-serialization; only the getters map it to UNRECOGNIZED.
     */
    public int curve_;
    public int encoding_;
    public int hash_;

    @Override
    public int getSerializedSize() {
        // The size is cached after the first call, with -1 marking it uncomputed, so fields must
        // not change once the size has been taken or the cached size and writeTo would disagree.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.hash_ != HashType.UNKNOWN_HASH.getNumber()) {
            // computeEnumSize counts the tag byte plus the varint value: a hash_ of 3 costs 1 + 1
            // = 2 bytes, and a value of 300 would cost 1 + 2 = 3.
            size2 = 0 + CodedOutputStream.computeEnumSize(1, this.hash_);
        }
        if (this.curve_ != EllipticCurveType.UNKNOWN_CURVE.getNumber()) {
            size2 += CodedOutputStream.computeEnumSize(2, this.curve_);
        }
        if (this.encoding_ != EcdsaSignatureEncoding.UNKNOWN_ENCODING.getNumber()) {
            size2 += CodedOutputStream.computeEnumSize(3, this.encoding_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field numbers and skip conditions must match getSerializedSize exactly, because an
        // enclosing message writes that computed size as the length prefix before these bytes.
        if (this.hash_ != HashType.UNKNOWN_HASH.getNumber()) {
            output.writeEnum(1, this.hash_);
        }
        if (this.curve_ != EllipticCurveType.UNKNOWN_CURVE.getNumber()) {
            output.writeEnum(2, this.curve_);
        }
        if (this.encoding_ != EcdsaSignatureEncoding.UNKNOWN_ENCODING.getNumber()) {
            output.writeEnum(3, this.encoding_);
        }
    }

    public HashType getHash() {
        HashType result = HashType.forNumber(this.hash_);
        // forNumber gives null for a number with no HashType constant; mapping that to
        // UNRECOGNIZED means callers never receive null.
        return result == null ? HashType.UNRECOGNIZED : result;
    }

    public EllipticCurveType getCurve() {
        EllipticCurveType result = EllipticCurveType.forNumber(this.curve_);
        return result == null ? EllipticCurveType.UNRECOGNIZED : result;
    }

    public EcdsaSignatureEncoding getEncoding() {
        EcdsaSignatureEncoding result = EcdsaSignatureEncoding.forNumber(this.encoding_);
        return result == null ? EcdsaSignatureEncoding.UNRECOGNIZED : result;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
                          Object arg1) {
        GeneratedMessageLite.MethodToInvoke toInvoke = method;
        switch (toInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CurveParams();
            case IS_INITIALIZED:
                return defaultInstance;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CurveParams other = (CurveParams) arg1;
                // A field counts as present when non-zero; the visitor receives both presence
                // flags and both values and returns the value this field keeps.
                this.hash_ = visitor.visitInt(this.hash_ != 0, this.hash_, other.hash_ != 0, other.hash_);
                this.curve_ = visitor.visitInt(this.curve_ != 0, this.curve_, other.curve_ != 0, other.curve_);
                this.encoding_ = visitor.visitInt(this.encoding_ != 0, this.encoding_, other.encoding_ != 0, other.encoding_);
                return this;
            case NEW_BUILDER:
                return new Builder();
            case MAKE_IMMUTABLE:
                return null;

            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Read tagged fields until the end of input or a tag that cannot be skipped.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is the field number shifted left three bits plus the wire
                            // type, so 8, 16 and 24 are fields 1, 2 and 3 as varints (24 = 3 << 3
                            // | 0), matching writeTo.
                            if (tag == 8) {
                                this.hash_ = input.readEnum();
                            } else if (tag == 16) {
                                this.curve_ = input.readEnum();
                            } else if (tag == 24) {
                                this.encoding_ = input.readEnum();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // readTag returns 0 at the end of the input, which is the normal way
                            // this loop finishes.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped; this catch must precede the IOException one because
                        // InvalidProtocolBufferException is its subclass.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Both failure kinds surface as a RuntimeException wrapping InvalidProtocolBufferException.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    } catch (Throwable th) {
                        // Any other error or unchecked exception passes through unchanged.
                        throw th;
                    }
                }
                // Both MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE leave the switch and return
                // defaultInstance.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the volatile field publishes a parser created under the
                // class lock to other threads, and the inner check stops two racing threads from
                // each creating one.
                if (parser == null) {
                    synchronized (CurveParams.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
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
        // Runs once when the class loads; builders and the parser start from this instance, so it
        // is frozen with makeImmutable as part of initialization.
        CurveParams defaultInstance2 = new CurveParams();
        defaultInstance = defaultInstance2;
        defaultInstance2.makeImmutable();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<CurveParams, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            // Every new builder starts from the empty default instance, so all three enum fields
            // begin unset.
            super(CurveParams.defaultInstance);
        }
    }
}
