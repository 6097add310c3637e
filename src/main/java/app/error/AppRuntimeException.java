/*
 * Unchecked exception that only passes its message up to RuntimeException; it is final, so it
 * cannot be subclassed.
 */
package app.error;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String message) {
        super(message);
    }

}
