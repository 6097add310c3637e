/*
 * Lite protocol buffer message holding three strings, an unsigned version and an on/off flag as
 * fields 1 to 5. Each field is written only when it is non-empty, nonzero or true, and
 * getSerializedSize applies the same tests so its cached total matches what writeTo emits.
 * dynamicMethod creates, merges and parses instances for the runtime. When merging, empty or zero
 * incoming values never override what is already present. The shared default is frozen in the
 * static block, and the parser is created on first request.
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

public final class Metadata extends GeneratedMessageLite<Metadata, Metadata.MetadataBuilder> implements MessageLiteOrBuilder {
   public static final Metadata defaultInstance = new Metadata();
   public static volatile Parser<Metadata> parser;
   /**
    * An empty string means absent: it is never written, so a title that was set to empty reads
    * back the same as a missing one.
    */
   public String title_ = "";
   public String author_ = "";
   public int version_;
   /**
    * Field 4; only true is written, so false and absent are the same on the wire.
    */
   public boolean enabled_;
   public String source_ = "";

   public Metadata() {
   }

   @Override
   public int getSerializedSize() {
      // A value of -1 means not yet computed; once stored, the total is reused without rechecking
      // the fields.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // A 5-character ASCII title costs one tag byte, one length byte and 5 data bytes, 7 in
         // all.
         if (!this.title_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, this.title_);
         }

         if (!this.author_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.author_);
         }

         if (this.version_ != 0) {
            size += CodedOutputStream.computeUInt32Size(3, this.version_);
         }

         // A bool is a one-byte varint, so true costs the one-byte field 4 tag plus 1, 2 bytes in
         // all; false adds nothing.
         boolean temp = this.enabled_;
         if (temp) {
            size += CodedOutputStream.computeTagSize(4) + 1;
         }

         if (!this.source_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, this.source_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // These conditions match getSerializedSize field for field, in ascending field order.
      if (!this.title_.isEmpty()) {
         output.writeString(1, this.title_);
      }

      if (!this.author_.isEmpty()) {
         output.writeString(2, this.author_);
      }

      if (this.version_ != 0) {
         output.writeUInt32(3, this.version_);
      }

      boolean temp = this.enabled_;
      if (temp) {
         output.writeBool(4, temp);
      }

      if (!this.source_.isEmpty()) {
         output.writeString(5, this.source_);
      }
   }

   // Handles the lifecycle operations requested by the message runtime.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Metadata();
         case IS_INITIALIZED:
            return defaultInstance;
         case MAKE_IMMUTABLE:
            return null;
         case NEW_BUILDER:
            return new Metadata.MetadataBuilder();
         case VISIT:
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
            Metadata other = (Metadata)arg1;
            // Empty strings count as absent, so a merge never clears a set string with an empty
            // one.
            this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
            this.author_ = visitor.visitString(!this.author_.isEmpty(), this.author_, !other.author_.isEmpty(), other.author_);
            this.version_ = visitor.visitInt(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
            // The flag's own value serves as its presence, so a merge can switch it on but a false
            // incoming value keeps the current one.
            this.enabled_ = visitor.visitBoolean(this.enabled_, this.enabled_, other.enabled_, other.enabled_);
            this.source_ = visitor.visitString(!this.source_.isEmpty(), this.source_, !other.source_.isEmpty(), other.source_);
            return this;
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            while(!done) {
               try {
                  int tag = input.readTag();
                  // 10, 18 and 42 are fields 1, 2 and 5 as length-delimited; 24 and 32 are fields
                  // 3 and 4 as varints.
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 10:
                        // Bytes that are not valid UTF-8 raise a parse exception, which the catch
                        // below rethrows as a RuntimeException.
                        this.title_ = input.readStringRequireUtf8();
                        break;
                     case 18:
                        this.author_ = input.readStringRequireUtf8();
                        break;
                     case 24:
                        this.version_ = input.readUInt32();
                        break;
                     case 32:
                        // Any nonzero varint reads as true.
                        this.enabled_ = input.readBool();
                        break;
                     case 42:
                        this.source_ = input.readStringRequireUtf8();
                        break;
                     default:
                        // Unknown fields are dropped; an end-group tag stops the loop.
                        if (!input.skipField(tag)) {
                           done = true;
                        }
                  }
               } catch (InvalidProtocolBufferException e) {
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
               synchronized(Metadata.class) {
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
      // Freezes the shared default that builders and the parser start from.
      defaultInstance.makeImmutable();
   }

   public static final class MetadataBuilder extends GeneratedMessageLite.Builder<Metadata, Metadata.MetadataBuilder> implements MessageLiteOrBuilder {
      public MetadataBuilder() {
         super(Metadata.defaultInstance);
      }
   }
}
