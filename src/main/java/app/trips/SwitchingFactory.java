/*
 * A single Provider whose get builds one of two unrelated objects, chosen by the index fixed at
 * construction. Index 0 pulls seven dependencies and constructs a PastTripsUseCase; any other
 * index creates a FlightInjectionHolder and fills its seven fields. The seven providers are read
 * by position, so what each must supply depends on the index. Every get call asks each provider
 * again and returns a new object.
 */
package app.trips;

import app.factory.AirlineInjectTarget;
import app.factory.DurationInjectTarget;
import app.factory.FlightInjectTarget;
import app.factory.FlightInjectionHolder;
import app.factory.ItineraryInjectTarget;
import app.factory.LayoverInjectTarget;
import app.factory.SeatInjectTarget;
import app.factory.TimeInjectTarget;
import app.providers.DayIdThenIndexComparatorProvider;
import app.providers.ItemTimeDescComparatorProvider;
import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;
import app.trip.mapper.TripListMapper;
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository;

import javax.inject.Provider;

public final class SwitchingFactory implements Provider {
    /**
     * Set once by the constructor; 0 selects the use case branch, and every other value, negatives
     * included, selects the holder branch.
     */
    public final int switchIndex;
    /**
     * The provider slots are untyped, and each branch casts results to the type it expects, so a
     * provider wired for the other index fails with ClassCastException when get runs.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;

    public SwitchingFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, int switchIndex) {
        this.switchIndex = switchIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    @Override
    public Object get() {
        switch (this.switchIndex) {
            // Provider order matches the PastTripsUseCase constructor: repository, mapper,
            // preferences, the two comparator providers, executor, then scheduler.
            case 0: {
                TripsRepository repository = (TripsRepository) this.firstProvider.get();
                TripListMapper mapper = (TripListMapper) this.secondProvider.get();
                PreferencesHelper helper = (PreferencesHelper) this.thirdProvider.get();
                DayIdThenIndexComparatorProvider dayComparator = (DayIdThenIndexComparatorProvider) this.fourthProvider.get();
                ItemTimeDescComparatorProvider itemComparator = (ItemTimeDescComparatorProvider) this.fifthProvider.get();
                SchedulingExecutor executor = (SchedulingExecutor) this.sixthProvider.get();
                SchedulerProvider scheduler = (SchedulerProvider) this.seventhProvider.get();
                return new PastTripsUseCase(repository, mapper, helper, dayComparator, itemComparator, executor, scheduler);
            }
            default: {
                // Fields are assigned one by one after construction, so the holder is fully
                // populated only once get returns it.
                FlightInjectionHolder holder = new FlightInjectionHolder();
                holder.airline = (AirlineInjectTarget) this.firstProvider.get();
                holder.seat = (SeatInjectTarget) this.secondProvider.get();
                holder.time = (TimeInjectTarget) this.thirdProvider.get();
                holder.layover = (LayoverInjectTarget) this.fourthProvider.get();
                holder.duration = (DurationInjectTarget) this.fifthProvider.get();
                holder.itinerary = (ItineraryInjectTarget) this.sixthProvider.get();
                holder.flight = (FlightInjectTarget) this.seventhProvider.get();
                return holder;
            }
        }
    }
}
