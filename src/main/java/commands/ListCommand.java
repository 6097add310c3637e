/*
 * Holds the data of a list command. The items are kept as the caller gives them, and each item
 * carries its texts and one Option of ranked alternatives. CommandNames.Resolver names it
 * "ListCommand".
 */
package commands;

/**
 * A command offering items, each with up to three alternative options.
 */
public final class ListCommand {
    /**
     * The Iterable passed in is stored as is, not copied, so later changes made by the caller show
     * through.
     */
    public final Iterable<Item> items;

    public ListCommand(Iterable<Item> items) {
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
         * Alternatives in order of preference; any may be null or empty.
         */
        public static final class Option {
            /**
             * Read first; secondary and tertiary follow in that order.
             */
            public final String primary;
            public final String secondary;
            public final String tertiary;

            public Option(String primary, String secondary, String tertiary) {
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
            }
        }
    }
}
