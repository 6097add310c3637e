/*
 * Holds the seed and all server state in memory: the constructor indexes merchants, users, trips
 * and items, and adds airport and airline records to each booked flight. load first moves every
 * date-time in the seed text by whole days so that baseDate falls on today. The store also keeps
 * sign-in sessions, finds the nearest place for zone, country and currency, converts money by the
 * seed's rates, builds timeline rows and assigns items to trips. Nothing in the shown code writes
 * this state anywhere, so it lives only in these maps.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The seed data and all state the server keeps in memory. Callers hold the store's lock. */
final class Store {
    static final String DENIED = "Authorization has been denied for this request.";
    private static final Pattern DATE_TIME = Pattern.compile("(\\d{4}-\\d{2}-\\d{2})(T\\d{2}:\\d{2}:\\d{2})");

    final JsonObject seed;
    final Clock clock;
    final PrintStream console;
    final SecureRandom random = new SecureRandom();
    final Map<String, JsonObject> merchants = new LinkedHashMap<>();
    /** travellerId to user. */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Backend token to travellerId. */
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, JsonObject> trips = new LinkedHashMap<>();
    final Map<String, Item> items = new LinkedHashMap<>();
    final List<JsonObject> places;
    final Map<String, JsonObject> airports = new LinkedHashMap<>();
    final Map<String, JsonObject> airlines = new LinkedHashMap<>();
    /** Per traveller: their copy of the messages meant for them. */
    final Map<String, List<JsonObject>> inboxes = new HashMap<>();

    /** A trip item in the wire form of 5/mytrips, with its owner and trip. */
    static final class Item {
        JsonObject wire;
        String userId;
        String tripId;

        String id() {
            return J.s(wire, "id");
        }

        String type() {
            return J.s(wire, "type");
        }

        JsonObject data() {
            JsonObject d = J.obj(wire, "data");
            if (d == null) {
                d = new JsonObject();
                wire.add("data", d);
            }
            return d;
        }

        OffsetDateTime start() {
            return Geo.parse(J.s(wire, "dateTimeStart"), ZoneOffset.UTC);
        }

        OffsetDateTime end() {
            OffsetDateTime e = Geo.parse(J.s(wire, "dateTimeEnd"), ZoneOffset.UTC);
            return e == null ? start() : e;
        }

        double[] loc(boolean end) {
            JsonObject l = J.obj(wire, end ? "endLocation" : "startLocation");
            if (l == null && end) l = J.obj(wire, "startLocation");
            Double lat = J.d(l, "latitude"), lng = J.d(l, "longitude");
            return lat == null || lng == null ? null : new double[]{lat, lng};
        }
    }

    /** One row of the timeline: an item's start, or the end of a stay that ends on a later day. */
    static final class Entry {
        String timelineId;
        Item item;
        boolean end;
        OffsetDateTime at;
        int dayId;
        int ind;
    }

    Store(JsonObject seed, Clock clock, PrintStream console) {
        this.seed = seed;
        this.clock = clock;
        this.console = console;
        for (JsonObject m : J.objs(J.arr(seed, "merchants"))) merchants.put(J.s(m, "id"), m);
        for (JsonObject u : J.objs(J.arr(seed, "users"))) users.put(J.s(u, "travellerId"), u);
        for (JsonObject t : J.objs(J.arr(seed, "trips"))) {
            JsonObject trip = J.without(t, "items");
            trips.put(J.s(trip, "id"), trip);
            for (JsonObject w : J.objs(J.arr(t, "items"))) {
                Item it = new Item();
                it.wire = w;
                it.userId = J.s(trip, "travellerId");
                it.tripId = J.s(trip, "id");
                items.put(it.id(), it);
            }
        }
        places = J.objs(J.arr(seed, "places"));
        for (JsonObject a : J.objs(J.arr(seed, "airports"))) airports.put(J.s(a, "iataCode"), a);
        for (JsonObject a : J.objs(J.arr(seed, "airlines"))) airlines.put(J.s(a, "iataCode"), a);
        // A booked flight comes with its airlines and airports, as a manual one does (TripsApi).
        for (Item it : items.values()) {
            JsonObject d = it.wire.getAsJsonObject("data");
            if (!"flight".equals(J.s(it.wire, "type")) || d == null || d.has("airlines")) continue;
            JsonArray aps = new JsonArray();
            for (String code : new String[]{J.s(d, "departureAirportCode"), J.s(d, "arrivalAirportCode")}) {
                JsonObject ap = code == null ? null : airports.get(code);
                if (ap != null) aps.add(J.without(ap, "latitude", "longitude", "timeZone"));
            }
            d.add("airports", aps);
            JsonArray als = new JsonArray();
            for (String code : new String[]{J.s(d, "airlineCode"), J.s(d, "operatingAirlineCode")}) {
                JsonObject al = code == null ? null : airlines.get(code);
                if (al != null && !als.contains(J.without(al, "alliance"))) als.add(J.without(al, "alliance"));
            }
            d.add("airlines", als);
        }
    }

    /**
     * Reads the seed (file of -Dstubs.seed, else the bundled seed.json). Unless shift is false, every
     * date-time in it moves by whole days so that the seed's baseDate becomes today.
     */
    static Store load(Clock clock, PrintStream console, boolean shift) throws IOException {
        String file = System.getProperty("stubs.seed");
        String text;
        if (file != null && !file.isBlank()) {
            text = Files.readString(Path.of(file), StandardCharsets.UTF_8);
        } else {
            try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
                if (in == null) throw new IOException("seed.json is missing from the classpath");
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        JsonObject probe = JsonParser.parseString(text).getAsJsonObject();
        String base = J.s(probe, "baseDate");
        if (shift && base != null) {
            long days = ChronoUnit.DAYS.between(LocalDate.parse(base), LocalDate.now(clock));
            Matcher m = DATE_TIME.matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, LocalDate.parse(m.group(1)).plusDays(days) + m.group(2));
            m.appendTail(sb);
            text = sb.toString();
        }
        return new Store(JsonParser.parseString(text).getAsJsonObject(), clock, console);
    }

    OffsetDateTime now() {
        return OffsetDateTime.now(clock);
    }

    // ---- accounts

    /** The signed-in traveller, or 401. */
    JsonObject user(Req r) {
        JsonObject u = optionalUser(r);
        if (u == null) throw new HttpError(401, DENIED);
        return u;
    }

    JsonObject optionalUser(Req r) {
        String t = r.bearer();
        String id = t == null ? null : sessions.get(t);
        return id == null ? null : users.get(id);
    }

    String issueToken(JsonObject user) {
        String t = token(32);
        sessions.put(t, J.s(user, "travellerId"));
        return t;
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    String newId(String prefix) {
        return prefix + UUID.randomUUID();
    }

    /** The traveller's merchant; before sign-in the X-RM-MerchantId header, else the first merchant. */
    JsonObject merchant(Req r, JsonObject user) {
        String id = user != null ? J.s(user, "merchantId") : r.header("X-RM-MerchantId");
        JsonObject m = id == null ? null : merchants.get(id);
        return m != null ? m : merchants.values().iterator().next();
    }

    JsonObject userByEmail(String email) {
        for (JsonObject u : users.values()) if (email.equalsIgnoreCase(J.s(u, "email"))) return u;
        return null;
    }

    static String domain(String email) {
        int i = email == null ? -1 : email.lastIndexOf('@');
        return i <= 0 || i == email.length() - 1 ? null : email.substring(i + 1).toLowerCase(Locale.ROOT);
    }

    boolean domainAllowed(JsonObject merchant, String email) {
        String d = domain(email);
        for (String a : J.strings(J.arr(merchant, "emailDomains"))) if (a.equalsIgnoreCase(d)) return true;
        return false;
    }

    /** The traveller with this address, created on first sign-in. */
    JsonObject userFor(String email, JsonObject merchant) {
        JsonObject u = userByEmail(email);
        if (u != null) {
            if (!J.s(merchant, "id").equals(J.s(u, "merchantId"))) throw new HttpError(403, "This account belongs to another company");
            return u;
        }
        String local = email.substring(0, email.indexOf('@'));
        String first = local.split("[._-]")[0];
        u = J.o("travellerId", UUID.randomUUID().toString(), "email", email.toLowerCase(Locale.ROOT),
                "firstName", first.isEmpty() ? local : Character.toUpperCase(first.charAt(0)) + first.substring(1),
                "lastName", "", "merchantId", J.s(merchant, "id"), "externalIds", new JsonArray(), "home", null,
                "homeProvidedByTraveller", false);
        users.put(J.s(u, "travellerId"), u);
        console.println("[stub] new traveller " + J.s(u, "travellerId") + " for " + email);
        return u;
    }

    /** Writes an e-mail to the console, where the person reads it. */
    void mail(String to, String subject, String body) {
        console.println();
        console.println("==================== MAIL ====================");
        console.println("To:      " + to);
        console.println("Subject: " + subject);
        console.println();
        console.println(body);
        console.println("==============================================");
        console.flush();
    }

    // ---- places, zones, money

    JsonObject nearest(double lat, double lng, double maxKm, Predicate<JsonObject> ok) {
        JsonObject best = null;
        double bestKm = maxKm;
        List<JsonObject> all = new ArrayList<>(places);
        all.addAll(airports.values());
        for (JsonObject p : all) {
            Double plat = J.d(p, "latitude"), plng = J.d(p, "longitude");
            if (plat == null || plng == null || !ok.test(p)) continue;
            double k = Geo.km(lat, lng, plat, plng);
            if (k <= bestKm) {
                bestKm = k;
                best = p;
            }
        }
        return best;
    }

    ZoneId zoneAt(double lat, double lng) {
        JsonObject p = nearest(lat, lng, 800, x -> J.s(x, "timeZone") != null);
        return p == null ? ZoneOffset.UTC : ZoneId.of(J.s(p, "timeZone"));
    }

    ZoneId zoneAt(double[] ll) {
        return ll == null ? ZoneOffset.UTC : zoneAt(ll[0], ll[1]);
    }

    String countryAt(double lat, double lng) {
        JsonObject p = nearest(lat, lng, 1500, x -> J.s(x, "countryCode") != null);
        return p == null ? null : J.s(p, "countryCode");
    }

    String currencyAt(double lat, double lng) {
        String c = countryAt(lat, lng);
        String cur = J.s(J.obj(J.obj(seed, "countries"), c == null ? "" : c), "currency");
        return cur == null ? J.s(J.obj(seed, "rates"), "base") : cur;
    }

    /** Rate of one unit of {@code from} in {@code to}, by the seed's table; null for an unknown code. */
    Double rate(String from, String to) {
        JsonObject rates = J.obj(J.obj(seed, "rates"), "rates");
        Double f = J.d(rates, from.toUpperCase(Locale.ROOT)), t = J.d(rates, to.toUpperCase(Locale.ROOT));
        return f == null || t == null ? null : t / f;
    }

    double convert(double amount, String from, String to) {
        Double r = rate(from, to);
        if (r == null) throw new HttpError(400, "Unknown currency " + from + " or " + to);
        return amount * r;
    }

    // ---- trips and the timeline

    List<Item> itemsOf(String userId) {
        List<Item> out = new ArrayList<>();
        for (Item i : items.values()) if (userId.equals(i.userId)) out.add(i);
        out.sort(Comparator.comparing(Item::start, Comparator.nullsLast(Comparator.naturalOrder())));
        return out;
    }

    List<JsonObject> tripsOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : trips.values()) if (userId.equals(J.s(t, "travellerId"))) out.add(t);
        out.sort(Comparator.comparing(t -> Geo.parse(J.s(t, "startDate"), ZoneOffset.UTC)));
        return out;
    }

    static boolean twoEntries(Item i) {
        String t = i.type();
        return ("hotel".equals(t) || "carrental".equals(t)) && !i.start().toLocalDate().equals(i.end().toLocalDate());
    }

    /** Timeline rows of these items: sorted by time, each with its day (yyyyMMdd) and place in the day. */
    List<Entry> timeline(List<Item> its) {
        List<Entry> rows = new ArrayList<>();
        for (Item i : its) {
            if (i.start() == null) continue;
            rows.add(entry(i, false));
            if (twoEntries(i)) rows.add(entry(i, true));
        }
        rows.sort(Comparator.comparing((Entry e) -> e.at.toInstant()).thenComparing(e -> e.timelineId));
        Map<Integer, Integer> perDay = new HashMap<>();
        for (Entry e : rows) e.ind = perDay.merge(e.dayId, 1, Integer::sum) - 1;
        return rows;
    }

    private static Entry entry(Item i, boolean end) {
        Entry e = new Entry();
        e.item = i;
        e.end = end;
        e.at = end ? i.end() : i.start();
        e.timelineId = "tl-" + i.id() + (end ? "-end" : "");
        e.dayId = Integer.parseInt(e.at.format(DateTimeFormatter.BASIC_ISO_DATE).substring(0, 8));
        return e;
    }

    /**
     * Puts a new or changed item in the traveller's trip that holds its start (or one that ends or
     * starts within a day of it, which then grows), else in a new trip named after its destination.
     */
    void assignTrip(Item it) {
        OffsetDateTime s = it.start(), e = it.end();
        JsonObject chosen = null;
        for (JsonObject t : tripsOf(it.userId)) {
            OffsetDateTime ts = Geo.parse(J.s(t, "startDate"), ZoneOffset.UTC), te = Geo.parse(J.s(t, "endDate"), ZoneOffset.UTC);
            if (!s.isBefore(ts) && !s.isAfter(te)) {
                chosen = t;
                break;
            }
            if (chosen == null && !s.isBefore(ts.minusDays(1)) && !s.isAfter(te.plusDays(1))) chosen = t;
        }
        if (chosen == null) {
            double[] to = it.loc(true);
            JsonObject city = to == null ? null : nearest(to[0], to[1], 300, p -> J.s(p, "city") != null);
            chosen = J.o("id", newId("trip-"), "travellerId", it.userId,
                    "name", city == null ? "New trip" : "Trip to " + J.s(city, "city"),
                    "startDate", J.s(it.wire, "dateTimeStart"), "endDate", J.s(it.wire, "dateTimeEnd"),
                    "nameSuggestions", city == null ? new JsonArray() : J.a(J.s(city, "city")));
            trips.put(J.s(chosen, "id"), chosen);
        }
        if (s.isBefore(Geo.parse(J.s(chosen, "startDate"), ZoneOffset.UTC))) chosen.addProperty("startDate", J.s(it.wire, "dateTimeStart"));
        if (e.isAfter(Geo.parse(J.s(chosen, "endDate"), ZoneOffset.UTC))) chosen.addProperty("endDate", J.s(it.wire, "dateTimeEnd"));
        it.tripId = J.s(chosen, "id");
    }

    /** Messages of the traveller (their own copy, so read and delete touch only them). */
    List<JsonObject> inbox(String userId) {
        return inboxes.computeIfAbsent(userId, id -> {
            List<JsonObject> box = new ArrayList<>();
            for (JsonObject m : J.objs(J.arr(seed, "messages"))) {
                String owner = J.s(m, "travellerId");
                if (owner == null || owner.equals(id)) box.add(m.deepCopy());
            }
            return box;
        });
    }

    static long minutesBetween(OffsetDateTime a, OffsetDateTime b) {
        return Duration.between(a, b).toMinutes();
    }
}
