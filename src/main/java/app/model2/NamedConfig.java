/*
 * Pairs a UTF-8 name with an optional NamedPrefix sub-message as a protobuf-lite message. Field 1
 * is the name, written only when non-empty, and field 2 is the sub-message, written only when
 * params_ is non-null. getSerializedSize and writeTo apply the same conditions, so the cached size
 * matches the bytes written. Parsing in dynamicMethod rejects a name that is not valid UTF-8 and
 * merges a repeated sub-message into the one already read. VersionedConfig embeds this message,
 * and the static defaultInstance seeds builders and the parser.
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

public final class NamedConfig extends
        GeneratedMessageLite<NamedConfig, NamedConfig.Builder> implements
        MessageLiteOrBuilder {
    public static final NamedConfig defaultInstance;
    public static volatile Parser<NamedConfig> parser;
    public NamedPrefix params_;
    /**
     * Starts as the empty string so isEmpty needs no null check; an empty name counts as unset and
     * is never written.
     */
    public String name_ = "";

    @Override
    public int getSerializedSize() {
        // A value other than -1 is a size cached by an earlier call and is returned without
        // recounting fields.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.name_.isEmpty()) {
            // computeStringSize counts tag, length varint and UTF-8 bytes: a name "ecdsa" costs 1
            // + 1 + 5 = 7 bytes.
            size2 = 0 + CodedOutputStream.computeStringSize(1, this.name_);
        }
        if (this.params_ != null) {
            size2 += CodedOutputStream.computeMessageSize(2, getParams());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.name_.isEmpty()) {
            output.writeString(1, this.name_);
        }
        if (this.params_ != null) {
            // getParams returns params_ itself here, because the null check has already passed.
            output.writeMessage(2, getParams());
        }
    }

    public NamedPrefix getParams() {
        NamedPrefix namedPrefix = this.params_;
        // Readers get the shared empty NamedPrefix instead of null; test params_ directly to learn
        // whether a sub-message was set.
        return namedPrefix == null ? NamedPrefix.defaultInstance : namedPrefix;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
                          Object arg1) {
        GeneratedMessageLite.MethodToInvoke toInvoke = method;
        switch (toInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new NamedConfig();
            case IS_INITIALIZED:
                return defaultInstance;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                NamedConfig other = (NamedConfig) arg1;
                // The name counts as present when non-empty; the visitor returns the string this
                // field keeps.
                this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                // A null params_ marks an absent sub-message; the visitor decides which
                // NamedPrefix is kept.
                this.params_ = visitor.visitMessage(this.params_, other.params_);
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
                            // 10 is field 1 length-delimited (1 << 3 | 2) and 18 is field 2
                            // length-delimited, matching writeTo.
                            if (tag == 10) {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException for
                                // malformed UTF-8, which the catch below wraps in a
                                // RuntimeException.
                                this.name_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                // Taking a builder from the existing NamedPrefix before
                                // readMessage replaces it lets a second field 2 merge into the
                                // first rather than discard it.
                                NamedPrefix.Builder subBuilder = this.params_ != null ? (NamedPrefix.Builder) this.params_.toBuilder() : null;
                                this.params_ = input.readMessage(NamedPrefix.defaultInstance.getParserForType(), registry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.params_);
                                    this.params_ = (NamedPrefix) subBuilder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                // Unknown fields are skipped; skipField reports false only at an
                                // end-group tag, which ends the message.
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Caught ahead of IOException since it is a subclass; it is wrapped
                        // because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // The IOException is rewrapped as InvalidProtocolBufferException with its message, so callers
                        // handle a single failure kind.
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
                    synchronized (NamedConfig.class) {
                        if (parser == null) {
                            // Created at most once under the class lock; the volatile field makes
                            // it visible to threads that skip the lock.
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
        // Built once at class load and frozen, so the instance shared by builders, the parser and
        // getters is never altered.
        NamedConfig defaultInstance2 = new NamedConfig();
        defaultInstance = defaultInstance2;
        defaultInstance2.makeImmutable();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<NamedConfig, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(NamedConfig.defaultInstance);
        }
    }
}
