/*
 * Unchecked exception that pairs a message with its underlying cause.
 */
package app.exception

open class WrappedException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
