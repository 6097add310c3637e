package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Interface used by value encoders to encode values into lower level representation.
 */
public interface ValueEncoderContext {

    /**
     * Encodes input value into output representation.
     *
     * @param value A value to be encoded
     * @return Instance of the same context
     * @throws IOException On IO related errors.
     */
    @NonNull
    ValueEncoderContext addString(@Nullable String value) throws IOException;

    /**
     * Encodes input value into output representation.
     *
     * @param value A value to be encoded
     * @return Instance of the same context
     * @throws IOException On IO related errors.
     */
    @NonNull
    ValueEncoderContext addBoolean(boolean value) throws IOException;
}
