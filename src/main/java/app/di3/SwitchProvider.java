/*
 * Builds one of eight mapper or dispatcher objects from two wrapped providers, choosing which by
 * the integer factoryId fixed at construction. Every get call asks both providers for a value and
 * casts each to the type that the chosen constructor or field needs. It then returns a new object,
 * so nothing is cached here. The first provider always feeds the first constructor argument or
 * field and the second provider feeds the second, so callers must pair the providers with
 * factoryId in that order.
 */
package app.di3;

import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository;

import javax.inject.Provider;

import app.di.factories.RouteDependencies;
import app.mapper.place.PlaceMapper;
import app.mapper3.AddressMapper;
import app.mapper3.CoordinateMapper;
import app.providers.DayThenIndexComparatorProvider;
import app.trip.mapper.BookedMeetingMapper;
import app.trip.mapper.BookedOfficeMapper;
import app.tripsummary.TripItemMappingHelper;
import app.tripsummary.TripSummaryMapper;
import app.user.migration.UserFromMemoryProvider;
import homelocation.UserModelMapper;
import inject.providers.first.SummaryMapper;
import inject.providers.first.TripMapper;
import place.mappers.PlaceReviewsMapper;
import place.mappers.PlaceTypeMapper;

public final class SwitchProvider implements Provider {

    /**
     * Selects the branch in get: the values 0 to 6 map to specific types, and any other value,
     * negative ones included, falls to the PlaceReviewsMapper default.
     */
    public final int factoryId;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public SwitchProvider(Provider firstProvider, Provider secondProvider, int factoryId) {
        this.factoryId = factoryId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    // Builds the dependency selected by factoryId from the two wrapped providers
    @Override
    public Object get(){
        Object object;
        switch(factoryId) {
            case 0:
                object = new DeepLinkDispatcher(
                        (CoordinateMapper) firstProvider.get(),
                        (DeepLinkMapper) secondProvider.get()
                );
                break;
            case 1:
                // Built with the no-argument constructor and then filled through public fields,
                // unlike cases 0 and 3 to 5, which pass both values to a constructor.
                BookedMeetingMapper bookedMeetingMapper = new BookedMeetingMapper();
                bookedMeetingMapper.coordinateMapper = (CoordinateMapper) firstProvider.get();
                bookedMeetingMapper.addressMapper = (AddressMapper) secondProvider.get();
                object = bookedMeetingMapper;
                break;
            case 2:
                BookedOfficeMapper bookedOfficeMapper = new BookedOfficeMapper();
                bookedOfficeMapper.coordinateMapper = (CoordinateMapper) firstProvider.get();
                bookedOfficeMapper.addressMapper = (AddressMapper) secondProvider.get();
                object = bookedOfficeMapper;
                break;
            case 3:
                object = new UserFromMemoryProvider(
                        (UserLocalRepository) firstProvider.get(),
                        (UserModelMapper) secondProvider.get()
                );
                break;
            // Casts to the CoordinateMapper from inject.providers.first, a different class from
            // the app.mapper3 one used in cases 0 to 2. The first provider must yield that type,
            // or the cast throws ClassCastException.
            case 4:
                object = new PlaceMapper(
                        (inject.providers.first.CoordinateMapper) firstProvider.get(),
                        (TripMapper) secondProvider.get()
                );
                break;
            case 5:
                object = new TripSummaryMapper(
                        (TripItemMappingHelper) firstProvider.get(),
                        (DayThenIndexComparatorProvider) secondProvider.get()
                );
                break;
            case 6:
                RouteDependencies routeDependencies = new RouteDependencies();
                routeDependencies.addressMapper = (TripMapper) firstProvider.get();
                routeDependencies.contactMapper = (SummaryMapper) secondProvider.get();
                object = routeDependencies;
                break;
            // Reached for 7 and for any id without its own case, so a wrong id quietly builds a
            // PlaceReviewsMapper and fails only when a provider yields the wrong type.
            default:
                object = new PlaceReviewsMapper(
                        (PlaceTypeMapper) firstProvider.get(),
                        (place.mappers.AddressMapper) secondProvider.get()
                );
        }
        return object;
    }

}
