/*
 * Encodes one optional nested CurveParams message as field 2. Field 1 is not recognized and is
 * skipped as unknown. A null settings field means absent, and getSettings returns CurveParams'
 * default instance in its place. When parsing meets a second field-2 record, it merges that record
 * into the settings already held. dynamicMethod serves the runtime's requests to create, merge,
 * parse and fetch the parser, backed by a frozen default instance and a shared parser built on
 * first request.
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

public final class Wrapper extends GeneratedMessageLite<Wrapper, Wrapper.Builder> implements MessageLiteOrBuilder {

    public static final Wrapper defaultInstance;

    public static final class Builder extends GeneratedMessageLite.Builder<Wrapper, Builder> implements MessageLiteOrBuilder {

        public Builder() {
            super(defaultInstance);
        }
    }

    /**
     * Field 2. Null marks it absent, which on the wire differs from set-but-empty.
     */
    public CurveParams settings;

    private Wrapper() {
    }

    @Override
    public int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int result = 0;
        if (this.settings != null) {
            // Set settings cost at least 2 bytes, a tag and a length, even when the nested message
            // is empty.
            result = 0 + CodedOutputStream.computeMessageSize(2, getSettings());
        }
        this.memoizedSerializedSize = result;
        return result;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.settings != null) {
            // Same condition as getSerializedSize, so the written bytes match the cached size.
            output.writeMessage(2, getSettings());
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0
    , Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Wrapper();
            case IS_INITIALIZED:
                // Always non-null, so every Wrapper reports as initialized.
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Wrapper other = (Wrapper) arg1;
                // Under merging, null settings take the other message's settings, and two set
                // values are merged field by field.
                this.settings = (CurveParams) visitor.visitMessage(this.settings, other.settings);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // 18 is field 2 as length-delimited. Any other non-zero tag is skipped.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 18) {
                            // Merge into the existing settings when they are already set.
                            GeneratedMessageLite.Builder subBuilder = null;
                            if (this.settings != null) {
                                subBuilder = (CurveParams.Builder) this.settings.toBuilder();
                            }
                            // The incoming record is parsed on its own, then merged over a builder
                            // copy of the earlier settings.
                            this.settings = (CurveParams) input.readMessage(CurveParams.defaultInstance.getParserForType(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.settings);
                                // Without this merge, a later record would drop fields that only
                                // the earlier record set.
                                this.settings = (CurveParams) subBuilder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // The IOException is wrapped in InvalidProtocolBufferException before being rethrown.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    } finally {
                    }
                }
            // Reached by fall-through once parsing ends.
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (Wrapper.class) {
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
     * Never returns null. Compare the field itself with null to tell absent from empty.
     */
    public CurveParams getSettings() {
        CurveParams curveParams = this.settings;
        return curveParams == null ? CurveParams.defaultInstance : curveParams;
    }

    public static volatile Parser<Wrapper> parser;

    static {
        // Frozen at class load with settings null.
        defaultInstance = new Wrapper();
        defaultInstance.makeImmutable();
    }
}
