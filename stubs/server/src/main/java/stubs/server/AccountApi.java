package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/** Sign-in (e-mail code, SAML, external token exchange), tokens, traveller id, home location, GDPR. */
final class AccountApi implements StubServer.Api {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final int CODE_MINUTES = 15, MAX_TRIES = 5;

    private static final class Code {
        String code;
        OffsetDateTime expires;
        int tries;
    }

    /** merchantId|address to the one code that verifies it. */
    private final Map<String, Code> codes = new HashMap<>();
    /** SAML request id to traveller, used once. */
    private final Map<String, String> samlRequests = new HashMap<>();

    @Override
    public Resp handle(Req r, Store s) {
        if (r.svc("api")) {
            if (r.is("POST", "4/Authentication/{m}/Devices/{d}/EmailAddressCodeRequest")) return requestCode(r, s);
            if (r.is("POST", "4/Authentication/{m}/Devices/{d}/EmailAddressVerification")) return verifyCode(r, s);
            if (r.is("POST", "4/Authentication/{m}/Devices/{d}/ExternalAuthentication")) return external(r, s);
            if (r.is("GET", "4/authentication/signout")) {
                s.user(r);
                s.sessions.remove(r.bearer());
                return Resp.noContent();
            }
            if (r.is("GET", "1/appsettings")) {
                JsonObject m = s.merchants.get(r.need("MerchantId"));
                if (m == null) throw new HttpError(404, "Unknown merchant " + r.q("MerchantId"));
                JsonObject a = J.obj(m, "appSettings");
                return Resp.json(J.o("emailTemplates", J.arr(a, "emailTemplates"), "googleTrackerId", J.s(a, "googleTrackerId")));
            }
            if (r.is("GET", "1/traveller/token")) {
                JsonObject u = s.user(r);
                return Resp.json(J.o("merchantId", J.s(u, "merchantId"), "travellerId", J.s(u, "travellerId"), "tokens", J.arr(u, "tokens")));
            }
            if (r.is("POST", "1/traveller/token")) return postTokens(r, s.user(r));
            if (r.is("GET", "1/travellerid")) return Resp.json(J.el(J.s(s.user(r), "travellerId")));
            if (r.is("GET", "1/homelocation")) return home(s.user(r), s);
            if (r.is("POST", "1/homelocation")) return setHome(r, s.user(r));
            if (r.is("GET", "1/forgetaboutme")) return forget(s.user(r), s);
            if (r.is("GET", "1/getmydata")) return myData(s.user(r), s);
        }
        if (r.svc("sp")) {
            if (r.is("GET", "accesstoken/{m}/{d}/{requestId}")) return samlToken(r, s);
            if (r.is("GET", "saml/login")) return samlForm(r.q("merchantId"), null);
            if (r.is("POST", "saml/login")) return samlLogin(r, s);
        }
        return null;
    }

    private static String address(JsonObject body) {
        String e = J.s(body, "emailAddress");
        if (e == null || !EMAIL.matcher(e.trim()).matches()) throw new HttpError(400, "emailAddress is not a valid e-mail address");
        return e.trim().toLowerCase(Locale.ROOT);
    }

    private static JsonObject merchantOf(Req r, Store s) {
        JsonObject m = s.merchants.get(r.p("m"));
        if (m == null) throw new HttpError(404, "Unknown merchant " + r.p("m"));
        return m;
    }

    private Resp requestCode(Req r, Store s) {
        JsonObject m = merchantOf(r, s);
        String email = address(r.jsonObject());
        if (!s.domainAllowed(m, email)) throw new HttpError(403, "Addresses at " + Store.domain(email) + " cannot sign in here");
        Code c = new Code();
        c.code = String.format("%04d", s.random.nextInt(10_000));
        c.expires = s.now().plusMinutes(CODE_MINUTES);
        codes.put(J.s(m, "id") + "|" + email, c);
        s.mail(email, "Your sign-in code for " + J.s(m, "name"),
                "Hello,\n\nyour sign-in code is:\n\n    " + c.code + "\n\nIt is valid for " + CODE_MINUTES
                        + " minutes. If you did not ask for it, ignore this e-mail.");
        return Resp.json(J.el("Success."));
    }

    private Resp verifyCode(Req r, Store s) {
        JsonObject m = merchantOf(r, s);
        JsonObject body = r.jsonObject();
        String email = address(body);
        String given = J.s(body, "verificationCode");
        String key = J.s(m, "id") + "|" + email;
        Code c = codes.get(key);
        if (c == null) throw new HttpError(400, "No code was requested for " + email);
        if (s.now().isAfter(c.expires)) {
            codes.remove(key);
            throw new HttpError(401, "The code has expired; ask for a new one");
        }
        if (given == null || !c.code.equals(given.trim())) {
            if (++c.tries >= MAX_TRIES) {
                codes.remove(key);
                throw new HttpError(403, "Too many wrong codes; ask for a new one");
            }
            throw new HttpError(401, "The code is not correct");
        }
        codes.remove(key);
        JsonObject u = s.userFor(email, m);
        return Resp.json(J.o("token", s.issueToken(u), "merchantId", J.s(m, "id")));
    }

    /** Reads the claims of an unsigned (or any) JWT; null when it is not one. */
    static JsonObject claims(String jwt) {
        String[] p = jwt == null ? new String[0] : jwt.split("\\.");
        if (p.length < 2) return null;
        try {
            JsonElement e = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = J.s(o, k);
            if (v != null && !v.isBlank()) return v;
        }
        return null;
    }

    /** An Okta/Auth0 access token (JWT with a uid claim) for a backend token. */
    private Resp external(Req r, Store s) {
        JsonObject m = merchantOf(r, s);
        JsonObject body = r.jsonObject();
        String jwt = first(body, "accessToken", "AccessToken", "token", "Token", "externalToken", "ExternalToken");
        JsonObject c = claims(jwt);
        String uid = J.s(c, "uid") != null ? J.s(c, "uid") : J.s(c, "oid"); // oid: the account's id in Microsoft tokens
        if (c == null || uid == null) throw new HttpError(401, "The access token is not a JWT with a uid (or oid) claim");
        Double exp = J.d(c, "exp");
        if (exp != null && exp * 1000 < s.clock.millis()) throw new HttpError(401, "The access token has expired");
        // the MSAL route sends the device id as UserId (MsalAuthCallback): its account is the token's
        String userId = "Microsoft".equals(first(body, "Type", "type")) ? null : first(body, "userId", "UserId", "externalUserId", "subId");
        if (userId != null && !userId.equals(uid)) throw new HttpError(401, "userId does not match the token");
        JsonObject user = null;
        for (JsonObject u : s.users.values()) if (J.strings(J.arr(u, "externalIds")).contains(uid)) user = u;
        if (user == null) {
            String email = first(c, "email", "preferred_username", "sub");
            if (email == null || !email.contains("@") || !s.domainAllowed(m, email)) throw new HttpError(403, "No traveller is known for this account");
            user = s.userFor(email.toLowerCase(Locale.ROOT), m);
            if (!user.has("externalIds")) user.add("externalIds", new JsonArray());
            user.getAsJsonArray("externalIds").add(uid);
        }
        if (!J.s(m, "id").equals(J.s(user, "merchantId"))) throw new HttpError(403, "This account belongs to another company");
        return Resp.json(J.o("token", s.issueToken(user), "merchantId", J.s(m, "id")));
    }

    private static Resp samlForm(String merchantId, String error) {
        return Resp.html("<!doctype html><html><body><h1>Company sign-in</h1>"
                + (error == null ? "" : "<p style='color:red'>" + error.replace("<", "&lt;") + "</p>")
                + "<form method='post' action='/saml/login'><input type='hidden' name='merchantId' value='"
                + (merchantId == null ? "" : merchantId.replace("'", "")) + "'>"
                + "<label>Work e-mail <input name='email' type='email'></label> <button>Sign in</button></form></body></html>");
    }

    /** The identity provider's page: a known work address gets a request id for the app's deep link. */
    private Resp samlLogin(Req r, Store s) {
        Map<String, String> form = Req.parseQuery(r.body);
        String email = form.getOrDefault("email", "").trim().toLowerCase(Locale.ROOT);
        JsonObject m = s.merchants.get(form.getOrDefault("merchantId", ""));
        if (m == null) m = s.merchants.values().stream().filter(x -> s.domainAllowed(x, email)).findFirst().orElse(null);
        if (!EMAIL.matcher(email).matches() || m == null || !s.domainAllowed(m, email)) return samlForm(form.get("merchantId"), "This address cannot sign in here.");
        JsonObject u = s.userFor(email, m);
        String id = s.token(16);
        samlRequests.put(id, J.s(u, "travellerId"));
        return Resp.redirect("travelapp://samlauthentication?RequestId=" + id + "&FirstName=" + java.net.URLEncoder.encode(J.s(u, "firstName"), StandardCharsets.UTF_8));
    }

    private Resp samlToken(Req r, Store s) {
        String travellerId = samlRequests.remove(r.p("requestId"));
        JsonObject u = travellerId == null ? null : s.users.get(travellerId);
        if (u == null) throw new HttpError(401, "Unknown or used request id");
        if (!J.s(u, "merchantId").equals(r.p("m"))) throw new HttpError(403, "This account belongs to another company");
        return Resp.json(J.o("token", s.issueToken(u), "merchantId", J.s(u, "merchantId")));
    }

    private Resp postTokens(Req r, JsonObject u) {
        JsonElement e = r.json();
        if (!e.isJsonArray()) throw new HttpError(400, "The body must be a list of tokens");
        JsonArray kept = J.arr(u, "tokens");
        for (JsonObject t : J.objs(e.getAsJsonArray())) {
            String name = J.s(t, "name");
            if (name == null) throw new HttpError(400, "Every token needs a name");
            for (int i = kept.size() - 1; i >= 0; i--) if (name.equals(J.s(kept.get(i).getAsJsonObject(), "name"))) kept.remove(i);
            kept.add(J.o("name", name, "value", J.s(t, "value"), "expirationDateTimeUtc", J.s(t, "expirationDateTimeUtc")));
        }
        u.add("tokens", kept);
        return Resp.noContent();
    }

    /** Home, and as suggestions the cities the traveller's trips start from most often. */
    private Resp home(JsonObject u, Store s) {
        Map<String, JsonObject> byCity = new java.util.LinkedHashMap<>();
        Map<String, Integer> count = new HashMap<>();
        for (JsonObject t : s.tripsOf(J.s(u, "travellerId"))) {
            List<Store.Item> its = s.itemsOf(J.s(u, "travellerId"));
            its.removeIf(i -> !J.s(t, "id").equals(i.tripId));
            if (its.isEmpty() || its.get(0).loc(false) == null) continue;
            double[] ll = its.get(0).loc(false);
            JsonObject city = s.nearest(ll[0], ll[1], 60, p -> J.arr(p, "types").toString().contains("locality"));
            if (city == null) continue;
            String name = J.s(city, "name");
            count.merge(name, 1, Integer::sum);
            byCity.put(name, J.o("cityName", name, "countryCode", J.s(city, "countryCode"),
                    "geoLocation", J.o("latitude", J.d(city, "latitude"), "longitude", J.d(city, "longitude"))));
        }
        JsonArray suggestions = new JsonArray();
        byCity.keySet().stream().sorted((a, b) -> count.get(b) - count.get(a)).forEach(k -> suggestions.add(byCity.get(k)));
        JsonElement home = u.get("home");
        return Resp.json(J.o("home", home, "homeSuggestions", suggestions, "isProvidedByTraveller", J.b(u, "homeProvidedByTraveller")));
    }

    private Resp setHome(Req r, JsonObject u) {
        JsonObject b = r.jsonObject();
        JsonObject g = J.obj(b, "geoLocation");
        Double lat = J.d(g, "latitude"), lng = J.d(g, "longitude");
        if (J.s(b, "cityName") == null || lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            throw new HttpError(400, "cityName and geoLocation {latitude, longitude} are required");
        }
        u.add("home", J.o("cityName", J.s(b, "cityName"), "countryCode", J.s(b, "countryCode"), "geoLocation", J.o("latitude", lat, "longitude", lng)));
        u.addProperty("homeProvidedByTraveller", true);
        return Resp.noContent();
    }

    /** Removes what the traveller added (manual items, home, tokens, messages) and signs them out. */
    private Resp forget(JsonObject u, Store s) {
        String id = J.s(u, "travellerId");
        s.items.values().removeIf(i -> id.equals(i.userId) && J.b(i.wire, "isRemovable"));
        u.add("home", null);
        u.addProperty("homeProvidedByTraveller", false);
        u.add("tokens", new JsonArray());
        s.inboxes.put(id, new java.util.ArrayList<>());
        s.sessions.values().removeIf(id::equals);
        return Resp.noContent();
    }

    /** Mails the traveller what the server keeps about them. */
    private Resp myData(JsonObject u, Store s) {
        String id = J.s(u, "travellerId");
        JsonArray its = new JsonArray();
        for (Store.Item i : s.itemsOf(id)) its.add(i.wire);
        JsonArray trips = new JsonArray();
        for (JsonObject t : s.tripsOf(id)) trips.add(t);
        s.mail(J.s(u, "email"), "Your data", new com.google.gson.GsonBuilder().setPrettyPrinting().serializeNulls().create()
                .toJson(J.o("traveller", u, "trips", trips, "items", its, "messages", J.list(s.inbox(id)))));
        return Resp.noContent();
    }
}
