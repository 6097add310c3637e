package app.flight4

/**
 * A sealed set of singleton flight failures; a `when` over FlightException can be exhaustive
 * without an else branch.
 */
sealed class FlightException : Exception() {

    object FlightServiceException : FlightException()

    object FlightTimeoutException : FlightException()

    object FlightNotFoundException : FlightException()

    object InvalidFlightNumberException : FlightException()
}
