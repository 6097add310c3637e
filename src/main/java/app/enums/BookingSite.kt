/*
 * Enumerates the booking sites known to the app, with one constant.
 */
package app.enums

enum class BookingSite {
    BookingDotCom
}
