/*
 * Mutable profile fields; changing any var changes equals and hashCode results.
 */
package profile

import java.util.Currency

import app.model4.Country2 as Location

data class UserProfilePresentationModel(
    var displayName: String?,
    var currency: Currency,
    var homeLocation: String?,
    var officeLocation: Location?
)
