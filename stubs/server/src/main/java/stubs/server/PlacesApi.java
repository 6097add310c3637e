/*
 * Answers Google Maps web service requests from the store's seed places rather than from Google's
 * data, so results only ever come from those places. Routes are straight lines timed at fixed
 * speeds, and several fields that Google fills per result are fixed or empty here.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/** Google Maps web services (places, geocoding, directions, time zone, photos) and the Cylafen partner API, from the seed places. */
final class PlacesApi implements StubServer.Api {

    @Override
    public Resp handle(Req r, Store s) throws IOException {
        if (r.svc("google")) {
            if (g(r, "place/autocomplete/json")) return autocomplete(r, s);
            if (g(r, "place/details/json")) return details(r, s);
            if (g(r, "place/nearbysearch/json")) return nearby(r, s);
            if (g(r, "geocode/json")) return geocode(r, s);
            if (g(r, "directions/json")) return directions(r, s);
            if (g(r, "distancematrix/json")) return matrix(r, s);
            if (g(r, "timezone/json")) return timezone(r, s);
            if (g(r, "place/photo")) return photo(r, s);
        }
        if (r.svc("cylafen")) {
            if (r.is("GET", "v1.0/places")) return cyPlaces(r, s);
            if (r.is("GET", "v1.0/placebyid/{category}/{id}")) {
                JsonObject p = byId(s, r.p("id"));
                if (p == null || !r.p("category").equalsIgnoreCase(J.s(p, "category"))) throw new HttpError(404, "No place " + r.p("category") + "/" + r.p("id"));
                return Resp.json(cyDetails(s, p));
            }
            if (r.is("GET", "v1.0/placebyquery")) return cyQuery(r, s);
            if (r.is("GET", "v1.0/partnersbyid/{category}/{id}")) {
                for (JsonObject p : J.objs(J.arr(s.seed, "partners"))) {
                    if (r.p("id").equalsIgnoreCase(J.s(p, "id")) && r.p("category").equalsIgnoreCase(J.s(p, "category"))) {
                        JsonObject out = J.without(p, "category");
                        out.add("reviews", new JsonArray());
                        return Resp.json(out);
                    }
                }
                throw new HttpError(404, "No partner " + r.p("category") + "/" + r.p("id"));
            }
        }
        return null;
    }

    private static boolean g(Req r, String path) {
        return r.is("GET", "maps/api/" + path) || r.is("GET", path);
    }

    private static Resp status(String status) {
        // Every status-only reply carries both results and predictions arrays next to
        // html_attributions, whereas Google's replies carry only the array of the called service.
        return Resp.json(J.o("html_attributions", new JsonArray(), "results", new JsonArray(), "predictions", new JsonArray(), "status", status));
    }

    static JsonObject byId(Store s, String id) {
        for (JsonObject p : s.places) if (J.s(p, "id").equals(id)) return p;
        return null;
    }

    static String country(Store s, JsonObject p) {
        String n = J.s(J.obj(J.obj(s.seed, "countries"), String.valueOf(J.s(p, "countryCode"))), "name");
        return n == null ? J.s(p, "countryCode") : n;
    }

    static String formatted(Store s, JsonObject p) {
        StringBuilder sb = new StringBuilder();
        if (J.s(p, "street") != null) sb.append(J.s(p, "street")).append(", ");
        if (J.s(p, "postalCode") != null) sb.append(J.s(p, "postalCode")).append(' ');
        if (J.s(p, "city") != null && !J.arr(p, "types").toString().contains("locality")) sb.append(J.s(p, "city")).append(", ");
        else if (J.s(p, "postalCode") != null) sb.setLength(sb.length() - 1);
        if (J.arr(p, "types").toString().contains("locality")) sb.append(J.s(p, "name")).append(", ");
        return sb.append(country(s, p)).toString();
    }

    private static JsonArray components(Store s, JsonObject p) {
        JsonArray c = new JsonArray();
        if (J.s(p, "street") != null) c.add(J.o("long_name", J.s(p, "street"), "short_name", J.s(p, "street"), "types", J.a("route")));
        if (J.s(p, "postalCode") != null) c.add(J.o("long_name", J.s(p, "postalCode"), "short_name", J.s(p, "postalCode"), "types", J.a("postal_code")));
        if (J.s(p, "city") != null) c.add(J.o("long_name", J.s(p, "city"), "short_name", J.s(p, "city"), "types", J.a("locality", "political")));
        c.add(J.o("long_name", country(s, p), "short_name", J.s(p, "countryCode"), "types", J.a("country", "political")));
        return c;
    }

    private static JsonObject latLng(double lat, double lng) {
        return J.o("lat", lat, "lng", lng);
    }

    private static JsonObject geometry(JsonObject p) {
        double lat = J.d(p, "latitude"), lng = J.d(p, "longitude");
        // location_type is always ROOFTOP and the viewport is a fixed box of 0.0014 degrees each
        // way, unlike Google, which sets both per result.
        return J.o("location", latLng(lat, lng), "location_type", "ROOFTOP",
                "viewport", J.o("northeast", latLng(lat + 0.0014, lng + 0.0014), "southwest", latLng(lat - 0.0014, lng - 0.0014)));
    }

    private static JsonArray photos(JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonObject ph : J.objs(J.arr(p, "photos"))) {
            out.add(J.o("photo_reference", J.s(ph, "ref"), "width", J.d(ph, "width").intValue(), "height", J.d(ph, "height").intValue(), "html_attributions", new JsonArray()));
        }
        return out;
    }

    /** Name or address holds the text, or every word of it starts a word there. */
    static boolean matchesText(Store s, JsonObject p, String text) {
        String q = text.toLowerCase(Locale.ROOT).trim();
        String hay = (J.s(p, "name") + " " + formatted(s, p) + " " + String.valueOf(J.s(p, "iata"))).toLowerCase(Locale.ROOT);
        if (hay.contains(q)) return true;
        for (String w : q.split("[\\s,]+")) if (!w.isEmpty() && !(" " + hay.replaceAll("[,()]", " ")).contains(" " + w)) return false;
        return !q.isBlank();
    }

    private static boolean typeOk(JsonObject p, String types) {
        if (types == null || types.equals("geocode") || types.equals("address")) return true;
        String t = J.arr(p, "types").toString();
        switch (types) {
            case "(cities)":
                return t.contains("\"locality\"");
            case "(regions)":
                return t.contains("political");
            default:
                for (String one : types.split("\\|")) if (t.contains("\"" + one + "\"")) return true;
                return false;
        }
    }

    private Resp autocomplete(Req r, Store s) {
        String input = r.q("input");
        if (input == null) return status("INVALID_REQUEST");
        JsonArray preds = new JsonArray();
        for (JsonObject p : s.places) {
            if (!typeOk(p, r.q("types")) || !matchesText(s, p, input)) continue;
            String main = J.s(p, "name"), secondary = formatted(s, p).replaceFirst("^" + java.util.regex.Pattern.quote(main) + ",\\s*", "");
            int at = main.toLowerCase(Locale.ROOT).indexOf(input.toLowerCase(Locale.ROOT));
            JsonArray matched = at < 0 ? new JsonArray() : J.a(J.o("offset", at, "length", input.length()));
            JsonArray terms = new JsonArray();
            int off = 0;
            for (String t : (main + ", " + secondary).split(",\\s*")) {
                terms.add(J.o("offset", off, "value", t));
                off += t.length() + 2;
            }
            preds.add(J.o("description", main + ", " + secondary, "place_id", J.s(p, "id"), "reference", J.s(p, "id"),
                    "matched_substrings", matched, "terms", terms, "types", J.arr(p, "types"),
                    "structured_formatting", J.o("main_text", main, "main_text_matched_substrings", matched, "secondary_text", secondary)));
            if (preds.size() == 5) break;
        }
        return Resp.json(J.o("predictions", preds, "status", preds.isEmpty() ? "ZERO_RESULTS" : "OK"));
    }

    private Resp details(Req r, Store s) {
        String id = r.q("placeid") != null ? r.q("placeid") : r.q("place_id");
        if (id == null) return status("INVALID_REQUEST");
        JsonObject p = byId(s, id);
        if (p == null) return status("NOT_FOUND");
        JsonArray reviews = new JsonArray();
        for (JsonObject rv : J.objs(J.arr(p, "reviews"))) {
            // Here the language is always en and relative_time_description is always "recently",
            // whereas Google sets both per review.
            reviews.add(J.o("author_name", J.s(rv, "author"), "author_url", null, "language", "en", "profile_photo_url", null, "rating", J.d(rv, "rating").intValue(),
                    "relative_time_description", "recently", "text", J.s(rv, "text"), "time", J.d(rv, "time").intValue()));
        }
        ZoneId zone = s.zoneAt(J.d(p, "latitude"), J.d(p, "longitude"));
        // Here adr_address is plain text, while Google gives it as adr microformat HTML.
        // opening_hours has open_now null and no periods, and url is built from a hash of the id
        // rather than a real cid.
        JsonObject full = J.o("address_components", components(s, p), "adr_address", formatted(s, p), "formatted_address", formatted(s, p),
                "formatted_phone_number", J.s(p, "phone"), "international_phone_number", J.s(p, "phone"), "geometry", geometry(p),
                "icon", null, "id", J.s(p, "id"), "name", J.s(p, "name"), "place_id", J.s(p, "id"), "reference", J.s(p, "id"), "scope", "GOOGLE",
                "opening_hours", J.arr(p, "openingHours").isEmpty() ? null : J.o("open_now", null, "periods", new JsonArray(), "weekday_text", J.arr(p, "openingHours")),
                "photos", photos(p), "rating", J.d(p, "rating"), "reviews", reviews, "user_ratings_total", J.arr(p, "reviews").size(),
                "types", J.arr(p, "types"), "url", "https://maps.google.com/?cid=" + Math.abs(J.s(p, "id").hashCode()),
                "utc_offset", zone.getRules().getOffset(Instant.now(s.clock)).getTotalSeconds() / 60, "vicinity", vicinity(p), "website", J.s(p, "website"));
        JsonObject result = full;
        // A field path such as geometry/location keeps the whole top-level field here, whereas
        // Google returns only the named subfield.
        if (r.q("fields") != null) {
            result = new JsonObject();
            for (String f : r.q("fields").split(",")) {
                String top = f.trim().split("/")[0];
                if (top.equals("address_component")) top = "address_components";
                if (top.equals("photo")) top = "photos";
                if (top.equals("review")) top = "reviews";
                if (full.has(top)) result.add(top, full.get(top));
            }
        }
        return Resp.json(J.o("html_attributions", new JsonArray(), "result", result, "status", "OK"));
    }

    private static String vicinity(JsonObject p) {
        return J.s(p, "street") == null ? J.s(p, "city") : J.s(p, "street") + ", " + J.s(p, "city");
    }

    private Resp nearby(Req r, Store s) {
        double[] at = Geo.latLng(r.q("location"));
        if (at == null) return status("INVALID_REQUEST");
        // Google requires radius unless rankby=distance is given, but here a missing radius
        // defaults to 1500 m. Results are always sorted by distance rather than by prominence.
        double radius = r.qd("radius") == null ? 1500 : Math.min(50000, r.qd("radius"));
        String type = r.q("type"), keyword = r.q("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : s.places) {
            if (Geo.km(at[0], at[1], J.d(p, "latitude"), J.d(p, "longitude")) * 1000 > radius) continue;
            if (type != null && !J.arr(p, "types").toString().contains("\"" + type + "\"")) continue;
            if (keyword != null && !matchesText(s, p, keyword) && !J.arr(p, "types").toString().contains(keyword.toLowerCase(Locale.ROOT))) continue;
            found.add(p);
        }
        found.sort(Comparator.comparingDouble(p -> Geo.km(at[0], at[1], J.d(p, "latitude"), J.d(p, "longitude"))));
        JsonArray results = new JsonArray();
        // All matches come back in one reply with no next_page_token, whereas Google returns at
        // most 20 results per page.
        for (JsonObject p : found) {
            results.add(J.o("geometry", J.o("location", latLng(J.d(p, "latitude"), J.d(p, "longitude"))), "icon", null, "id", J.s(p, "id"),
                    "name", J.s(p, "name"), "opening_hours", null, "photos", photos(p), "place_id", J.s(p, "id"), "scope", "GOOGLE",
                    "alt_ids", new JsonArray(), "reference", J.s(p, "id"), "types", J.arr(p, "types"), "vicinity", vicinity(p), "rating", J.d(p, "rating")));
        }
        return Resp.json(J.o("html_attributions", new JsonArray(), "results", results, "status", results.isEmpty() ? "ZERO_RESULTS" : "OK"));
    }

    private JsonObject geocodeResult(Store s, JsonObject p) {
        return J.o("address_components", components(s, p), "formatted_address", formatted(s, p), "geometry", geometry(p),
                "place_id", J.s(p, "id"), "plus_code", null, "types", J.arr(p, "types"));
    }

    /** The address as written in the asked language, where the seed's place has it (formattedAddresses). */
    private static JsonObject inLanguage(JsonObject result, JsonObject p, String language) {
        JsonObject local = p.getAsJsonObject("formattedAddresses");
        if (language != null && local != null && local.has(language)) result.add("formatted_address", local.get(language));
        return result;
    }

    private Resp geocode(Req r, Store s) {
        JsonArray results = new JsonArray();
        if (r.q("latlng") != null) {
            double[] at = Geo.latLng(r.q("latlng"));
            if (at == null) return status("INVALID_REQUEST");
            // Reverse geocoding gives at most the one nearest seed place, whereas Google returns
            // several results of different types.
            JsonObject p = s.nearest(at[0], at[1], 5, x -> s.places.contains(x));
            if (p != null) results.add(geocodeResult(s, p));
        } else {
            String address = r.q("address");
            if (address == null) return status("INVALID_REQUEST");
            // The language parameter only swaps formatted_address where the seed has a
            // translation, while Google also localizes the address components.
            for (JsonObject p : s.places) if (matchesText(s, p, address)) results.add(inLanguage(geocodeResult(s, p), p, r.q("language")));
        }
        return Resp.json(J.o("results", results, "status", results.isEmpty() ? "ZERO_RESULTS" : "OK"));
    }

    /** "lat,lng", "place_id:ID" or an address of a seed place. */
    private static double[] resolve(Store s, String text) {
        if (text == null) return null;
        if (text.startsWith("place_id:")) {
            JsonObject p = byId(s, text.substring(9));
            return p == null ? null : new double[]{J.d(p, "latitude"), J.d(p, "longitude")};
        }
        double[] ll = Geo.latLng(text);
        if (ll != null) return ll;
        for (JsonObject p : s.places) if (matchesText(s, p, text)) return new double[]{J.d(p, "latitude"), J.d(p, "longitude")};
        return null;
    }

    private static String addressAt(Store s, double[] ll) {
        JsonObject p = s.nearest(ll[0], ll[1], 0.5, x -> s.places.contains(x));
        return p == null ? String.format(Locale.ROOT, "%.5f,%.5f", ll[0], ll[1]) : formatted(s, p);
    }

    /** Road distance (m) and time (s) between two points for a travel mode. */
    static long[] travel(double[] a, double[] b, String mode) {
        // Distance is the straight-line distance times 1.3 (1.2 for walking), and time comes from
        // fixed speeds rather than from a road network. For example, 10 km driving gives 13 km at
        // 35 km/h, which is 1337 s.
        double km = Geo.km(a[0], a[1], b[0], b[1]);
        double factor = "walking".equals(mode) ? 1.2 : 1.3, road = km * factor;
        double kmh;
        switch (mode == null ? "driving" : mode) {
            case "walking":
                kmh = 5;
                break;
            case "bicycling":
                kmh = 15;
                break;
            case "transit":
                kmh = 28;
                break;
            default:
                kmh = road < 30 ? 35 : 80;
        }
        return new long[]{Math.round(road * 1000), Math.round(road / kmh * 3600)};
    }

    private Resp directions(Req r, Store s) {
        if (r.q("origin") == null || r.q("destination") == null) return Resp.json(J.o("routes", new JsonArray(), "status", "INVALID_REQUEST"));
        double[] a = resolve(s, r.q("origin")), b = resolve(s, r.q("destination"));
        if (a == null || b == null) return Resp.json(J.o("geocoded_waypoints", new JsonArray(), "routes", new JsonArray(), "status", "NOT_FOUND"));
        String mode = r.q("mode") == null ? "driving" : r.q("mode");
        long[] dt = travel(a, b, mode);
        // The ZERO_RESULTS limits (walking over 100 km, any mode over 3000 km) belong to this stub
        // only; Google decides by whether a route exists.
        if ("walking".equals(mode) && dt[0] > 100_000 || dt[0] > 3_000_000) return Resp.json(J.o("geocoded_waypoints", new JsonArray(), "routes", new JsonArray(), "status", "ZERO_RESULTS"));
        String line = Geo.line(a[0], a[1], b[0], b[1]);
        JsonObject dist = J.o("text", Geo.distanceText(dt[0]), "value", dt[0]), dur = J.o("text", Geo.durationText(dt[1]), "value", dt[1]);
        // Each route has exactly one straight step, and waypoints, alternatives and traffic
        // parameters are never read.
        JsonObject step = J.o("distance", dist, "duration", dur, "start_location", latLng(a[0], a[1]), "end_location", latLng(b[0], b[1]),
                "html_instructions", "Head to " + addressAt(s, b), "polyline", J.o("points", line), "travel_mode", mode.toUpperCase(Locale.ROOT));
        JsonObject leg = J.o("distance", dist, "duration", dur, "start_address", addressAt(s, a), "end_address", addressAt(s, b),
                "start_location", latLng(a[0], a[1]), "end_location", latLng(b[0], b[1]), "steps", J.a(step),
                "traffic_speed_entry", new JsonArray(), "via_waypoint", new JsonArray());
        JsonObject route = J.o("bounds", J.o("northeast", latLng(Math.max(a[0], b[0]), Math.max(a[1], b[1])), "southwest", latLng(Math.min(a[0], b[0]), Math.min(a[1], b[1]))),
                "copyrights", "Stand-in map data", "legs", J.a(leg), "overview_polyline", J.o("points", line), "summary", "Direct",
                "warnings", new JsonArray(), "waypoint_order", new JsonArray());
        JsonObject wp = J.o("geocoder_status", "OK", "types", J.a("street_address"));
        return Resp.json(J.o("geocoded_waypoints", J.a(wp, wp), "routes", J.a(route), "status", "OK"));
    }

    private Resp matrix(Req r, Store s) {
        if (r.q("origins") == null || r.q("destinations") == null) return Resp.json(J.o("rows", new JsonArray(), "status", "INVALID_REQUEST"));
        String mode = r.q("mode") == null ? "driving" : r.q("mode");
        JsonArray rows = new JsonArray(), oa = new JsonArray(), da = new JsonArray();
        String[] os = r.q("origins").split("\\|"), ds = r.q("destinations").split("\\|");
        for (String d : ds) {
            double[] b = resolve(s, d);
            da.add(b == null ? "" : addressAt(s, b));
        }
        for (String o : os) {
            double[] a = resolve(s, o);
            oa.add(a == null ? "" : addressAt(s, a));
            JsonArray els = new JsonArray();
            for (String d : ds) {
                double[] b = resolve(s, d);
                // An element's status is only OK or NOT_FOUND here, whereas Google also gives
                // ZERO_RESULTS when no route joins the two points.
                if (a == null || b == null) {
                    els.add(J.o("status", "NOT_FOUND"));
                    continue;
                }
                long[] dt = travel(a, b, mode);
                els.add(J.o("distance", J.o("text", Geo.distanceText(dt[0]), "value", dt[0]), "duration", J.o("text", Geo.durationText(dt[1]), "value", dt[1]), "status", "OK"));
            }
            rows.add(J.o("elements", els));
        }
        return Resp.json(J.o("origin_addresses", oa, "destination_addresses", da, "rows", rows, "status", "OK"));
    }

    private Resp timezone(Req r, Store s) {
        double[] at = Geo.latLng(r.q("location"));
        Double ts = r.qd("timestamp");
        if (at == null || ts == null) return Resp.json(J.o("status", "INVALID_REQUEST"));
        ZoneId z = s.zoneAt(at[0], at[1]);
        Instant when = Instant.ofEpochSecond(ts.longValue());
        int raw = z.getRules().getStandardOffset(when).getTotalSeconds(), total = z.getRules().getOffset(when).getTotalSeconds();
        boolean dst = total != raw;
        return Resp.json(J.o("dstOffset", total - raw, "rawOffset", raw, "status", "OK", "timeZoneId", z.getId(),
                "timeZoneName", TimeZone.getTimeZone(z).getDisplayName(dst, TimeZone.LONG, Locale.ENGLISH)));
    }

    private Resp photo(Req r, Store s) throws IOException {
        String ref = r.q("photoreference") != null ? r.q("photoreference") : r.q("photo_reference");
        if (ref == null) throw new HttpError(400, "photoreference is required");
        for (JsonObject p : s.places) {
            for (JsonObject ph : J.objs(J.arr(p, "photos"))) {
                if (!ref.equals(J.s(ph, "ref"))) continue;
                double w = J.d(ph, "width"), h = J.d(ph, "height");
                double scale = 1;
                // Google requires maxwidth or maxheight, but here both are optional, and the
                // stored size is kept when neither is given.
                if (r.qd("maxwidth") != null) scale = Math.min(scale, r.qd("maxwidth") / w);
                if (r.qd("maxheight") != null) scale = Math.min(scale, r.qd("maxheight") / h);
                return ContentApi.png(J.s(ph, "color"), (int) Math.round(w * scale), (int) Math.round(h * scale));
            }
        }
        throw new HttpError(400, "Unknown photoreference");
    }

    // ---- Cylafen

    private JsonObject cyPlace(Store s, JsonObject p, double[] from) {
        JsonArray ph = J.arr(p, "photos");
        String img = ph.isEmpty() ? null : "https://images.travelapp.example/places/" + J.s(ph.get(0).getAsJsonObject(), "ref") + ".png";
        return J.o("id", J.s(p, "id"), "title", J.s(p, "name"), "category", J.s(p, "category"), "type", J.arr(p, "types").get(0).getAsString(),
                "address", formatted(s, p), "vicinity", vicinity(p),
                "distance", from == null ? null : Math.round(Geo.km(from[0], from[1], J.d(p, "latitude"), J.d(p, "longitude")) * 1000.0),
                "phone", J.s(p, "phone"), "website", J.s(p, "website"), "opening_hours", J.arr(p, "openingHours"),
                "image", img == null ? null : J.o("url", img), "links", J.o("mobile", J.s(p, "website"), "web", J.s(p, "website")),
                "location", J.o("latitude", J.d(p, "latitude"), "longitude", J.d(p, "longitude")));
    }

    /** A review's date as Cylafen's reviews carry it (yyyy-MM-dd'T'HH:mm:ss.SSSZ, e.g. +0000). */
    private static final DateTimeFormatter REVIEW_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx", Locale.ROOT);

    /** A place with its reviews; average_rating is the rounded mean of the review ratings. */
    private JsonObject cyDetails(Store s, JsonObject p) {
        JsonObject d = cyPlace(s, p, null);
        JsonArray reviews = new JsonArray();
        double sum = 0;
        for (JsonObject rv : J.objs(J.arr(p, "reviews"))) {
            sum += J.d(rv, "rating");
            reviews.add(J.o("author", J.s(rv, "author"), "rating", J.d(rv, "rating").intValue(), "comment", J.s(rv, "text"),
                    "date", REVIEW_DATE.format(Instant.ofEpochSecond(J.d(rv, "time").longValue()).atZone(ZoneId.of("UTC")))));
        }
        d.addProperty("average_rating", reviews.isEmpty() ? 0 : (int) Math.round(sum / reviews.size()));
        d.add("reviews", reviews);
        d.addProperty("reviews_count", reviews.size());
        d.addProperty("reviews_count_with_rating", reviews.size());
        return d;
    }

    private Resp cyPlaces(Req r, Store s) {
        double lat = r.needD("latitude"), lng = r.needD("longitude");
        double radius = r.qd("radius") == null ? 2000 : r.qd("radius");
        Set<String> cats = r.q("category") == null ? null : Set.of(r.q("category").toLowerCase(Locale.ROOT).split("\\s*,\\s*"));
        String query = r.q("query");
        int limit = r.qd("limit") == null ? 20 : r.qd("limit").intValue(), offset = r.qd("offset") == null ? 0 : r.qd("offset").intValue();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : s.places) {
            if (J.arr(p, "types").toString().contains("\"locality\"")) continue;
            if (Geo.km(lat, lng, J.d(p, "latitude"), J.d(p, "longitude")) * 1000 > radius) continue;
            if (cats != null && !cats.contains(String.valueOf(J.s(p, "category")).toLowerCase(Locale.ROOT))) continue;
            if (query != null && !matchesText(s, p, query)) continue;
            found.add(p);
        }
        found.sort(Comparator.comparingDouble(p -> Geo.km(lat, lng, J.d(p, "latitude"), J.d(p, "longitude"))));
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, offset); i < found.size() && out.size() < limit; i++) out.add(cyPlace(s, found.get(i), new double[]{lat, lng}));
        return Resp.json(out);
    }

    private Resp cyQuery(Req r, Store s) {
        JsonObject best = null;
        for (JsonObject p : s.places) {
            if (r.q("name") != null && !matchesText(s, p, r.q("name"))) continue;
            if (r.q("zipcode") != null && !r.q("zipcode").equalsIgnoreCase(J.s(p, "postalCode"))) continue;
            if (r.q("country") != null && !r.q("country").equalsIgnoreCase(J.s(p, "countryCode")) && !r.q("country").equalsIgnoreCase(country(s, p))) continue;
            if (r.qd("latitude") != null && r.qd("longitude") != null
                    && Geo.km(r.qd("latitude"), r.qd("longitude"), J.d(p, "latitude"), J.d(p, "longitude")) > 0.3) continue;
            best = p;
            break;
        }
        if (best == null) throw new HttpError(404, "No place matches");
        return Resp.json(cyDetails(s, best));
    }
}
