package com.ixsatix.travel.enterprise.repository.login

import io.reactivex.Completable
import io.reactivex.Single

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
    fun getSamlAuthentication(requestId: String): Single<AuthenticationEnterpriseModel>

    /**
     * Get a new authentication token.
     *
     * @return Completable
     * Based on whether the generation of the new token was successful or not, this Completable will complete
     * or signal an error.
     */
    fun refreshAuthenticationToken(): Completable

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
    fun sendExternalAuthentication(type: String?, userId: String, accessToken: String): Single<AuthenticationEnterpriseModel>

    /**
     * Sign out the current user.
     */
    fun signout(): Completable
}
