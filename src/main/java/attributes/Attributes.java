/*
 * Attribute pairs a key and a tag with one Value, and Value has three nested subclasses carrying
 * text, int or boolean payloads, each with its own name. Every field is final and set once by its
 * constructor. Nothing checks the arguments, so any String field may be null.
 */
package attributes;

/**
 * Attributes: a key, a named text, int or boolean value, and a tag.
 */
public final class Attributes {

    public static final class Attribute {
        public final String key;
        public final Value value;
        public final String tag;

        public Attribute(String key, Value value, String tag) {
            this.key = key;
            this.value = value;
            this.tag = tag;
        }

        /**
         * Value declares no members of its own. A reader must check the concrete subclass with
         * instanceof to reach the name and the payload.
         */
        public abstract static class Value {

            public static final class TextValue extends Value {
                public final String name;
                public final String value;

                public TextValue(String name, String value) {
                    this.name = name;
                    this.value = value;
                }
            }

            public static final class IntValue extends Value {
                public final String name;
                public final int value;

                public IntValue(String name, int value) {
                    this.name = name;
                    this.value = value;
                }
            }

            public static final class BooleanValue extends Value {
                public final String name;
                public final boolean value;

                public BooleanValue(String name, boolean value) {
                    this.name = name;
                    this.value = value;
                }
            }
        }
    }
}
