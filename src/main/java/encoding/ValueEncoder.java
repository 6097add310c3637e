package encoding;

/**
 * Value encoders are used to encode values into some sort of a lower-level representation.
 *
 * @param <T> Type of value to be encoded.
 */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {

}
