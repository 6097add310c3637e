/*
 * Serves the login datastore calls by forwarding them to the roadmap service and converting its
 * responses into enterprise models with the injected mappers. SAML and external authentications
 * both send the injected merchant id and the device id from preferences, and both responses pass
 * through the authentication mapper. Token reads go through the token wrapper mapper, token writes
 * become remote Token objects, and sign-out only reports completion. Nothing here caches or stores
 * a response.
 */
package app.authentication2

import io.reactivex.Completable
import io.reactivex.Single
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
import app.token.model.SSORequestBody
import app.token.model.Token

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
    ): Single<AuthenticationEnterpriseModel> {
        // The device id is read from preferences on each call, so a changed id reaches the next
        // request without rebuilding this object.
        val device = preferencesHelper.deviceID
        return roadmapService.getSamlAuthentication(
            merchantId,
            device,
            requestId
        )            .map { response -> authenticationMapper.map(response) }
    }

    override fun getToken(): Single<TokenWrapperEnterpriseModel> {
        return roadmapService.getToken().map { response -> tokenWrapperMapper.map(response) }
    }

    override fun postToken(tokens: List<TokenEnterpriseModel>): Completable {
        // Each enterprise token becomes a remote Token with the same name, value and UTC
        // expiration, one for one and in order; an empty list posts an empty list.
        val tokensRemote =
            tokens.map { Token(it.name, it.value, it.expirationDateTimeUtc) }
        return roadmapService.postToken(tokensRemote)
    }

    override fun sendExternalAuthentication(
        type: String?,
        userId: String,
        accessToken: String
    ): Single<AuthenticationEnterpriseModel> {
        return roadmapService.sendExternalAuthentication(
            merchantId,
            preferencesHelper.deviceID,
            SSORequestBody(type, userId, accessToken)
        ).map { response -> authenticationMapper.map(response) }
    }

    override fun signout(): Completable {
        // fromSingle drops the sign-out response value and completes when the Single succeeds, and
        // passes its error on otherwise.
        return Completable.fromSingle(roadmapService.signout()).doFinally {
        }
    }
}
