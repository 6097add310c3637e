package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the company's Auth0 tenant (host auth0.travelapp.example), the identity server that
 * the Auth0 Android SDK talks to: the authorize page (a sign-in form for a work address; its answer is
 * the redirect to the app's callback with a code), the token endpoint (authorization code with PKCE
 * S256, and refresh token), the JWKS with the key that signs its RS256 tokens (made at start) and
 * userinfo. Access tokens are JWTs with a uid claim, which the backend's ExternalAuthentication takes.
 * Their lifetime is -Dstubs.auth0.expiresIn seconds (default 86400, as Auth0's).
 */
final class Auth0Api implements StubServer.Api {
    /** The one application registered with the tenant: the app's client id. */
    static final String CLIENT_ID = "travelapp-android";
    private static final long CODE_MS = 10 * 60_000, ID_TOKEN_S = 36_000;

    private record Grant(String email, String sub, String clientId, String redirectUri, String challenge, String nonce,
                         String scope, long expires) {}

    /**
     * The signing key pair and its kid are made new at each start, so tokens signed by an earlier
     * run no longer verify here, whereas an Auth0 tenant keeps its signing key until it is
     * rotated.
     */
    private final KeyPair keys;
    private final String kid = UUID.randomUUID().toString();
    private final Map<String, Grant> codes = new HashMap<>();
    private final Map<String, Grant> refreshTokens = new HashMap<>();

    Auth0Api() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            keys = g.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Resp handle(Req r, Store s) {
        if (!"auth0".equals(r.service)) return null;
        if (r.is("GET", "authorize")) return page(r, null);
        if (r.is("POST", "authorize")) return signIn(r, s);
        if (r.is("POST", "oauth/token")) return token(r, s);
        if (r.is("GET", ".well-known/jwks.json")) return jwks();
        if (r.is("GET", "userinfo")) return userInfo(r, s);
        return null;
    }

    /** The authorize request's own checks, as the tenant makes them before it shows its page. */
    private static void checkAuthorize(Req r) {
        if (!"code".equals(r.q("response_type"))) throw new HttpError(400, "response_type must be code");
        if (!CLIENT_ID.equals(r.q("client_id"))) throw new HttpError(400, "Unknown client " + r.q("client_id"));
        if (!callbackAllowed(r.host, r.q("redirect_uri"))) throw new HttpError(400, "redirect_uri is not an allowed callback: " + r.q("redirect_uri"));
        if (!"S256".equals(r.q("code_challenge_method")) || r.q("code_challenge") == null) throw new HttpError(400, "PKCE with S256 is required");
        // A missing state is refused here, whereas Auth0 accepts an authorize request without one.
        if (r.q("state") == null) throw new HttpError(400, "state is required");
    }

    /** Allowed callbacks: the app's, auth0://{this host}/android/{package}/callback. */
    private static boolean callbackAllowed(String host, String uri) {
        return uri != null && uri.matches("auth0://" + java.util.regex.Pattern.quote(host) + "/android/[A-Za-z0-9_.]+/callback");
    }

    /** The sign-in form; it posts back to the same address, query included. */
    private static Resp page(Req r, String error) {
        checkAuthorize(r);
        return Resp.html("<!doctype html><html><body><h1>Sign in</h1>"
                + (error == null ? "" : "<p style='color:red'>" + error + "</p>")
                + "<form method='post'><label>Work e-mail <input name='email' type='email'></label> <button>Continue</button></form></body></html>");
    }

    /** A work address of a company signs in; the browser goes on to the app's callback with a code. */
    private Resp signIn(Req r, Store s) {
        checkAuthorize(r);
        // Only an e-mail address is asked for and no credential is checked: any well-formed
        // address at a domain that some merchant allows is signed in. A real Auth0 login
        // authenticates the user first.
        String email = Req.parseQuery(r.body).getOrDefault("email", "").trim().toLowerCase(Locale.ROOT);
        boolean known = email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$") && s.merchants.values().stream().anyMatch(m -> s.domainAllowed(m, email));
        if (!known) return page(r, "This address cannot sign in here.");
        String code = s.token(24);
        codes.put(code, new Grant(email, "auth0|" + UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)), CLIENT_ID,
                r.q("redirect_uri"), r.q("code_challenge"), r.q("nonce"), r.q("scope"), s.clock.millis() + CODE_MS));
        return Resp.redirect(r.q("redirect_uri") + "?code=" + code + "&state=" + java.net.URLEncoder.encode(r.q("state"), StandardCharsets.UTF_8));
    }

    private Resp token(Req r, Store s) {
        JsonObject p = body(r);
        String grantType = J.s(p, "grant_type");
        if (!CLIENT_ID.equals(J.s(p, "client_id"))) return error(401, "access_denied", "Unknown client");
        Grant g;
        if ("authorization_code".equals(grantType)) {
            g = codes.remove(String.valueOf(J.s(p, "code")));
            if (g == null || g.expires < s.clock.millis()) return error(403, "invalid_grant", "Invalid authorization code");
            if (!g.redirectUri.equals(J.s(p, "redirect_uri"))) return error(403, "invalid_grant", "redirect_uri does not match the authorize request");
            String verifier = J.s(p, "code_verifier");
            if (verifier == null || !g.challenge.equals(s256(verifier))) return error(403, "invalid_grant", "Failed to verify code verifier");
        } else if ("refresh_token".equals(grantType)) {
            g = refreshTokens.get(String.valueOf(J.s(p, "refresh_token")));
            if (g == null) return error(403, "invalid_grant", "Unknown or revoked refresh token");
        } else {
            return error(400, "unsupported_grant_type", "Unsupported grant type: " + grantType);
        }
        long now = s.clock.millis() / 1000, expiresIn = Long.getLong("stubs.auth0.expiresIn", 86_400);
        String issuer = "https://" + r.host + "/";
        // Unlike Auth0's JWT access tokens, these carry no aud claim.
        JsonObject out = J.o("access_token", sign(J.o("iss", issuer, "sub", g.sub, "uid", g.sub, "email", g.email,
                        "azp", g.clientId, "scope", g.scope, "iat", now, "exp", now + expiresIn)),
                "id_token", sign(idClaims(issuer, g, s, now, "authorization_code".equals(grantType) ? g.nonce : null)),
                "token_type", "Bearer", "expires_in", expiresIn, "scope", g.scope);
        if ("authorization_code".equals(grantType) && g.scope != null && g.scope.contains("offline_access")) {
            String refresh = s.token(32);
            refreshTokens.put(refresh, g);
            out.addProperty("refresh_token", refresh);
        }
        return Resp.json(out);
    }

    private static JsonObject idClaims(String issuer, Grant g, Store s, long now, String nonce) {
        JsonObject c = J.o("iss", issuer, "sub", g.sub, "aud", g.clientId, "iat", now, "exp", now + ID_TOKEN_S,
                "email", g.email, "email_verified", true, "name", name(s, g.email));
        if (nonce != null) c.addProperty("nonce", nonce);
        return c;
    }

    /** The person's name: a known traveller's, else the address's first part. */
    private static String name(Store s, String email) {
        JsonObject u = s.userByEmail(email);
        if (u != null) return (J.s(u, "firstName") + " " + J.s(u, "lastName")).trim();
        String first = email.substring(0, email.indexOf('@')).split("[._-]")[0];
        return first.isEmpty() ? email : Character.toUpperCase(first.charAt(0)) + first.substring(1);
    }

    private Resp jwks() {
        RSAPublicKey k = (RSAPublicKey) keys.getPublic();
        // Each key lists only kty, use, alg, kid, n and e, without the x5c and x5t certificate
        // fields that Auth0's JWKS gives.
        return Resp.json(J.o("keys", J.a(J.o("kty", "RSA", "use", "sig", "alg", "RS256", "kid", kid,
                "n", b64(unsigned(k.getModulus())), "e", b64(unsigned(k.getPublicExponent()))))));
    }

    /** The profile for a valid access token of this tenant. */
    private Resp userInfo(Req r, Store s) {
        String auth = r.header("Authorization");
        JsonObject c = auth != null && auth.startsWith("Bearer ") ? verified(auth.substring(7).trim()) : null;
        if (c == null) return error(401, "invalid_token", "The access token is not valid");
        if (J.d(c, "exp") * 1000 < s.clock.millis()) return error(401, "invalid_token", "The access token has expired");
        String email = J.s(c, "email");
        return Resp.json(J.o("sub", J.s(c, "sub"), "email", email, "email_verified", true, "name", name(s, email)));
    }

    private static JsonObject body(Req r) {
        if (r.body.trim().startsWith("{")) return r.jsonObject();
        JsonObject o = new JsonObject();
        Req.parseQuery(r.body).forEach(o::addProperty);
        return o;
    }

    private static Resp error(int status, String error, String description) {
        return Resp.json(status, J.o("error", error, "error_description", description));
    }

    private String sign(JsonObject claims) {
        String input = b64(J.text(J.o("alg", "RS256", "typ", "JWT", "kid", kid)).getBytes(StandardCharsets.UTF_8)) + "."
                + b64(J.text(claims).getBytes(StandardCharsets.UTF_8));
        try {
            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initSign(keys.getPrivate());
            sig.update(input.getBytes(StandardCharsets.US_ASCII));
            return input + "." + b64(sig.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The claims of a token this tenant signed, or null. */
    private JsonObject verified(String jwt) {
        String[] p = jwt.split("\\.");
        if (p.length != 3) return null;
        try {
            Signature sig = Signature.getInstance("SHA256withRSA");
            sig.initVerify(keys.getPublic());
            sig.update((p[0] + "." + p[1]).getBytes(StandardCharsets.US_ASCII));
            if (!sig.verify(Base64.getUrlDecoder().decode(p[2]))) return null;
            JsonElement c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8));
            return c.isJsonObject() ? c.getAsJsonObject() : null;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static String s256(String verifier) {
        try {
            return b64(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] unsigned(BigInteger i) {
        byte[] b = i.toByteArray();
        return b[0] == 0 ? java.util.Arrays.copyOfRange(b, 1, b.length) : b;
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
