/*
 * Immutable value pairing a required token with an optional merchant identifier.
 */
package com.ixsatix.travel.enterprise.model.authentication

data class AuthenticationEnterpriseModel(
    val token: String,
    val merchantId: String?
)
