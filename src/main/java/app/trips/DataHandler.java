/*
 * An RxJava consumer that ignores the value it receives and uses its two captured fields to store
 * the current time as the last trip-history fetch in the past-trips use case's preferences. It
 * stores a second, full-history timestamp only when ViewUtils.isBeforeOrEqual accepts the captured
 * start date against the date one year before today.
 */
package app.trips;


import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import io.reactivex.functions.Consumer;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import utils.ViewUtils;

/**
 * Callback holding two captured values, cast to the types it needs.
 */
public final class DataHandler implements Consumer<Object> {
    /**
     * first must be a PastTripsUseCase and second a LocalDate; accept casts both, so any other
     * types fail with ClassCastException on each call, not at construction.
     */
    public final Object first;
    public final Object second;

    public DataHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Records when the trip history was fetched, and when the full history was.
     */
    @Override
    public void accept(Object value) {
        PastTripsUseCase useCase = (PastTripsUseCase) this.first;
        LocalDate fromDateTime = (LocalDate) this.second;
        PreferencesHelper preferences = useCase.getPreferencesHelper();
        DateTime time = DateTime.now();
        preferences.setLastKnownHistoryTripsTimestamp(time);
        LocalDate date = LocalDate.now().minusYears(1);
        if (ViewUtils.isBeforeOrEqual(fromDateTime, date)) {
            PreferencesHelper fullPreferences = useCase.getPreferencesHelper();
            DateTime fullTime = DateTime.now();
            fullPreferences.setLastKnownFullHistoryTripsTimestamp(fullTime);
        }
    }
}
