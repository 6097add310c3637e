package app.measurement;

public final class InvalidWireTypeException extends InvalidProtocolMessageException {

    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }

}
