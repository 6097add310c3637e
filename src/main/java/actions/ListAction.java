/*
 * Plain holders for a list action: a name, request options and a list of items, where each item
 * carries an id, three texts and one option whose subclass tells its rank. Every field is final
 * and set once by its constructor.
 */
package actions;

import java.util.List;

import options.RequestOptions;

/**
 * A named action offering a list of items, each with at most one option.
 */
public final class ListAction {
    public final String name;
    public final RequestOptions options;
    public final List<Item> items;

    public ListAction(String name, RequestOptions options, List<Item> items) {
        this.name = name;
        this.options = options;
        // The list reference is stored as passed, so later changes to that list show through
        // items.
        this.items = items;
    }

    public static final class Item {
        public final String id;
        public final String title;
        public final String subtitle;
        public final String description;
        public final Option option;

        public Item(String id, String title, String subtitle, String description, Option option) {
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.option = option;
        }

        /**
         * The option of an item, by rank.
         */
        public abstract static class Option {
            public final String value;

            /**
             * Package-private, so only classes in package actions can extend Option; the three
             * nested subclasses differ only in type, and callers tell the rank apart with
             * instanceof.
             */
            Option(String value) {
                this.value = value;
            }

            public static final class Primary extends Option {
                public Primary(String value) {
                    super(value);
                }
            }

            public static final class Secondary extends Option {
                public Secondary(String value) {
                    super(value);
                }
            }

            public static final class Tertiary extends Option {
                public Tertiary(String value) {
                    super(value);
                }
            }
        }
    }
}
