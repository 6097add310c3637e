package app.model2;

import hl.f_2;
import hl.g_2;
import hl.l_2;
import hl.n_2;
import hl.r_2;
import hl.t_2;
import java.io.IOException;
import java.util.Objects;

/**
 * Message with a name, a byte value and a prefix enum kept as its number. Fields equal to their
 * defaults are neither counted nor written.
 */
public final class NamedPrefix extends l_2<NamedPrefix, NamedPrefix.NamedPrefixBuilder> implements r_2 {
   public static final NamedPrefix defaultInstance = new NamedPrefix();
   public static volatile t_2<NamedPrefix> parser;
   public String name_ = "";
   public f_2 data_ = f_2.e;
   public int prefix_;

   public NamedPrefix() {
   }

   public static NamedPrefix.NamedPrefixBuilder newBuilder() {
      return defaultInstance.b();
   }

   @Override
   public int c() {
      // k caches the encoded size, and -1 means it has not been computed yet. A cached size is
      // returned as is, even if fields changed after it was taken.
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // These skip conditions must match the ones in d(), or the computed size and the written
         // bytes disagree.
         if (!this.name_.isEmpty()) {
            size += hl.h_2.f(1, this.name_);
         }

         if (!this.data_.isEmpty()) {
            size += hl.h_2.b(2, this.data_);
         }

         if (this.prefix_ != Prefix.UNKNOWN_PREFIX.getNumber()) {
            size += hl.h_2.c(3, this.prefix_);
         }

         this.k = size;
         return size;
      }
   }

   @Override
   public void d(hl.h_2 output) throws IOException {
      // Fields are written in field-number order: 1, 2, 3.
      if (!this.name_.isEmpty()) {
         output.n(1, this.name_);
      }

      if (!this.data_.isEmpty()) {
         output.k(2, this.data_);
      }

      if (this.prefix_ != Prefix.UNKNOWN_PREFIX.getNumber()) {
         output.l(3, this.prefix_);
      }
   }

   // Handles the lifecycle operations requested by the message runtime.
   @Override
   public final Object j(l_2.i_2 method, Object arg0, Object arg1) {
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
            l_2.j_2 visitor = (l_2.j_2)arg0;
            NamedPrefix other = (NamedPrefix)arg1;
            this.name_ = visitor.d(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
            this.data_ = visitor.h(this.data_ != f_2.e, this.data_, other.data_ != f_2.e, other.data_);
            this.prefix_ = visitor.c(this.prefix_ != 0, this.prefix_, other.prefix_ != 0, other.prefix_);
            return this;
         case MERGE_FROM_STREAM:
            g_2 input = (g_2)arg0;
            hl.j_2 extensionRegistry = (hl.j_2)arg1;
            boolean done = false;

            while(!done) {
               try {
                  int tag = input.k();
                  // Each tag is the field number times 8 plus the wire type. 10 is field 1
                  // length-delimited (1*8+2), 18 is field 2 (2*8+2), and 24 is field 3 as a varint
                  // (3*8+0).
                  switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 10:
                        this.name_ = input.j();
                        break;
                     case 18:
                        this.data_ = input.d();
                        break;
                     case 24:
                        this.prefix_ = input.h();
                        break;
                     default:
                        // Other tags go to input.n, and a false result ends the loop.
                        if (!input.n(tag)) {
                           done = true;
                        }
                  }
               } catch (n_2 e) {
                  // Parse errors leave as unchecked exceptions. An IOException is first wrapped in
                  // n_2, keeping only its message.
                  throw new RuntimeException(e);
               } catch (IOException e) {
                  throw new RuntimeException(new n_2(e.getMessage()));
               }
            }
         // When the loop ends, control falls through to here, so a merge returns defaultInstance
         // rather than this.
         case GET_DEFAULT_INSTANCE:
            break;
         case GET_PARSER:
            // Double-checked creation: parser is volatile, so every caller sees the one instance
            // built under the class lock.
            if (parser == null) {
               synchronized(NamedPrefix.class) {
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

   public static final class NamedPrefixBuilder extends l_2.b_2<NamedPrefix, NamedPrefix.NamedPrefixBuilder> implements r_2 {
      public NamedPrefixBuilder() {
         super(NamedPrefix.defaultInstance);
      }

      /**
       * A null value throws NullPointerException after h() has already run. Only the enum's number
       * is stored.
       */
      public NamedPrefix.NamedPrefixBuilder setPrefix(Prefix value) {
         this.h();
         Objects.requireNonNull(value);
         ((NamedPrefix)this.e).prefix_ = value.getNumber();
         return this;
      }

      public NamedPrefix.NamedPrefixBuilder setName(String value) {
         this.h();
         ((NamedPrefix)this.e).name_ = value;
         return this;
      }

      public NamedPrefix.NamedPrefixBuilder setData(f_2 value) {
         this.h();
         ((NamedPrefix)this.e).data_ = value;
         return this;
      }
   }
}
