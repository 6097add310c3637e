/*
 * Groups stateless static helpers for reading a place's longitude, hash accumulation, Joda-Time
 * formatting, string building and map filling, alongside a Firebase ComponentFactory. The
 * factory's create() delegates to the first component that FirebaseInstallationsRegistrar
 * registers, and INSTANCE is a ready-made instance for that use. The static helpers share no state
 * with each other or with the factory.
 */
package app.injection2;

import android.content.Context;

import com.ixsatix.r2rlib.models.Place;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import data.ObjectHashable;
import formatting.DateTimeFormatter2;
import model.SeedHashable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

import kotlin.jvm.internal.Intrinsics;
public final class DateTimeHelpers implements com.google.firebase.components.ComponentFactory {
    public static final DateTimeHelpers INSTANCE = new DateTimeHelpers();

    /**
     * Intrinsics.checkNotNull throws a NullPointerException right here when getLng() is null,
     * before the Float is unboxed.
     */
    public static float getLongitude(Place place) {
        Float lng = place.getLng();
        Intrinsics.checkNotNull(lng);
        return lng;
    }

    // One step of a hashCode accumulation
    public static int combineSeedHash(SeedHashable hashable, int result, int multiplier) {
        return (hashable.hashCode() + result) * multiplier;
    }

    /**
     * Same step as combineSeedHash; for example hashCode 7, result 3 and multiplier 31 give (7 +
     * 3) * 31 = 310, and int overflow wraps silently.
     */
    public static int combineObjectHash(ObjectHashable hashable, int result, int multiplier) {
        return (hashable.hashCode() + result) * multiplier;
    }

    /**
     * Prints in UTC with the given pattern; resultMessage serves only as the exception text if the
     * printed value is null.
     */
    public static String formatUtcDate(String pattern, LocalDate date, String resultMessage) {
        String formatted = DateTimeFormat.forPattern(pattern).withZoneUTC().print(date);
        Intrinsics.checkNotNullExpressionValue(formatted, resultMessage);
        return formatted;
    }

    /**
     * Returns the builder's whole contents, not just the appended part, and leaves the builder
     * mutated.
     */
    public static String appendDateTime(StringBuilder builder, DateTime dateTime, char suffix) {
        builder.append(dateTime);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The throwable is only null-checked under parameterName; the result uses cause, so a null
     * cause prints as "null".
     */
    public static String throwableMessage(Throwable throwable, String parameterName, String prefix, Throwable cause, char suffix) {
        Intrinsics.checkNotNullParameter(throwable, parameterName);
        return prefix + cause + suffix;
    }

    /**
     * The conversion keeps the DateTime's own zone and fields; the formatter, given the context,
     * decides the final text.
     */
    public static String formatLocalDateTime(DateTime dateTime, String resultMessage, DateTimeFormatter2 formatter, Context context) {
        LocalDateTime localDateTime = dateTime.toLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(localDateTime, resultMessage);
        return formatter.format(context, localDateTime);
    }

    /**
     * Replaces any existing value under key with the fresh empty list and returns it so the caller
     * can fill it.
     */
    public static ArrayList putNewList(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList<>();
        map.put(key, list);
        return list;
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        // Each call builds a new registrar and its component list, then uses the factory at index
        // 0; an empty list would throw IndexOutOfBoundsException.
        return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(container);
    }
}
