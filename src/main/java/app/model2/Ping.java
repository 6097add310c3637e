/*
 * Encodes a single uint32 value as field 1 and leaves it out when 0, so a Ping with value 0
 * serializes to no bytes at all. getSerializedSize caches its result, and writeTo repeats its
 * single check. dynamicMethod answers the runtime's requests to create, merge, parse and fetch the
 * parser, backed by a frozen default instance and a parser shared across threads.
 */
package app.model2;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Ping extends GeneratedMessageLite<Ping, Ping.Builder> implements MessageLiteOrBuilder {

    public static final Ping defaultInstance;

    public static final class Builder extends GeneratedMessageLite.Builder<Ping, Builder> implements MessageLiteOrBuilder {

        public Builder() {
            super(defaultInstance);
        }
    }

    /**
     * Field 1. Because it is held as an int, a uint32 above Integer.MAX_VALUE reads back as a
     * negative number.
     */
    public int value;

    private Ping() {
    }

    @Override
    public int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Example: value 1 gives 1 tag byte and 1 varint byte, so 2. Value 128 needs 2 varint
        // bytes, so 3.
        int result = 0;
        int value = this.value;
        if (value != 0) {
            result = 0 + CodedOutputStream.computeUInt32Size(1, value);
        }
        this.memoizedSerializedSize = result;
        return result;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int value = this.value;
        // Must use the same condition as getSerializedSize, or the cached size would not match the
        // bytes written.
        if (value != 0) {
            output.writeUInt32(1, value);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0
    , Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Ping();
            case IS_INITIALIZED:
                // Always non-null, so every Ping reports as initialized.
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Ping other = (Ping) arg1;
                int mine = this.value;
                boolean hasMine = mine != 0;
                int theirs = other.value;
                // Under merging, a 0 from the other message leaves this value as is, and a
                // non-zero one replaces it.
                this.value = visitor.visitInt(hasMine, mine, theirs != 0, theirs);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        try {
                            // 8 is field 1 with the varint wire type. Every other non-zero tag
                            // goes to skipField.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // A repeated field 1 overwrites, so the last value wins.
                                this.value = input.readUInt32();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // The IOException is wrapped in InvalidProtocolBufferException first, so every parse failure
                            // surfaces as a RuntimeException whose cause is an InvalidProtocolBufferException.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                        }
                    } finally {
                    }
                }
            // Reached by fall-through once parsing ends.
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking. The volatile field publishes the parser to threads that
                // skip the lock.
                if (parser == null) {
                    synchronized (Ping.class) {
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

    public static volatile Parser<Ping> parser;

    static {
        // Frozen at class load with value 0.
        defaultInstance = new Ping();
        defaultInstance.makeImmutable();
    }
}
