/*
 * Copies the token and merchant id from a token response into an authentication model, field for
 * field, with no checks or conversion.
 */
package authentication.mappers

import app.token.model.TokenResponse
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import javax.inject.Inject
import mapping.Mapper

class AuthenticationMapper @Inject constructor() : Mapper<TokenResponse, AuthenticationEnterpriseModel> {
    override fun map(remoteModel: TokenResponse) = AuthenticationEnterpriseModel(
        remoteModel.token,
        remoteModel.merchantId
    )
}
