/*
 * Holds address parts, all nullable; name, second line and postal code are vars and can change
 * after creation.
 */
package com.ixsatix.travel.enterprise.model

data class AddressEnterpriseModel(
    val addressLine1: String?,
    val city: String?,
    val country: String?,
    val countryCode: String?,
    val stateCode: String?,
    var name: String?,
    var addressLine2: String?,
    var postalCode: String?
)
