/*
 * Forwards login calls to two injected collaborators and keeps no state of its own. SAML lookup,
 * external authentication and sign-out go to the remote datastore, while token refresh goes to the
 * user local repository. Each method returns that source's Single or Completable unchanged, so its
 * errors and threading are whatever that source provides.
 */
package com.ixsatix.travel.enterprise.repository.login

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository

import javax.inject.Inject

internal class LoginRepositoryImpl @Inject constructor(
        private val loginRemoteDatastore: LoginRemoteDatastore,
        private val userLocalRepository: UserLocalRepository) : LoginRepository {

    override fun getSamlAuthentication(requestId: String): Single<AuthenticationEnterpriseModel> {
        return loginRemoteDatastore.getSamlAuthentication(requestId)
    }

    /**
     * Refresh is served by the user local repository rather than the remote datastore, unlike the
     * other calls here.
     */
    override fun refreshAuthenticationToken(): Completable {
        return userLocalRepository.refreshAuthenticationToken()
    }

    override fun sendExternalAuthentication(type: String?, userId: String, accessToken: String): Single<AuthenticationEnterpriseModel> {
        return loginRemoteDatastore.sendExternalAuthentication(type, userId, accessToken)
    }

    override fun signout(): Completable {
        return loginRemoteDatastore.signout()
    }
}
