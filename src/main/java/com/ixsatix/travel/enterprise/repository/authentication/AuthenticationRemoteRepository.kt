package com.ixsatix.travel.enterprise.repository.authentication

import bp.y_2
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import com.ixsatix.travel.enterprise.model.authentication.LoginAcceptedDomainsModel

interface AuthenticationRemoteRepository {

    /**
     * This is the first step of email sign-in. The code it requests is later passed to
     * sendEmailVerificationCode with the same email.
     */
    fun requestEmailVerificationCode(
        email: String
    ): y_2<Boolean>

    fun sendEmailVerificationCode(
        email: String,
        code: String
    ): y_2<AuthenticationEnterpriseModel>

    fun getLoginAcceptedDomains(): y_2<LoginAcceptedDomainsModel>

}
