package app.model2;

import hl.g_2;
import hl.l_2;
import hl.n_2;
import hl.r_2;
import hl.t_2;
import java.io.IOException;

/**
 * Message with a single int in field number 2. No field 1 is read or written.
 */
public final class Count extends l_2<Count, Count.CountBuilder> implements r_2 {
   public static final Count defaultInstance = new Count();
   public static volatile t_2<Count> parser;
   public int count_;

   public Count() {
   }

   @Override
   public int c() {
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.count_ != 0) {
            // Zero is the default and takes no bytes, so a count of 0 encodes to an empty message.
            size += hl.h_2.h(2, this.count_);
         }

         this.k = size;
         return size;
      }
   }

   @Override
   public void d(hl.h_2 output) throws IOException {
      if (this.count_ != 0) {
         // This must stay in step with c(): both skip a zero count.
         output.o(2, this.count_);
      }
   }

   // Handles the lifecycle operations requested by the message runtime.
   @Override
   public final Object j(l_2.i_2 method, Object arg0, Object arg1) {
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
            l_2.j_2 visitor = (l_2.j_2)arg0;
            Count other = (Count)arg1;
            this.count_ = visitor.c(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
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
                     // 16 is field 2 as a varint (2*8+0). Any other nonzero tag goes to input.n.
                     case 16:
                        this.count_ = input.h();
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
            // The parser is built once under the class lock and then reused by all callers.
            if (parser == null) {
               synchronized(Count.class) {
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

   public static final class CountBuilder extends l_2.b_2<Count, Count.CountBuilder> implements r_2 {
      public CountBuilder() {
         super(Count.defaultInstance);
      }
   }
}
