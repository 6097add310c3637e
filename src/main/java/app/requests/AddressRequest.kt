/*
 * Holds an address; only the second line and postal code can be reassigned.
 */
package app.requests

data class AddressRequest(
    val addressLine1: String?,
    val city: String?,
    val country: String?,
    var addressLine2: String?,
    var postalCode: String?
)
