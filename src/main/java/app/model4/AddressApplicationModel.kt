package app.model4

/**
 * Every field may be absent; only name, addressLine2 and postalCode can change after construction.
 */
data class AddressApplicationModel(
    val addressLine1: String?,
    val city: String?,
    val country: String?,
    val countryCode: String?,
    val stateCode: String?,
    var name: String?,
    var addressLine2: String?,
    var postalCode: String?
)
