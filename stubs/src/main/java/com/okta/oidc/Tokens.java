// Stand-in for Okta OIDC Android (not served): the token set of a signed-in session.
package com.okta.oidc;

import org.json.JSONException;
import org.json.JSONObject;

public class Tokens {
    private final String accessToken;
    private final String idToken;
    private final String refreshToken;
    private final String scope;
    private final long expiresAt;

    public Tokens(String accessToken, String idToken, String refreshToken, String scope, long expiresAt) {
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.refreshToken = refreshToken;
        this.scope = scope;
        this.expiresAt = expiresAt;
    }

    /** Reads an OIDC token endpoint response: access_token, id_token, refresh_token, scope, expires_in. */
    public static Tokens fromTokenResponse(JSONObject json, long nowMillis) throws JSONException {
        return new Tokens(
                json.getString("access_token"),
                json.optString("id_token", null),
                json.optString("refresh_token", null),
                json.optString("scope", null),
                nowMillis + json.optLong("expires_in", 3600L) * 1000L);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getScope() {
        return scope;
    }

    /** Expiry of the access token, epoch milliseconds. */
    public long getExpiresAt() {
        return expiresAt;
    }

    public boolean isAccessTokenExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }
}
