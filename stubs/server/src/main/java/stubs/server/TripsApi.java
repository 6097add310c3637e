package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Trips and their items, manual items, gaps, flight look-ups, actionables, tips and reviews. */
final class TripsApi implements StubServer.Api {
    private static final Set<String> TYPES = Set.of("flight", "hotel", "poi", "event", "carrental", "train", "transportroute", "carservice");
    /** traveller|reviewId|tripItemId of answered reviews. */
    private final Set<String> answered = new HashSet<>();

    @Override
    public Resp handle(Req r, Store s) {
        if (r.svc("api")) {
            if (r.is("GET", "5/mytrips")) return myTrips(r, s);
            if (r.is("POST", "1/trips")) return editTrip(r, s);
            if (r.is("POST", "2/ManualTimeLineItem")) return addItem(r, s);
            if (r.is("PUT", "2/ManualTimeLineItem/{id}")) return updateItem(r, s);
            if (r.is("DELETE", "2/ManualTimeLineItem/{id}")) return deleteItem(r, s);
            if (r.is("GET", "1/GapSuggestions")) return gaps(s.user(r), s);
            if (r.is("GET", "3/flight")) return flightLegs(r, s);
            if (r.is("GET", "1/Weather")) return weather(r, s);
        }
        if (r.svc("rallelia") && r.is("GET", "1")) return alternatives(r, s);
        if (r.svc("fenvovio") && r.is("POST", "1")) return shareItinerary(r, s);
        if (r.svc("minovo") && r.is("GET", "1/minovo")) return minovo(s.user(r), s);
        if (r.svc("calrerio") && r.is("GET", "1/calrerio")) return tips(s.user(r), s);
        if (r.svc("reviews")) {
            if (r.is("GET", "3")) return reviews(s.user(r), s, null, null);
            if (r.is("GET", "3/{reviewId}/{tripItemId}")) return reviews(s.user(r), s, r.p("reviewId"), r.p("tripItemId"));
            if (r.is("POST", "3")) return answer(r, s);
        }
        return null;
    }

    // ---- 5/mytrips

    private Resp myTrips(Req r, Store s) {
        JsonObject u = s.user(r);
        String id = J.s(u, "travellerId");
        OffsetDateTime from = range(r, "from"), to = range(r, "to");
        List<Store.Item> its = s.itemsOf(id);
        its.removeIf(i -> (from != null && i.end().isBefore(from)) || (to != null && i.start().isAfter(to)));
        List<Store.Entry> rows = s.timeline(its);
        JsonArray trips = new JsonArray(), items = new JsonArray(), order = new JsonArray();
        for (JsonObject t : s.tripsOf(id)) {
            OffsetDateTime ts = Geo.parse(J.s(t, "startDate"), ZoneOffset.UTC), te = Geo.parse(J.s(t, "endDate"), ZoneOffset.UTC);
            if ((from != null && te.isBefore(from)) || (to != null && ts.isAfter(to))) continue;
            JsonObject out = J.without(t, "travellerId");
            String first = null, last = null;
            for (Store.Entry e : rows) {
                if (!J.s(t, "id").equals(e.item.tripId)) continue;
                if (first == null) first = e.timelineId;
                last = e.timelineId;
            }
            if (J.s(out, "startTimelineItemId") == null) out.addProperty("startTimelineItemId", first);
            if (J.s(out, "endTimelineItemId") == null) out.addProperty("endTimelineItemId", last);
            trips.add(out);
        }
        for (Store.Item i : its) items.add(i.wire);
        for (Store.Entry e : rows) {
            order.add(J.o("timelineItemId", e.timelineId, "tripId", e.item.tripId, "tripItemId", e.item.id(),
                    "visFrom", null, "visTo", J.s(e.item.wire, "dateTimeEnd"),
                    "dayId", e.dayId, "ind", e.ind));
        }
        return Resp.json(J.o("trips", trips, "items", items, "orderList", order));
    }

    private static OffsetDateTime range(Req r, String name) {
        String v = r.q(name);
        if (v == null) return null;
        OffsetDateTime t = Geo.parse(v, ZoneOffset.UTC);
        if (t == null) throw new HttpError(400, name + " must be a date-time like 2026-01-12T00:00:00+0100");
        return t;
    }

    // ---- 1/trips

    private Resp editTrip(Req r, Store s) {
        JsonObject u = s.user(r);
        JsonObject b = r.jsonObject();
        String id = J.s(b, "id"), name = J.s(b, "name");
        OffsetDateTime start = Geo.parse(J.s(b, "startDate"), ZoneOffset.UTC), end = Geo.parse(J.s(b, "endDate"), ZoneOffset.UTC);
        if (id == null || name == null || name.isBlank()) throw new HttpError(400, "id and name are required");
        if (start == null || end == null) throw new HttpError(400, "startDate and endDate must be date-times like 2026-01-12T09:00:00+0100");
        if (end.isBefore(start)) throw new HttpError(400, "endDate is before startDate");
        JsonObject t = s.trips.get(id);
        if (t != null && !J.s(u, "travellerId").equals(J.s(t, "travellerId"))) throw new HttpError(404, "No such trip");
        if (t == null) {
            t = J.o("id", id, "travellerId", J.s(u, "travellerId"), "nameSuggestions", new JsonArray());
            s.trips.put(id, t);
        }
        t.addProperty("name", name.trim());
        t.addProperty("startDate", Geo.fmt(start));
        t.addProperty("endDate", Geo.fmt(end));
        t.add("startTimelineItemId", J.el(J.s(b, "startTimelineItemId")));
        t.add("endTimelineItemId", J.el(J.s(b, "endTimelineItemId")));
        // Items move to the trip whose new dates hold their start.
        for (Store.Item i : s.itemsOf(J.s(u, "travellerId"))) {
            for (JsonObject other : s.tripsOf(J.s(u, "travellerId"))) {
                OffsetDateTime ts = Geo.parse(J.s(other, "startDate"), ZoneOffset.UTC), te = Geo.parse(J.s(other, "endDate"), ZoneOffset.UTC);
                if (!i.start().isBefore(ts) && !i.start().isAfter(te)) {
                    i.tripId = J.s(other, "id");
                    if (J.s(other, "id").equals(id)) break;
                }
            }
        }
        return Resp.noContent();
    }

    // ---- fenvovio /1/: a link to the chosen items of the traveller's itinerary

    private Resp shareItinerary(Req r, Store s) {
        JsonObject u = s.user(r);
        JsonElement b = r.json();
        if (!b.isJsonArray() || b.getAsJsonArray().isEmpty()) throw new HttpError(400, "The body must be a list of trip item ids");
        java.util.Set<String> own = new java.util.HashSet<>();
        for (Store.Item i : s.itemsOf(J.s(u, "travellerId"))) own.add(i.id());
        for (JsonElement id : b.getAsJsonArray()) {
            if (!own.contains(id.getAsString())) throw new HttpError(404, "No such trip item: " + id.getAsString());
        }
        String link = "https://fenvovio.travelapp.example/s/" + java.util.UUID.randomUUID();
        shared.put(link, b.getAsJsonArray());
        return Resp.json(J.o("value", link));
    }

    /** The shared links and the trip item ids behind each. */
    final Map<String, JsonArray> shared = new java.util.concurrent.ConcurrentHashMap<>();

    // ---- 2/ManualTimeLineItem

    private Resp addItem(Req r, Store s) {
        JsonObject u = s.user(r);
        Store.Item it = new Store.Item();
        it.userId = J.s(u, "travellerId");
        it.wire = toWire(r.jsonObject(), "man-" + java.util.UUID.randomUUID(), s);
        s.assignTrip(it);
        s.items.put(it.id(), it);
        return Resp.json(J.o("id", it.id()));
    }

    private Store.Item ownManual(Req r, Store s, JsonObject u) {
        Store.Item it = s.items.get(r.p("id"));
        if (it == null || !J.s(u, "travellerId").equals(it.userId)) throw new HttpError(404, "No such item " + r.p("id"));
        if (!J.b(it.wire, "isRemovable")) throw new HttpError(403, "Booked items cannot be changed here");
        return it;
    }

    private Resp updateItem(Req r, Store s) {
        JsonObject u = s.user(r);
        Store.Item it = ownManual(r, s, u);
        JsonObject wire = toWire(r.jsonObject(), it.id(), s);
        it.wire = wire;
        s.assignTrip(it);
        return Resp.json(J.o("id", it.id()));
    }

    private Resp deleteItem(Req r, Store s) {
        JsonObject u = s.user(r);
        Store.Item it = ownManual(r, s, u);
        s.items.remove(it.id());
        return Resp.noContent();
    }

    /** ManualTimelineRequest (PascalCase outside, per-type keys in Data) to the typed item of mytrips. */
    static JsonObject toWire(JsonObject b, String id, Store s) {
        String type = J.s(b, "Type");
        if (type == null || !TYPES.contains(type.toLowerCase(Locale.ROOT))) throw new HttpError(400, "Type must be one of " + TYPES);
        type = type.toLowerCase(Locale.ROOT);
        double[] from = location(J.obj(b, "LocationStart"), "LocationStart");
        JsonObject endLoc = J.obj(b, "LocationEnd");
        double[] to = endLoc == null ? from : location(endLoc, "LocationEnd");
        OffsetDateTime start = Geo.parse(J.s(b, "DateTimeStart"), s.zoneAt(from));
        OffsetDateTime end = Geo.parse(J.s(b, "DateTimeEnd"), s.zoneAt(to));
        if (start == null) throw new HttpError(400, "DateTimeStart must be a date-time like 2026-01-12T09:30:00");
        if (end == null) end = start;
        if (end.isBefore(start)) throw new HttpError(400, "DateTimeEnd is before DateTimeStart");
        JsonObject in = J.obj(b, "Data");
        if (in == null) throw new HttpError(400, "Data is required");
        JsonObject d = new JsonObject();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) d.add(Character.toLowerCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
        switch (type) {
            case "flight": {
                String airline = J.s(d, "airlineCode");
                if (airline == null) throw new HttpError(400, "Data.AirlineCode is required");
                d.addProperty("id", id);
                d.addProperty("flightId", id);
                d.addProperty("scheduledDepartureDateTime", Geo.fmt(start));
                d.addProperty("scheduledArrivalDateTime", Geo.fmt(end));
                d.addProperty("shouldBeMonitored", true);
                d.addProperty("isCancelled", false);
                for (String k : new String[]{"departureStatus", "arrivalStatus"}) if (!d.has(k)) d.addProperty(k, "scheduled"); // a new flight's status
                JsonArray aps = new JsonArray();
                for (String code : new String[]{J.s(d, "departureAirportCode"), J.s(d, "arrivalAirportCode")}) {
                    JsonObject a = code == null ? null : s.airports.get(code.toUpperCase(Locale.ROOT));
                    if (a != null) aps.add(J.without(a, "latitude", "longitude", "timeZone"));
                }
                d.add("airports", aps);
                JsonObject al = s.airlines.get(airline.toUpperCase(Locale.ROOT));
                d.add("airlines", al == null ? new JsonArray() : J.a(J.without(al, "alliance")));
                break;
            }
            case "hotel":
            case "poi":
                if (J.s(d, "name") == null) throw new HttpError(400, "Data.Name is required");
                if ("hotel".equals(type)) d.addProperty("itemId", id);
                if (d.has("photoUrls")) {
                    d.addProperty("photoURLsString", String.join(",", J.strings(J.arr(d, "photoUrls"))));
                    d.remove("photoUrls");
                }
                break;
            case "carrental":
                for (String k : new String[]{"pickUpDateTime", "dropOffDateTime"}) {
                    OffsetDateTime t = Geo.parse(J.s(d, k), s.zoneAt(k.startsWith("pick") ? from : to));
                    if (t != null) d.addProperty(k, Geo.fmt(t));
                }
                break;
            case "train":
                if (J.s(d, "departureStationName") == null || J.s(d, "arrivalStationName") == null) {
                    throw new HttpError(400, "Data.departureStationName and Data.arrivalStationName are required");
                }
                break;
            case "transportroute":
                if (!d.has("segments")) throw new HttpError(400, "Data.segments is required");
                wholeNumbers(d);
                break;
            default:
                break;
        }
        String st = Geo.fmt(start), en = Geo.fmt(end);
        return J.o("id", id, "type", type, "dateTimeStart", st, "originalDateTimeStart", st,
                "startLocation", J.o("latitude", from[0], "longitude", from[1]), "dateTimeEnd", en, "originalDateTimeEnd", en,
                "endLocation", J.o("latitude", to[0], "longitude", to[1]), "bookingId", null, "isPassive", false, "isRemovable", true, "data", d);
    }

    private static double[] location(JsonObject l, String name) {
        Double lat = J.d(l, "Latitude") != null ? J.d(l, "Latitude") : J.d(l, "latitude");
        Double lng = J.d(l, "Longitude") != null ? J.d(l, "Longitude") : J.d(l, "longitude");
        if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new HttpError(400, name + " needs Latitude and Longitude");
        return new double[]{lat, lng};
    }

    /** The mytrips route model reads durations, frequencies and prices as whole numbers. */
    private static void wholeNumbers(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) wholeNumbers(x);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (Set.of("duration", "frequency", "price", "minPrice", "maxPrice", "nativePrice").contains(x.getKey())
                        && x.getValue().isJsonPrimitive() && x.getValue().getAsJsonPrimitive().isNumber()) {
                    x.setValue(new JsonPrimitive(Math.round(x.getValue().getAsDouble())));
                } else {
                    wholeNumbers(x.getValue());
                }
            }
        }
    }

    // ---- gaps

    /** Where consecutive timeline rows of a trip are more than a kilometre apart, a transport gap. */
    private Resp gaps(JsonObject u, Store s) {
        List<Store.Entry> rows = s.timeline(s.itemsOf(J.s(u, "travellerId")));
        JsonArray out = new JsonArray();
        for (int k = 1; k < rows.size(); k++) {
            Store.Entry a = rows.get(k - 1), b = rows.get(k);
            if (a.item.tripId == null || !a.item.tripId.equals(b.item.tripId)) continue;
            JsonObject night = hotelNight(s, rows, a, b);
            if (night != null) out.add(J.o("id", "night-" + a.timelineId + "-" + b.timelineId, "timelineStartId", a.timelineId, "timelineEndId", b.timelineId,
                    "dayId", a.dayId, "suggestions", J.a(night), "order", out.size(), "type", "hotel"));
            boolean aSpans = Store.twoEntries(a.item);
            double[] after = aSpans && !a.end ? a.item.loc(false) : a.item.loc(true);
            double[] before = b.end ? b.item.loc(true) : b.item.loc(false);
            if (after == null || before == null || "carrental".equals(a.item.type()) && aSpans && !a.end) continue;
            if (Geo.km(after[0], after[1], before[0], before[1]) < 1.0) continue;
            String leave = J.s(a.item.wire, aSpans && !a.end ? "dateTimeStart" : "dateTimeEnd");
            String arrive = J.s(b.item.wire, b.end ? "dateTimeEnd" : "dateTimeStart");
            if (Geo.parse(arrive, ZoneOffset.UTC).isBefore(s.now())) continue; // no transport to plan for a gap that is over
            String gid = "gap-" + a.timelineId + "-" + b.timelineId;
            JsonObject suggestion = J.o("type", "AddTransport", "id", gid + "-transport", "dateTimeStart", leave, "dateTimeEnd", arrive,
                    "startLatitude", after[0], "startLongitude", after[1], "endLatitude", before[0], "endLongitude", before[1],
                    "data", J.o("OrderDate", arrive, "StartLocationRadiusInMeters", 500, "EndLocationRadiusInMeters", 500, "RuleName", "gap"),
                    "createdBy", "system", "isDisabledByUser", false, "level", "trip", "category", "transport",
                    "visibleFromUTC", leave, "visibleToUTC", arrive);
            out.add(J.o("id", gid, "timelineStartId", a.timelineId, "timelineEndId", b.timelineId, "dayId", b.dayId,
                    "suggestions", J.a(suggestion), "order", out.size(), "type", "transport"));
        }
        return Resp.json(out);
    }

    /**
     * A night of a trip without a hotel: the trip goes on on a later day than row a, no hotel of
     * the trip spans a's day, and b is still to come. The hotel is suggested where a leaves the
     * traveller, in the nearest seed city.
     */
    private static JsonObject hotelNight(Store s, List<Store.Entry> rows, Store.Entry a, Store.Entry b) {
        if (b.dayId <= a.dayId || !b.at.isAfter(s.now())) return null;
        java.time.LocalDate night = a.at.toLocalDate();
        for (Store.Entry r : rows) {
            if ("hotel".equals(r.item.type()) && a.item.tripId.equals(r.item.tripId)
                    && !r.item.start().toLocalDate().isAfter(night) && r.item.end().toLocalDate().isAfter(night)) return null;
        }
        boolean aSpans = Store.twoEntries(a.item);
        double[] at = aSpans && !a.end ? a.item.loc(false) : a.item.loc(true);
        if (at == null) return null;
        JsonObject city = s.nearest(at[0], at[1], 300, p -> J.s(p, "city") != null);
        if (city == null) return null;
        String from = J.s(a.item.wire, aSpans && !a.end ? "dateTimeStart" : "dateTimeEnd");
        String to = J.s(b.item.wire, b.end ? "dateTimeEnd" : "dateTimeStart");
        return J.o("type", "AddHotel", "id", "night-" + a.timelineId + "-hotel", "dateTimeStart", from, "dateTimeEnd", to,
                "endLatitude", at[0], "endLongitude", at[1], "data", J.o("PlaceName", J.s(city, "city")));
    }

    // ---- flights

    /** Legs of the scheduled flights with that number on that day, times in each airport's zone. */
    static List<JsonObject> legs(Store s, JsonObject f, LocalDate day) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> parts = J.objs(J.arr(f, "legs"));
        if (parts.isEmpty()) parts = List.of(f);
        OffsetDateTime prevArrival = null;
        for (JsonObject leg : parts) {
            JsonObject dep = s.airports.get(J.s(leg, "from")), arr = s.airports.get(J.s(leg, "to"));
            if (dep == null || arr == null) continue;
            ZoneId dz = ZoneId.of(J.s(dep, "timeZone")), az = ZoneId.of(J.s(arr, "timeZone"));
            OffsetDateTime d = day.atTime(LocalTime.parse(J.s(leg, "departs"))).atZone(dz).toOffsetDateTime();
            while (prevArrival != null && d.isBefore(prevArrival)) d = d.plusDays(1);
            int minutes = J.d(leg, "minutes").intValue();
            OffsetDateTime a = d.plusMinutes(minutes).atZoneSameInstant(az).toOffsetDateTime();
            prevArrival = a;
            String airline = J.s(f, "airline");
            String opAirline = J.s(f, "operatedBy") != null ? J.s(f, "operatedBy") : airline;
            String opNumber = J.s(f, "operatingNumber") != null ? J.s(f, "operatingNumber") : J.s(f, "number");
            out.add(J.o("flightNumber", J.s(f, "number"), "marketingAirlineCode", airline, "marketingAirlineName", J.s(s.airlines.get(airline), "name"),
                    "operatingAirlineCode", opAirline, "operatingAirlineName", J.s(s.airlines.get(opAirline), "name"), "operatingFlightNumber", opNumber,
                    "departureAirportCode", J.s(dep, "iataCode"), "departureAirportName", J.s(dep, "name"), "departureAirportCityName", J.s(dep, "city"),
                    "departureAirportLatitude", J.d(dep, "latitude"), "departureAirportLongitude", J.d(dep, "longitude"),
                    "arrivalAirportCode", J.s(arr, "iataCode"), "arrivalAirportName", J.s(arr, "name"), "arrivalAirportCityName", J.s(arr, "city"),
                    "arrivalAirportLatitude", J.d(arr, "latitude"), "arrivalAirportLongitude", J.d(arr, "longitude"),
                    "scheduledDepartureDateTime", Geo.fmt(d), "scheduledArrivalDateTime", Geo.fmt(a), "flightDuration", minutes));
        }
        return out;
    }

    private Resp flightLegs(Req r, Store s) {
        s.user(r);
        String raw = r.need("flightNumber").toUpperCase(Locale.ROOT).replaceAll("[\\s-]", "");
        LocalDate day;
        try {
            day = LocalDate.parse(r.need("flightDate").substring(0, Math.min(10, r.need("flightDate").length())));
        } catch (DateTimeParseException e) {
            throw new HttpError(400, "flightDate must be yyyy-MM-dd");
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^([A-Z]{2}|[A-Z]\\d|\\d[A-Z])?(\\d{1,4})[A-Z]?$").matcher(raw);
        if (!m.matches()) throw new HttpError(400, "flightNumber must look like KL1001 or 1001");
        String airline = m.group(1);
        String number = m.group(2).replaceFirst("^0+(?=\\d)", "");
        JsonArray out = new JsonArray();
        // Flights are looked up only in the seed's flights list, not in any live schedule. They
        // match on the number, with leading zeros stripped, and on the airline when one is given,
        // and the times are rebuilt from each leg's local departure time and length. A flight that
        // is not in the seed gives an empty list, where a real flight-status service would still
        // know it.
        for (JsonObject f : J.objs(J.arr(s.seed, "flights"))) {
            if (!number.equals(J.s(f, "number")) || airline != null && !airline.equals(J.s(f, "airline"))) continue;
            for (JsonObject leg : legs(s, f, day)) out.add(leg);
        }
        return Resp.json(out);
    }

    /** Other flights on the same route and day: earlier, later or all of them. */
    private Resp alternatives(Req r, Store s) {
        s.user(r);
        String dep = r.need("departureAirportCode").toUpperCase(Locale.ROOT), arr = r.need("arrivalAirportCode").toUpperCase(Locale.ROOT);
        OffsetDateTime when = Geo.parse(r.need("departureDateTime"), s.airports.containsKey(dep) ? ZoneId.of(J.s(s.airports.get(dep), "timeZone")) : ZoneOffset.UTC);
        if (when == null) throw new HttpError(400, "departureDateTime must be a date-time");
        String type = r.q("type") == null ? "" : r.q("type").toLowerCase(Locale.ROOT);
        int take = r.qd("take") == null ? 3 : r.qd("take").intValue();
        List<JsonObject> found = new ArrayList<>();
        // Alternatives also come only from the seeded flights. A route or day with no seeded
        // flight gives an empty list, whatever flights would really operate.
        for (JsonObject f : J.objs(J.arr(s.seed, "flights"))) {
            if (J.s(f, "number").equals(r.q("flightNumber")) && J.s(f, "airline").equalsIgnoreCase(String.valueOf(r.q("airlineCode")))) continue;
            List<JsonObject> ls = legs(s, f, when.toLocalDate());
            if (ls.isEmpty() || !dep.equals(J.s(ls.get(0), "departureAirportCode")) || !arr.equals(J.s(ls.get(ls.size() - 1), "arrivalAirportCode"))) continue;
            OffsetDateTime d = Geo.parse(J.s(ls.get(0), "scheduledDepartureDateTime"), ZoneOffset.UTC);
            if (type.contains("earl") && !d.isBefore(when) || type.contains("late") && !d.isAfter(when)) continue;
            // the app asks for its flight's airline (currentAirline) and for the others (otherAirlines) apart
            boolean same = J.s(f, "airline").equalsIgnoreCase(String.valueOf(r.q("airlineCode")));
            if (type.equals("currentairline") && !same || type.equals("otherairlines") && same) continue;
            JsonObject first = ls.get(0), last = ls.get(ls.size() - 1);
            JsonArray flights = new JsonArray();
            ls.forEach(flights::add);
            found.add(J.o("marketingAirlineCode", J.s(first, "marketingAirlineCode"), "marketingAirlineName", J.s(first, "marketingAirlineName"),
                    "departureAirportCode", dep, "departureAirportName", J.s(first, "departureAirportName"),
                    "arrivalAirportCode", arr, "arrivalAirportName", J.s(last, "arrivalAirportName"),
                    "scheduledDepartureDateTime", J.s(first, "scheduledDepartureDateTime"), "scheduledArrivalDateTime", J.s(last, "scheduledArrivalDateTime"),
                    "flights", flights));
        }
        found.sort(java.util.Comparator.comparing(o -> Geo.parse(J.s(o, "scheduledDepartureDateTime"), ZoneOffset.UTC)));
        return Resp.json(J.list(found.subList(0, Math.min(Math.max(take, 0), found.size()))));
    }

    // ---- weather (the app's WeatherForecastRemoteModel: latitude, longitude, days of date, temperature, condition, rain)

    private static final String[] SKIES = {"Clear", "Partly Cloudy", "Mostly Cloudy", "Overcast", "Light Rain", "Rain Showers"};

    /**
     * A forecast computed for the coordinate: the day's mean temperature from the latitude and the
     * season, the sky from the nearest seed place and the date (the same place and day give the
     * same answer), from today in the place's time zone for numberOfDays days.
     */
    private Resp weather(Req r, Store s) {
        s.user(r);
        double lat = r.needD("latitude"), lng = r.needD("longitude");
        int n = Math.max(0, Math.min(r.qd("numberOfDays") == null ? 5 : r.qd("numberOfDays").intValue(), 16));
        JsonObject place = s.nearest(lat, lng, 1500, p -> J.s(p, "name") != null);
        String key = place == null ? Math.round(lat) + "," + Math.round(lng) : J.s(place, "name");
        LocalDate day = s.now().atZoneSameInstant(s.zoneAt(lat, lng)).toLocalDate();
        JsonArray days = new JsonArray();
        for (int k = 0; k < n; k++, day = day.plusDays(1)) {
            int h = Math.abs((key + "|" + day).hashCode());
            double season = Math.cos(2 * Math.PI * (day.getDayOfYear() - (lat >= 0 ? 200 : 17)) / 365.25);
            double t = Math.round((28 - 0.35 * Math.abs(lat) + 0.15 * Math.abs(lat) * season + (h % 41 - 20) / 10.0) * 10) / 10.0;
            String sky = SKIES[(h / 41) % SKIES.length];
            if (t < 1 && sky.contains("Rain")) sky = "Snow";
            double rain = sky.contains("Rain") || sky.equals("Snow") ? 1 + (h / 251) % 12 : 0;
            days.add(J.o("date", day.toString(), "temperature", t, "condition", sky, "rain", rain));
        }
        return Resp.json(J.o("latitude", lat, "longitude", lng, "days", days));
    }

    // ---- actionables (minovo), tips (calrerio), reviews

    private static String fill(String text, Store.Item i) {
        if (text == null) return null;
        JsonObject d = i.data();
        String flight = (J.s(d, "airlineCode") == null ? "" : J.s(d, "airlineCode") + " ") + (J.s(d, "flightNumber") == null ? "" : J.s(d, "flightNumber"));
        return text.replace("{flight}", flight.trim()).replace("{name}", String.valueOf(J.s(d, "name")))
                .replace("{departure}", String.valueOf(J.s(d, "departureStationName")))
                .replace("{item}", i.id()).replace("{reference}", String.valueOf(J.s(d, "reference"))).replace("{vendor}", String.valueOf(J.s(d, "carVendorName")));
    }

    /** The same placeholders filled in every string of a JSON tree. */
    private static JsonElement fillAll(JsonElement e, Store.Item i) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonPrimitive()) return e.getAsJsonPrimitive().isString() ? new JsonPrimitive(fill(e.getAsString(), i)) : e;
        JsonElement c = e.deepCopy();
        if (c.isJsonArray()) {
            JsonArray a = c.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) a.set(k, fillAll(a.get(k), i));
        } else {
            for (Map.Entry<String, JsonElement> x : c.getAsJsonObject().entrySet()) x.setValue(fillAll(x.getValue(), i));
        }
        return c;
    }

    private Resp minovo(JsonObject u, Store s) {
        List<Store.Entry> rows = s.timeline(s.itemsOf(J.s(u, "travellerId")));
        JsonArray out = new JsonArray();
        for (Store.Entry e : rows) {
            for (JsonObject t : J.objs(J.arr(s.seed, "actionables"))) {
                // an actionable with "row": "end" belongs to the check-out or drop-off row, the others to the item's first row
                if (!J.s(t, "forType").equals(e.item.type()) || e.end != "end".equals(J.s(t, "row"))) continue;
                OffsetDateTime from = e.at.minusMinutes(Math.round(J.d(t, "hoursBefore") * 60)), to = e.at.minusMinutes(Math.round(J.d(t, "hoursUntil") * 60));
                if (to.isBefore(s.now())) continue;
                JsonObject button = J.obj(t, "actionButton");
                out.add(J.o("id", J.s(t, "id") + "-" + e.item.id(), "timelineItemId", e.timelineId, "tripItemId", e.item.id(), "dayId", e.dayId, "dayIndex", e.ind,
                        "title", fill(J.s(t, "title"), e.item), "description", fill(J.s(t, "description"), e.item), "summary", J.s(t, "summary"),
                        "analyticsTitle", J.s(t, "id"), "actionIndicationText", J.s(button, "title"), "imageUrl", J.s(t, "imageUrl"),
                        "priority", J.d(t, "priority").intValue(), "templateType", J.s(t, "templateType"), "tintHexColor", J.s(t, "tintHexColor"),
                        "actionButton", button == null ? null : fillAll(button, e.item), "supplier", t.get("supplier"),
                        "visibleFrom", Geo.fmt(from), "visibleTo", Geo.fmt(to)));
            }
        }
        return Resp.json(J.o("minovo", out));
    }

    private Resp tips(JsonObject u, Store s) {
        JsonArray out = new JsonArray();
        for (Store.Entry e : s.timeline(s.itemsOf(J.s(u, "travellerId")))) {
            if (e.end) continue;
            for (JsonObject t : J.objs(J.arr(s.seed, "tips"))) {
                if (!J.s(t, "forType").equals(e.item.type()) || e.item.end().isBefore(s.now())) continue;
                JsonObject link = J.obj(t, "link");
                out.add(J.o("id", J.s(t, "id") + "-" + e.item.id(), "analyticsTitle", J.s(t, "id"), "text", fill(J.s(t, "text"), e.item),
                        "timelineItemId", e.timelineId, "tripItemId", e.item.id(),
                        "visibleFrom", Geo.fmt(e.at.minusMinutes(Math.round(J.d(t, "hoursBefore") * 60))), "visibleTo", J.s(e.item.wire, "dateTimeStart"),
                        "link", link == null ? null : J.o("websiteUrl", J.s(link, "websiteUrl"), "deepLink", J.s(link, "deepLink"),
                                "appScheme", J.s(link, "appScheme"), "appStoreId", J.s(link, "appStoreId"), "packageName", J.s(link, "packageName"))));
            }
        }
        return Resp.json(J.o("calreRio", out));
    }

    /** One review per item of a reviewed kind that the traveller has not answered yet. */
    private Resp reviews(JsonObject u, Store s, String reviewId, String tripItemId) {
        String uid = J.s(u, "travellerId");
        JsonArray out = new JsonArray();
        for (Store.Item i : s.itemsOf(uid)) {
            for (JsonObject t : J.objs(J.arr(s.seed, "reviewTemplates"))) {
                if (!J.s(t, "forType").equals(i.type())) continue;
                if (reviewId != null && !(reviewId.equals(J.s(t, "reviewId")) && i.id().equals(tripItemId))) continue;
                if (reviewId == null && answered.contains(uid + "|" + J.s(t, "reviewId") + "|" + i.id())) continue;
                JsonObject rv = J.without(t, "forType");
                rv.add("questions", fillAll(rv.get("questions"), i));
                rv.addProperty("tripItemId", i.id());
                out.add(rv);
            }
        }
        for (JsonObject trip : s.tripsOf(uid)) { // a trip's own review (the timeline shows it at the trip's end)
            for (JsonObject t : J.objs(J.arr(s.seed, "reviewTemplates"))) {
                if (!"trip".equals(J.s(t, "forType"))) continue;
                if (reviewId != null && !(reviewId.equals(J.s(t, "reviewId")) && J.s(trip, "id").equals(tripItemId))) continue;
                if (reviewId == null && answered.contains(uid + "|" + J.s(t, "reviewId") + "|" + J.s(trip, "id"))) continue;
                JsonObject rv = J.without(t, "forType");
                rv.addProperty("tripItemId", J.s(trip, "id"));
                out.add(rv);
            }
        }
        if (reviewId == null) return Resp.json(out);
        if (out.isEmpty()) throw new HttpError(404, "No review " + reviewId + " for item " + tripItemId);
        return Resp.json(out.get(0));
    }

    private Resp answer(Req r, Store s) {
        JsonObject u = s.user(r);
        JsonObject b = r.jsonObject();
        String reviewId = J.s(b, "reviewId"), itemId = J.s(b, "tripItemId") != null ? J.s(b, "tripItemId") : J.s(b, "itemId");
        JsonObject template = null;
        for (JsonObject t : J.objs(J.arr(s.seed, "reviewTemplates"))) if (J.s(t, "reviewId").equals(reviewId)) template = t;
        Store.Item item = itemId == null ? null : s.items.get(itemId);
        boolean ownTrip = template != null && "trip".equals(J.s(template, "forType"))
                && s.tripsOf(J.s(u, "travellerId")).stream().anyMatch(t -> J.s(t, "id").equals(itemId));
        if (template == null || !ownTrip && (item == null || !J.s(u, "travellerId").equals(item.userId))) throw new HttpError(404, "No review " + reviewId + " for item " + itemId);
        Set<String> known = new HashSet<>();
        for (JsonObject q : J.objs(J.arr(template, "questions"))) known.add(J.s(q, "questionId"));
        JsonArray qs = J.arr(b, "questions");
        if (qs.isEmpty()) throw new HttpError(400, "questions are required");
        for (JsonObject q : J.objs(qs)) if (!known.contains(J.s(q, "questionId"))) throw new HttpError(400, "Unknown question " + J.s(q, "questionId"));
        answered.add(J.s(u, "travellerId") + "|" + reviewId + "|" + itemId);
        if (item != null) item.data().add("review", J.o("HasReview", true));
        s.console.println("[stub] review " + reviewId + " for " + itemId + ": " + J.text(qs));
        return Resp.noContent();
    }
}
