/*
 * Groups token entries under nullable merchant and traveller identifiers; the list itself is
 * non-null.
 */
package com.ixsatix.travel.enterprise.model.authentication

data class TokenWrapperEnterpriseModel(
    val merchantId: String?,
    val travellerId: String?,
    val tokens: List<TokenEnterpriseModel>
)
