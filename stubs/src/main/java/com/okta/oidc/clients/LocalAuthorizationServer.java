// Stand-in for Okta OIDC Android (not served): builds the token responses a real Okta org would return, locally.
package com.okta.oidc.clients;

import com.okta.oidc.OIDCConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * The stand-in's only "server": every sign-in succeeds for one fixed account. The account can be
 * changed with the system properties {@code stubs.okta.sub} (user id, the "sub" of the ID token
 * and userinfo, "uid" of the access token) and {@code stubs.okta.username} (login / email).
 * Tokens are unsigned JWTs (alg "none") so a stand-in backend can read their claims.
 */
public final class LocalAuthorizationServer {
    public static final String DEFAULT_SUB = "00ustub0okta0user0001";
    public static final String DEFAULT_USERNAME = "okta.traveler@example.com";
    private static final long LIFETIME_SECONDS = 3600L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final OIDCConfig config;

    public LocalAuthorizationServer(OIDCConfig config) {
        this.config = config;
    }

    public static String accountSub() {
        return System.getProperty("stubs.okta.sub", DEFAULT_SUB);
    }

    public static String accountUsername() {
        return System.getProperty("stubs.okta.username", DEFAULT_USERNAME);
    }

    /** Token endpoint response for a fresh authorization_code grant. */
    public JSONObject tokenResponse(long nowMillis) {
        return tokenResponse(nowMillis, randomToken());
    }

    /** Token endpoint response for a refresh_token grant; the refresh token is kept. */
    public JSONObject refreshResponse(long nowMillis, String refreshToken) {
        return tokenResponse(nowMillis, refreshToken);
    }

    /** The userinfo claims for the account, as the ID token carries them. */
    public static JSONObject claimsOf(String jwt) throws JSONException {
        String[] parts = jwt.split("\\.");
        if (parts.length < 2) throw new JSONException("not a JWT");
        String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
        return new JSONObject(payload);
    }

    private JSONObject tokenResponse(long nowMillis, String refreshToken) {
        try {
            long iat = nowMillis / 1000L;
            long exp = iat + LIFETIME_SECONDS;
            String scope = String.join(" ", config.getScopes());
            String issuer = issuer();

            JSONObject access = new JSONObject()
                    .put("ver", 1)
                    .put("jti", "AT." + randomToken())
                    .put("iss", issuer)
                    .put("aud", "api://default")
                    .put("iat", iat)
                    .put("exp", exp)
                    .put("cid", config.getClientId())
                    .put("uid", accountSub())
                    .put("scp", new org.json.JSONArray(java.util.Arrays.asList(config.getScopes())))
                    .put("sub", accountUsername());

            JSONObject id = new JSONObject()
                    .put("sub", accountSub())
                    .put("ver", 1)
                    .put("iss", issuer)
                    .put("aud", config.getClientId())
                    .put("iat", iat)
                    .put("exp", exp)
                    .put("preferred_username", accountUsername())
                    .put("email", accountUsername())
                    .put("name", "Okta Traveler");

            return new JSONObject()
                    .put("token_type", "Bearer")
                    .put("expires_in", LIFETIME_SECONDS)
                    .put("scope", scope)
                    .put("access_token", unsignedJwt(access))
                    .put("id_token", unsignedJwt(id))
                    .put("refresh_token", refreshToken);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private String issuer() {
        String d = config.getDiscoveryUri();
        if (d == null) return "";
        int i = d.indexOf("/.well-known/");
        return i >= 0 ? d.substring(0, i) : d;
    }

    private static String unsignedJwt(JSONObject claims) throws JSONException {
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        String header = new JSONObject().put("alg", "none").put("typ", "JWT").toString();
        return enc.encodeToString(header.getBytes(StandardCharsets.UTF_8)) + "."
                + enc.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private static String randomToken() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
