/*
 * Token entry whose name, value and expiry string may each be null.
 */
package com.ixsatix.travel.enterprise.model.authentication

data class TokenEnterpriseModel(
    val name: String?,
    val value: String?,
    val expirationDateTimeUtc: String?
)
