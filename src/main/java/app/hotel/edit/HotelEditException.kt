/*
 * Closed set of hotel-edit failure kinds; no subclass carries a message or cause, so callers can
 * only tell them apart by type.
 */
package app.hotel.edit

sealed class HotelEditException : Exception() {
    class UnknownFailure : HotelEditException()
    class DecodeFailure : HotelEditException()
    class InvalidState : HotelEditException()
    class Cancelled : HotelEditException()
    class Timeout : HotelEditException()
}
