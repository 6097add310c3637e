package app.model2;

import java.io.IOException;

/**
 * Holds one optional message, child, which is written as field 2 only when set.
 */
public final class Envelope2 extends hl.l_2<Envelope2, Envelope2.Builder>
  implements hl.r_2 {

  public static final Envelope2 DEFAULT_INSTANCE = new Envelope2();
  public NamedPrefix child;
  public static volatile hl.t_2<Envelope2> PARSER;

  @Override
  public void d(hl.h_2 output)
                      throws IOException {
    // A null child means absent and writes nothing; getChild substitutes the default, so callers
    // never see null.
    if (child != null) {
      output.m(2, getChild());
    }
  }

  @Override
  public int c() {
    if (k != -1) {
      return k;
    }

    int size = 0;
    if (child != null) {
      size += hl.h_2
        .e(2, getChild());
    }
    k = size;
    return size;
  }

  @Override
  public final Object j(i_2 method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Envelope2();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // There are no list fields, so there is nothing to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        hl.l_2.j_2 visitor = (hl.l_2.j_2) arg0;
        Envelope2 other = (Envelope2) arg1;
        child = visitor.e(child, other.child);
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
              // Tag 18 is field 2 with wire type 2: 2*8+2.
              case 18: {
                NamedPrefix.NamedPrefixBuilder sub = null;
                // When field 2 occurs again, the new value passes through a builder taken from the
                // earlier child, and that builder's result is kept.
                if (child != null) {
                  sub = child.b();
                }
                child = input.e(
                    NamedPrefix.defaultInstance.l(), extensionRegistry);
                if (sub != null) {
                  sub.i(child);
                  child = sub.g();
                }
                break;
              }
              default: {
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
          throw new RuntimeException(
              new hl.n_2(e.getMessage()));
        }
        // fall through: merging returns the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class; volatile makes the published parser visible to all
        // threads.
        if (PARSER == null) {
          synchronized (Envelope2.class) {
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

  public NamedPrefix getChild() {
    return child == null ? NamedPrefix.defaultInstance : child;
  }

  static {
    DEFAULT_INSTANCE.o();
  }

  public static final class Builder extends
      hl.l_2.b_2<
        Envelope2, Builder>
      implements hl.r_2 {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
