/*
 * Encodes a protobuf-lite message with a uint32 count as field 1 and a repeated nested Item
 * message as field 2, and defines Item, which carries a string, two enum numbers and a uint32. In
 * both classes getSerializedSize and writeTo go over the same fields in the same order and leave
 * out fields still at their default, so the size they compute matches the bytes written. The
 * runtime reaches dynamicMethod to create blank instances, freeze, merge through a visitor, parse
 * from a stream and fetch the default instance or parser. Each class builds a frozen default
 * instance in its static block and a parser shared across threads on first request.
 */
package app.model2;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Batch2 extends GeneratedMessageLite<Batch2, Batch2.Builder> implements MessageLiteOrBuilder {

    /**
     * Built and frozen in the static block. Builders start from it, the parser is built on it, and
     * GET_DEFAULT_INSTANCE and IS_INITIALIZED return it.
     */
    public static final Batch2 defaultInstance;

    public static final class Builder extends GeneratedMessageLite.Builder<Batch2, Builder> implements MessageLiteOrBuilder {

        public Builder() {
            // Seeds the builder with the frozen default instance, so an untouched builder builds a
            // message equal to it.
            super(defaultInstance);
        }
    }

    public int bitField;
    /**
     * Field 1, written as a uint32 varint. 0 counts as unset and is left out of the encoding.
     */
    public int total;
    /**
     * Field 2, one entry per element in wire order. It starts as the shared empty list and is
     * replaced by a mutable copy the first time parsing adds to a frozen one.
     */
    public  Internal.ProtobufList<Item> items;

    /**
     * Private, so new instances come from NEW_MUTABLE_INSTANCE or the static block.
     */
    private Batch2() {
        this.items = emptyProtobufList();
    }

    @Override
    public int getSerializedSize() {
        // A value other than -1 is a size already worked out and is returned as is, so fields must
        // not change after the first call.
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Example: total 300 with no items gives 1 tag byte plus 2 varint bytes, so 3. Total 0
        // with no items gives 0.
        int result = 0;
        int total = this.total;
        if (total != 0) {
            result = 0 + CodedOutputStream.computeUInt32Size(1, total);
        }
        // Each item adds a tag byte, a length varint and the item's own serialized size.
        for (int i = 0; i < this.items.size(); i++) {
            result += CodedOutputStream.computeMessageSize(2, this.items.get(i));
        }
        this.memoizedSerializedSize = result;
        return result;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Must emit the same fields under the same conditions as getSerializedSize, since that
        // size becomes the length prefix when this message is nested.
        int total = this.total;
        if (total != 0) {
            output.writeUInt32(1, total);
        }
        // Items are written in list order, which is the order they were parsed or added.
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(2, this.items.get(i));
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0
    , Object arg1) {
        // Read only by the MERGE_FROM_STREAM loop.
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Batch2();
            case IS_INITIALIZED:
                // Always non-null, so every Batch2 reports as initialized.
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Freezes the list so later adds throw. The stream parser swaps in a mutable copy
                // when it finds the list frozen.
                this.items.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Batch2 other = (Batch2) arg1;
                int mine = this.total;
                // Presence is a non-zero value, so under merging a total of 0 in the other message
                // cannot clear a non-zero one here.
                boolean hasMine = mine != 0;
                int theirs = other.total;
                this.total = visitor.visitInt(hasMine, mine, theirs != 0, theirs);
                // The visitor decides how the lists combine. Under merging, the other message's
                // items are appended after these.
                this.items = visitor.visitList(this.items, other.items);
                // bitField is OR-ed in only for the one visitor instance GeneratedMessageLite.MergeFromVisitor.INSTANCE. Every other
                // visitor leaves it unchanged.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // One field per pass, until end of input or an end-group tag.
                while (!done) {
                    try {
                        try {
                            // A tag is the field number shifted left by 3 plus the wire type. 8 is
                            // field 1 as a varint, and 18 is field 2 as length-delimited.
                            int tag = input.readTag();
                            // 0 marks the end of the input.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // A repeated field 1 overwrites the earlier value, so the last one
                                // wins.
                                this.total = input.readUInt32();
                            } else if (tag == 18) {
                                // Replace a frozen list with a mutable copy before adding.
                                if (!this.items.isModifiable()) {
                                    this.items = GeneratedMessageLite.mutableCopy(this.items);
                                }
                                // Each field-2 record is parsed with Item's parser into one new
                                // Item and appended. It is never merged into an earlier item.
                                this.items.add(input.readMessage(Item.defaultInstance.getParserForType(), extensionRegistry));
                            } else if (!input.skipField(tag)) {
                                // Unknown fields are skipped and dropped. skipField returns false
                                // on an end-group tag, which also ends the loop.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Items added before the failure stay in the list.
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // The IOException is wrapped in InvalidProtocolBufferException, so callers see one cause type
                            // for every failure.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                        }
                    } finally {
                    }
                }
            // When the loop ends, control falls through to here, so MERGE_FROM_STREAM also returns
            // the default instance.
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking. Because the field is volatile, a parser created inside
                // the lock is visible to threads that never take the lock.
                if (parser == null) {
                    synchronized (Batch2.class) {
                        if (parser == null) {
                            // Built on the first request and then shared by every caller.
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Volatile so that the double-checked creation in GET_PARSER publishes the parser across
     * threads.
     */
    public static volatile Parser<Batch2> parser;

    static {
        defaultInstance = new Batch2();
        // Freezing here also freezes the empty items list, so the shared default cannot gain
        // elements.
        defaultInstance.makeImmutable();
    }

    /**
     * Element type of the repeated items field. It encodes a string and three int fields, two of
     * which hold enum numbers.
     */
    public static final class Item extends GeneratedMessageLite<Item, Item.Builder> implements MessageLiteOrBuilder {

        public static final Item defaultInstance;

        public static final class Builder extends GeneratedMessageLite.Builder<Item, Builder> implements MessageLiteOrBuilder {

            public Builder() {
                super(defaultInstance);
            }
        }

        /**
         * Field 1. It starts as an empty string, which is left out of the encoding.
         */
        public String name;
        /**
         * Field 2, held as a raw enum number. When encoding, the number of Status2.UNKNOWN_STATUS
         * counts as unset.
         */
        public int status;
        /**
         * Field 3, a uint32. 0 is unset.
         */
        public int size;
        /**
         * Field 4, held as a raw enum number. When encoding, the number of Prefix.UNKNOWN_PREFIX
         * counts as unset.
         */
        public int prefix;

        private Item() {
            this.name = "";
        }

        @Override
        public int getSerializedSize() {
            int cached = this.memoizedSerializedSize;
            if (cached != -1) {
                return cached;
            }
            int result = 0;
            if (!this.name.isEmpty()) {
                // Example: name "ab" costs 1 tag byte, 1 length byte and 2 UTF-8 bytes, so 4.
                result = 0 + CodedOutputStream.computeStringSize(1, this.name);
            }
            // The unset test compares against the enum constant's number, not against 0.
            if (this.status != Status2.UNKNOWN_STATUS.getNumber()) {
                result += CodedOutputStream.computeEnumSize(2, this.status);
            }
            int size = this.size;
            if (size != 0) {
                result += CodedOutputStream.computeUInt32Size(3, size);
            }
            if (this.prefix != Prefix.UNKNOWN_PREFIX.getNumber()) {
                result += CodedOutputStream.computeEnumSize(4, this.prefix);
            }
            // Stored for reuse, since Batch2 asks for each item's size while sizing the list.
            this.memoizedSerializedSize = result;
            return result;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Same fields, conditions and order as getSerializedSize, or the length prefix written
            // by the enclosing Batch2 would not match these bytes.
            if (!this.name.isEmpty()) {
                output.writeString(1, this.name);
            }
            if (this.status != Status2.UNKNOWN_STATUS.getNumber()) {
                output.writeEnum(2, this.status);
            }
            int size = this.size;
            if (size != 0) {
                output.writeUInt32(3, size);
            }
            if (this.prefix != Prefix.UNKNOWN_PREFIX.getNumber()) {
                output.writeEnum(4, this.prefix);
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0
        , Object arg1) {
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Item();
                case IS_INITIALIZED:
                    // Always non-null, so every Item reports as initialized.
                    return defaultInstance;
                case MAKE_IMMUTABLE:
                    // Item has no list or message fields, so there is nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Item other = (Item) arg1;
                    // Presence is a non-empty string, so under merging an empty name never
                    // replaces a set one.
                    this.name = visitor.visitString(!this.name.isEmpty(), this.name, !other.name.isEmpty(), other.name);
                    int status = this.status;
                    // For merging, presence is the stored number being non-zero.
                    boolean hasStatus = status != 0;
                    int otherStatus = other.status;
                    this.status = visitor.visitInt(hasStatus, status, otherStatus != 0, otherStatus);
                    int size = this.size;
                    boolean hasSize = size != 0;
                    int otherSize = other.size;
                    this.size = visitor.visitInt(hasSize, size, otherSize != 0, otherSize);
                    int prefix = this.prefix;
                    boolean hasPrefix = prefix != 0;
                    int otherPrefix = other.prefix;
                    this.prefix = visitor.visitInt(hasPrefix, prefix, otherPrefix != 0, otherPrefix);
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!done) {
                        try {
                            try {
                                // 10 is field 1 as length-delimited, 16 is field 2 as a varint, 24
                                // is field 3 as a varint and 32 is field 4 as a varint.
                                int tag = input.readTag();
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 10) {
                                    // Throws InvalidProtocolBufferException on bytes that are not
                                    // valid UTF-8.
                                    this.name = input.readStringRequireUtf8();
                                } else if (tag == 16) {
                                    // Stores whatever number arrives, including a number with no
                                    // matching enum constant.
                                    this.status = input.readEnum();
                                } else if (tag == 24) {
                                    this.size = input.readUInt32();
                                } else if (tag == 32) {
                                    this.prefix = input.readEnum();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e);
                            } catch (IOException e) {
                                // The IOException is wrapped in InvalidProtocolBufferException before being rethrown.
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                            }
                        } finally {
                        }
                    }
                // Reached by fall-through once parsing ends.
                case GET_DEFAULT_INSTANCE:
                    return defaultInstance;
                case GET_PARSER:
                    if (parser == null) {
                        synchronized (Item.class) {
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static volatile Parser<Item> parser;

        static {
            // Built once at class load and frozen. Batch2 uses this instance's parser when it
            // reads items.
            defaultInstance = new Item();
            defaultInstance.makeImmutable();
        }
    }
}
