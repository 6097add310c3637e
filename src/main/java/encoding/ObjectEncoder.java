package encoding;

/**
 * Object encoders are used to encode object values into some sort of a lower-level representation.
 *
 * @param <T> Type of object to be encoded.
 */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
