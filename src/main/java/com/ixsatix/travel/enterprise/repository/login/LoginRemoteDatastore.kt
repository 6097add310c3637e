package com.ixsatix.travel.enterprise.repository.login

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import com.ixsatix.travel.enterprise.model.authentication.TokenEnterpriseModel
import com.ixsatix.travel.enterprise.model.authentication.TokenWrapperEnterpriseModel

/**
 * Network side of login. LoginRepositoryImpl forwards SAML, external authentication and signout to
 * this interface. getToken and postToken cannot be reached through LoginRepository.
 */
internal interface LoginRemoteDatastore {

    /**
     * Get the SAML authentication and the URL for SAML login of this enterprise
     * @return authentication SAML information
     */
    fun getSamlAuthentication(requestId: String): Single<AuthenticationEnterpriseModel>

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

    fun getToken(): Single<TokenWrapperEnterpriseModel>

    /**
     * Takes a list, so several tokens can be sent in one call.
     */
    fun postToken(tokens: List<TokenEnterpriseModel>): Completable

    /**
     * Sign out the current user.
     */
    fun signout(): Completable
}
