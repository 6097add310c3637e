/*
 * Lite protocol buffer message pairing a name string and a byte payload with a prefix enum number,
 * as fields 1, 2 and 3. A caller starts from newBuilder, and each setter copies the builder's
 * message before changing it, so the shared frozen default is never changed. getSerializedSize and
 * writeTo skip the empty name, the empty bytes and the unknown prefix under the same tests, so the
 * cached size matches the output. dynamicMethod handles creation, merging and stream parsing for
 * the runtime.
 */
package app.model2;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.util.Objects;

public final class NamedPrefix extends GeneratedMessageLite<NamedPrefix, NamedPrefix.NamedPrefixBuilder> implements MessageLiteOrBuilder {
   public static final NamedPrefix defaultInstance = new NamedPrefix();
   public static volatile Parser<NamedPrefix> parser;
   /**
    * An empty name is never written, so empty and absent read back the same.
    */
   public String name_ = "";
   /**
    * Encoding tests this by content, while merging tests it by identity against ByteString.EMPTY.
    */
   public ByteString data_ = ByteString.EMPTY;
   /**
    * Raw enum number, so values with no Prefix constant survive a round trip.
    */
   public int prefix_;

   public NamedPrefix() {
   }

   /**
    * Returns a builder whose message is the frozen default until the first setter copies it.
    */
   public static NamedPrefix.NamedPrefixBuilder newBuilder() {
      return defaultInstance.toBuilder();
   }

   @Override
   public int getSerializedSize() {
      // A value of -1 means not yet computed; the first total is cached and reused.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!this.name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, this.name_);
         }

         // Three data bytes cost one tag byte, one length byte and 3 content bytes, 5 in all.
         if (!this.data_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(2, this.data_);
         }

         // Omitted when it equals the number of UNKNOWN_PREFIX.
         if (this.prefix_ != Prefix.UNKNOWN_PREFIX.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, this.prefix_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // These conditions mirror getSerializedSize, so the output length equals the cached size.
      if (!this.name_.isEmpty()) {
         output.writeString(1, this.name_);
      }

      if (!this.data_.isEmpty()) {
         output.writeBytes(2, this.data_);
      }

      if (this.prefix_ != Prefix.UNKNOWN_PREFIX.getNumber()) {
         output.writeEnum(3, this.prefix_);
      }
   }

   // Handles the lifecycle operations requested by the message runtime.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new NamedPrefix();
         case IS_INITIALIZED:
            return defaultInstance;
         case MAKE_IMMUTABLE:
            return null;
         case NEW_BUILDER:
            return new NamedPrefix.NamedPrefixBuilder();
         case VISIT:
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
            NamedPrefix other = (NamedPrefix)arg1;
            // A merge keeps the current name when the incoming one is empty.
            this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
            // An empty ByteString other than the EMPTY constant counts as present here, so merging
            // it can replace current data with empty bytes.
            this.data_ = visitor.visitByteString(this.data_ != ByteString.EMPTY, this.data_, other.data_ != ByteString.EMPTY, other.data_);
            this.prefix_ = visitor.visitInt(this.prefix_ != 0, this.prefix_, other.prefix_ != 0, other.prefix_);
            return this;
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            while(!done) {
               try {
                  int tag = input.readTag();
                  // 10 and 18 are fields 1 and 2 as length-delimited; 24 is field 3 as a varint.
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 10:
                        // Bytes that are not valid UTF-8 raise a parse exception.
                        this.name_ = input.readStringRequireUtf8();
                        break;
                     case 18:
                        this.data_ = input.readBytes();
                        break;
                     case 24:
                        // Stored as read, whether or not Prefix has a constant for it.
                        this.prefix_ = input.readEnum();
                        break;
                     default:
                        if (!input.skipField(tag)) {
                           done = true;
                        }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // Parse errors leave as unchecked exceptions. An IOException is first wrapped in
                  // InvalidProtocolBufferException, keeping only its message.
                  throw new RuntimeException(e);
               } catch (IOException e) {
                  throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
               }
            }
         // The stream loop falls through to here, so both cases return defaultInstance.
         case GET_DEFAULT_INSTANCE:
            break;
         case GET_PARSER:
            // Double-checked locking over the volatile field builds the parser once.
            if (parser == null) {
               synchronized(NamedPrefix.class) {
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
      defaultInstance.makeImmutable();
   }

   public static final class NamedPrefixBuilder extends GeneratedMessageLite.Builder<NamedPrefix, NamedPrefix.NamedPrefixBuilder> implements MessageLiteOrBuilder {
      public NamedPrefixBuilder() {
         super(NamedPrefix.defaultInstance);
      }

      /**
       * copyOnWrite runs before the null check, so a null value still detaches the builder's
       * message before the exception is thrown.
       */
      public NamedPrefix.NamedPrefixBuilder setPrefix(Prefix value) {
         this.copyOnWrite();
         Objects.requireNonNull(value);
         ((NamedPrefix)this.instance).prefix_ = value.getNumber();
         return this;
      }

      /**
       * Stores the value as given; an empty string makes the name absent on the wire.
       */
      public NamedPrefix.NamedPrefixBuilder setName(String value) {
         this.copyOnWrite();
         ((NamedPrefix)this.instance).name_ = value;
         return this;
      }

      /**
       * Stores the value as given; passing ByteString.EMPTY makes the data count as absent both
       * when encoding and when merging.
       */
      public NamedPrefix.NamedPrefixBuilder setData(ByteString value) {
         this.copyOnWrite();
         ((NamedPrefix)this.instance).data_ = value;
         return this;
      }
   }
}
