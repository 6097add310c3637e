/*
 * Stores the five parts of a token as separate preference entries, each named as the key plus a
 * suffix, so "defaultAccessToken" gives "defaultAccessToken_token". This lets one preferences file
 * hold tokens for several keys. setAccessToken writes all five entries in one editor and
 * removeAccessToken deletes them in one editor, each committed asynchronously with apply.
 * getAccessToken builds the token back from those entries.
 */
package token

import android.content.Context
import com.uber.sdk.core.auth.AccessToken
import com.uber.sdk.core.auth.AccessTokenStorage
import com.uber.sdk.core.auth.Scope

/**
 * Keeps one Uber access token in the app's shared preferences under the given key, so stores
 * built with the same key (e.g. "defaultAccessToken") share the token. Without a stored token
 * string, getAccessToken returns null.
 */
class AccessTokenStore(context: Context, private val key: String) : AccessTokenStorage {

    /**
     * The application context keeps the store from holding on to an activity.
     */
    private val preferences = context.applicationContext
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun getAccessToken(): AccessToken? {
        // Only the token string decides whether a token exists; the other entries fall back to 0,
        // an empty scope string or null.
        val token = preferences.getString(key + TOKEN, null) ?: return null
        return AccessToken(
            preferences.getLong(key + EXPIRES_IN, 0L),
            preferences.getString(key + SCOPES, "") ?: "",
            token,
            preferences.getString(key + REFRESH_TOKEN, null),
            preferences.getString(key + TOKEN_TYPE, null)
        )
    }

    override fun setAccessToken(accessToken: AccessToken) {
        preferences.edit()
            .putString(key + TOKEN, accessToken.token)
            .putLong(key + EXPIRES_IN, accessToken.expiresIn)
            .putString(key + SCOPES, Scope.toStandardString(accessToken.scopes ?: emptyList()))
            .putString(key + REFRESH_TOKEN, accessToken.refreshToken)
            .putString(key + TOKEN_TYPE, accessToken.tokenType)
            .apply()
    }

    override fun removeAccessToken() {
        preferences.edit()
            .remove(key + TOKEN)
            .remove(key + EXPIRES_IN)
            .remove(key + SCOPES)
            .remove(key + REFRESH_TOKEN)
            .remove(key + TOKEN_TYPE)
            .apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "uberAccessTokens"
        private const val TOKEN = "_token"
        private const val EXPIRES_IN = "_expiresIn"
        private const val SCOPES = "_scopes"
        private const val REFRESH_TOKEN = "_refreshToken"
        private const val TOKEN_TYPE = "_tokenType"
    }
}
