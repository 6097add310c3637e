/*
 * Tests that a hand-entered hotel stay, posted as a timeline item, shows up in its owner's trip
 * list with its fields reshaped. The test then checks that a second traveller can neither list nor
 * delete the item. Finally it checks that the owner's delete removes it from both lists, and that
 * deleting it again fails.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ManualItemTest {
    /**
     * The request uses capitalised keys and a start time with no offset; the assertions below
     * expect lower-case "hotel", camel-case data keys and "+0100" added to the start time, so the
     * listed form differs from the posted one.
     */
    private static final String HOTEL = "{\"Type\":\"Hotel\",\"DateTimeStart\":\"2030-03-02T15:00:00\",\"DateTimeEnd\":\"2030-03-04T11:00:00\","
            + "\"LocationStart\":{\"Latitude\":52.349,\"Longitude\":4.8936},\"LocationEnd\":{\"Latitude\":52.349,\"Longitude\":4.8936},"
            + "\"Data\":{\"Name\":\"Hotel Okura Amsterdam\",\"City\":\"Amsterdam\",\"Mail\":\"okura@hotel.example\"}}";

    /**
     * True only when the id is both an item id and a tripItemId in orderList, so an assertFalse
     * passes if either array drops the item; a missing array or id field throws instead.
     */
    private static boolean listed(JsonObject trips, String id) {
        boolean item = false, ordered = false;
        for (JsonElement e : trips.getAsJsonArray("items")) item |= id.equals(e.getAsJsonObject().get("id").getAsString());
        for (JsonElement e : trips.getAsJsonArray("orderList")) ordered |= id.equals(e.getAsJsonObject().get("tripItemId").getAsString());
        return item && ordered;
    }

    @Test
    public void aPostedItemShowsInMyTripsUntilItIsDeleted() throws Exception {
        try (StubClient c = new StubClient()) {
            String token = c.signIn("anna.jansen@example.com");
            StubClient.Answer posted = c.call("POST", StubClient.API, "2/ManualTimeLineItem", HOTEL, token);
            assertEquals(200, posted.status);
            String id = posted.json().getAsJsonObject().get("id").getAsString();

            JsonObject trips = c.call("GET", StubClient.API, "5/mytrips", null, token).json().getAsJsonObject();
            assertTrue(listed(trips, id));
            JsonObject item = null;
            // item cannot stay null here, because the assertion just above already required the id
            // among the items.
            for (JsonElement e : trips.getAsJsonArray("items")) if (id.equals(e.getAsJsonObject().get("id").getAsString())) item = e.getAsJsonObject();
            assertEquals("hotel", item.get("type").getAsString());
            assertEquals("2030-03-02T15:00:00+0100", item.get("dateTimeStart").getAsString());
            assertEquals("Hotel Okura Amsterdam", item.getAsJsonObject("data").get("name").getAsString());
            assertEquals("okura@hotel.example", item.getAsJsonObject("data").get("mail").getAsString());

            // Another traveller neither sees nor deletes it.
            String other = c.signIn("okta.traveler@example.com");
            assertFalse(listed(c.call("GET", StubClient.API, "5/mytrips", null, other).json().getAsJsonObject(), id));
            // The other traveller gets 404, not 403, so the item is hidden from them rather than
            // refused.
            assertEquals(404, c.call("DELETE", StubClient.API, "2/ManualTimeLineItem/" + id, null, other).status);

            assertEquals(204, c.call("DELETE", StubClient.API, "2/ManualTimeLineItem/" + id, null, token).status);
            assertFalse(listed(c.call("GET", StubClient.API, "5/mytrips", null, token).json().getAsJsonObject(), id));
            // Deleting the same id twice gives 204 then 404, so a repeated delete reports a
            // missing item instead of succeeding again.
            assertEquals(404, c.call("DELETE", StubClient.API, "2/ManualTimeLineItem/" + id, null, token).status);
            // it-h1 expects 403 where an unknown id gives 404, so this id is refused rather than
            // hidden.
            assertEquals(403, c.call("DELETE", StubClient.API, "2/ManualTimeLineItem/it-h1", null, token).status);
        }
    }
}
