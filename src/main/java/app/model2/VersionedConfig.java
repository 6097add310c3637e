/*
 * Wraps a NamedConfig with a version number as a protobuf-lite message, the outermost of the
 * nested types here: VersionedConfig holds NamedConfig, which holds NamedPrefix. The version is
 * field 1 as an unsigned varint and the config is field 2 as a length-prefixed message, each left
 * out when zero or null. Size computation and writing share these conditions and the size is
 * cached. dynamicMethod creates instances and builders, merges, and parses the fields back,
 * folding a repeated config into the earlier one.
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

public final class VersionedConfig extends
        GeneratedMessageLite<VersionedConfig, VersionedConfig.Builder> implements
        MessageLiteOrBuilder {
    public static final VersionedConfig defaultInstance;
    public static volatile Parser<VersionedConfig> parser;
    /**
     * Null means no config was set; it is then neither counted nor written.
     */
    public NamedConfig config_;
    public int version_;

    @Override
    public int getSerializedSize() {
        // Returns the cached size unless it is still -1, so fields must stay unchanged after the
        // first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.version_ != 0) {
            // Example: version_ 2 costs 2 bytes, and a config holding only the name "ecdsa" is 7
            // bytes inside plus tag and length 2, making 9, so 11 in total.
            size2 = 0 + CodedOutputStream.computeUInt32Size(1, this.version_);
        }
        if (this.config_ != null) {
            size2 += CodedOutputStream.computeMessageSize(2, getConfig());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.version_ != 0) {
            output.writeUInt32(1, this.version_);
        }
        if (this.config_ != null) {
            // getConfig returns config_ itself here because the null check has passed, and
            // writeMessage prefixes it with the size NamedConfig reported.
            output.writeMessage(2, getConfig());
        }
    }

    public NamedConfig getConfig() {
        NamedConfig namedConfig = this.config_;
        // Readers receive the shared empty NamedConfig instead of null; check config_ to tell an
        // absent config from an empty one.
        return namedConfig == null ? NamedConfig.defaultInstance : namedConfig;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
                          Object arg1) {
        GeneratedMessageLite.MethodToInvoke toInvoke = method;
        switch (toInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedConfig();
            case IS_INITIALIZED:
                return defaultInstance;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                VersionedConfig other = (VersionedConfig) arg1;
                // The version counts as present when non-zero; the visitor returns the value the
                // field keeps.
                this.version_ = visitor.visitInt(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                // Null stands for an absent config; the visitor chooses which NamedConfig remains.
                this.config_ = visitor.visitMessage(this.config_, other.config_);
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
                            // 8 is field 1 as a varint and 18 is field 2 length-delimited (2 << 3
                            // | 2), matching writeTo.
                            if (tag == 8) {
                                this.version_ = input.readUInt32();
                            } else if (tag == 18) {
                                // The existing config is turned into a builder before readMessage
                                // replaces it, so a first field 2 setting name_ and a second
                                // setting only params_ yield a NamedConfig with both.
                                NamedConfig.Builder subBuilder = this.config_ != null ? (NamedConfig.Builder) this.config_.toBuilder() : null;
                                this.config_ = input.readMessage(NamedConfig.defaultInstance.getParserForType(), registry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.config_);
                                    this.config_ = (NamedConfig) subBuilder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                // Unrecognised fields are skipped; only an end-group tag makes
                                // skipField return false and stop parsing.
                                done = true;
                            }
                        } else {
                            // readTag returns 0 once the input is used up, the usual end of
                            // parsing.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Placed before the IOException catch since it is a subclass, and wrapped
                        // because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // The IOException becomes an InvalidProtocolBufferException with the same message, so every read
                        // failure reaches the caller as a RuntimeException around InvalidProtocolBufferException.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    } catch (Throwable th) {
                        // Anything else propagates unchanged.
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The parser is created once under the class lock, and the volatile field lets
                // other threads see it without locking.
                if (parser == null) {
                    synchronized (VersionedConfig.class) {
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
        // Built and frozen during class initialization, so builders, the parser and getConfig
        // callers share one unchanging empty message.
        VersionedConfig defaultInstance2 = new VersionedConfig();
        defaultInstance = defaultInstance2;
        defaultInstance2.makeImmutable();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<VersionedConfig, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            // New builders start from the empty default, with version 0 and no config.
            super(VersionedConfig.defaultInstance);
        }
    }
}
