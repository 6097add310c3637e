/*
 * Serves the signed-in user from a cache field backed by the user database. It also refreshes the
 * authentication token through whichever identity provider the boolean resources enable. Reads
 * check the cache first and fill it from the latest stored row. Saves update the cache and the
 * merchant-id and roadmap-token preferences at once, before the returned insert runs. Token
 * refresh checks Auth0, then MSAL, then Okta, and uses only the first one enabled; with none
 * enabled it completes straight away.
 */
package app.local

import com.ixsatix.travel.mobileui.login.auth0.Auth0HttpClient
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import android.content.Context
import app.util.completeEmitter
import app.util.failEmitter
import app.injection.factory.DispatchingCallback
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.HomeLocationModel
import com.ixsatix.travel.enterprise.model.UserModel
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.storage.db.user.UserDatabase
import com.ixsatix.travel.storage.mapper.UserModelMapper
import com.microsoft.identity.client.PublicClientApplication
import com.okta.oidc.RequestCallback
import com.okta.oidc.Tokens
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.util.AuthorizationException
import javax.inject.Inject

/**
 * Keeps the user both in memory and in the user database. fallbackUserName (the app's merchant id,
 * as StorageModule passes it) stands in for a missing merchant id on save.
 */
class UserLocalStore @Inject constructor(
        val context: Context,
        private val preferences: PreferencesHelper,
        private val database: UserDatabase,
        @JvmField val mapper: UserModelMapper,
        private val fallbackUserName: String,
        val oktaClient: WebAuthClient) : UserLocalRepository {

    /**
     * This stays null until a read or save fills it. clearFromMemory resets only this field, and
     * clear deletes only the stored rows.
     */
    private var cachedUser: UserModel? = null

    // Auth0 credentials manager, built on first use
    val authClientLazy = lazy {
        // The client id and domain come from resources. Auth0RefreshCallback saves refreshed
        // credentials back through this manager.
        val clientId = context.getString(R.string.auth0ClientId)
        val domain = context.getString(R.string.auth0Domain)
        val account = Auth0HttpClient.account(clientId, domain)
        val authenticationClient = AuthenticationAPIClient(account)
        val storage = SharedPreferencesStorage(context)
        SecureCredentialsManager(context, authenticationClient, storage)
    }

    fun loadUser(): io.reactivex.Single<UserModel> {
        // firstOrNull passes null for an empty result, so the mapper decides what an absent user
        // looks like. first uses the same default if the source completes without emitting. That
        // default is built when this method is called.
        return database.userDao()!!.findLatest().map { mapper.toEnterpriseModel(it.firstOrNull()) }
                .first(mapper.toEnterpriseModel(null))
    }

    override fun clear(): io.reactivex.Completable {
        return database.userDao()!!.deleteAll()
    }

    override fun clearFromMemory(): io.reactivex.Completable {
        cachedUser = null
        return io.reactivex.Completable.complete()
    }

    override fun getByVersion(version: Int): io.reactivex.Single<UserModel> {
        // Same as loadUser, but for the given version.
        return database.userDao()!!.findByVersion(version).map { mapper.toEnterpriseModel(it.firstOrNull()) }
                .first(mapper.toEnterpriseModel(null))
    }

    override fun getFromMemory(): UserModel {
        var user = cachedUser
        if (user == null) {
            // On a cache miss this blocks the calling thread on the database. blockingGet rethrows
            // any load error.
            user = loadUser().blockingGet()
            cachedUser = user
        }
        return user!!
    }

    override fun getUser(): io.reactivex.Single<UserModel> {
        val user = cachedUser
        return if (user != null) {
            io.reactivex.Single.just(user)
        } else {
            // The cache is filled only when the load succeeds.
            loadUser().map { loadedUser ->
                cachedUser = loadedUser
                loadedUser
            }
        }
    }

    override fun refreshAuthenticationToken(): io.reactivex.Completable {
        return when {
            // The order of these checks sets the priority when more than one provider flag is
            // true.
            context.resources.getBoolean(R.bool.authenticationAuth0Enabled) -> {
                return io.reactivex.Completable.create { emitter ->
                    authClientLazy.value.getCredentials(Auth0RefreshCallback(emitter, this))
                }
            }
            context.resources.getBoolean(R.bool.authenticationMSALEnabled) -> {
                return io.reactivex.Completable.create { emitter ->
                    PublicClientApplication.createSingleAccountPublicClientApplication(context,
                            R.raw.auth_config_single_account, SingleAccountCreatedListener(this, emitter))
                }
            }
            context.resources.getBoolean(R.bool.authenticationOKTAEnabled) -> {
                // The Okta refresh is handed to DispatchingCallback with this store and 0.
                return io.reactivex.Completable.create(DispatchingCallback(this, 0))
            }
            else -> {
                // With no provider enabled there is no token to refresh, so the result completes
                // immediately.
                io.reactivex.Completable.complete()
            }
        }
    }

    override fun saveUser(id: String, displayName: String?, homeLocation: HomeLocationModel?, merchantId: String?, roadmapAccessCode: String?, azureAccessToken: String?, userEmail: String): io.reactivex.Completable {
        // The user is always saved at the latest version. A null merchantId becomes
        // fallbackUserName.
        val userModel = UserModel(
                UserModel.getLatestVersion(),
                id,
                displayName,
                homeLocation,
                merchantId ?: fallbackUserName,
                roadmapAccessCode,
                azureAccessToken,
                userEmail)
        // The cache and preferences change now. They keep the new user even if the insert later
        // fails or is never subscribed.
        cachedUser = userModel
        preferences.userMerchantId = userModel.merchantId
        preferences.roadmapAccessToken = userModel.roadmapAccessToken
        return database.userDao()!!.insert(mapper.toStorageModel(userModel))
    }

    override fun saveUserModel(user: UserModel): io.reactivex.Completable {
        // Unlike saveUser, this stores the model as given: it keeps its own version and gets no
        // fallback for the merchant id.
        cachedUser = user
        preferences.userMerchantId = user.merchantId
        preferences.roadmapAccessToken = user.roadmapAccessToken
        return database.userDao()!!.insert(mapper.toStorageModel(user))
    }
}
