/*
 * A javax.inject.Provider that builds one of two objects per get() from six providers, chosen by
 * id: 0 yields a new LogoutUseCase taking the six provider values in order, any other id a new
 * FlightMapper whose mapper fields are filled from them. Each get() creates a fresh instance and
 * calls every provider once. Which type each provider must deliver depends on id, so the providers
 * passed in have to match the casts of the branch id picks.
 */
package app.injection.sessions;

import com.ixsatix.travel.enterprise.repository.LocalDataStore;
import com.ixsatix.travel.enterprise.repository.login.LoginRepository;
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository;

import javax.inject.Provider;

import app.mapper3.AddressMapper;
import app.mapper3.AirlineMapper;
import app.mapper3.AirportMapper;
import app.mapper3.AmenitiesMapper;
import app.mapper3.CarbonEmissionMapper;
import app.mapper3.CoordinateMapper;
import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;
import app.trip.mapper.FlightMapper;

public final class SessionComponentFactory implements Provider {
    /**
     * 0 builds a LogoutUseCase; every other value builds a FlightMapper.
     */
    public final int id;
    /**
     * What each provider must yield depends on id: provider1 gives a LoginRepository for id 0 but
     * a CoordinateMapper otherwise, and likewise for the rest.
     */
    public final javax.inject.Provider provider1;
    public final javax.inject.Provider provider2;
    public final javax.inject.Provider provider3;
    public final javax.inject.Provider provider4;
    public final javax.inject.Provider provider5;
    public final javax.inject.Provider provider6;

    public SessionComponentFactory(javax.inject.Provider provider1, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, int id) {
        this.id = id;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                // Each of the six providers is called once, in order, and its value cast to the
                // parameter type; a mismatch throws ClassCastException here.
                return new LogoutUseCase((LoginRepository) this.provider1.get(), (UserLocalRepository) this.provider2.get(), (LocalDataStore) this.provider3.get(), (PreferencesHelper) this.provider4.get(), (SchedulingExecutor) this.provider5.get(), (SchedulerProvider) this.provider6.get());
            default:
                // A new mapper on every call, filled field by field rather than through a
                // constructor.
                FlightMapper flightMapper = new FlightMapper();
                flightMapper.coordinateMapper = (CoordinateMapper) this.provider1.get();
                // the address mapper is resolved but not injected
                AddressMapper addressMapper = (AddressMapper) this.provider2.get();
                flightMapper.airlineMapper = (AirlineMapper) this.provider3.get();
                flightMapper.airportMapper = (AirportMapper) this.provider4.get();
                flightMapper.amenitiesMapper = (AmenitiesMapper) this.provider5.get();
                flightMapper.carbonEmissionMapper = (CarbonEmissionMapper) this.provider6.get();
                return flightMapper;
        }
    }
}
