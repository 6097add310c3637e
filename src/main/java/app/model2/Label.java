/*
 * Encodes a single UTF-8 string as field 1 and leaves it out when empty. Envelope holds one of
 * these as its optional label and merges repeated occurrences through Label's builder and VISIT.
 * dynamicMethod serves the runtime's requests to create, merge, parse and fetch the parser. A
 * frozen default instance and a parser built on first request and shared across threads back these
 * requests.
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

public final class Label extends GeneratedMessageLite<Label, Label.Builder> implements MessageLiteOrBuilder {

    public static final Label defaultInstance;

    public static final class Builder extends GeneratedMessageLite.Builder<Label, Builder> implements MessageLiteOrBuilder {

        public Builder() {
            super(defaultInstance);
        }
    }

    /**
     * Field 1. It starts empty, and empty counts as unset for both encoding and merging.
     */
    public String text;

    private Label() {
        this.text = "";
    }

    @Override
    public int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Example: text "abc" gives 1 tag, 1 length and 3 bytes, so 5. Empty text gives 0.
        int result = 0;
        if (!this.text.isEmpty()) {
            result = 0 + CodedOutputStream.computeStringSize(1, this.text);
        }
        this.memoizedSerializedSize = result;
        return result;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.text.isEmpty()) {
            output.writeString(1, this.text);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0
    , Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Label();
            case IS_INITIALIZED:
                // Always non-null, so every Label reports as initialized.
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Label other = (Label) arg1;
                // Under merging, only a non-empty text from the other label replaces this one.
                this.text = visitor.visitString(!this.text.isEmpty(), this.text, !other.text.isEmpty(), other.text);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Set on end of input or on an end-group tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Invalid UTF-8 makes this throw. A repeated field 1 overwrites, so
                            // the last value wins.
                            this.text = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // The IOException is wrapped in InvalidProtocolBufferException, so every failure carries one cause
                        // type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    } finally {
                    }
                }
            // Reached by fall-through once parsing ends.
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (Label.class) {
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

    public static volatile Parser<Label> parser;

    static {
        // This frozen instance is also what Envelope's getLabel returns when no label is set.
        defaultInstance = new Label();
        defaultInstance.makeImmutable();
    }
}
