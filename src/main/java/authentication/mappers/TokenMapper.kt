/*
 * Copies a token's name, value and UTC expiration time into a token model in that order, without
 * checking or converting any of them.
 */
package authentication.mappers

import app.token.model.Token
import com.ixsatix.travel.enterprise.model.authentication.TokenEnterpriseModel
import javax.inject.Inject
import mapping.Mapper

class TokenMapper @Inject constructor() : Mapper<Token, TokenEnterpriseModel> {
    override fun map(remoteModel: Token) = TokenEnterpriseModel(
        remoteModel.name,
        remoteModel.value,
        remoteModel.expirationDateTimeUtc
    )
}
