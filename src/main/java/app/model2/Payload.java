package app.model2;

import hl.f_2;
import hl.g_2;
import hl.l_2;
import hl.n_2;
import hl.r_2;
import hl.t_2;
import java.io.IOException;

/**
 * Message with a size in field 1 and bytes in field 2. Nothing here keeps size_ in step with the
 * length of content_.
 */
public final class Payload extends l_2<Payload, Payload.PayloadBuilder> implements r_2 {
   public static final Payload defaultInstance = new Payload();
   public static volatile t_2<Payload> parser;
   public int size_;
   public f_2 content_ = f_2.e;

   public Payload() {
   }

   @Override
   public int c() {
      // A cached size is returned without recomputing, even if fields changed since it was stored.
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.size_ != 0) {
            size += hl.h_2.h(1, this.size_);
         }

         if (!this.content_.isEmpty()) {
            size += hl.h_2.b(2, this.content_);
         }

         this.k = size;
         return size;
      }
   }

   @Override
   public void d(hl.h_2 output) throws IOException {
      // This must use the same conditions as c(): zero and empty content are omitted.
      if (this.size_ != 0) {
         output.o(1, this.size_);
      }

      if (!this.content_.isEmpty()) {
         output.k(2, this.content_);
      }
   }

   // Handles the lifecycle operations requested by the message runtime.
   @Override
   public final Object j(l_2.i_2 method, Object arg0, Object arg1) {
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
            l_2.j_2 visitor = (l_2.j_2)arg0;
            Payload other = (Payload)arg1;
            this.size_ = visitor.c(this.size_ != 0, this.size_, other.size_ != 0, other.size_);
            // Presence of content_ is an identity check against f_2.e, not an isEmpty test.
            this.content_ = visitor.h(this.content_ != f_2.e, this.content_, other.content_ != f_2.e, other.content_);
            return this;
         case MERGE_FROM_STREAM:
            g_2 input = (g_2)arg0;
            hl.j_2 extensionRegistry = (hl.j_2)arg1;
            boolean done = false;

            while(!done) {
               try {
                  int tag = input.k();
                  // 8 is field 1 as a varint (1*8+0). 18 is field 2 length-delimited (2*8+2).
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        this.size_ = input.h();
                        break;
                     case 18:
                        this.content_ = input.d();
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
            if (parser == null) {
               synchronized(Payload.class) {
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

   public static final class PayloadBuilder extends l_2.b_2<Payload, Payload.PayloadBuilder> implements r_2 {
      public PayloadBuilder() {
         super(Payload.defaultInstance);
      }
   }
}
