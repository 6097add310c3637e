package app.places.search

/**
 * Fields of a place.
 */
enum class PlaceField {
  /**
   * Reordering entries changes their ordinal values and compareTo order.
   */
  PlaceId,

  Photos,
  InternationalPhoneNumber,
  Website,
  OpeningHours,

  Rating,
  UserRatingsTotal,
  Reviews,

  Name
}
