/*
 * Lite protocol buffer message holding one unsigned count, carried as field 2 and omitted from the
 * wire when zero. getSerializedSize and writeTo apply the same zero test, so the cached size
 * matches the bytes written. dynamicMethod creates, merges and parses instances for the runtime,
 * using one shared frozen default and a parser built on first request.
 */
package app.model2;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class Count extends GeneratedMessageLite<Count, Count.CountBuilder> implements MessageLiteOrBuilder {
   public static final Count defaultInstance = new Count();
   public static volatile Parser<Count> parser;
   /**
    * Lives in field 2, not field 1, so its wire tag is 16 (2*8 plus varint type 0).
    */
   public int count_;

   public Count() {
   }

   @Override
   public int getSerializedSize() {
      // A value of -1 means not yet computed; later calls return the stored total unchanged.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // A count of 300 needs a one-byte tag and a two-byte varint, 3 bytes; a count of 0 writes
         // nothing.
         if (this.count_ != 0) {
            size += CodedOutputStream.computeUInt32Size(2, this.count_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.count_ != 0) {
         output.writeUInt32(2, this.count_);
      }
   }

   // Handles the lifecycle operations requested by the message runtime.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Count();
         case IS_INITIALIZED:
            return defaultInstance;
         case MAKE_IMMUTABLE:
            return null;
         case NEW_BUILDER:
            return new Count.CountBuilder();
         case VISIT:
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
            Count other = (Count)arg1;
            // When merging, a zero incoming count keeps the current value and any other value
            // replaces it.
            this.count_ = visitor.visitInt(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
            return this;
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            while(!done) {
               try {
                  // Only tag 16 is read into a field; anything else is skipped until tag 0 or an
                  // end-group tag ends the loop.
                  int tag = input.readTag();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 16:
                        // A repeated count keeps the last value read.
                        this.count_ = input.readUInt32();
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
         // The loop falls through to here, so a stream merge returns defaultInstance.
         case GET_DEFAULT_INSTANCE:
            break;
         case GET_PARSER:
            // Double-checked locking over the volatile field, so the parser is built once.
            if (parser == null) {
               synchronized(Count.class) {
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

   public static final class CountBuilder extends GeneratedMessageLite.Builder<Count, Count.CountBuilder> implements MessageLiteOrBuilder {
      public CountBuilder() {
         super(Count.defaultInstance);
      }
   }
}
