package errors

/**
 * Raised when the backend refuses the stored credentials, so callers can end the session.
 */
class UnauthorizedException(message: String) : Exception(message)
