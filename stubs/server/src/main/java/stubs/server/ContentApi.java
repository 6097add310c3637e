package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** Message centre, contacts, configuration, menu, promotions, destinations, risk and safety, custom POIs, images. */
final class ContentApi implements StubServer.Api {

    @Override
    public Resp handle(Req r, Store s) throws IOException {
        if (r.svc("messagecenter")) {
            if (r.is("GET", "1/messages")) return messages(r, s);
            if (r.is("PUT", "1/messages")) return readMessages(r, s);
            if (r.is("DELETE", "1/messages")) return deleteMessages(r, s);
            if (r.is("PUT", "1/messages/readpushnotification/{id}")) return readPush(r, s);
            if (r.is("POST", "1/messages")) return send(r, s);
        }
        if (r.svc("contacts") && r.is("GET", "1")) {
            JsonObject m = s.merchant(r, s.user(r));
            return Resp.json(J.o("contact", J.o("suppliers", J.arr(m, "suppliers")), "emergency", J.s(m, "emergency")));
        }
        if (r.svc("appconfiguration") && r.is("GET", "1")) {
            return Resp.json(J.o("featureConfiguration", J.obj(s.merchant(r, s.optionalUser(r)), "features")));
        }
        if (r.svc("api") && r.is("GET", "2/ExternalMenuLink/android")) return menu(r, s);
        if (r.svc("templates")) {
            if (r.is("GET", "api/enrichedtemplates")) {
                s.user(r);
                for (JsonObject p : promotions(s, r.need("templateId"))) if (r.need("contentId").equals(J.s(p, "contentId"))) return Resp.json(p);
                throw new HttpError(404, "No template " + r.q("templateId") + "/" + r.q("contentId"));
            }
            if (r.is("GET", "api/enrichedtemplates/getall")) {
                s.user(r);
                return Resp.json(J.list(promotions(s, r.need("templateId"))));
            }
        }
        if (r.svc("destinations")) {
            if (r.is("GET", "api/locations")) return location(r, s);
            if (r.is("GET", "api/locations/getall")) return locations(r, s);
            if (r.is("GET", "api/locations/geolocation")) return nearby(r, s);
        }
        if (r.svc("riskandsafety")) {
            if (r.is("POST", "2/tripcards")) return tripCards(r, s);
            if (r.is("GET", "2/enrichedtemplates")) return riskTemplate(r, s);
        }
        if (r.svc("anvil") && r.is("GET", "1/GarveNex")) {
            s.user(r);
            return Resp.json(advice(s, r.need("iso2Code")));
        }
        if (r.svc("suggestions") && r.is("GET", "1/transportoptionsorder")) return transportOrder(r, s);
        if (r.svc("about", "faq") && r.is("GET", "{m}/{file}")) return staticFile(r, s);
        if (r.svc("custompois")) {
            if (r.is("GET", "tables/{table}")) return table(r, s);
        }
        if ("images".equals(r.service) && r.method.equals("GET")) return png(r.path(), 256, 256);
        return null;
    }

    // ---- messages

    private static JsonObject wire(JsonObject m) {
        return J.without(m, "travellerId");
    }

    private Resp messages(Req r, Store s) {
        JsonObject u = s.user(r);
        OffsetDateTime from = null;
        if (r.q("FromDateTimeUtc") != null) {
            from = Geo.parse(r.q("FromDateTimeUtc"), ZoneOffset.UTC);
            if (from == null) throw new HttpError(400, "FromDateTimeUtc must be a date-time like 2026-01-12T00:00:00+0000");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.inbox(J.s(u, "travellerId"))) {
            OffsetDateTime v = Geo.parse(J.s(m, "visibleFromDateTimeUtc"), ZoneOffset.UTC);
            if (v.isAfter(s.now()) || from != null && v.isBefore(from)) continue;
            out.add(wire(m));
        }
        out.sort(Comparator.comparing((JsonObject m) -> Geo.parse(J.s(m, "visibleFromDateTimeUtc"), ZoneOffset.UTC)).reversed());
        return Resp.json(J.o("messages", J.list(out)));
    }

    private static List<String> ids(Req r) {
        JsonObject b = r.jsonObject();
        if (!b.has("messageIds") || !b.get("messageIds").isJsonArray()) throw new HttpError(400, "messageIds is required");
        return J.strings(b.getAsJsonArray("messageIds"));
    }

    private Resp readMessages(Req r, Store s) {
        JsonObject u = s.user(r);
        JsonObject b = r.jsonObject();
        if (!b.has("read")) throw new HttpError(400, "read is required");
        boolean read = J.b(b, "read");
        List<String> ids = ids(r);
        for (JsonObject m : s.inbox(J.s(u, "travellerId"))) if (ids.contains(J.s(m, "id"))) m.addProperty("read", read);
        return Resp.noContent();
    }

    private Resp deleteMessages(Req r, Store s) {
        JsonObject u = s.user(r);
        List<String> ids = ids(r);
        s.inbox(J.s(u, "travellerId")).removeIf(m -> ids.contains(J.s(m, "id")));
        return Resp.noContent();
    }

    private Resp readPush(Req r, Store s) {
        JsonObject u = s.user(r);
        boolean found = false;
        for (JsonObject m : s.inbox(J.s(u, "travellerId"))) {
            if (r.p("id").equals(J.s(m, "notificationId")) || r.p("id").equals(J.s(m, "notificationReference"))) {
                m.addProperty("read", true);
                found = true;
            }
        }
        if (!found) throw new HttpError(404, "No message for notification " + r.p("id"));
        return Resp.noContent();
    }

    private int sent;

    /**
     * The sending side (the travel company's operators; no traveller token): a message for the traveller
     * with this e-mail, visible from now, and the push that goes with it, as Airship's data for the phone
     * (alert, title, the deep link that opens the message, and the message's notificationReference).
     */
    private Resp send(Req r, Store s) {
        JsonObject b = r.jsonObject();
        JsonObject u = null;
        for (JsonObject x : s.users.values()) if (J.s(x, "email") != null && J.s(x, "email").equalsIgnoreCase(J.s(b, "email"))) u = x;
        if (u == null) throw new HttpError(404, "No traveller with e-mail " + J.s(b, "email"));
        if (J.s(b, "messageTitle") == null || J.s(b, "messageBody") == null) throw new HttpError(400, "messageTitle and messageBody are required");
        String n = "s" + ++sent;
        JsonObject m = J.o("id", "msg-" + n, "travellerId", J.s(u, "travellerId"), "messageTitle", J.s(b, "messageTitle"),
                "messageBody", J.s(b, "messageBody"), "messageType", b.has("messageType") ? J.s(b, "messageType") : "Info", "imageUrl", null,
                "labels", new JsonArray(), "deeplinkButton", null, "read", false, "urgent", false,
                "supplier", b.has("supplier") ? J.s(b, "supplier") : "Ixsatix Travel", "notificationId", "n-" + n,
                "notificationReference", "ref-" + n, "visibleFromDateTimeUtc", Geo.fmt(s.now().withOffsetSameInstant(ZoneOffset.UTC)));
        s.inbox(J.s(u, "travellerId")).add(m);
        JsonObject push = J.o("com.urbanairship.push.ALERT", J.s(m, "messageBody"), "com.urbanairship.title", J.s(m, "messageTitle"),
                "com.urbanairship.actions", J.o("^d", "travelapp://deeplink/messagecenter?id=msg-" + n).toString(),
                "com.urbanairship.push.PUSH_ID", "push-" + n, "notificationReference", "ref-" + n);
        return Resp.json(201, J.o("message", wire(m), "push", push));
    }

    // ---- menu, promotions, destinations

    private Resp menu(Req r, Store s) {
        JsonObject m = s.merchants.get(r.need("MerchantID"));
        if (m == null) throw new HttpError(404, "Unknown merchant " + r.q("MerchantID"));
        String lang = r.language();
        List<JsonObject> links = J.objs(J.arr(m, "menuLinks"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject l : links) if (lang.equals(J.s(l, "language"))) mine.add(l);
        if (mine.isEmpty()) for (JsonObject l : links) if ("en".equals(J.s(l, "language"))) mine.add(l);
        mine.sort(Comparator.comparingDouble(l -> J.d(l, "order") == null ? 0 : J.d(l, "order")));
        return Resp.json(J.o("links", J.list(mine)));
    }

    private static List<JsonObject> promotions(Store s, String templateId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : J.objs(J.arr(s.seed, "promotions"))) if (templateId.equals(J.s(p, "templateId"))) out.add(p);
        return out;
    }

    private static JsonObject dest(JsonObject d) {
        return J.without(d, "parentId");
    }

    private Resp location(Req r, Store s) {
        s.user(r);
        for (JsonObject d : J.objs(J.arr(s.seed, "destinations"))) if (r.need("locationId").equals(J.s(d, "id"))) return Resp.json(dest(d));
        throw new HttpError(404, "No location " + r.q("locationId"));
    }

    /** The locations inside the given one (hotels of a city); without an id the top-level ones. */
    private Resp locations(Req r, Store s) {
        s.user(r);
        String parent = r.q("locationId");
        JsonArray out = new JsonArray();
        for (JsonObject d : J.objs(J.arr(s.seed, "destinations"))) {
            if (parent == null ? J.s(d, "parentId") == null : parent.equals(J.s(d, "parentId"))) out.add(dest(d));
        }
        return Resp.json(out);
    }

    private Resp nearby(Req r, Store s) {
        s.user(r);
        double lat = r.needD("latitude"), lng = r.needD("longitude");
        double radius = r.qd("radiusInKm") == null ? 50 : r.qd("radiusInKm");
        String type = r.q("type"), merchant = r.q("merchantId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : J.objs(J.arr(s.seed, "destinations"))) {
            if (merchant != null && !merchant.equals(J.s(d, "merchantId"))) continue;
            if (type != null && !type.equalsIgnoreCase(J.s(d, "type"))) continue;
            if (Geo.km(lat, lng, J.d(d, "latitude"), J.d(d, "longitude")) <= radius) out.add(dest(d));
        }
        out.sort(Comparator.comparingDouble(d -> Geo.km(lat, lng, J.d(d, "latitude"), J.d(d, "longitude"))));
        return Resp.json(J.list(out));
    }

    // ---- risk and safety, country advice

    static JsonObject advice(Store s, String code) {
        for (JsonObject a : J.objs(J.arr(s.seed, "countryAdvice"))) {
            JsonObject c = J.obj(a, "country");
            if (code.equalsIgnoreCase(J.s(c, "iso2Code")) || code.equalsIgnoreCase(J.s(c, "iso3Code"))) return a;
        }
        throw new HttpError(404, "No advice for country " + code);
    }

    private static String color(String category) {
        switch (String.valueOf(category).toLowerCase(Locale.ROOT)) {
            case "safety":
                return "#DA291C";
            case "health":
                return "#2E7D32";
            case "entry":
                return "#1565C0";
            default:
                return "#757575";
        }
    }

    private Resp tripCards(Req r, Store s) {
        s.user(r);
        JsonElement b = r.json();
        if (!b.isJsonArray()) throw new HttpError(400, "The body must be a list of cities");
        JsonArray out = new JsonArray();
        for (JsonObject q : J.objs(b.getAsJsonArray())) {
            String country = J.s(q, "countryId");
            if (country == null) continue;
            JsonObject a;
            try {
                a = advice(s, country);
            } catch (HttpError e) {
                continue;
            }
            JsonArray topics = new JsonArray();
            for (JsonObject sum : J.objs(J.arr(a, "summaries"))) {
                // a trip card holds at most two topics (the app leaves out cards with more)
                if (topics.size() == 2) break;
                topics.add(J.o("color", color(J.s(sum, "category")), "label", J.s(sum, "category"), "text", J.s(sum, "title")));
            }
            String city = J.s(q, "cityName");
            out.add(J.o("cityName", city, "deeplink", "travelapp://riskandsafety?countryId=" + country.toUpperCase(Locale.ROOT)
                    + (city == null ? "" : "&cityName=" + java.net.URLEncoder.encode(city, java.nio.charset.StandardCharsets.UTF_8)), "tripCardTopics", topics));
        }
        return Resp.json(out);
    }

    /** The country's advice as a template: a title, then per topic a heading and its text. */
    private Resp riskTemplate(Req r, Store s) {
        s.user(r);
        JsonObject a = advice(s, r.need("countryId"));
        JsonObject c = J.obj(a, "country");
        String city = r.q("cityName");
        JsonArray els = new JsonArray();
        els.add(J.o("type", "title", "title", (city == null ? "" : city + ", ") + J.s(c, "name"), "titleType", "large"));
        if (r.q("citizenship") != null && r.q("citizenship").equalsIgnoreCase(J.s(c, "iso2Code"))) {
            els.add(J.o("type", "paragraph", "text", "You travel in your own country: entry rules do not apply.", "fontSize", 14, "textAlignment", "left", "dataType", "text"));
        }
        for (JsonObject sum : J.objs(J.arr(a, "summaries"))) {
            els.add(J.o("type", "title", "title", J.s(sum, "category") + ": " + J.s(sum, "title"), "titleType", "small"));
            els.add(J.o("type", "paragraph", "text", J.s(sum, "body"), "fontColor", color(J.s(sum, "category")), "fontSize", 14, "textAlignment", "left", "dataType", "text"));
        }
        return Resp.json(J.o("templateId", r.need("templateId"), "contentId", J.s(c, "iso2Code"), "backgroundColor", "#FFFFFF",
                "analyticsTitle", "Risk and safety " + J.s(c, "name"), "elements", els));
    }

    private Resp transportOrder(Req r, Store s) {
        s.user(r);
        Double lat = r.qd("latitude"), lng = r.qd("longitude");
        JsonObject best = null, fallback = null;
        double bestKm = 600;
        for (JsonObject p : J.objs(J.arr(s.seed, "transportPreferences"))) {
            if (J.d(p, "latitude") == null) {
                fallback = p;
                continue;
            }
            if (lat == null || lng == null) continue;
            double k = Geo.km(lat, lng, J.d(p, "latitude"), J.d(p, "longitude"));
            if (k < bestKm) {
                bestKm = k;
                best = p;
            }
        }
        JsonObject p = best != null ? best : fallback;
        if (p == null) throw new HttpError(404, "No transport preferences");
        return Resp.json(J.o("region", J.s(p, "region"), "transport", J.arr(p, "transport")));
    }

    /** about/{merchant}/android.{lang}.1.json and the legacy FAQ of the same shape of name. */
    private Resp staticFile(Req r, Store s) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("android\\.([A-Za-z_-]+)\\.1\\.json").matcher(r.p("file"));
        JsonObject merchant = s.merchants.get(r.p("m"));
        if (!m.matches() || merchant == null) return null;
        JsonObject byLang = J.obj(merchant, "about".equals(r.service) ? "about" : "faq");
        if (r.service == null && byLang == null) byLang = J.obj(merchant, "faq");
        String lang = m.group(1).toLowerCase(Locale.ROOT).split("[-_]")[0];
        JsonObject doc = J.obj(byLang, lang) != null ? J.obj(byLang, lang) : J.obj(byLang, "en");
        if (doc == null) throw new HttpError(404, "No file for " + r.p("m") + " in " + lang);
        return Resp.json(doc);
    }

    // ---- custom POIs (Azure easy tables)

    private Resp table(Req r, Store s) {
        String t = r.p("table");
        int i = t.indexOf('_');
        JsonObject m = i < 0 ? null : s.merchants.get(t.substring(i + 1));
        if (m == null) throw new HttpError(404, J.o("error", "The table '" + t + "' does not exist."));
        if (t.startsWith("FILTER_")) return Resp.json(J.arr(m, "poiFilters"));
        if (!t.startsWith("POI_")) throw new HttpError(404, J.o("error", "The table '" + t + "' does not exist."));
        String filter = r.q("$filter");
        JsonArray out = new JsonArray();
        for (JsonObject p : J.objs(J.arr(m, "customPois"))) if (!J.b(p, "deleted") && matches(p, filter)) out.add(p);
        return Resp.json(out);
    }

    /** OData $filter with "field eq 'value'" (or ne, substringof; lt, gt, le, ge on numbers) terms joined by and/or; field names in any case, as Azure's columns. */
    static boolean matches(JsonObject row, String filter) {
        if (filter == null || filter.isBlank()) return true;
        for (String any : filter.split("(?i)\\s+or\\s+")) {
            boolean all = true;
            for (String term : any.split("(?i)\\s+and\\s+")) {
                String t = term.trim().replaceAll("^\\(+|\\)+$", "");
                java.util.regex.Matcher sub = java.util.regex.Pattern.compile("(?i)substringof\\('([^']*)',\\s*(\\w+)\\)").matcher(t);
                java.util.regex.Matcher cmp = java.util.regex.Pattern.compile("(?i)(\\w+)\\s+(eq|ne)\\s+'?([^']*)'?").matcher(t);
                java.util.regex.Matcher num = java.util.regex.Pattern.compile("(?i)(\\w+)\\s+(lt|le|gt|ge)\\s+(-?[0-9.]+(?:[eE]-?[0-9]+)?)").matcher(t);
                if (sub.matches()) {
                    all &= String.valueOf(J.s(row, key(row, sub.group(2)))).toLowerCase(Locale.ROOT).contains(sub.group(1).toLowerCase(Locale.ROOT));
                } else if (cmp.matches()) {
                    boolean eq = cmp.group(3).trim().equalsIgnoreCase(String.valueOf(J.s(row, key(row, cmp.group(1)))));
                    all &= cmp.group(2).equalsIgnoreCase("eq") == eq;
                } else if (num.matches()) {
                    Double v = J.d(row, key(row, num.group(1)));
                    int c = v == null ? 0 : Double.compare(v, Double.parseDouble(num.group(3)));
                    all &= v != null && switch (num.group(2).toLowerCase(Locale.ROOT)) { case "lt" -> c < 0; case "le" -> c <= 0; case "gt" -> c > 0; default -> c >= 0; };
                } else {
                    // Any other term, such as startswith or another OData function, is refused
                    // with 400 here, while the OData $filter of Azure's easy tables accepts them.
                    throw new HttpError(400, J.o("error", "Unsupported $filter term: " + t));
                }
            }
            if (all) return true;
        }
        return false;
    }

    /** The row's own name for a field named in any case. */
    private static String key(JsonObject row, String field) {
        return row.keySet().stream().filter(field::equalsIgnoreCase).findFirst().orElse(field);
    }

    /** A PNG in a colour taken from the name, for image URLs of the seed. */
    static Resp png(String name, int w, int h) throws IOException {
        w = Math.max(1, Math.min(w, 1600));
        h = Math.max(1, Math.min(h, 1600));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(name != null && name.matches("#[0-9A-Fa-f]{6}") ? Color.decode(name) : Color.getHSBColor((name == null ? 0 : name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Resp(200, "image/png", out.toByteArray());
    }
}
