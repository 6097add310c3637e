/*
 * Collects stateless static helpers: unboxing a place's latitude, hash and long arithmetic steps,
 * building string Bundles, formatting a meeting time with Joda-Time, and null-checking three
 * parameters. Nothing is shared between calls, and each Bundle returned is newly created.
 */
package app.injection2;

import android.os.Bundle;

import com.ixsatix.r2rlib.models.Place;
import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingFragment;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

import kotlin.jvm.internal.Intrinsics;
public final class TravelDateUtils {
    public static float getLatitude(Place place) {
        // A null latitude throws a NullPointerException here instead of failing later during
        // unboxing.
        Float lat = place.getLat();
        Intrinsics.checkNotNull(lat);
        return lat;
    }

    // One step of a hashCode accumulation
    public static int combineHash(DateTime dateTime, int result, int multiplier) {
        return (dateTime.hashCode() + result) * multiplier;
    }

    /**
     * For example value 2, factor 3, addend 4 and multiplier 5 give (2 * 3 + 4) * 5 = 50; long
     * overflow wraps silently.
     */
    public static long combineLongs(long value, long factor, long addend, long multiplier) {
        return (value * factor + addend) * multiplier;
    }

    public static Bundle singleStringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle twoStringBundle(String key1, String value1,
                                         String key2, String value2) {
        Bundle bundle = new Bundle();
        // If key1 equals key2, this second put overwrites the first, so only value2 remains.
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    public static String formatMeetingTime(AddMeetingFragment addMeetingFragment,
                                           String organizerLabelString,
                                           String dateFormat,
                                           LocalDateTime localDateTime,
                                           String exceptionMessage) {
        // requireContext() serves only as an attachment check and throws IllegalStateException
        // when the fragment is detached.
        Intrinsics.checkNotNullExpressionValue(addMeetingFragment.requireContext(), organizerLabelString);
        // LocalDateTime carries no zone, so the text shows the given fields without any time-zone
        // conversion.
        String formatted = DateTimeFormat.forPattern(dateFormat).print(localDateTime);
        Intrinsics.checkNotNullExpressionValue(formatted, exceptionMessage);
        return formatted;
    }

    public static void checkParameters(String value1, String name1, String value2, String name2, String value3, String name3) {
        // Checks run in order; the first null throws under its own name, so the later values go
        // unchecked.
        Intrinsics.checkNotNullParameter(value1, name1);
        Intrinsics.checkNotNullParameter(value2, name2);
        Intrinsics.checkNotNullParameter(value3, name3);
    }
}
