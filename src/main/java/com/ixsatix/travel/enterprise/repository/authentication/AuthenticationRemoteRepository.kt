/*
 * Declares email-code authentication: requestEmailVerificationCode takes only an email and yields
 * a Boolean, while sendEmailVerificationCode pairs that email with a code and yields an
 * AuthenticationEnterpriseModel.
 */
package com.ixsatix.travel.enterprise.repository.authentication

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import com.ixsatix.travel.enterprise.model.authentication.LoginAcceptedDomainsModel

interface AuthenticationRemoteRepository {

    fun requestEmailVerificationCode(
        email: String
    ): Single<Boolean>

    fun sendEmailVerificationCode(
        email: String,
        code: String
    ): Single<AuthenticationEnterpriseModel>

    fun getLoginAcceptedDomains(): Single<LoginAcceptedDomainsModel>

}
