package app.model2;

import hl.g_2;
import hl.l_2;
import hl.m_2;
import hl.n_2;
import hl.q_2;
import hl.r_2;
import hl.t_2;
import hl.u_2;
import java.io.IOException;

/**
 * Message with a version in field 1 and repeated BatchRecord entries in field 2. List order is
 * kept on write.
 */
public final class Batch extends l_2<Batch, Batch.BatchBuilder> implements r_2 {
   public static final Batch defaultInstance = new Batch();
   public static volatile t_2<Batch> parser;
   public int bitField0;
   public int version_;
   /**
    * Every new Batch starts with the shared list u_2.k, so parsing must copy it before the first
    * add rather than grow the shared one.
    */
   public m_2.c<BatchRecord> items_ = (m_2.c<BatchRecord>)(m_2.c)u_2.k;

   public Batch() {
   }

   /**
    * Parses a whole byte array. Malformed input surfaces as n_2.
    */
   public static Batch parseFrom(byte[] data) throws n_2 {
      return l_2.r(defaultInstance, data);
   }

   @Override
   public int c() {
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.version_ != 0) {
            size += hl.h_2.h(1, this.version_);
         }

         // Every element is counted as its own field-2 entry. An empty list adds nothing.
         for(int i = 0; i < ((u_2)this.items_).size(); ++i) {
            size += hl.h_2.e(2, (q_2)((u_2)this.items_).get(i));
         }

         this.k = size;
         return size;
      }
   }

   @Override
   public void d(hl.h_2 output) throws IOException {
      if (this.version_ != 0) {
         output.o(1, this.version_);
      }

      for(int i = 0; i < ((u_2)this.items_).size(); ++i) {
         // Elements are written in the same order they were counted in c().
         output.m(2, (q_2)((u_2)this.items_).get(i));
      }
   }

   // Handles the lifecycle operations requested by the message runtime.
   @Override
   public final Object j(l_2.i_2 method, Object arg0, Object arg1) {
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Batch();
         case IS_INITIALIZED:
            return defaultInstance;
         // This sets d to false on the items list. Any later parse into this message copies the
         // list before adding.
         case MAKE_IMMUTABLE:
            ((hl.c)this.items_).d = false;
            return null;
         case NEW_BUILDER:
            return new Batch.BatchBuilder();
         case VISIT:
            l_2.j_2 visitor = (l_2.j_2)arg0;
            Batch other = (Batch)arg1;
            this.version_ = visitor.c(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
            // The items are combined as whole lists by the visitor, not element by element.
            this.items_ = visitor.a(this.items_, other.items_);
            // Presence bits are only combined by the merging visitor.
            if (visitor == l_2.h_2.a) {
               this.bitField0 |= other.bitField0;
            }

            return this;
         case MERGE_FROM_STREAM:
            g_2 input = (g_2)arg0;
            hl.j_2 extensionRegistry = (hl.j_2)arg1;
            boolean done = false;

            while(!done) {
               try {
                  int tag = input.k();
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        this.version_ = input.h();
                        break;
                     // 18 is field 2 length-delimited. Each occurrence appends one record, so
                     // entries accumulate in arrival order and duplicates are kept.
                     case 18:
                        // Copy the list before adding when it is immutable.
                        if (!((hl.c)this.items_).d) {
                           this.items_ = l_2.p(this.items_);
                        }

                        ((hl.c)this.items_).add((BatchRecord)input.e(BatchRecord.defaultInstance.l(), extensionRegistry));
                        break;
                     default:
                        if (!input.n(tag)) {
                           done = true;
                        }
                  }
               } catch (n_2 e) {
                  throw new RuntimeException(e);
               } catch (IOException e) {
                  throw new RuntimeException(new n_2(e.getMessage()));
               }
            }
         // A finished merge falls through to here and returns defaultInstance.
         case GET_DEFAULT_INSTANCE:
            break;
         case GET_PARSER:
            // The parser is created once under the class lock and then shared.
            if (parser == null) {
               synchronized(Batch.class) {
                  if (parser == null) {
                     parser = new c(defaultInstance);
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
      defaultInstance.o();
   }

   public static final class BatchBuilder extends l_2.b_2<Batch, Batch.BatchBuilder> implements r_2 {
      public BatchBuilder() {
         super(Batch.defaultInstance);
      }
   }

   /**
    * Record with a revision, a status, an index and a prefix. Both enums are kept as raw numbers,
    * so numbers not known to Status or Prefix are still written back out as read.
    */
   public static final class BatchRecord extends l_2<BatchRecord, BatchRecord.BatchRecordBuilder> implements r_2 {
      public static final BatchRecord defaultInstance = new BatchRecord();
      public static volatile t_2<BatchRecord> parser;
      public Revision revision_;
      public int status_;
      public int index_;
      public int prefix_;

      public BatchRecord() {
      }

      public Prefix getPrefix() {
         // A number with no matching constant maps to UNRECOGNIZED, so this never returns null.
         Prefix result = Prefix.forNumber(this.prefix_);
         return result == null ? Prefix.UNRECOGNIZED : result;
      }

      public Revision getRevision() {
         // This never returns null. An absent revision reads as the default instance.
         return this.revision_ == null ? Revision.defaultInstance : this.revision_;
      }

      public Status getStatus() {
         Status result = Status.forNumber(this.status_);
         return result == null ? Status.UNRECOGNIZED : result;
      }

      @Override
      public int c() {
         int size = this.k;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            // Presence is revision_ != null, not equality with the default, so an explicitly set
            // empty revision is still written.
            if (this.revision_ != null) {
               size += hl.h_2.e(1, this.getRevision());
            }

            if (this.status_ != Status.UNKNOWN_STATUS.getNumber()) {
               size += hl.h_2.c(2, this.status_);
            }

            if (this.index_ != 0) {
               size += hl.h_2.h(3, this.index_);
            }

            if (this.prefix_ != Prefix.UNKNOWN_PREFIX.getNumber()) {
               size += hl.h_2.c(4, this.prefix_);
            }

            this.k = size;
            return size;
         }
      }

      @Override
      public void d(hl.h_2 output) throws IOException {
         // This must match c(): the revision is written only when the field is non-null.
         if (this.revision_ != null) {
            output.m(1, this.getRevision());
         }

         if (this.status_ != Status.UNKNOWN_STATUS.getNumber()) {
            output.l(2, this.status_);
         }

         if (this.index_ != 0) {
            output.o(3, this.index_);
         }

         if (this.prefix_ != Prefix.UNKNOWN_PREFIX.getNumber()) {
            output.l(4, this.prefix_);
         }
      }

      // Handles the lifecycle operations requested by the message runtime.
      @Override
      public final Object j(l_2.i_2 method, Object arg0, Object arg1) {
         switch(method) {
            case NEW_MUTABLE_INSTANCE:
               return new BatchRecord();
            case IS_INITIALIZED:
               return defaultInstance;
            case MAKE_IMMUTABLE:
               return null;
            case NEW_BUILDER:
               return new BatchRecord.BatchRecordBuilder();
            case VISIT:
               l_2.j_2 visitor = (l_2.j_2)arg0;
               BatchRecord other = (BatchRecord)arg1;
               this.revision_ = (Revision)visitor.e(this.revision_, other.revision_);
               this.status_ = visitor.c(this.status_ != 0, this.status_, other.status_ != 0, other.status_);
               this.index_ = visitor.c(this.index_ != 0, this.index_, other.index_ != 0, other.index_);
               this.prefix_ = visitor.c(this.prefix_ != 0, this.prefix_, other.prefix_ != 0, other.prefix_);
               return this;
            case MERGE_FROM_STREAM:
               g_2 input = (g_2)arg0;
               hl.j_2 extensionRegistry = (hl.j_2)arg1;
               boolean done = false;

               while(!done) {
                  try {
                     int tag = input.k();
                     // 10 is the revision message in field 1 (1*8+2). 16, 24 and 32 are varints in
                     // fields 2, 3 and 4.
                     switch(tag) {
                        case 0:
                           done = true;
                           break;
                        case 10:
                           // Merge into an already present revision instead of replacing it.
                           l_2.b_2 subBuilder = null;
                           if (this.revision_ != null) {
                              subBuilder = (l_2.b_2)this.revision_.b();
                           }

                           this.revision_ = (Revision)input.e(Revision.defaultInstance.l(), extensionRegistry);
                           if (subBuilder != null) {
                              subBuilder.i(this.revision_);
                              this.revision_ = (Revision)subBuilder.g();
                           }
                           break;
                        case 16:
                           this.status_ = input.h();
                           break;
                        case 24:
                           this.index_ = input.h();
                           break;
                        case 32:
                           this.prefix_ = input.h();
                           break;
                        default:
                           // A false result from input.n stops reading, leaving the fields parsed
                           // so far in place.
                           if (!input.n(tag)) {
                              done = true;
                           }
                     }
                  } catch (n_2 e) {
                     throw new RuntimeException(e);
                  } catch (IOException e) {
                     throw new RuntimeException(new n_2(e.getMessage()));
                  }
               }
            // A finished merge falls through to here and returns defaultInstance.
            case GET_DEFAULT_INSTANCE:
               break;
            case GET_PARSER:
               // The parser is created once under the class lock and then reused.
               if (parser == null) {
                  synchronized(BatchRecord.class) {
                     if (parser == null) {
                        parser = new c(defaultInstance);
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
         defaultInstance.o();
      }

      public static final class BatchRecordBuilder extends l_2.b_2<BatchRecord, BatchRecord.BatchRecordBuilder> implements r_2 {
         public BatchRecordBuilder() {
            super(BatchRecord.defaultInstance);
         }
      }
   }
}
