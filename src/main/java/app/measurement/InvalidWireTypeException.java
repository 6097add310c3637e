/*
 * Parse failure raised when a message tag carries an invalid wire type.
 */
package app.measurement;

public final class InvalidWireTypeException extends com.google.protobuf.InvalidProtocolBufferException {

    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }

}
