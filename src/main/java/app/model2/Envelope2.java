/*
 * Holds a protobuf-lite message with one optional NamedPrefix sub-message at field 2, serialized
 * by hand. A null child means the field is absent, so writeTo and getSerializedSize skip it, while
 * getChild substitutes NamedPrefix's default instance so callers never receive null. dynamicMethod
 * serves the runtime's requests. When field 2 appears more than once in a stream, the occurrences
 * are merged instead of the last one replacing the earlier ones.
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

public final class Envelope2 extends GeneratedMessageLite<Envelope2, Envelope2.Builder>
  implements MessageLiteOrBuilder {

  public static final Envelope2 DEFAULT_INSTANCE = new Envelope2();
  /**
   * It is null when unset, so read it through getChild unless absence matters.
   */
  public NamedPrefix child;
  public static volatile Parser<Envelope2> PARSER;

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Presence is tested on the raw field rather than through getChild, so a child that was set
    // but is empty is still written as a zero-length message.
    if (child != null) {
      output.writeMessage(2, getChild());
    }
  }

  @Override
  public int getSerializedSize() {
    if (memoizedSerializedSize != -1) {
      return memoizedSerializedSize;
    }

    int size = 0;
    if (child != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getChild());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Envelope2();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // There are no repeated fields, so nothing needs freezing.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        Envelope2 other = (Envelope2) arg1;
        // The visitor decides the resulting child from both the current and the other child.
        child = visitor.visitMessage(child, other.child);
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
              // Tag 18 is field 2 with wire type 2 (2 << 3 | 2).
              case 18: {
                NamedPrefix.NamedPrefixBuilder sub = null;
                // The previous child is kept as a builder so that the newly read one can be merged
                // into it instead of replacing it.
                if (child != null) {
                  sub = child.toBuilder();
                }
                child = input.readMessage(
                    NamedPrefix.defaultInstance.getParserForType(), extensionRegistry);
                if (sub != null) {
                  // The fields of the new occurrence are merged over the old ones, and
                  // buildPartial builds the result without an initialization check.
                  sub.mergeFrom(child);
                  child = sub.buildPartial();
                }
                break;
              }
              default: {
                // An unknown field is skipped, and a false result from skipField ends the message.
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
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()));
        }
        // fall through: merging returns the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile field means concurrent first calls still share a
        // single parser.
        if (PARSER == null) {
          synchronized (Envelope2.class) {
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

  public NamedPrefix getChild() {
    // Example: after parsing a stream with no tag 18, child stays null and this returns
    // NamedPrefix.defaultInstance.
    return child == null ? NamedPrefix.defaultInstance : child;
  }

  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Envelope2, Builder>
      implements MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
