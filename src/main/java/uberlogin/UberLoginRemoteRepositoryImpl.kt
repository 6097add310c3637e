package uberlogin

import com.ixsatix.travel.enterprise.repository.uber.UberLoginRemoteRepository
import com.ixsatix.travel.remote.uber.UberService
import com.uber.sdk.core.auth.AccessToken
import io.reactivex.Completable
import token.AccessTokenStore

/**
 * Gets an app token from Uber with the client-credentials grant and puts it in the token store
 * that the Uber price requests read from. Nothing is stored when the request fails.
 */
class UberLoginRemoteRepositoryImpl(
    private val uberService: UberService,
    private val clientSecret: String,
    private val clientId: String,
    private val accessTokenStore: AccessTokenStore
) : UberLoginRemoteRepository {

    /**
     * Fails with IllegalArgumentException when the response carries no access token.
     */
    override fun refreshAccessToken(): Completable =
        uberService.getToken(clientId, clientSecret, GRANT_TYPE, SCOPE)
            .doOnSuccess { response ->
                val token = requireNotNull(response.accessToken) { "access_token can't be null" }
                accessTokenStore.setAccessToken(AccessToken(response.expiresIn ?: 0L,
                    response.scope ?: SCOPE, token, null, response.tokenType))
            }
            .ignoreElement()

    companion object {
        private const val GRANT_TYPE = "client_credentials"
        // The only scope the price requests need; see UberTransportOptionsDatastore.
        private const val SCOPE = "ride_widgets"
    }
}
