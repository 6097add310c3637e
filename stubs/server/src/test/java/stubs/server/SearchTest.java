package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SearchTest {
    @Test
    public void placeAutocompleteAnswersByTheQuery() throws Exception {
        try (StubClient c = new StubClient()) {
            // The stub answers Places autocomplete without the key parameter that the public
            // Places API requires, from a fixed set matched on the input.
            JsonObject savoy = c.call("GET", "maps.googleapis.com", "maps/api/place/autocomplete/json?input=savo&types=establishment", null, null).json().getAsJsonObject();
            JsonArray p = savoy.getAsJsonArray("predictions");
            assertEquals(1, p.size());
            assertEquals("pl-savoy", p.get(0).getAsJsonObject().get("place_id").getAsString());

            JsonObject rijks = c.call("GET", "maps.googleapis.com", "maps/api/place/autocomplete/json?input=rijks&types=establishment", null, null).json().getAsJsonObject();
            assertEquals("pl-rijks", rijks.getAsJsonArray("predictions").get(0).getAsJsonObject().get("place_id").getAsString());

            JsonObject none = c.call("GET", "maps.googleapis.com", "maps/api/place/autocomplete/json?input=zzzz&types=establishment", null, null).json().getAsJsonObject();
            assertEquals("ZERO_RESULTS", none.get("status").getAsString());
        }
    }

    @Test
    public void flightsRatesAndRoutesFollowTheQuery() throws Exception {
        try (StubClient c = new StubClient()) {
            String token = c.signIn("anna.jansen@example.com");
            JsonArray legs = c.call("GET", StubClient.API, "3/flight?flightNumber=KL1001&flightDate=2030-07-01", null, token).json().getAsJsonArray();
            assertEquals(1, legs.size());
            JsonObject leg = legs.get(0).getAsJsonObject();
            assertEquals("AMS", leg.get("departureAirportCode").getAsString());
            assertEquals("2030-07-01T07:00:00+0200", leg.get("scheduledDepartureDateTime").getAsString());
            assertEquals("2030-07-01T07:15:00+0100", leg.get("scheduledArrivalDateTime").getAsString());
            assertEquals(0, c.call("GET", StubClient.API, "3/flight?flightNumber=KL9999&flightDate=2030-07-01", null, token).json().getAsJsonArray().size());

            // The stub's rate is fixed, so this exact value can be asserted, while the public
            // service returns each day's rates.
            JsonObject rates = c.call("GET", "api.exchangeratesapi.io", "v1/latest?base=GBP&symbols=EUR", null, null).json().getAsJsonObject();
            assertEquals(1 / 0.86, rates.getAsJsonObject("rates").get("EUR").getAsDouble(), 1e-5);

            // Rome2Rio calls the server without a host header.
            JsonObject search = c.call("GET", null, "api/1.4/json/Search?oPos=51.5104,-0.1204&dPos=48.8651,2.3281&noAir=true", null, null).json().getAsJsonObject();
            String routes = search.getAsJsonArray("routes").toString();
            assertTrue(routes.contains("\"Train\"") && !routes.contains("\"Fly\""));
        }
    }
}
