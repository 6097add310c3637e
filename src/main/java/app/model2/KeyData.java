/*
 * Packages a key type number, an optional PublicPoint sub-message and a raw byte value as a
 * protobuf-lite message. The key type is written as an unsigned 32-bit varint, the PublicPoint as
 * a length-prefixed nested message, and the bytes with a length prefix. Each is omitted when it is
 * zero, null or empty. Parsing in dynamicMethod reads the same three fields back, hands the nested
 * part to PublicPoint's parser and merges a repeated occurrence into what was already read. The
 * static defaultInstance seeds builders and the parser, and getParams returns the shared
 * PublicPoint default in place of a null params_.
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

public final class KeyData extends GeneratedMessageLite<KeyData, KeyData.Builder> implements
        MessageLiteOrBuilder {
    public static final KeyData defaultInstance;
    public static volatile Parser<KeyData> parser;
    public int keyType_;
    /**
     * Null means the sub-message is absent and it is neither counted nor written; a set but empty
     * PublicPoint still costs a tag and a zero length byte.
     */
    public PublicPoint params_;
    /**
     * The field starts as ByteString.EMPTY, the value VISIT compares against by reference.
     */
    public ByteString value_ = ByteString.EMPTY;

    @Override
    public int getSerializedSize() {
        // Cached after first computation (-1 means not yet computed), so fields must stay
        // unchanged once the size has been read.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.keyType_ != 0) {
            // Example: keyType_ 300 costs 1 tag byte plus a 2-byte varint, 3 in total; a 32-byte
            // value_ adds 1 tag + 1 length + 32 = 34, giving 37 with params_ null.
            size2 = 0 + CodedOutputStream.computeUInt32Size(1, this.keyType_);
        }
        if (this.params_ != null) {
            // computeMessageSize asks the PublicPoint for its own size, which fills that message's
            // cache too, then adds the tag and length prefix.
            size2 += CodedOutputStream.computeMessageSize(2, getParams());
        }
        if (!this.value_.isEmpty()) {
            size2 += CodedOutputStream.computeBytesSize(3, this.value_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.keyType_ != 0) {
            output.writeUInt32(1, this.keyType_);
        }
        if (this.params_ != null) {
            // writeMessage emits the nested size as a length prefix, so the PublicPoint must
            // serialize to exactly the size it reported.
            output.writeMessage(2, getParams());
        }
        if (!this.value_.isEmpty()) {
            output.writeBytes(3, this.value_);
        }
    }

    public PublicPoint getParams() {
        PublicPoint publicPoint = this.params_;
        // Readers get the shared empty PublicPoint rather than null, so an absent sub-message
        // reads as all-default fields; presence can only be told from params_ itself.
        return publicPoint == null ? PublicPoint.defaultInstance : publicPoint;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
                          Object arg1) {
        GeneratedMessageLite.MethodToInvoke toInvoke = method;
        switch (toInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyData();
            case IS_INITIALIZED:
                return defaultInstance;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                KeyData other = (KeyData) arg1;
                // The key type counts as present when non-zero; the visitor returns the value this
                // field keeps.
                this.keyType_ = visitor.visitInt(this.keyType_ != 0, this.keyType_, other.keyType_ != 0, other.keyType_);
                // Null stands for an absent sub-message here; the visitor returns the PublicPoint
                // to keep.
                this.params_ = visitor.visitMessage(this.params_, other.params_);
                // Here presence of value_ is decided by reference to ByteString.EMPTY.
                this.value_ = visitor.visitByteString(this.value_ != ByteString.EMPTY, this.value_, other.value_ != ByteString.EMPTY, other.value_);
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
                            // 8 is field 1 as a varint, 18 is field 2 length-delimited (2 << 3 |
                            // 2) and 26 is field 3 length-delimited.
                            if (tag == 8) {
                                this.keyType_ = input.readUInt32();
                            } else if (tag == 18) {
                                // The builder is taken before readMessage overwrites params_, so a
                                // field 2 seen twice merges: a first occurrence setting
                                // coordinateX_ and a second setting only revision_ give a
                                // PublicPoint with both.
                                PublicPoint.Builder subBuilder = this.params_ != null ? (PublicPoint.Builder) this.params_.toBuilder() : null;
                                // readMessage reads the length prefix and limits PublicPoint's
                                // parser to that many bytes.
                                this.params_ = input.readMessage(PublicPoint.defaultInstance.getParserForType(), registry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.params_);
                                    this.params_ = (PublicPoint) subBuilder.buildPartial();
                                }
                            } else if (tag == 26) {
                                // A repeated field 3 replaces the earlier bytes rather than
                                // appending to them.
                                this.value_ = input.readBytes();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // A zero tag marks the end of input and finishes the message.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Listed before the IOException catch because it is a subclass; reversing
                        // them would not compile.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // Read failures all surface as a RuntimeException wrapping InvalidProtocolBufferException.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (KeyData.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                // The volatile field and the second null check under the lock make sure only one
                // parser is created and that other threads see it fully built.
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    static {
        // The default instance is built and frozen once, at class load, before any builder or
        // parser uses it.
        KeyData defaultInstance2 = new KeyData();
        defaultInstance = defaultInstance2;
        defaultInstance2.makeImmutable();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<KeyData, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(KeyData.defaultInstance);
        }
    }
}
