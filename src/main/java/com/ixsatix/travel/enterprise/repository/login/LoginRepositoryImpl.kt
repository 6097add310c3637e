package com.ixsatix.travel.enterprise.repository.login

import bp.b_2
import bp.y_2

import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository

import javax.inject.Inject

/**
 * Pure delegation with no caching, retry or mapping here, so results and errors from either store
 * reach callers unchanged.
 */
internal class LoginRepositoryImpl @Inject constructor(
        private val loginRemoteDatastore: LoginRemoteDatastore,
        private val userLocalRepository: UserLocalRepository) : LoginRepository {

    override fun getSamlAuthentication(requestId: String): y_2<AuthenticationEnterpriseModel> {
        return loginRemoteDatastore.getSamlAuthentication(requestId)
    }

    /**
     * Sent to UserLocalRepository because LoginRemoteDatastore has no refresh method.
     */
    override fun refreshAuthenticationToken(): b_2 {
        return userLocalRepository.refreshAuthenticationToken()
    }

    override fun sendExternalAuthentication(type: String, userId: String, accessToken: String): y_2<AuthenticationEnterpriseModel> {
        return loginRemoteDatastore.sendExternalAuthentication(type, userId, accessToken)
    }

    override fun signout(): b_2 {
        return loginRemoteDatastore.signout()
    }
}
