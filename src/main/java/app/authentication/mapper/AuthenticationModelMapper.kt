/*
 * Maps an email-code verification response into an authentication model by copying its token and
 * merchant id in order, with no checks or conversion.
 */
package app.authentication.mapper

import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import identity.api.EmailCodeVerificationResponse
import javax.inject.Inject
import mapping.Mapper

class AuthenticationModelMapper @Inject constructor() : Mapper<EmailCodeVerificationResponse, AuthenticationEnterpriseModel> {
    override fun map(remoteModel: EmailCodeVerificationResponse): AuthenticationEnterpriseModel {
        return AuthenticationEnterpriseModel(
                remoteModel.token,
                remoteModel.merchantId)
    }
}
