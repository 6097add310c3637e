/*
 * Describes a point by two coordinate byte strings, a revision number and an optional CurveParams
 * sub-message, as a protobuf-lite message. Fields are numbered 1 revision, 2 curve parameters, 3 x
 * and 4 y. getSerializedSize and writeTo walk them in that order under the same skip conditions,
 * so the cached size equals the bytes written. KeyData nests this message as its field 2, and this
 * one nests CurveParams, whose defaultInstance getParams returns when params_ is null.
 * dynamicMethod handles instance creation, merging and stream parsing for the GeneratedMessageLite
 * base.
 */
package app.model2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class PublicPoint extends
        GeneratedMessageLite<PublicPoint, PublicPoint.Builder> implements
        MessageLiteOrBuilder {
    public static final PublicPoint defaultInstance;
    public static volatile Parser<PublicPoint> parser;
    /**
     * Coordinates start as ByteString.EMPTY, which serialization treats as unset, so an empty
     * coordinate and a missing one produce the same bytes.
     */
    public ByteString coordinateX_ = ByteString.EMPTY;
    public ByteString coordinateY_ = ByteString.EMPTY;
    /**
     * Null means no curve parameters; the field is then neither counted nor written.
     */
    public CurveParams params_;
    /**
     * Written as an unsigned 32-bit varint, so a negative int is encoded as its unsigned value and
     * takes 5 bytes.
     */
    public int revision_;

    @Override
    public int getSerializedSize() {
        // The cached size is reused while it is not -1, so fields must not be changed after it is
        // first read.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.revision_ != 0) {
            // Example with params_ null: revision_ 1 costs 2 bytes, and 32-byte X and Y
            // coordinates cost 1 + 1 + 32 = 34 each, 70 bytes in total.
            size2 = 0 + CodedOutputStream.computeUInt32Size(1, this.revision_);
        }
        if (this.params_ != null) {
            // Includes the nested CurveParams size plus its tag and length prefix, and fills the
            // CurveParams size cache as a side effect.
            size2 += CodedOutputStream.computeMessageSize(2, getParams());
        }
        if (!this.coordinateX_.isEmpty()) {
            size2 += CodedOutputStream.computeBytesSize(3, this.coordinateX_);
        }
        if (!this.coordinateY_.isEmpty()) {
            size2 += CodedOutputStream.computeBytesSize(4, this.coordinateY_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.revision_ != 0) {
            output.writeUInt32(1, this.revision_);
        }
        if (this.params_ != null) {
            // The length prefix written here comes from the CurveParams size, which must match
            // what its writeTo then emits.
            output.writeMessage(2, getParams());
        }
        if (!this.coordinateX_.isEmpty()) {
            output.writeBytes(3, this.coordinateX_);
        }
        if (!this.coordinateY_.isEmpty()) {
            output.writeBytes(4, this.coordinateY_);
        }
    }

    public CurveParams getParams() {
        CurveParams curveParams = this.params_;
        // Readers get the shared empty CurveParams rather than null, so all three enums read as
        // their unset values when no parameters were given.
        return curveParams == null ? CurveParams.defaultInstance : curveParams;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
                          Object arg1) {
        GeneratedMessageLite.MethodToInvoke toInvoke = method;
        switch (toInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PublicPoint();
            case IS_INITIALIZED:
                return defaultInstance;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                PublicPoint other = (PublicPoint) arg1;
                // A revision counts as present when non-zero; the visitor returns the value this
                // field keeps.
                this.revision_ = visitor.visitInt(this.revision_ != 0, this.revision_, other.revision_ != 0, other.revision_);
                // Null marks the sub-message absent; the visitor returns the CurveParams to keep.
                this.params_ = visitor.visitMessage(this.params_, other.params_);
                // The coordinates' presence is decided by reference to ByteString.EMPTY.
                this.coordinateX_ = visitor.visitByteString(this.coordinateX_ != ByteString.EMPTY, this.coordinateX_, other.coordinateX_ != ByteString.EMPTY, other.coordinateX_);
                this.coordinateY_ = visitor.visitByteString(this.coordinateY_ != ByteString.EMPTY, this.coordinateY_, other.coordinateY_ != ByteString.EMPTY, other.coordinateY_);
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
                            // 8 is field 1 as a varint; 18, 26 and 34 are fields 2, 3 and 4
                            // length-delimited (34 = 4 << 3 | 2).
                            if (tag == 8) {
                                this.revision_ = input.readUInt32();
                            } else if (tag == 18) {
                                // A repeated field 2 merges into the CurveParams already read: if
                                // the first set curve_ and the second only hash_, the result
                                // carries both.
                                CurveParams.Builder subBuilder = this.params_ != null ? (CurveParams.Builder) this.params_.toBuilder() : null;
                                this.params_ = input.readMessage(CurveParams.defaultInstance.getParserForType(), registry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.params_);
                                    this.params_ = (CurveParams) subBuilder.buildPartial();
                                }
                            } else if (tag == 26) {
                                // A repeated coordinate field replaces the earlier bytes instead
                                // of being concatenated with them.
                                this.coordinateX_ = input.readBytes();
                            } else if (tag == 34) {
                                this.coordinateY_ = input.readBytes();
                            } else if (!input.skipField(tag)) {
                                // Unknown fields are passed over; skipField returns false only for
                                // an end-group tag.
                                done = true;
                            }
                        } else {
                            // Tag 0 means the input is exhausted, ending the loop normally.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Must come before the IOException catch because
                        // InvalidProtocolBufferException extends it.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // The IOException is rewrapped as InvalidProtocolBufferException with its message, so callers see
                        // one failure kind inside the RuntimeException.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    } catch (Throwable th) {
                        // Other throwables reach the caller unchanged.
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Lazily created once; the lock and second null check stop duplicates, and
                // volatile publishes the finished parser.
                if (parser == null) {
                    synchronized (PublicPoint.class) {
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
        // The shared default is created and made immutable during class initialization, before any
        // builder or parser refers to it.
        PublicPoint defaultInstance2 = new PublicPoint();
        defaultInstance = defaultInstance2;
        defaultInstance2.makeImmutable();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<PublicPoint, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(PublicPoint.defaultInstance);
        }
    }
}
