/*
 * Immutable home location in which only country may be null; all other fields are required.
 */
package user.model

import app.model4.Coordinate2

data class HomeLocationApplicationModel(
  val city: String,
  val country: String?,
  val countryCode: String,
  val coordinate: Coordinate2
)
