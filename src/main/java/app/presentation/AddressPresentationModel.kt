/*
 * Address for display whose first five fields are fixed, while name, second line and postal code
 * stay reassignable; Serializable.
 */
package app.presentation

import java.io.Serializable

data class AddressPresentationModel(
    val addressLine1: String?,
    val city: String?,
    val country: String?,
    val countryCode: String?,
    val stateCode: String?,

    var name: String?,
    var addressLine2: String?,
    var postalCode: String?

) : Serializable
