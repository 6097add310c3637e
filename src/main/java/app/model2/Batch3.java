package app.model2;

import java.io.IOException;

/**
 * Writes field 1 (name) and field 2 (items, one entry per element); parsing reads the same fields
 * back.
 */
public final class Batch3 extends hl.l_2<Batch3, Batch3.Builder>
  implements hl.r_2
{
  
  public static final Batch3 DEFAULT_INSTANCE = new Batch3();
  public int bits;
  public String name_ = "";
  public hl.m_2.c<ContentBinding> items_ =
      (hl.m_2.c<ContentBinding>) (hl.m_2.c) hl.u_2.k;
  public static volatile hl.t_2<Batch3> PARSER;

  @Override
  public void d(hl.h_2 output)
                      throws IOException {
    // An empty name is not written, so empty and unset both read back as an empty string.
    if (!this.name_.isEmpty()) {
      output.n(1, this.name_);
    }
    for (int i = 0; i < this.items_.size(); i++) {
      output.m(2, this.items_.get(i));
    }
  }

  @Override
  public int c() {
    // k caches the size; -1 means it has not been computed yet.
    if (k != -1) {
      return k;
    }

    // Must count exactly the fields d writes, under the same conditions.
    int size = 0;
    if (!this.name_.isEmpty()) {
      size += hl.h_2
        .f(1, this.name_);
    }
    for (int i = 0; i < this.items_.size(); i++) {
      size += hl.h_2
        .e(2, this.items_.get(i));
    }
    k = size;
    return size;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.b();
  }

  @Override
  public final Object j(i_2 method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Batch3();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        ((hl.c) items_).d = false;
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        hl.l_2.j_2 visitor = (hl.l_2.j_2) arg0;
        Batch3 other = (Batch3) arg1;
        name_ = visitor.d(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        items_= visitor.a(items_, other.items_);
        if (visitor == hl.l_2.h_2.a) {
          bits |= other.bits;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        hl.g_2 input = (hl.g_2) arg0;
        hl.j_2 extensionRegistry = (hl.j_2) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.k();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag is field number times 8 plus wire type 2: 1*8+2 = 10 and 2*8+2 = 18.
              case 10: {
                String s = input.j();

                name_ = s;
                break;
              }
              case 18: {
                if (!((hl.c) items_).d) {
                  items_ = hl.l_2.p(items_);
                }
                items_.add(input.e(
                    ContentBinding.DEFAULT_INSTANCE.l(), extensionRegistry));
                break;
              }
              default: {
                // Unknown tags are skipped; a false result from n ends parsing.
                if (!input.n(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (hl.n_2 e) {
          throw new RuntimeException(e);
        } catch (java.io.IOException e) {
          // Wraps plain IO errors in hl.n_2 so both catch paths throw the same cause type.
          throw new RuntimeException(
              new hl.n_2(e.getMessage()));
        }
        // fall through: merging returns the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking; PARSER is volatile so other threads see a fully built instance.
        if (PARSER == null) {
          synchronized (Batch3.class) {
            if (PARSER == null) {
              PARSER = new hl.l_2.c<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    DEFAULT_INSTANCE.o();
  }

  public static final class Builder extends
      hl.l_2.b_2<
        Batch3, Builder>
      implements hl.r_2 {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addItem(ContentBinding item) {
      h();
      Batch3 message = e;
      if (!((hl.c) message.items_).d) {
        message.items_ = hl.l_2.p(message.items_);
      }
      message.items_.add(item);
      return this;
    }

    public Builder setName(String name) {
      h();
      e.name_ = name;
      return this;
    }
  }
}
