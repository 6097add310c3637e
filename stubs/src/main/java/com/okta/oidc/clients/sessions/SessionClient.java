// Stand-in for Okta OIDC Android (not served): the signed-in session (stored tokens, refresh, revoke, profile).
package com.okta.oidc.clients.sessions;

import com.okta.oidc.OIDCConfig;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.LocalAuthorizationServer;
import com.okta.oidc.net.response.UserInfo;
import com.okta.oidc.storage.SharedPreferenceStorage;
import com.okta.oidc.util.AuthorizationException;

import org.json.JSONException;
import org.json.JSONObject;

/** Requests complete on the calling thread; there is no network. */
public class SessionClient {
    static final String KEY_TOKEN_RESPONSE = "okta_token_response";
    static final String KEY_ISSUED_AT = "okta_token_issued_at";

    private final SharedPreferenceStorage storage;
    private final LocalAuthorizationServer server;

    public SessionClient(OIDCConfig config, SharedPreferenceStorage storage) {
        this.storage = storage;
        this.server = new LocalAuthorizationServer(config);
    }

    /** Stores a token endpoint response as the current session. */
    public void storeTokenResponse(JSONObject response, long issuedAtMillis) {
        storage.save(KEY_TOKEN_RESPONSE, response.toString());
        storage.save(KEY_ISSUED_AT, Long.toString(issuedAtMillis));
    }

    public boolean isAuthenticated() {
        return storage.get(KEY_TOKEN_RESPONSE) != null;
    }

    /** The stored tokens; throws when nobody is signed in or the stored data is unreadable. */
    public Tokens getTokens() throws AuthorizationException {
        String raw = storage.get(KEY_TOKEN_RESPONSE);
        if (raw == null) {
            throw new AuthorizationException(AuthorizationException.TYPE_GENERAL_ERROR, 0,
                    "no_session", "No tokens stored: not signed in");
        }
        try {
            String issued = storage.get(KEY_ISSUED_AT);
            long issuedAt = issued != null ? Long.parseLong(issued) : System.currentTimeMillis();
            return Tokens.fromTokenResponse(new JSONObject(raw), issuedAt);
        } catch (JSONException | NumberFormatException e) {
            throw new AuthorizationException(AuthorizationException.TYPE_GENERAL_ERROR, 1,
                    "invalid_storage", "Stored tokens are unreadable: " + e.getMessage());
        }
    }

    public void refreshToken(RequestCallback<Tokens, AuthorizationException> cb) {
        Tokens current;
        try {
            current = getTokens();
        } catch (AuthorizationException e) {
            cb.onError("No refresh token: not signed in", tokenError("invalid_grant", "No session to refresh"));
            return;
        }
        String refresh = current.getRefreshToken();
        if (refresh == null || refresh.isEmpty()) {
            cb.onError("No refresh token", tokenError("invalid_grant", "The session has no refresh token"));
            return;
        }
        long now = System.currentTimeMillis();
        // Unlike Okta's token endpoint, which is called over the network and can refuse the
        // refresh token, this stub always answers with new tokens and keeps the same refresh
        // token.
        JSONObject response = server.refreshResponse(now, refresh);
        storeTokenResponse(response, now);
        try {
            cb.onSuccess(getTokens());
        } catch (AuthorizationException e) {
            cb.onError(e.getMessage(), e);
        }
    }

    /** Revocation of any token succeeds, as RFC 7009 servers answer for unknown tokens too. */
    public void revokeToken(String token, RequestCallback<Boolean, AuthorizationException> cb) {
        if (token == null || token.isEmpty()) {
            cb.onError("No token to revoke", new AuthorizationException(
                    AuthorizationException.TYPE_GENERAL_ERROR, 2, "invalid_request", "No token to revoke"));
            return;
        }
        // No revocation endpoint is called and the token is not checked, so a "revoked" refresh
        // token still works with refreshToken afterwards, whereas Okta invalidates it on the
        // server.
        cb.onSuccess(Boolean.TRUE);
    }

    /** The userinfo claims of the signed-in account (taken from its ID token). */
    public void getUserProfile(RequestCallback<UserInfo, AuthorizationException> cb) {
        try {
            Tokens tokens = getTokens();
            if (tokens.getIdToken() == null) {
                cb.onError("No ID token", tokenError("invalid_token", "The session has no ID token"));
                return;
            }
            JSONObject claims = LocalAuthorizationServer.claimsOf(tokens.getIdToken());
            JSONObject info = new JSONObject();
            for (String key : new String[]{"sub", "preferred_username", "email", "name"}) {
                if (claims.has(key)) info.put(key, claims.get(key));
            }
            cb.onSuccess(new UserInfo(info));
        } catch (AuthorizationException e) {
            cb.onError(e.getMessage(), e);
        } catch (JSONException e) {
            cb.onError("Unreadable ID token", tokenError("invalid_token", e.getMessage()));
        }
    }

    /** Drops the stored session. */
    public void clear() {
        storage.delete(KEY_TOKEN_RESPONSE);
        storage.delete(KEY_ISSUED_AT);
    }

    private static AuthorizationException tokenError(String error, String description) {
        return new AuthorizationException(AuthorizationException.TYPE_OAUTH_TOKEN_ERROR, 0, error, description);
    }
}
