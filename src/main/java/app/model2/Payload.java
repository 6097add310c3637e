/*
 * Lite protocol buffer message holding an unsigned size and a byte content field, as fields 1 and
 * 2. Both are omitted when zero or empty, and getSerializedSize applies the same tests as writeTo
 * so its cached total matches the bytes written. dynamicMethod creates, merges and parses
 * instances for the runtime, with one shared frozen default and a parser built on first request.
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

public final class Payload extends GeneratedMessageLite<Payload, Payload.PayloadBuilder> implements MessageLiteOrBuilder {
   public static final Payload defaultInstance = new Payload();
   public static volatile Parser<Payload> parser;
   /**
    * Stored separately from content_; nothing here ties it to the content's length.
    */
   public int size_;
   public ByteString content_ = ByteString.EMPTY;

   public Payload() {
   }

   @Override
   public int getSerializedSize() {
      // A value of -1 means not yet computed; the first total is cached.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // A size of 1000 costs one tag byte and a two-byte varint, 3 bytes.
         if (this.size_ != 0) {
            size += CodedOutputStream.computeUInt32Size(1, this.size_);
         }

         // Content of 3 bytes costs one tag byte, one length byte and the 3 bytes, 5 in all.
         if (!this.content_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(2, this.content_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.size_ != 0) {
         output.writeUInt32(1, this.size_);
      }

      if (!this.content_.isEmpty()) {
         output.writeBytes(2, this.content_);
      }
   }

   // Handles the lifecycle operations requested by the message runtime.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Payload();
         case IS_INITIALIZED:
            return defaultInstance;
         case MAKE_IMMUTABLE:
            return null;
         case NEW_BUILDER:
            return new Payload.PayloadBuilder();
         case VISIT:
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
            Payload other = (Payload)arg1;
            // A merge keeps the current size when the incoming one is zero.
            this.size_ = visitor.visitInt(this.size_ != 0, this.size_, other.size_ != 0, other.size_);
            // Presence of content_ is an identity check against ByteString.EMPTY, not an isEmpty test.
            this.content_ = visitor.visitByteString(this.content_ != ByteString.EMPTY, this.content_, other.content_ != ByteString.EMPTY, other.content_);
            return this;
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            while(!done) {
               try {
                  // 8 is field 1 as a varint and 18 is field 2 as length-delimited; other tags are
                  // skipped.
                  int tag = input.readTag();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        this.size_ = input.readUInt32();
                        break;
                     case 18:
                        // A repeated field keeps the last bytes read.
                        this.content_ = input.readBytes();
                        break;
                     default:
                        if (!input.skipField(tag)) {
                           done = true;
                        }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // Callers see an unchecked exception, with the parse error as its cause.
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
               synchronized(Payload.class) {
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
      // Freezes the shared default that the parser and builders start from.
      defaultInstance.makeImmutable();
   }

   public static final class PayloadBuilder extends GeneratedMessageLite.Builder<Payload, Payload.PayloadBuilder> implements MessageLiteOrBuilder {
      public PayloadBuilder() {
         super(Payload.defaultInstance);
      }
   }
}
