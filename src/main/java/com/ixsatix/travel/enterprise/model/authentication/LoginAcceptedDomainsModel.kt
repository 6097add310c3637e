/*
 * Immutable wrapper around a list of accepted domain strings.
 */
package com.ixsatix.travel.enterprise.model.authentication

data class LoginAcceptedDomainsModel(
    val acceptedDomains: List<String>
)
