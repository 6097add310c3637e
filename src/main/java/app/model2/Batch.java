/*
 * Defines a lite protocol buffer message that holds a version number and an ordered list of nested
 * records. Each record carries an optional revision message, two enum numbers and an index.
 * Encoding goes through getSerializedSize, which caches its total, and writeTo, which emits fields
 * under the same presence tests in field-number order. Decoding and merging go through
 * dynamicMethod, which the runtime drives with NEW_MUTABLE_INSTANCE, MERGE_FROM_STREAM and
 * MAKE_IMMUTABLE. Fields equal to zero, null or the unknown enum number are left off the wire and
 * read back as defaults. Each class keeps one shared frozen default instance and a parser created
 * on first request.
 */
package app.model2;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Batch extends GeneratedMessageLite<Batch, Batch.BatchBuilder> implements MessageLiteOrBuilder {
   /**
    * Shared empty message, frozen by the static block below; it is returned for
    * GET_DEFAULT_INSTANCE, it is the prototype for the parser, and it is the starting point for
    * every builder.
    */
   public static final Batch defaultInstance = new Batch();
   /**
    * Created on the first GET_PARSER request; volatile so that the double-checked lock in
    * dynamicMethod publishes a fully built parser to other threads.
    */
   public static volatile Parser<Batch> parser;
   /**
    * Presence bits; in the shown code they change only when the merging visitor ORs in another
    * message's bits.
    */
   public int bitField0;
   /**
    * Field 1, encoded as a varint and written only when nonzero.
    */
   public int version_;
   /**
    * Starts as the runtime's shared empty list, which cannot be added to, so parsing swaps in a
    * mutable copy before the first append.
    */
   public Internal.ProtobufList<BatchRecord> items_ = emptyProtobufList();

   public Batch() {
   }

   /**
    * Parses a whole byte array. Malformed input surfaces as InvalidProtocolBufferException.
    */
   public static Batch parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(defaultInstance, data);
   }

   @Override
   public int getSerializedSize() {
      // A value of -1 means no size has been computed yet. Once a total is stored it is returned
      // without looking at the fields again, so it reflects the fields as they stood on the first
      // call.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // Zero is the default and costs nothing. A version of 5 costs one tag byte plus one
         // varint byte, 2 bytes in all.
         if (this.version_ != 0) {
            size += CodedOutputStream.computeUInt32Size(1, this.version_);
         }

         // Every record counts, including empty ones: each adds a tag byte, a length varint and
         // the record's own serialized size.
         for(int i = 0; i < this.items_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, this.items_.get(i));
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // These conditions mirror getSerializedSize, so the bytes written match the cached size.
      if (this.version_ != 0) {
         output.writeUInt32(1, this.version_);
      }

      // Records go out in list order, each as length-delimited field 2, so a parse appends them
      // back in the same order.
      for(int i = 0; i < this.items_.size(); ++i) {
         output.writeMessage(2, this.items_.get(i));
      }
   }

   // Handles the lifecycle operations requested by the message runtime.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Batch();
         case IS_INITIALIZED:
            return defaultInstance;
         case MAKE_IMMUTABLE:
            // Freezes the list so that later adds fail; the records in it are not touched here.
            this.items_.makeImmutable();
            return null;
         case NEW_BUILDER:
            return new Batch.BatchBuilder();
         case VISIT:
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
            Batch other = (Batch)arg1;
            // Presence is a nonzero test. When merging, a nonzero incoming version overwrites the
            // current one and a zero one leaves it as it is.
            this.version_ = visitor.visitInt(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
            // When merging, the incoming records are appended after the current ones rather than
            // replacing them.
            this.items_ = visitor.visitList(this.items_, other.items_);
            // Presence bits are only combined by the merging visitor.
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
               this.bitField0 |= other.bitField0;
            }

            return this;
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            // Reads until the tag is 0 at end of input, or until skipField reports an end-group
            // tag.
            while(!done) {
               try {
                  // A tag packs field number times 8 plus wire type: 8 is field 1 as a varint, and
                  // 18 is field 2 as length-delimited (2*8+2).
                  int tag = input.readTag();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        // If the version appears more than once, the last value read wins.
                        this.version_ = input.readUInt32();
                        break;
                     case 18:
                        // Copy the list before adding when it is immutable.
                        if (!this.items_.isModifiable()) {
                           this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
                        }

                        // Each occurrence of field 2 parses one record with that record's own
                        // parser and appends it. The registry is passed through unchanged.
                        this.items_.add((BatchRecord)input.readMessage(BatchRecord.defaultInstance.getParserForType(), extensionRegistry));
                        break;
                     default:
                        // Unknown fields are skipped and not kept.
                        if (!input.skipField(tag)) {
                           done = true;
                        }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // Callers of this case see an unchecked exception, with the parse error as its
                  // cause.
                  throw new RuntimeException(e);
               } catch (IOException e) {
                  throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
               }
            }
         // The stream case falls through to here when its loop ends, so a stream merge also
         // returns defaultInstance.
         case GET_DEFAULT_INSTANCE:
            break;
         case GET_PARSER:
            // Double-checked locking: only the first callers contend for the lock, and the
            // volatile field makes later reads see the built parser.
            if (parser == null) {
               synchronized(Batch.class) {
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
      // Freezes the shared default so that its public list cannot be extended through it.
      defaultInstance.makeImmutable();
   }

   /**
    * Starts from the frozen default; the runtime copies it before the first change.
    */
   public static final class BatchBuilder extends GeneratedMessageLite.Builder<Batch, Batch.BatchBuilder> implements MessageLiteOrBuilder {
      public BatchBuilder() {
         super(Batch.defaultInstance);
      }
   }

   /**
    * One entry of the batch: field 1 is a nested revision, field 2 a status enum number, field 3
    * an index and field 4 a prefix enum number.
    */
   public static final class BatchRecord extends GeneratedMessageLite<BatchRecord, BatchRecord.BatchRecordBuilder> implements MessageLiteOrBuilder {
      public static final BatchRecord defaultInstance = new BatchRecord();
      public static volatile Parser<BatchRecord> parser;
      /**
       * Null means no revision is present; getRevision hides this by returning the default
       * revision.
       */
      public Revision revision_;
      /**
       * The raw enum number is kept as an int, so numbers with no matching constant survive
       * parsing and re-serializing.
       */
      public int status_;
      public int index_;
      public int prefix_;

      public BatchRecord() {
      }

      public Prefix getPrefix() {
         // A number with no matching constant comes back as UNRECOGNIZED rather than null, while
         // prefix_ keeps the raw number.
         Prefix result = Prefix.forNumber(this.prefix_);
         return result == null ? Prefix.UNRECOGNIZED : result;
      }

      public Revision getRevision() {
         return this.revision_ == null ? Revision.defaultInstance : this.revision_;
      }

      public Status getStatus() {
         Status result = Status.forNumber(this.status_);
         return result == null ? Status.UNRECOGNIZED : result;
      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            // Presence is a null test, so an empty revision that has been set still costs a tag
            // and a zero-length byte, 2 bytes.
            if (this.revision_ != null) {
               size += CodedOutputStream.computeMessageSize(1, this.getRevision());
            }

            // Omitted when it equals the number of UNKNOWN_STATUS; the prefix below uses the same
            // rule with UNKNOWN_PREFIX.
            if (this.status_ != Status.UNKNOWN_STATUS.getNumber()) {
               size += CodedOutputStream.computeEnumSize(2, this.status_);
            }

            if (this.index_ != 0) {
               size += CodedOutputStream.computeUInt32Size(3, this.index_);
            }

            if (this.prefix_ != Prefix.UNKNOWN_PREFIX.getNumber()) {
               size += CodedOutputStream.computeEnumSize(4, this.prefix_);
            }

            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         // These conditions mirror getSerializedSize, so the output length equals the cached size.
         if (this.revision_ != null) {
            output.writeMessage(1, this.getRevision());
         }

         if (this.status_ != Status.UNKNOWN_STATUS.getNumber()) {
            output.writeEnum(2, this.status_);
         }

         if (this.index_ != 0) {
            output.writeUInt32(3, this.index_);
         }

         if (this.prefix_ != Prefix.UNKNOWN_PREFIX.getNumber()) {
            output.writeEnum(4, this.prefix_);
         }
      }

      // Handles the lifecycle operations requested by the message runtime.
      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
            case NEW_MUTABLE_INSTANCE:
               return new BatchRecord();
            case IS_INITIALIZED:
               return defaultInstance;
            case MAKE_IMMUTABLE:
               // There is no list to freeze, and the nested revision is left as it is.
               return null;
            case NEW_BUILDER:
               return new BatchRecord.BatchRecordBuilder();
            case VISIT:
               GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
               BatchRecord other = (BatchRecord)arg1;
               // When merging and both sides hold a revision, the incoming one is merged into the
               // current one; if only one side holds a revision, that one is kept.
               this.revision_ = (Revision)visitor.visitMessage(this.revision_, other.revision_);
               this.status_ = visitor.visitInt(this.status_ != 0, this.status_, other.status_ != 0, other.status_);
               this.index_ = visitor.visitInt(this.index_ != 0, this.index_, other.index_ != 0, other.index_);
               this.prefix_ = visitor.visitInt(this.prefix_ != 0, this.prefix_, other.prefix_ != 0, other.prefix_);
               return this;
            case MERGE_FROM_STREAM:
               CodedInputStream input = (CodedInputStream)arg0;
               ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
               boolean done = false;

               while(!done) {
                  try {
                     // 10 is field 1 as length-delimited, and 16, 24 and 32 are fields 2, 3 and 4
                     // as varints.
                     int tag = input.readTag();
                     switch(tag) {
                        case 0:
                           done = true;
                           break;
                        case 10:
                           // Merge into an already present revision instead of replacing it.
                           GeneratedMessageLite.Builder subBuilder = null;
                           if (this.revision_ != null) {
                              subBuilder = (GeneratedMessageLite.Builder)this.revision_.toBuilder();
                           }

                           // Always parses into a fresh revision; the block below then combines it
                           // with the earlier one.
                           this.revision_ = (Revision)input.readMessage(Revision.defaultInstance.getParserForType(), extensionRegistry);
                           if (subBuilder != null) {
                              // Merges the new revision over a copy of the old one, so fields it
                              // sets win and fields it leaves at default keep their earlier
                              // values.
                              subBuilder.mergeFrom(this.revision_);
                              this.revision_ = (Revision)subBuilder.buildPartial();
                           }
                           break;
                        case 16:
                           // Any number is stored as read, including one with no constant;
                           // getStatus maps such numbers to UNRECOGNIZED.
                           this.status_ = input.readEnum();
                           break;
                        case 24:
                           this.index_ = input.readUInt32();
                           break;
                        case 32:
                           this.prefix_ = input.readEnum();
                           break;
                        default:
                           if (!input.skipField(tag)) {
                              done = true;
                           }
                     }
                  } catch (InvalidProtocolBufferException e) {
                     // Both failure paths end as unchecked exceptions whose cause is an
                     // InvalidProtocolBufferException.
                     throw new RuntimeException(e);
                  } catch (IOException e) {
                     throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                  }
               }
            // The stream loop falls through to here, so both cases return defaultInstance.
            case GET_DEFAULT_INSTANCE:
               break;
            case GET_PARSER:
               if (parser == null) {
                  synchronized(BatchRecord.class) {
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

      public static final class BatchRecordBuilder extends GeneratedMessageLite.Builder<BatchRecord, BatchRecord.BatchRecordBuilder> implements MessageLiteOrBuilder {
         public BatchRecordBuilder() {
            super(BatchRecord.defaultInstance);
         }
      }
   }
}
