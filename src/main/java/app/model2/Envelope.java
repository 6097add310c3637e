/*
 * Encodes a message holding a uint32 flags value as field 1 and an optional nested Label as field
 * 2. A null label means absent: the size and write methods skip it, and getLabel returns Label's
 * default instance in its place. dynamicMethod serves the runtime's requests to create, merge,
 * parse and fetch the parser. When parsing meets a second label, it merges that label into the
 * first instead of replacing it. A frozen default instance and a parser built on first request
 * back the builder and parsing.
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

public final class Envelope extends GeneratedMessageLite<Envelope, Envelope.Builder> implements MessageLiteOrBuilder {

    public static final Envelope defaultInstance;

    public static final class Builder extends GeneratedMessageLite.Builder<Envelope, Builder> implements MessageLiteOrBuilder {

        public Builder() {
            super(defaultInstance);
        }
    }

    /**
     * Field 1. 0 is unset and left out of the encoding.
     */
    public int flags;
    /**
     * Field 2. Absence is marked by null, not by an empty Label.
     */
    public Label label;

    private Envelope() {
    }

    @Override
    public int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Example: flags 5 and a label with text "hi" gives 2 bytes for field 1, plus 1 tag, 1
        // length and 4 label bytes for field 2, so 8 in all.
        int result = 0;
        int flags = this.flags;
        if (flags != 0) {
            result = 0 + CodedOutputStream.computeUInt32Size(1, flags);
        }
        // A label that is set but empty still costs 2 bytes: a tag and a zero length.
        if (this.label != null) {
            result += CodedOutputStream.computeMessageSize(2, getLabel());
        }
        this.memoizedSerializedSize = result;
        return result;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int flags = this.flags;
        if (flags != 0) {
            output.writeUInt32(1, flags);
        }
        if (this.label != null) {
            output.writeMessage(2, getLabel());
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0
    , Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Envelope();
            case IS_INITIALIZED:
                // Always non-null, so every Envelope reports as initialized.
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Envelope other = (Envelope) arg1;
                int mine = this.flags;
                boolean hasMine = mine != 0;
                int theirs = other.flags;
                this.flags = visitor.visitInt(hasMine, mine, theirs != 0, theirs);
                // Under merging, a null label takes the other message's label, and two set labels
                // are merged field by field.
                this.label = (Label) visitor.visitMessage(this.label, other.label);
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
                                // A repeated field 1 overwrites, so the last value wins.
                                this.flags = input.readUInt32();
                            } else if (tag == 18) {
                                // Merge into the existing label when one is already set.
                                GeneratedMessageLite.Builder subBuilder = null;
                                if (this.label != null) {
                                    // toBuilder copies the current label's fields so the incoming
                                    // label can be merged over them.
                                    subBuilder = (Label.Builder) this.label.toBuilder();
                                }
                                // The incoming label is first parsed on its own. It then
                                // overwrites the builder's fields only where it sets them.
                                this.label = input.readMessage(Label.defaultInstance.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.label);
                                    this.label = (Label) subBuilder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                // Unknown fields are skipped, and an end-group tag ends the loop.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                        }
                    } finally {
                    }
                }
            // Reached by fall-through once parsing ends.
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (Envelope.class) {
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

    /**
     * Never returns null. An absent label reads as Label's default instance, so this getter cannot
     * tell absent from set-but-empty; compare the field with null for that.
     */
    public Label getLabel() {
        Label label2 = this.label;
        return label2 == null ? Label.defaultInstance : label2;
    }

    public static volatile Parser<Envelope> parser;

    static {
        defaultInstance = new Envelope();
        defaultInstance.makeImmutable();
    }
}
