package stubs.server;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Distances, polylines and the app's date-time format (yyyy-MM-dd'T'HH:mm:ssZ, e.g. +0100). */
final class Geo {
    static final DateTimeFormatter APP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx", Locale.ROOT);
    private static final DateTimeFormatter[] OFFSET_FORMS = {
            APP, DateTimeFormatter.ISO_OFFSET_DATE_TIME, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx", Locale.ROOT)};
    private static final Pattern TWO_NUMBERS = Pattern.compile("(-?\\d+(?:\\.\\d+)?)\\s*[,/ ]\\s*(-?\\d+(?:\\.\\d+)?)");

    private Geo() {}

    /** Great-circle distance in kilometres. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0088, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** "lat,lng" (or "lat/lng: (lat,lng)") to {lat, lng}; null when the text holds no coordinate pair. */
    static double[] latLng(String s) {
        if (s == null) return null;
        Matcher m = TWO_NUMBERS.matcher(s);
        if (!m.find()) return null;
        double lat = Double.parseDouble(m.group(1)), lng = Double.parseDouble(m.group(2));
        return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
    }

    /** Google encoded polyline of a straight line from a to b in n steps. */
    static String line(double lat1, double lng1, double lat2, double lng2) {
        int n = Math.max(1, (int) Math.min(20, km(lat1, lng1, lat2, lng2) / 2));
        StringBuilder sb = new StringBuilder();
        long pLat = 0, pLng = 0;
        for (int i = 0; i <= n; i++) {
            long lat = Math.round((lat1 + (lat2 - lat1) * i / n) * 1e5), lng = Math.round((lng1 + (lng2 - lng1) * i / n) * 1e5);
            enc(sb, lat - pLat);
            enc(sb, lng - pLng);
            pLat = lat;
            pLng = lng;
        }
        return sb.toString();
    }

    private static void enc(StringBuilder sb, long v) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    static String fmt(OffsetDateTime t) {
        return APP.format(t);
    }

    static String fmt(Instant t, ZoneId zone) {
        return APP.format(t.atZone(zone));
    }

    /** A date-time with an offset, or a local one (read in {@code zoneIfLocal}); null when unreadable. */
    static OffsetDateTime parse(String s, ZoneId zoneIfLocal) {
        if (s == null || s.isBlank()) return null;
        String t = s.trim();
        for (DateTimeFormatter f : OFFSET_FORMS) {
            try {
                return OffsetDateTime.parse(t, f);
            } catch (DateTimeParseException ignored) {
                // next form
            }
        }
        try {
            return LocalDateTime.parse(t.length() > 19 ? t.substring(0, 19) : t).atZone(zoneIfLocal == null ? ZoneOffset.UTC : zoneIfLocal).toOffsetDateTime();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static String distanceText(double meters) {
        return meters < 1000 ? Math.round(meters) + " m" : String.format(Locale.ROOT, "%.1f km", meters / 1000);
    }

    static String durationText(long seconds) {
        long min = Math.max(1, Math.round(seconds / 60.0));
        return min < 60 ? min + " mins" : (min / 60) + " hour" + (min / 60 > 1 ? "s " : " ") + (min % 60) + " mins";
    }
}
