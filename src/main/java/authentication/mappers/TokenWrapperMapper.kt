/*
 * Converts a token wrapper into its model by copying the merchant and traveller ids and passing
 * each token, in list order, through TokenMapper.
 */
package authentication.mappers

import app.token.model.TokenWrapper
import com.ixsatix.travel.enterprise.model.authentication.TokenWrapperEnterpriseModel
import javax.inject.Inject
import mapping.Mapper

class TokenWrapperMapper @Inject constructor() : Mapper<TokenWrapper, TokenWrapperEnterpriseModel> {

    /**
     * Set by field injection after construction, so calling map before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var tokenMapper: TokenMapper

    override fun map(remoteModel: TokenWrapper): TokenWrapperEnterpriseModel {
        return TokenWrapperEnterpriseModel(
            remoteModel.merchantId,
            remoteModel.travellerId,
            remoteModel.tokens.map { tokenMapper.map(it) }
        )
    }
}
