/*
 * Builds one of six use-case or notification objects on demand, picking the type by the caseIndex
 * fixed at construction. Each call to get() asks the five stored providers for a value, casts each
 * value to the matching constructor parameter type of the chosen case, and returns a new instance.
 * The fourth and fifth slots always supply the SchedulingExecutor and SchedulerProvider. The first
 * three slots change type from case to case, so the caller must pair each caseIndex with providers
 * of matching types.
 */
package app.injection.factory;

import com.ixsatix.travel.enterprise.repository.address.AddressRepository;
import com.ixsatix.travel.enterprise.repository.ids.IdRepository;
import com.ixsatix.travel.enterprise.repository.login.LoginRepository;
import com.ixsatix.travel.enterprise.repository.notification.NotificationRepository;
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository;
import com.ixsatix.travel.enterprise.repository.zenrovio.ZenroVioRepository;
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository;
import com.ixsatix.travel.enterprise.repository.user.UserRemoteRepository;

import app.di.singleton.ClearAddHotelNotification;
import app.injection.sessions.GetSamlAuthenticationUseCase;
import app.mapper3.AddressMapper;
import app.mapper3.CoordinateMapper;
import app.mapping2.GetGeocodeLocationUseCase;
import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;
import app.trip.mapper.TripItemMapper;
import app.trip.mapper.TripMapper;
import app.trips.GetLatestTripsUseCase;
import app.trips.GetTripUseCase;
import emissions.GetCarbonEmissionsUseCase;

import javax.inject.Provider;

// Switching provider: caseIndex selects which binding get() builds.
public final class AccountFeatureFactory implements Provider {
  /**
   * Final and set only in the constructor, so one factory instance always builds the same type;
   * values 0 to 4 pick a named case, and any other value, including a negative one, falls to the
   * default.
   */
  public final int caseIndex;
  /**
   * Raw Provider, so nothing checks the type it returns until get() casts it; a mismatched
   * provider fails with ClassCastException when the object is first requested, not when the
   * factory is built.
   */
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;
  public final Provider fourthProvider;
  public final Provider fifthProvider;

  public AccountFeatureFactory(Provider firstProvider,
      Provider secondProvider, Provider thirdProvider, Provider fourthProvider,
      Provider fifthProvider, int caseIndex) {
    this.caseIndex = caseIndex;

    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  @Override
  public Object get() {
    // Each branch calls every provider once, left to right as Java evaluates arguments, and each
    // call of get() returns a newly constructed object.
    switch(caseIndex) {
      case 0:
        return new AddTrainUseCase(
            (TripsRepository) firstProvider.get(),
            (CoordinateMapper) secondProvider.get(),
            (AddressMapper) thirdProvider.get(),
            (SchedulingExecutor) fourthProvider.get(),
            (SchedulerProvider) fifthProvider.get());
      case 1:
        return new GetGeocodeLocationUseCase(
            (AddressRepository) firstProvider.get(),
            (CoordinateMapper) secondProvider.get(),
            (AddressMapper) thirdProvider.get(),
            (SchedulingExecutor) fourthProvider.get(),
            (SchedulerProvider) fifthProvider.get());
      case 2:
        return new GetCarbonEmissionsUseCase(
            (TripsRepository) firstProvider.get(),
            (GetLatestTripsUseCase) secondProvider.get(),
            (PreferencesHelper) thirdProvider.get(),
            (SchedulingExecutor) fourthProvider.get(),
            (SchedulerProvider) fifthProvider.get());
      case 3:
        return new GetSamlAuthenticationUseCase(
            (LoginRepository) firstProvider.get(),
            (UserRemoteRepository) secondProvider.get(),
            (UserLocalRepository) thirdProvider.get(),
            (SchedulingExecutor) fourthProvider.get(),
            (SchedulerProvider) fifthProvider.get());
      case 4:
        return new ClearAddHotelNotification(
            (IdRepository) firstProvider.get(),
            (ZenroVioRepository) secondProvider.get(),
            (NotificationRepository) thirdProvider.get(),
            (SchedulingExecutor) fourthProvider.get(),
            (SchedulerProvider) fifthProvider.get());
      // Reached for caseIndex 5 and any other unmatched value; for example, caseIndex -1 and
      // caseIndex 9 both return a GetTripUseCase built from a TripsRepository and the two trip
      // mappers.
      default:
        return new GetTripUseCase(
            (TripsRepository) firstProvider.get(),
            (TripMapper) secondProvider.get(),
            (TripItemMapper) thirdProvider.get(),
            (SchedulingExecutor) fourthProvider.get(),
            (SchedulerProvider) fifthProvider.get());
    }
  }
}
