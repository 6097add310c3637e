/*
 * Answers Uber, Lyft, Rome2Rio and currency-rate requests from the store's seed, not from live
 * data; handle picks the method by service and path and returns null for anything else. Ride legs
 * use the straight-line distance times 1.3, at 28 km/h under 20 km or 60 km/h beyond, plus 3
 * minutes, priced by the seed's tariffs in the currency of the nearest country. A route search
 * builds shared place, vehicle and agency lists through one Search object and sorts the routes by
 * total duration.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Currency;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Uber and Lyft price estimates, Rome2Rio route search and currency rates, computed from the seed. */
final class RidesApi implements StubServer.Api {
    private static final double KM_PER_MILE = 1.609344;
    private final Set<String> uberTokens = new HashSet<>();

    @Override
    public Resp handle(Req r, Store s) {
        if (r.svc("uber")) {
            if (r.is("POST", "oauth/v2/token")) return uberToken(r, s);
            if (r.is("GET", "v1.2/estimates/price")) return uberPrices(r, s);
        }
        if (r.svc("lyft") && r.is("GET", "v1/cost")) return lyftCost(r, s);
        if (r.svc("rome2rio") && (r.is("GET", "api/1.4/json/Search") || r.is("GET", "api/1.4/json/search"))) return search(r, s);
        if (r.svc("currency") && (r.is("GET", "v1/latest") || r.is("GET", "latest"))) return rates(r, s);
        return null;
    }

    // ---- Uber

    private Resp uberToken(Req r, Store s) {
        Map<String, String> f = Req.parseQuery(r.body);
        if (isBlank(f.get("client_id")) || isBlank(f.get("client_secret"))) throw new HttpError(401, J.o("error", "invalid_client"));
        if (!"client_credentials".equals(f.get("grant_type"))) throw new HttpError(400, J.o("error", "unsupported_grant_type"));
        String t = s.token(24);
        // Tokens stay in this set for the life of the object, so unlike Uber, whose access tokens
        // lapse after expires_in, a token issued here never expires.
        uberTokens.add(t);
        return Resp.json(J.o("access_token", t, "token_type", "Bearer", "expires_in", 2592000, "scope", f.getOrDefault("scope", "")));
    }

    private static boolean isBlank(String v) {
        return v == null || v.isBlank();
    }

    /** Road distance in km and minutes of a city ride between two points. */
    private static double[] ride(double[] a, double[] b) {
        double km = Geo.km(a[0], a[1], b[0], b[1]) * 1.3;
        return new double[]{km, km / (km < 20 ? 28 : 60) * 60 + 3};
    }

    private static String money(String currency, double v) {
        String sym;
        try {
            sym = Currency.getInstance(currency).getSymbol(Locale.UK);
        } catch (IllegalArgumentException e) {
            sym = currency + " ";
        }
        return sym + Math.round(v);
    }

    private Resp uberPrices(Req r, Store s) {
        String auth = r.header("Authorization");
        boolean ok = auth != null && (auth.startsWith("Bearer ") && uberTokens.contains(auth.substring(7).trim())
                || auth.startsWith("Token ") && !auth.substring(6).isBlank());
        if (!ok) throw new HttpError(401, J.o("message", "No authentication provided.", "code", "unauthorized"));
        double[] a = {r.needD("start_latitude"), r.needD("start_longitude")}, b = {r.needD("end_latitude"), r.needD("end_longitude")};
        double[] d = ride(a, b);
        if (d[0] / KM_PER_MILE > 100) throw new HttpError(422, J.o("message", "Distance between two points exceeds 100 miles", "code", "distance_exceeded"));
        String cur = s.currencyAt(a[0], a[1]);
        String base = J.s(J.obj(s.seed, "rates"), "base");
        JsonArray prices = new JsonArray();
        for (JsonObject p : J.objs(J.arr(s.seed, "uberProducts"))) {
            double low = Math.max(J.d(p, "minimum"), J.d(p, "base") + J.d(p, "perKm") * d[0] + J.d(p, "perMinute") * d[1]);
            low = Math.floor(s.convert(low, base, cur));
            double high = Math.ceil(low * J.d(p, "highFactor"));
            // surge_multiplier is always 1.0 here, while Uber raises it when demand is high.
            prices.add(J.o("product_id", J.s(p, "product_id"), "currency_code", cur, "display_name", J.s(p, "display_name"),
                    "localized_display_name", J.s(p, "localized_display_name"), "estimate", money(cur, low) + "-" + Math.round(high),
                    "minimum", Math.round(s.convert(J.d(p, "minimum"), base, cur)), "low_estimate", Math.round(low), "high_estimate", Math.round(high),
                    "surge_multiplier", 1.0, "duration", Math.round(d[1] * 60), "distance", Math.round(d[0] / KM_PER_MILE * 100) / 100.0));
        }
        return Resp.json(J.o("prices", prices));
    }

    // ---- Lyft

    private Resp lyftCost(Req r, Store s) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).isBlank()) throw new HttpError(401, J.o("error", "invalid_token"));
        double[] a = {r.needD("start_lat"), r.needD("start_lng")}, b = {r.needD("end_lat"), r.needD("end_lng")};
        double[] d = ride(a, b);
        String cur = s.currencyAt(a[0], a[1]), base = J.s(J.obj(s.seed, "rates"), "base");
        String only = r.q("ride_type");
        JsonArray out = new JsonArray();
        for (JsonObject t : J.objs(J.arr(s.seed, "lyftRideTypes"))) {
            if (only != null && !only.equals(J.s(t, "ride_type"))) continue;
            double cents = Math.max(J.d(t, "minimumCents"), J.d(t, "baseCents") + J.d(t, "perKmCents") * d[0] + J.d(t, "perMinuteCents") * d[1]);
            long min = Math.round(s.convert(cents, base, cur)), max = Math.round(min * 1.3);
            // primetime_percentage is always "0%" here, while Lyft reports a changing Prime Time
            // share.
            out.add(J.o("ride_type", J.s(t, "ride_type"), "display_name", J.s(t, "display_name"), "currency", cur,
                    "estimated_cost_cents_min", min, "estimated_cost_cents_max", max,
                    "estimated_distance_miles", Math.round(d[0] / KM_PER_MILE * 100) / 100.0, "estimated_duration_seconds", Math.round(d[1] * 60),
                    "is_valid_estimate", true, "primetime_percentage", "0%"));
        }
        if (only != null && out.isEmpty()) throw new HttpError(400, J.o("error", "bad_parameter", "error_description", "Unknown ride_type " + only));
        return Resp.json(J.o("cost_estimates", out));
    }

    // ---- currency

    private Resp rates(Req r, Store s) {
        String base = r.q("base") == null ? J.s(J.obj(s.seed, "rates"), "base") : r.q("base").toUpperCase(Locale.ROOT);
        JsonObject table = J.obj(J.obj(s.seed, "rates"), "rates");
        if (J.d(table, base) == null) throw new HttpError(400, J.o("success", false, "error", J.o("code", 201, "type", "invalid_base_currency")));
        List<String> symbols = new ArrayList<>();
        if (r.q("symbols") == null) symbols.addAll(table.keySet());
        else for (String x : r.q("symbols").split(",")) if (!x.isBlank()) symbols.add(x.trim().toUpperCase(Locale.ROOT));
        JsonObject out = new JsonObject();
        for (String x : symbols) {
            Double rate = s.rate(base, x);
            if (rate == null) throw new HttpError(400, J.o("success", false, "error", J.o("code", 202, "type", "invalid_currency_codes")));
            out.addProperty(x, Math.round(rate * 1e6) / 1e6);
        }
        // Rates are the seed's fixed table, so unlike a live rates service they never change, even
        // though timestamp and date follow the clock.
        return Resp.json(J.o("success", true, "timestamp", s.clock.millis() / 1000, "base", base, "date", LocalDate.now(s.clock).toString(), "rates", out));
    }

    // ---- Rome2Rio

    /** Builder of one Search response: places, vehicles and agencies are shared lists that segments index. */
    private static final class Search {
        final Store s;
        final String currency;
        final JsonArray places = new JsonArray(), vehicles = new JsonArray(), agencies = new JsonArray();
        final JsonObject routing;

        Search(Store s, String currency) {
            this.s = s;
            this.currency = currency;
            this.routing = J.obj(s.seed, "routing");
        }

        int place(String name, String kind, double lat, double lng) {
            for (int i = 0; i < places.size(); i++) {
                JsonObject p = places.get(i).getAsJsonObject();
                if (name.equals(J.s(p, "shortName")) && J.d(p, "lat") == lat && J.d(p, "lng") == lng) return i;
            }
            places.add(J.o("shortName", name, "longName", name, "kind", kind, "lat", lat, "lng", lng));
            return places.size() - 1;
        }

        int vehicle(String kind) {
            for (int i = 0; i < vehicles.size(); i++) if (kind.equals(J.s(vehicles.get(i).getAsJsonObject(), "kind"))) return i;
            String name = kind.equals("foot") ? "Walk" : Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
            vehicles.add(J.o("name", name, "kind", kind));
            return vehicles.size() - 1;
        }

        int agency(JsonObject a) {
            for (int i = 0; i < agencies.size(); i++) if (J.s(a, "name").equals(J.s(agencies.get(i).getAsJsonObject(), "name"))) return i;
            agencies.add(J.o("name", J.s(a, "name"), "url", J.s(a, "url")));
            return agencies.size() - 1;
        }

        double[] pos(int place) {
            JsonObject p = places.get(place).getAsJsonObject();
            return new double[]{J.d(p, "lat"), J.d(p, "lng")};
        }

        /** One segment between two places by a kind of vehicle, with its distance, time and price. */
        JsonObject segment(int from, int to, String kind) {
            double[] a = pos(from), b = pos(to);
            double straight = Geo.km(a[0], a[1], b[0], b[1]);
            double km = kind.equals("plane") ? straight : straight * (kind.equals("train") ? 1.15 : kind.equals("foot") ? 1.2 : 1.3);
            double speed = J.d(J.obj(routing, "speedsKmh"), kind) == null ? 40 : J.d(J.obj(routing, "speedsKmh"), kind);
            if ((kind.equals("car") || kind.equals("taxi")) && km > 30) speed = Math.max(speed, 80);
            double minutes = Math.max(1, Math.round(km / speed * 60 + (kind.equals("plane") ? 30 : 0)));
            JsonObject seg = J.o("segmentKind", kind.equals("plane") ? "air" : "surface", "depPlace", from, "arrPlace", to, "vehicle", vehicle(kind),
                    "distance", Math.round(km * 10) / 10.0, "transitDuration", minutes, "transferDuration", 0);
            JsonObject fare = J.obj(J.obj(routing, "fares"), kind);
            if (fare != null) {
                double eur = J.d(fare, "base") + J.d(fare, "perKm") * km;
                double p = Math.round(s.convert(eur, J.s(J.obj(s.seed, "rates"), "base"), currency));
                seg.add("indicativePrices", J.a(J.o("name", J.s(fare, "name"), "price", p, "priceLow", Math.floor(p * 0.8), "priceHigh", Math.ceil(p * 1.3), "currency", currency)));
            } else {
                seg.add("indicativePrices", new JsonArray());
            }
            if (!kind.equals("plane")) {
                seg.addProperty("path", Geo.line(a[0], a[1], b[0], b[1]));
                JsonArray ags = new JsonArray();
                for (JsonObject ag : J.objs(J.arr(J.obj(routing, "agencies"), kind))) {
                    boolean frequent = kind.equals("bus") || kind.equals("train");
                    ags.add(J.o("agency", agency(ag), "frequency", frequent ? (kind.equals("train") ? 60.0 : 120.0) : null, "duration", minutes,
                            "lineNames", J.a(J.s(ag, "name") + " " + J.s(places.get(to).getAsJsonObject(), "shortName")),
                            "links", J.s(ag, "url") == null ? new JsonArray() : J.a(J.o("text", J.s(ag, "name"), "url", J.s(ag, "url"), "displayUrl", J.s(ag, "url").replaceFirst("^https?://", "")))));
                    break;
                }
                seg.add("agencies", ags);
            }
            return seg;
        }

        /** Getting to or from a station or airport: walk when it is near, else a taxi. */
        JsonObject access(int from, int to) {
            double[] a = pos(from), b = pos(to);
            return segment(from, to, Geo.km(a[0], a[1], b[0], b[1]) < 1.5 ? "foot" : "taxi");
        }

        JsonObject route(String name, List<JsonObject> segs) {
            double dist = 0, time = 0, price = 0, low = 0, high = 0;
            boolean priced = true;
            for (int i = 0; i < segs.size(); i++) {
                JsonObject seg = segs.get(i);
                if (i > 0) seg.addProperty("transferDuration", 10);
                dist += J.d(seg, "distance");
                time += J.d(seg, "transitDuration") + J.d(seg, "transferDuration");
                JsonArray ps = J.arr(seg, "indicativePrices");
                if (ps.isEmpty()) {
                    if (!"foot".equals(J.s(vehicles.get(J.d(seg, "vehicle").intValue()).getAsJsonObject(), "kind"))) priced = false;
                    continue;
                }
                JsonObject p = ps.get(0).getAsJsonObject();
                price += J.d(p, "price");
                low += J.d(p, "priceLow");
                high += J.d(p, "priceHigh");
            }
            return J.o("name", name, "depPlace", 0, "arrPlace", 1, "distance", Math.round(dist * 10) / 10.0, "totalDuration", time,
                    "indicativePrices", priced ? J.a(J.o("name", "Total", "price", price, "priceLow", low, "priceHigh", high, "currency", currency)) : new JsonArray(),
                    "segments", J.list(segs));
        }

        JsonObject hub(double[] at, String category, double maxKm) {
            return s.nearest(at[0], at[1], maxKm, p -> category.equals(J.s(p, "category")));
        }
    }

    private static double[] endpoint(Req r, Store s, String pos, String name) {
        double[] ll = Geo.latLng(r.q(pos));
        if (ll == null && r.q(name) != null) {
            for (JsonObject p : s.places) if (PlacesApi.matchesText(s, p, r.q(name))) return new double[]{J.d(p, "latitude"), J.d(p, "longitude")};
        }
        if (ll == null) throw new HttpError(400, J.o("message", "Either " + pos + " or a known " + name + " is required"));
        return ll;
    }

    private static String label(Store s, String given, double[] at) {
        if (given != null) return given;
        JsonObject p = s.nearest(at[0], at[1], 2, x -> s.places.contains(x));
        return p == null ? String.format(Locale.ROOT, "%.4f,%.4f", at[0], at[1]) : J.s(p, "name");
    }

    private Resp search(Req r, Store s) {
        double[] o = endpoint(r, s, "oPos", "oName"), d = endpoint(r, s, "dPos", "dName");
        String cur = r.q("currencyCode") == null ? "EUR" : r.q("currencyCode").toUpperCase(Locale.ROOT);
        if (s.rate("EUR", cur) == null) cur = "EUR";
        Search q = new Search(s, cur);
        int from = q.place(label(s, r.q("oName"), o), "point", o[0], o[1]);
        int to = q.place(label(s, r.q("dName"), d), "point", d[0], d[1]);
        double km = Geo.km(o[0], o[1], d[0], d[1]);
        boolean no = false;
        List<JsonObject> routes = new ArrayList<>();
        // Unlike Rome2Rio, routes come only from these distance limits and the nearest seed
        // stations and airports, not from real networks or timetables.
        if (km <= 3) routes.add(q.route("Walk", List.of(q.segment(from, to, "foot"))));
        if (!flag(r, "noCar") && km >= 1 && km < 1500) routes.add(q.route("Drive", List.of(q.segment(from, to, "car"))));
        if (!flag(r, "noTowncar") && km >= 1 && km < 150) routes.add(q.route("Taxi", List.of(q.segment(from, to, "taxi"))));
        if (!flag(r, "noBus") && km >= 2 && km < 800) routes.add(q.route("Bus", List.of(q.segment(from, to, "bus"))));
        if (!flag(r, "noRail")) {
            JsonObject sa = q.hub(o, "train_station", 30), sb = q.hub(d, "train_station", 30);
            if (sa != null && sb != null && sa != sb && Geo.km(J.d(sa, "latitude"), J.d(sa, "longitude"), J.d(sb, "latitude"), J.d(sb, "longitude")) > 5) {
                routes.add(q.route("Train", legs(q, from, to, sa, sb, "station", "train")));
            }
        }
        if (!flag(r, "noAir") && km > 250) {
            JsonObject aa = q.hub(o, "airport", 100), ab = q.hub(d, "airport", 100);
            if (aa != null && ab != null && aa != ab) routes.add(q.route("Fly", legs(q, from, to, aa, ab, "airport", "plane")));
        }
        routes.sort(Comparator.comparingDouble(x -> J.d(x, "totalDuration")));
        return Resp.json(J.o("places", q.places, "vehicles", q.vehicles, "agencies", q.agencies, "routes", J.list(routes)));
    }

    private static boolean flag(Req r, String name) {
        return "true".equalsIgnoreCase(r.q(name)) || "1".equals(r.q(name));
    }

    /** Access to the first hub, the main leg between hubs, access from the second hub. */
    private static List<JsonObject> legs(Search q, int from, int to, JsonObject ha, JsonObject hb, String kind, String vehicle) {
        int a = q.place(J.s(ha, "name"), kind, J.d(ha, "latitude"), J.d(ha, "longitude"));
        int b = q.place(J.s(hb, "name"), kind, J.d(hb, "latitude"), J.d(hb, "longitude"));
        List<JsonObject> segs = new ArrayList<>();
        double[] o = q.pos(from), pa = q.pos(a), pb = q.pos(b), d = q.pos(to);
        if (Geo.km(o[0], o[1], pa[0], pa[1]) > 0.2) segs.add(q.access(from, a));
        segs.add(q.segment(a, b, vehicle));
        if (Geo.km(pb[0], pb[1], d[0], d[1]) > 0.2) segs.add(q.access(b, to));
        return segs;
    }
}
