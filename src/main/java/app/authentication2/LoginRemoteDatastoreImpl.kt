package app.authentication2

import bp.b_2
import bp.y_2
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import com.ixsatix.travel.enterprise.model.authentication.TokenEnterpriseModel
import com.ixsatix.travel.enterprise.model.authentication.TokenWrapperEnterpriseModel
import com.ixsatix.travel.enterprise.repository.login.LoginRemoteDatastore
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.remote.RoadmapService
import javax.inject.Inject
import authentication.mappers.AuthenticationMapper
import authentication.mappers.TokenMapper
import authentication.mappers.TokenWrapperMapper
import app.network.MerchantHeaderInterceptor
import token.ExternalAuthRequest
import app.token.model.Token

/**
 * merchantId is a plain injected String. It is sent with the SAML and external authentication
 * requests.
 */
class LoginRemoteDatastoreImpl @Inject constructor(
    val preferencesHelper: PreferencesHelper,
    val merchantHeaderInterceptor: MerchantHeaderInterceptor,
    val merchantId: String,
    val roadmapService: RoadmapService,
    val tokenMapper: TokenMapper,
    val authenticationMapper: AuthenticationMapper,
    val tokenWrapperMapper: TokenWrapperMapper
): LoginRemoteDatastore {
    override fun getSamlAuthentication(
        requestId: String
    ): y_2<AuthenticationEnterpriseModel> {
        // The device ID is read from preferences on each call, so it follows the currently stored
        // value.
        val device = preferencesHelper.deviceID
        return roadmapService.getSamlAuthentication(
            merchantId,
            device,
            requestId
        )            .j { response -> authenticationMapper.map(response) }
    }

    override fun getToken(): y_2<TokenWrapperEnterpriseModel> {
        // Unlike the authentication calls, this request sends no merchant ID or device ID.
        return roadmapService.getToken().j { response -> tokenWrapperMapper.map(response) }
    }

    override fun postToken(tokens: List<TokenEnterpriseModel>): b_2 {
        val tokensRemote =
            tokens.map { Token(it.name, it.value, it.expirationDateTimeUtc) }
        return roadmapService.postToken(tokensRemote)
    }

    override fun sendExternalAuthentication(
        type: String,
        userId: String,
        accessToken: String
    ): y_2<AuthenticationEnterpriseModel> {
        // Uses the same merchant ID and per-call device ID as the SAML request, and maps the
        // response with the same authenticationMapper.
        return roadmapService.sendExternalAuthentication(
            merchantId,
            preferencesHelper.deviceID,
            ExternalAuthRequest(type, userId, accessToken)
        ).j { response -> authenticationMapper.map(response) }
    }

    override fun signout(): b_2 {
        return kp.e_2(b_2.e(roadmapService.signout())) {
        }
    }
}
