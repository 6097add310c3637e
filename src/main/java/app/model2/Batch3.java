/*
 * Holds a protobuf-lite message with a string at field 1 and a repeated list of ContentBinding
 * messages at field 2, and implements its serialization by hand. writeTo and getSerializedSize
 * emit the same fields in the same order. dynamicMethod answers the runtime's requests for new
 * instances, builders, visiting, stream parsing, the default instance and the parser. The shared
 * DEFAULT_INSTANCE is frozen at class load, and Builder starts from it and copies the message
 * before each change.
 */
package app.model2;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Batch3 extends GeneratedMessageLite<Batch3, Batch3.Builder>
  implements MessageLiteOrBuilder
{
  
  public static final Batch3 DEFAULT_INSTANCE = new Batch3();
  /**
   * It is combined by OR only during a merge visit, and nothing else in this class reads or sets
   * it.
   */
  public int bits;
  public String name_ = "";
  /**
   * It starts as the shared empty list, so any writer must take a mutable copy first, as parsing
   * and addItem do.
   */
  public Internal.ProtobufList<ContentBinding> items_ =
      emptyProtobufList();
  public static volatile Parser<Batch3> PARSER;

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An empty name is the proto3 default and is not written, so an empty name and an unset one
    // serialize to the same bytes.
    if (!this.name_.isEmpty()) {
      output.writeString(1, this.name_);
    }
    for (int i = 0; i < this.items_.size(); i++) {
      output.writeMessage(2, this.items_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. The cache is never cleared here, so
    // it relies on the fields not changing after the first call.
    if (memoizedSerializedSize != -1) {
      return memoizedSerializedSize;
    }

    int size = 0;
    if (!this.name_.isEmpty()) {
      // Example: the name "ab" costs 1 tag byte, 1 length byte and 2 data bytes, for 4 bytes in
      // total.
      size += CodedOutputStream
        .computeStringSize(1, this.name_);
    }
    for (int i = 0; i < this.items_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, this.items_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Batch3();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing, because the String field is already immutable.
        items_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        Batch3 other = (Batch3) arg1;
        name_ = visitor.visitString(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        items_= visitor.visitList(items_, other.items_);
        // Only a merge combines bits, and other visitors leave them unchanged.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bits |= other.bits;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). A later occurrence replaces the
              // earlier name.
              case 10: {
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              // Tag 18 is field 2 with wire type 2. Each occurrence appends one element, so
              // repeated entries accumulate in stream order.
              case 18: {
                if (!items_.isModifiable()) {
                  items_ = GeneratedMessageLite.mutableCopy(items_);
                }
                items_.add(input.readMessage(
                    ContentBinding.DEFAULT_INSTANCE.getParserForType(), extensionRegistry));
                break;
              }
              default: {
                // Unknown fields are skipped and dropped. skipField returns false on an end-group
                // tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw new RuntimeException(e);
        } catch (java.io.IOException e) {
          // Wraps plain IO errors in InvalidProtocolBufferException so both catch paths throw the same cause type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()));
        }
        // fall through: merging returns the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field creates only one parser, even when the
        // first calls run concurrently.
        if (PARSER == null) {
          synchronized (Batch3.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    // Freezes the shared default so that no builder or parser can change it through its list.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Batch3, Builder>
      implements MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addItem(ContentBinding item) {
      // copyOnWrite replaces instance with a private copy while it is still shared, before any
      // field is touched.
      copyOnWrite();
      Batch3 message = instance;
      // The copy may still share the default's immutable list, so a mutable copy is taken before
      // adding.
      if (!message.items_.isModifiable()) {
        message.items_ = GeneratedMessageLite.mutableCopy(message.items_);
      }
      message.items_.add(item);
      return this;
    }

    public Builder setName(String name) {
      copyOnWrite();
      instance.name_ = name;
      return this;
    }
  }
}
