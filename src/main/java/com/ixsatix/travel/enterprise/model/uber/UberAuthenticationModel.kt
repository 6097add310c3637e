/*
 * Holds an Uber access token, its refresh token, expiry and scope.
 */
package com.ixsatix.travel.enterprise.model.uber

data class UberAuthenticationModel(
        val accessToken: String,
        val refreshToken: String,
        val expiresIn: Long,
        val tokenType: String,
        val scope: String
)
