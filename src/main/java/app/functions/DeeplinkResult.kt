package app.functions

enum class DeeplinkResult {
    /** The deeplink points to a location accessible within the application */
    Allowed,
    /** The deeplink doesn't point to something accessible within the application */
    Denied,
    Undecided
}
