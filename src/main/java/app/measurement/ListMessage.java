/*
 * A protobuf-lite message with a count, two repeated lists of ItemA and ItemB, and two boolean
 * flags. Both lists start as one shared immutable empty list. A list is copied to a mutable one
 * the first time a static setter writes to it, so the default instance is never changed.
 */
package app.measurement;

import java.util.List;

public final class ListMessage extends GeneratedMessageLite implements MessageOrBuilder {

    /**
     * Only bit 1, for count, has a reader here.
     */
    private int bitField;
    private int count;
    private ProtobufList itemsA;
    /**
     * Both lists begin as the same shared empty list object, and the copy-on-write in the setters
     * keeps writes from reaching it.
     */
    private ProtobufList itemsB = itemsA = ProtoLists.EMPTY_LIST;
    private boolean flagH;
    private boolean flagI;

    private final static ListMessage DEFAULT_INSTANCE;

    static {
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        GeneratedMessageLite.registerDefaultInstance(ListMessage.class, listMessage);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 returns byte 1, 3 the schema info, 4 a new message, 5 a builder and 6 the
        // default; any other code returns null.
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ListMessageBuilder(null);
                }
                return new ListMessage();
            }
            Object[] objArr = {"", "", "", ItemA.class, "", ItemB.class, "", ""};
            ListMessage listMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(listMessage, "", objArr);
        }
        return (byte) 1;
    }


    public static ListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the live list, which may be the shared empty one.
     */
    public final List getItemsBList() {
        return this.itemsB;
    }

    public final int getItemACount() {
        return this.itemsA.size();
    }

    public final List getItemsAList() {
        return this.itemsA;
    }

    /**
     * Valid indexes run from 0 to getItemBCount() - 1.
     */
    public final ItemB getItemB(int index) {
        return (ItemB) this.itemsB.get(index);
    }

    public final int getItemBCount() {
        return this.itemsB.size();
    }

    public final ItemA getItemA(int index) {
        return (ItemA) this.itemsA.get(index);
    }

    public static void setItemA(ListMessage listMessage, int index, ItemA item) {
        ProtobufList protobufList = listMessage.itemsA;
        // A list that is not modifiable, such as the shared empty one, is replaced by a mutable
        // copy before the write.
        if (!protobufList.isModifiable()) {
            listMessage.itemsA = GeneratedMessageLite.mutableCopy(protobufList);
        }
        // set replaces an existing position and does not append, so index must be below the
        // current size.
        listMessage.itemsA.set(index, item);
    }

    public static void setItemB(ListMessage listMessage, int index, ItemB item) {
        ProtobufList protobufList = listMessage.itemsB;
        if (!protobufList.isModifiable()) {
            listMessage.itemsB = GeneratedMessageLite.mutableCopy(protobufList);
        }
        listMessage.itemsB.set(index, item);
    }

    public final boolean hasCount() {
        return (this.bitField & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }


}
