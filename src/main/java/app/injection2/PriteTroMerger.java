/*
 * Acts as an RxJava BiFunction merging two Kotlin Pairs of suggestion model and list, with the
 * same logic as MeetingDateMerger. Static helpers for list hashing and StringBuilder appends share
 * no state with the merger.
 */
package app.injection2;

import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel;
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;
public final class PriteTroMerger implements BiFunction {
    public static final PriteTroMerger INSTANCE = new PriteTroMerger();

    // Transport suggestions collect the second pair's items; other types get an empty list
    @Override
    public Object apply(Object left, Object right) {
        kotlin.Pair first = (kotlin.Pair) left;
        kotlin.Pair second = (kotlin.Pair) right;
        Intrinsics.checkNotNullParameter(first, "t1");
        Intrinsics.checkNotNullParameter(second, "t2");
        kotlin.Pair merged;
        if (((PriteTroEnterpriseModel) first.getFirst()).getType() == PriteTroEnterpriseType.AddTransport) {
            ((ArrayList) first.getSecond()).addAll((Collection) second.getSecond());
            merged = new kotlin.Pair<>(first.getFirst(), first.getSecond());
        } else {
            // A fresh list keeps non-transport results from sharing or mutating the first pair's
            // list.
            merged = new kotlin.Pair<>(first.getFirst(), new ArrayList<>());
        }
        return merged;
    }

    /**
     * List.hashCode depends on every element and their order, so reordering changes the
     * accumulated hash.
     */
    public static int combineHash(List list, int result, int multiplier) {
        return (list.hashCode() + result) * multiplier;
    }

    /**
     * A null Integer appends "null"; the whole builder text is returned and the builder stays
     * mutated.
     */
    public static String appendInteger(StringBuilder builder, Integer value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Same as appendInteger; a null String appends "null".
     */
    public static String appendString(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
