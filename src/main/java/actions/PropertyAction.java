/*
 * A namespace with no fields of its own, holding Property, which pairs a key and a tag with a
 * Value whose subclass decides the type of data it holds.
 */
package actions;

/**
 * An action that sets properties; each Property holds a key, a typed value and a tag.
 */
public final class PropertyAction {

    public static final class Property {
        public final String key;
        public final Value value;
        public final String tag;

        public Property(String key, Value value, String tag) {
            this.key = key;
            this.value = value;
            this.tag = tag;
        }

        /**
         * A named value: text, a number, a flag, or of another kind.
         */
        public abstract static class Value {

            /**
             * Value declares no fields, so name and value must be read through a cast to Text,
             * Numeric or Flag; Other carries no data at all.
             */
            public static final class Text extends Value {
                public final String name;
                public final String value;

                public Text(String name, String value) {
                    this.name = name;
                    this.value = value;
                }
            }

            public static final class Numeric extends Value {
                public final String name;
                /**
                 * Number and Boolean are boxed and the constructors do not check them, so a null
                 * value can be stored here and in Flag.
                 */
                public final Number value;

                public Numeric(String name, Number value) {
                    this.name = name;
                    this.value = value;
                }
            }

            public static final class Flag extends Value {
                public final String name;
                public final Boolean value;

                public Flag(String name, Boolean value) {
                    this.name = name;
                    this.value = value;
                }
            }

            public static final class Other extends Value {
            }
        }
    }
}
