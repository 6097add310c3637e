package app.model2;

import java.io.IOException;

/**
 * Message with total (field 1) and a repeated Item list (field 2, one entry per element). bitField
 * is neither sized nor written.
 */
public final class Batch2 extends hl.l_2<Batch2, Batch2.Builder> implements hl.r_2 {

    public static final Batch2 defaultInstance;

    public static final class Builder extends hl.l_2.b_2<Batch2, Builder> implements hl.r_2 {

        public Builder() {
            super(defaultInstance);
        }
    }

    public int bitField;
    public int total;
    public  hl.m_2.c<Item> items;

    private Batch2() {
        // Every new instance starts with the same static list object, hl.u_2.k. Parsing swaps in
        // another list before it adds anything.
        this.items = (hl.m_2.c<Item>) (hl.m_2.c) hl.u_2.k;
    }

    @Override
    public int c() {
        int cached = this.k;
        if (cached != -1) {
            return cached;
        }
        int result = 0;
        int total = this.total;
        if (total != 0) {
            result = 0 + hl.h_2.h(1, total);
        }
        // Each item adds its own field-2 entry, so an empty list adds nothing to the size.
        for (int i = 0; i < ((hl.u_2) this.items).size(); i++) {
            result += hl.h_2.e(2, (hl.q_2) ((hl.u_2) this.items).get(i));
        }
        this.k = result;
        return result;
    }

    @Override
    public void d(hl.h_2 output) throws IOException {
        int total = this.total;
        if (total != 0) {
            output.o(1, total);
        }
        // Items are written in list order after total, in the same order c() counts them.
        for (int i = 0; i < ((hl.u_2) this.items).size(); i++) {
            output.m(2, (hl.q_2) ((hl.u_2) this.items).get(i));
        }
    }

    @Override
    public final Object j(hl.l_2.i_2 method, Object arg0
    , Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Batch2();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                ((hl.c) this.items).d = false;
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                hl.l_2.j_2 visitor = (hl.l_2.j_2) arg0;
                Batch2 other = (Batch2) arg1;
                int mine = this.total;
                boolean hasMine = mine != 0;
                int theirs = other.total;
                this.total = visitor.c(hasMine, mine, theirs != 0, theirs);
                // The visitor combines both item lists, and a decides the result.
                this.items = visitor.a(this.items, other.items);
                // bitField is OR-ed in only for the one visitor instance hl.l_2.h_2.a. Every other
                // visitor leaves it unchanged.
                if (visitor == hl.l_2.h_2.a) {
                    this.bitField |= other.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                hl.g_2 input = (hl.g_2) arg0;
                hl.j_2 extensionRegistry = (hl.j_2) arg1;
                while (!done) {
                    try {
                        try {
                            // Tags: 8 = (1 << 3) | 0 for total, and 18 = (2 << 3) | 2 for one
                            // item. Each 18 appends, so items accumulate across the stream, and a
                            // repeated 8 keeps the last total.
                            int tag = input.k();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.total = input.h();
                            } else if (tag == 18) {
                                // Replace a frozen list with a mutable copy before adding.
                                if (!((hl.c) this.items).d) {
                                    // The list returned by p takes the frozen list's place, and
                                    // the add below goes to it.
                                    this.items = hl.l_2.p(this.items);
                                }
                                ((hl.c) this.items).add(input.e(Item.defaultInstance.l(), extensionRegistry));
                            } else if (!input.n(tag)) {
                                done = true;
                            }
                        } catch (hl.n_2 e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // The IOException is wrapped in hl.n_2, so callers see one cause type
                            // for every failure.
                            throw new RuntimeException(new hl.n_2(e.getMessage()));
                        }
                    } finally {
                    }
                }
            // After the loop, control falls through and returns defaultInstance.
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (Batch2.class) {
                        if (parser == null) {
                            // Same double-checked pattern: the volatile read skips the lock once
                            // parser is set.
                            parser = new hl.l_2.c<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static volatile hl.t_2<Batch2> parser;

    static {
        defaultInstance = new Batch2();
        // defaultInstance is assigned here before any Builder is made, since the Builder
        // constructor reads it.
        defaultInstance.o();
    }

    /**
     * Four fields: name (1), status (2), size (3) and prefix (4). Each is left out when it holds
     * its default: empty name, size 0, or the UNKNOWN_ number of Status2 or Prefix.
     */
    public static final class Item extends hl.l_2<Item, Item.Builder> implements hl.r_2 {

        public static final Item defaultInstance;

        public static final class Builder extends hl.l_2.b_2<Item, Builder> implements hl.r_2 {

            public Builder() {
                super(defaultInstance);
            }
        }

        public String name;
        public int status;
        public int size;
        public int prefix;

        private Item() {
            // name starts as "" rather than null, so the isEmpty() checks in c(), d() and VISIT
            // work on a fresh instance.
            this.name = "";
        }

        @Override
        public int c() {
            int cached = this.k;
            if (cached != -1) {
                return cached;
            }
            int result = 0;
            if (!this.name.isEmpty()) {
                result = 0 + hl.h_2.f(1, this.name);
            }
            // status is a plain int taken straight from input, so numbers outside Status2 are kept
            // and written back as they are.
            if (this.status != Status2.UNKNOWN_STATUS.getNumber()) {
                result += hl.h_2.c(2, this.status);
            }
            int size = this.size;
            if (size != 0) {
                result += hl.h_2.h(3, size);
            }
            if (this.prefix != Prefix.UNKNOWN_PREFIX.getNumber()) {
                result += hl.h_2.c(4, this.prefix);
            }
            this.k = result;
            return result;
        }

        @Override
        public void d(hl.h_2 output) throws IOException {
            if (!this.name.isEmpty()) {
                output.n(1, this.name);
            }
            if (this.status != Status2.UNKNOWN_STATUS.getNumber()) {
                output.l(2, this.status);
            }
            int size = this.size;
            if (size != 0) {
                output.o(3, size);
            }
            if (this.prefix != Prefix.UNKNOWN_PREFIX.getNumber()) {
                output.l(4, this.prefix);
            }
        }

        @Override
        public final Object j(hl.l_2.i_2 method, Object arg0
        , Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Item();
                case IS_INITIALIZED:
                    return defaultInstance;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    hl.l_2.j_2 visitor = (hl.l_2.j_2) arg0;
                    Item other = (Item) arg1;
                    this.name = visitor.d(!this.name.isEmpty(), this.name, !other.name.isEmpty(), other.name);
                    int status = this.status;
                    boolean hasStatus = status != 0;
                    int otherStatus = other.status;
                    this.status = visitor.c(hasStatus, status, otherStatus != 0, otherStatus);
                    int size = this.size;
                    boolean hasSize = size != 0;
                    int otherSize = other.size;
                    this.size = visitor.c(hasSize, size, otherSize != 0, otherSize);
                    int prefix = this.prefix;
                    boolean hasPrefix = prefix != 0;
                    int otherPrefix = other.prefix;
                    this.prefix = visitor.c(hasPrefix, prefix, otherPrefix != 0, otherPrefix);
                    return this;
                case MERGE_FROM_STREAM:
                    hl.g_2 input = (hl.g_2) arg0;
                    hl.j_2 extensionRegistry = (hl.j_2) arg1;
                    while (!done) {
                        try {
                            try {
                                // Tags 10, 16, 24 and 32 are fields 1 to 4 as (n << 3) | wire
                                // type, with type 2 for name and 0 for the others. A repeated tag
                                // overwrites the earlier value.
                                int tag = input.k();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 10) {
                                    this.name = input.j();
                                } else if (tag == 16) {
                                    this.status = input.h();
                                } else if (tag == 24) {
                                    this.size = input.h();
                                } else if (tag == 32) {
                                    this.prefix = input.h();
                                } else if (!input.n(tag)) {
                                    done = true;
                                }
                            } catch (hl.n_2 e) {
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                // The IOException is wrapped in hl.n_2 before being rethrown.
                                throw new RuntimeException(new hl.n_2(e.getMessage()));
                            }
                        } finally {
                        }
                    }
                // Falls through after the loop and returns defaultInstance.
                case GET_DEFAULT_INSTANCE:
                    return defaultInstance;
                case GET_PARSER:
                    if (parser == null) {
                        synchronized (Item.class) {
                            if (parser == null) {
                                parser = new hl.l_2.c<>(defaultInstance);
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static volatile hl.t_2<Item> parser;

        static {
            defaultInstance = new Item();
            defaultInstance.o();
        }
    }
}
