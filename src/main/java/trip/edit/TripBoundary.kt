/*
 * Names which end of a trip is meant, start or end.
 */
package trip.edit

enum class TripBoundary {
  Start,
  End
}
