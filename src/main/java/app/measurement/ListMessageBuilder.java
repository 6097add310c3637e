/*
 * Builder for ListMessage, seeded from its default instance; the EnumCodes argument is ignored.
 */
package app.measurement;

public final class ListMessageBuilder extends GeneratedBuilder implements MessageOrBuilder {

    public ListMessageBuilder() {
        super(ListMessage.getDefaultInstance());
    }

    public ListMessageBuilder(EnumCodes marker) {
        super(ListMessage.getDefaultInstance());
    }

}
