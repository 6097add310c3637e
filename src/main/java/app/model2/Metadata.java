package app.model2;

import hl.g_2;
import hl.l_2;
import hl.n_2;
import hl.r_2;
import hl.t_2;
import java.io.IOException;

/**
 * Message with five fields numbered 1 to 5. Empty strings, zero and false are defaults and are
 * skipped on the wire.
 */
public final class Metadata extends l_2<Metadata, Metadata.MetadataBuilder> implements r_2 {
   public static final Metadata defaultInstance = new Metadata();
   public static volatile t_2<Metadata> parser;
   public String title_ = "";
   public String author_ = "";
   public int version_;
   public boolean enabled_;
   public String source_ = "";

   public Metadata() {
   }

   @Override
   public int c() {
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!this.title_.isEmpty()) {
            size += hl.h_2.f(1, this.title_);
         }

         if (!this.author_.isEmpty()) {
            size += hl.h_2.f(2, this.author_);
         }

         if (this.version_ != 0) {
            size += hl.h_2.h(3, this.version_);
         }

         // Only true is counted. false is the default and reads the same as an absent field.
         boolean temp = this.enabled_;
         if (temp) {
            // The +1 is the single byte a true boolean value takes after the field-4 tag.
            size += hl.h_2.g(4) + 1;
         }

         if (!this.source_.isEmpty()) {
            size += hl.h_2.f(5, this.source_);
         }

         this.k = size;
         return size;
      }
   }

   @Override
   public void d(hl.h_2 output) throws IOException {
      if (!this.title_.isEmpty()) {
         output.n(1, this.title_);
      }

      if (!this.author_.isEmpty()) {
         output.n(2, this.author_);
      }

      if (this.version_ != 0) {
         output.o(3, this.version_);
      }

      // This must mirror c(): only true is written, so false never reaches the output.
      boolean temp = this.enabled_;
      if (temp) {
         output.j(4, temp);
      }

      if (!this.source_.isEmpty()) {
         output.n(5, this.source_);
      }
   }

   // Handles the lifecycle operations requested by the message runtime.
   @Override
   public final Object j(l_2.i_2 method, Object arg0, Object arg1) {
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
            l_2.j_2 visitor = (l_2.j_2)arg0;
            Metadata other = (Metadata)arg1;
            this.title_ = visitor.d(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
            this.author_ = visitor.d(!this.author_.isEmpty(), this.author_, !other.author_.isEmpty(), other.author_);
            this.version_ = visitor.c(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
            // For the boolean, the value itself serves as the presence flag, so false on either
            // side counts as unset.
            this.enabled_ = visitor.g(this.enabled_, this.enabled_, other.enabled_, other.enabled_);
            this.source_ = visitor.d(!this.source_.isEmpty(), this.source_, !other.source_.isEmpty(), other.source_);
            return this;
         case MERGE_FROM_STREAM:
            g_2 input = (g_2)arg0;
            hl.j_2 extensionRegistry = (hl.j_2)arg1;
            boolean done = false;

            while(!done) {
               try {
                  int tag = input.k();
                  // 10 and 18 are strings in fields 1 and 2. 24 and 32 are varints in fields 3 and
                  // 4 (4*8+0). 42 is the string in field 5 (5*8+2).
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 10:
                        this.title_ = input.j();
                        break;
                     case 18:
                        this.author_ = input.j();
                        break;
                     case 24:
                        this.version_ = input.h();
                        break;
                     case 32:
                        this.enabled_ = input.c();
                        break;
                     case 42:
                        this.source_ = input.j();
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
         // After the loop, control falls through to here and the merge returns defaultInstance.
         case GET_DEFAULT_INSTANCE:
            break;
         case GET_PARSER:
            // The parser is built once under the class lock. The volatile field makes it visible
            // to every thread.
            if (parser == null) {
               synchronized(Metadata.class) {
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

   public static final class MetadataBuilder extends l_2.b_2<Metadata, Metadata.MetadataBuilder> implements r_2 {
      public MetadataBuilder() {
         super(Metadata.defaultInstance);
      }
   }
}
