/*
 * Tests the two ways to get a backend token: a code mailed for a company address, and an exchange
 * of an Okta access token. The first test expects 401 for calls with no token or an invented
 * token. It expects a code to work only once, and signing out to end the token. The second test
 * builds an unsigned token whose uid must match the userId sent with it.
 */
package stubs.server;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class SignInTest {
    private static final String CODE_REQUEST = "4/Authentication/m1/Devices/dev-1/EmailAddressCodeRequest";
    private static final String VERIFY = "4/Authentication/m1/Devices/dev-1/EmailAddressVerification";

    @Test
    public void onlyTheMailedCodeGivesATokenThatLaterCallsNeed() throws Exception {
        try (StubClient c = new StubClient()) {
            assertEquals(403, c.call("POST", StubClient.API, CODE_REQUEST, "{\"emailAddress\":\"someone@elsewhere.example\"}", null).status);
            // An address outside the allowed domains is refused with 403, and no code is produced
            // for it at all.
            assertEquals("no mail outside the company's domains", null, c.mailedCode("someone@elsewhere.example"));

            String email = "anna.jansen@example.com";
            assertEquals(200, c.call("POST", StubClient.API, CODE_REQUEST, "{\"emailAddress\":\"" + email + "\"}", null).status);
            String code = c.mailedCode(email);
            assertNotNull("the code is mailed to the console", code);
            // The wrong code is whichever of two fixed values differs from the real one, e.g. a
            // real "000000" gives "000001", so this attempt can never succeed by chance.
            String wrong = code.equals("000000") ? "000001" : "000000";

            assertEquals(401, c.call("POST", StubClient.API, VERIFY, "{\"emailAddress\":\"" + email + "\",\"verificationCode\":\"" + wrong + "\"}", null).status);
            assertEquals(401, c.call("GET", StubClient.API, "5/mytrips", null, null).status);
            assertEquals(401, c.call("GET", StubClient.API, "5/mytrips", null, "made-up-token").status);

            // This verify comes after a failed one, so the test also shows that a wrong attempt
            // does not use up the code.
            StubClient.Answer ok = c.call("POST", StubClient.API, VERIFY, "{\"emailAddress\":\"" + email + "\",\"verificationCode\":\"" + code + "\"}", null);
            assertEquals(200, ok.status);
            String token = ok.json().getAsJsonObject().get("token").getAsString();
            // The merchantId in the answer matches the m1 segment of the request path.
            assertEquals("m1", ok.json().getAsJsonObject().get("merchantId").getAsString());

            StubClient.Answer trips = c.call("GET", StubClient.API, "5/mytrips", null, token);
            assertEquals(200, trips.status);
            assertTrue(trips.json().getAsJsonObject().getAsJsonArray("trips").size() >= 2);

            // A code works once; signing out ends the token.
            assertNotEquals(200, c.call("POST", StubClient.API, VERIFY, "{\"emailAddress\":\"" + email + "\",\"verificationCode\":\"" + code + "\"}", null).status);
            assertEquals(204, c.call("GET", StubClient.API, "4/authentication/signout", null, token).status);
            assertEquals(401, c.call("GET", StubClient.API, "5/mytrips", null, token).status);
        }
    }

    @Test
    public void anOktaAccessTokenIsExchangedForABackendToken() throws Exception {
        try (StubClient c = new StubClient()) {
            java.util.Base64.Encoder e = java.util.Base64.getUrlEncoder().withoutPadding();
            // Expiry in seconds one hour ahead, e.g. 1,700,000,000,000 ms becomes 1,700,000,000 +
            // 3600 = 1,700,003,600.
            long exp = System.currentTimeMillis() / 1000 + 3600;
            // Header and payload are base64url without padding, with an empty signature after the
            // last dot, so the token is unsigned.
            String jwt = e.encodeToString("{\"alg\":\"none\"}".getBytes()) + "."
                    + e.encodeToString(("{\"uid\":\"00ustub0okta0user0001\",\"sub\":\"okta.traveler@example.com\",\"exp\":" + exp + "}").getBytes()) + ".";
            String path = "4/Authentication/m1/Devices/dev-1/ExternalAuthentication";
            // The same token with a userId that differs from its uid gives 401.
            assertEquals(401, c.call("POST", StubClient.API, path, "{\"type\":\"okta\",\"userId\":\"someone-else\",\"accessToken\":\"" + jwt + "\"}", null).status);
            StubClient.Answer a = c.call("POST", StubClient.API, path, "{\"type\":\"okta\",\"userId\":\"00ustub0okta0user0001\",\"accessToken\":\"" + jwt + "\"}", null);
            assertEquals(200, a.status);
            String token = a.json().getAsJsonObject().get("token").getAsString();
            String trips = c.call("GET", StubClient.API, "5/mytrips", null, token).body;
            // The token holds only the Okta user's own trips, so the seeded user's London trip
            // must be absent.
            assertTrue("the Okta user sees their own trip", trips.contains("Amsterdam visit") && !trips.contains("London business trip"));
        }
    }
}
