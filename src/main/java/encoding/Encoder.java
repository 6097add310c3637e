package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Interface for encoders - objects that can encode object values into some lower-level representation.
 *
 * @param <TValue>   Input type for encoding
 * @param <TContext> Context type specific to the encoding process, {@link ObjectEncoderContext} or
 *                   {@link ValueEncoderContext}.
 */
public interface Encoder<TValue, TContext> {

    /**
     * Encodes given value into a lower-level representation using provided context.
     *
     * @param value   A value to be encoded
     * @param context An object encoding specific context to be used in encoding process
     * @throws IOException On IO related errors.
     */
    void encode(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
