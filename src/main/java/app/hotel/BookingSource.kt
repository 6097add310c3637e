/*
 * Where a hotel booking came from; one source is defined.
 */
package app.hotel

enum class BookingSource {
  BookingDotCom
}
