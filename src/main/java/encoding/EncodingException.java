package encoding;

import androidx.annotation.NonNull;

/**
 * This class represents an error which occurred during object/value encoding to some lower
 * level representation.
 */
public final class EncodingException extends RuntimeException {

    public EncodingException(@NonNull String message) {
        super(message);
    }

    /**
     * Keeps e as the cause so its stack trace is reported with this one.
     */
    public EncodingException(@NonNull String message, @NonNull Exception e) {
        super(message, e);
    }
}
