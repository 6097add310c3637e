package app.flight4

/**
 * A sealed set of singleton contact failures, covering a failed load and a contact not found.
 */
sealed class ContactException : Exception() {

    object ContactLoadException : ContactException()

    object ContactNotFoundException : ContactException()
}
