package app.injection2;

import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel;
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseType;
import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public final class MeetingDateMerger implements fp.c {
    public static final MeetingDateMerger INSTANCE = new MeetingDateMerger();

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

    public static int combineDoubleHash(double value, int result, int multiplier) {
        // Double.hashCode folds the 64 bits; 1.0 hashes to 1072693248, and 0.0 and -0.0 differ.
        return (Double.hashCode(value) + result) * multiplier;
    }

    public static String concatWithDoubles(String mapPickerItem, Double place, String time, Double date, String key) {
        // Null Doubles print as null; 2.0 prints as 2.0, not 2.
        return mapPickerItem + place + time + date + key;
    }

    public static ArrayList putNewList(Map map, Object key) {
        ArrayList list = new ArrayList<>();
        // Replaces any list stored under key; the caller fills the returned list.
        map.put(key, list);
        return list;
    }

    public static LocalDate meetingLocalDate(AddMeetingFragment requireContext, String organizerLabelString, LocalDateTime date, String arrivalDateDbString) {
        o3.b_2.f(requireContext.requireContext(), organizerLabelString);
        // Drops the time of day, keeping only the year, month and day.
        LocalDate date2 = date.toLocalDate();
        o3.b_2.f(date2, arrivalDateDbString);
        return date2;
    }
}
