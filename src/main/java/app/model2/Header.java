/*
 * Encodes a uint32 sequence number as field 1 and a byte payload as field 2, leaving out each one
 * when it is 0 or empty. getSerializedSize and writeTo check the same conditions in the same
 * order, so the cached size matches the bytes written. dynamicMethod handles the runtime's
 * requests to create, merge, parse and fetch the parser. While parsing, each occurrence of a field
 * overwrites the value before it. A frozen default instance and a shared parser built on first
 * request back builders and parsing.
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

public final class Header extends GeneratedMessageLite<Header, Header.Builder> implements MessageLiteOrBuilder {

    public static final Header defaultInstance;

    public static final class Builder extends GeneratedMessageLite.Builder<Header, Builder> implements MessageLiteOrBuilder {

        public Builder() {
            super(defaultInstance);
        }
    }

    /**
     * Field 1. 0 is unset.
     */
    public int sequence;
    /**
     * Field 2. An empty payload is left out of the encoding, whatever object holds it.
     */
    public ByteString payload;

    private Header() {
        // payload starts as ByteString.EMPTY, never null, so isEmpty() in c() and d() always has a target.
        this.payload = ByteString.EMPTY;
    }

    @Override
    public int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Example: sequence 1 and a 3-byte payload give 2 bytes for field 1, plus 1 tag, 1 length
        // and 3 data bytes, so 7.
        int result = 0;
        int sequence = this.sequence;
        if (sequence != 0) {
            result = 0 + CodedOutputStream.computeUInt32Size(1, sequence);
        }
        // Tests isEmpty, so an empty payload is not written even when VISIT treated it as set.
        if (!this.payload.isEmpty()) {
            result += CodedOutputStream.computeBytesSize(2, this.payload);
        }
        this.memoizedSerializedSize = result;
        return result;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int sequence = this.sequence;
        if (sequence != 0) {
            output.writeUInt32(1, sequence);
        }
        if (!this.payload.isEmpty()) {
            output.writeBytes(2, this.payload);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0
    , Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Header();
            case IS_INITIALIZED:
                // Always non-null, so every Header reports as initialized.
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Header other = (Header) arg1;
                int mine = this.sequence;
                boolean hasMine = mine != 0;
                int theirs = other.sequence;
                this.sequence = visitor.visitInt(hasMine, mine, theirs != 0, theirs);
                // Presence here is identity with ByteString.EMPTY, not isEmpty(). A payload that is empty
                // but a different object counts as set.
                this.payload = visitor.visitByteString(this.payload != ByteString.EMPTY, this.payload, other.payload != ByteString.EMPTY, other.payload);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.sequence = input.readUInt32();
                            } else if (tag == 18) {
                                // Replaces rather than appends: a second field-2 record discards
                                // the first payload.
                                this.payload = input.readBytes();
                            } else if (!input.skipField(tag)) {
                                // Unknown fields are skipped, and an end-group tag ends the loop.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // The IOException is wrapped in InvalidProtocolBufferException before being rethrown.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                        }
                    } finally {
                    }
                }
            // Reached by fall-through once parsing ends.
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking on the class. The volatile parser field is what lets
                // threads that skip the lock see the published parser.
                if (parser == null) {
                    synchronized (Header.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static volatile Parser<Header> parser;

    static {
        // Frozen at class load with sequence 0 and the empty payload.
        defaultInstance = new Header();
        defaultInstance.makeImmutable();
    }
}
