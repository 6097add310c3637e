/*
 * IllegalStateException subtype that only passes its message to the superclass; it is final, so it
 * cannot be subclassed.
 */
package app.error;

public final class AppStateException extends IllegalStateException {
    public AppStateException(String message) {
        super(message);
    }

}
