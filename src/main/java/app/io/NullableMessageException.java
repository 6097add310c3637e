/*
 * Unchecked exception whose message may be null, handed straight to RuntimeException.
 */
package app.io;

import javax.annotation.CheckForNull;

public final class NullableMessageException extends RuntimeException {
    public NullableMessageException(@CheckForNull String message) {
        super(message);
    }
}
