package app.injection2;

import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel;
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PriteTroMerger implements fp.c {
    public static final PriteTroMerger INSTANCE = new PriteTroMerger();

    // Transport suggestions collect the second pair's items; other types get an empty list
    @Override
    public Object c(Object left, Object right) {
        dq.g_2 first = (dq.g_2) left;
        dq.g_2 second = (dq.g_2) right;
        o3.b_2.g(first, "t1");
        o3.b_2.g(second, "t2");
        dq.g_2 merged;
        if (((PriteTroEnterpriseModel) first.d).getType() == PriteTroEnterpriseType.AddTransport) {
            ((ArrayList) first.e).addAll((Collection) second.e);
            // The left pair's list was mutated in place; the merged pair shares it.
            merged = new dq.g_2<>(first.d, first.e);
        } else {
            // Items from both pairs are dropped, including the left pair's own list.
            merged = new dq.g_2<>(first.d, new ArrayList<>());
        }
        return merged;
    }

    public static int combineHash(List list, int result, int multiplier) {
        // The hash changes whenever the list's elements change.
        return (list.hashCode() + result) * multiplier;
    }

    public static String appendInteger(StringBuilder builder, Integer value, char suffix) {
        // A null value is appended as the text null.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendString(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
