package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Interface used by object encoders to access their nested objects or values.
 */
public interface ObjectEncoderContext {

    /**
     * Adds object field.
     *
     * @param field Field descriptor
     * @param value Value to encode
     * @return A context
     * @throws IOException If underlying object encoder or value encoder touches some irrecoverable problem.
     */
    @NonNull
    ObjectEncoderContext addInt(@NonNull FieldDescriptor field, int value) throws IOException;

    /**
     * Adds object field.
     *
     * @param field Field descriptor
     * @param value Value to encode
     * @return A context
     * @throws IOException If underlying object encoder or value encoder touches some irrecoverable problem.
     */
    @NonNull
    ObjectEncoderContext addLong(@NonNull FieldDescriptor field, long value) throws IOException;

    /**
     * Adds object field.
     *
     * @param field Field descriptor
     * @param value Value to encode
     * @return A context
     * @throws IOException If underlying object encoder or value encoder touches some irrecoverable problem.
     */
    @NonNull
    ObjectEncoderContext addBoolean(@NonNull FieldDescriptor field, boolean value) throws IOException;

    /**
     * Adds object field.
     *
     * @param field Field descriptor
     * @param value Value to encode
     * @return A context
     * @throws IOException If underlying object encoder or value encoder touches some irrecoverable problem.
     */
    @NonNull
    ObjectEncoderContext addObject(@NonNull FieldDescriptor field, @Nullable Object value) throws IOException;
}
