/*
 * Acts as an RxJava BiFunction merging two Kotlin Pairs, each a suggestion model with a list, and
 * also carries static hashing, concatenation, map-filling and meeting-date helpers. The result
 * always keeps the first pair's model and drops the second pair's model. For AddTransport, the
 * returned list is the first pair's own ArrayList, grown in place.
 */
package app.injection2;

import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel;
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseType;
import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;
public final class MeetingDateMerger implements BiFunction {
    public static final MeetingDateMerger INSTANCE = new MeetingDateMerger();

    // Transport suggestions collect the second pair's items; other types get an empty list
    @Override
    public Object apply(Object left, Object right) {
        kotlin.Pair first = (kotlin.Pair) left;
        kotlin.Pair second = (kotlin.Pair) right;
        // "t1" and "t2" only label the exception thrown when an argument is null.
        Intrinsics.checkNotNullParameter(first, "t1");
        Intrinsics.checkNotNullParameter(second, "t2");
        kotlin.Pair merged;
        if (((PriteTroEnterpriseModel) first.getFirst()).getType() == PriteTroEnterpriseType.AddTransport) {
            ((ArrayList) first.getSecond()).addAll((Collection) second.getSecond());
            merged = new kotlin.Pair<>(first.getFirst(), first.getSecond());
        } else {
            merged = new kotlin.Pair<>(first.getFirst(), new ArrayList<>());
        }
        return merged;
    }

    /**
     * Goes through Double.hashCode, so 0.0 and -0.0 hash differently and give different
     * accumulated results.
     */
    public static int combineDoubleHash(double value, int result, int multiplier) {
        return (Double.hashCode(value) + result) * multiplier;
    }

    /**
     * Boxed doubles print as "null" when absent, and no separators are inserted between the five
     * parts.
     */
    public static String concatWithDoubles(String mapPickerItem, Double place, String time, Double date, String key) {
        return mapPickerItem + place + time + date + key;
    }

    /**
     * Overwrites any value already stored under key.
     */
    public static ArrayList putNewList(Map map, Object key) {
        ArrayList list = new ArrayList<>();
        map.put(key, list);
        return list;
    }

    /**
     * requireContext() serves only as an attachment check and throws IllegalStateException when
     * the fragment is detached; the returned value is the date part of date.
     */
    public static LocalDate meetingLocalDate(AddMeetingFragment requireContext, String organizerLabelString, LocalDateTime date, String arrivalDateDbString) {
        Intrinsics.checkNotNullExpressionValue(requireContext.requireContext(), organizerLabelString);
        LocalDate date2 = date.toLocalDate();
        Intrinsics.checkNotNullExpressionValue(date2, arrivalDateDbString);
        return date2;
    }
}
