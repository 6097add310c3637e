package com.ixsatix.travel.enterprise.repository.login

import bp.b_2
import bp.y_2

import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel

/**
 * Public login entry point. refreshAuthenticationToken is served by UserLocalRepository, not the
 * login datastore. All other calls go to LoginRemoteDatastore, as wired in LoginRepositoryImpl.
 */
interface LoginRepository {

    /**
     * Get the SAML authentication and the URL for SAML login of this enterprise
     * @return authentication SAML information
     */
    fun getSamlAuthentication(requestId: String): y_2<AuthenticationEnterpriseModel>

    /**
     * Get a new authentication token.
     *
     * @return Completable
     * Based on whether the generation of the new token was successful or not, this Completable will complete
     * or signal an error.
     */
    fun refreshAuthenticationToken(): b_2

    /**
     * Sends the access token and the user id to our servers for validation.
     *
     * @param type The type of SSO information to authenticate a user.
     * @param userId The ID which represents a user.
     * @param accessToken The authorization token associated with the user.
     *
     * @return A Single which holds the successful result ([AuthenticationEnterpriseModel]) or an unsuccessful ([Throwable])
     * of this network request.
     */
    fun sendExternalAuthentication(type: String, userId: String, accessToken: String): y_2<AuthenticationEnterpriseModel>

    /**
     * Sign out the current user.
     */
    fun signout(): b_2
}
