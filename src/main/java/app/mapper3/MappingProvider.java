/*
 * Wraps one upstream provider and, on each get(), builds one of twelve kinds of object chosen by
 * the fixed mode. The upstream value is cast to the type that mode expects, then either assigned
 * to a field of a new object or passed to a constructor. The upstream provider is queried again on
 * every call, and every branch creates a new object, so repeated calls never return the same
 * instance.
 */
package app.mapper3;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.ids.IdRepository;
import com.ixsatix.travel.storage.mapper.HomeLocationSuggestionMapper;
import com.ixsatix.travel.storage.mapper.PromotionMapper;
import com.ixsatix.travel.storage.mapper.SurveyMapper;

import app.di.singleton.CheckDateAfter;

import app.draririx.GarveNexLoader;

import app.inject4.ContextHolder;

import appconfig3.AppConfigProvider;

import travel.applicationmodel.ApplicationModelMapper;

import inject.providers.first.MapperFactory;

import app.di.factories.ApplicationDetailMapper;

import app.flight.mapper.BookedCarServiceMapper;
import app.flight.mapper.DateTimeMapper;
import app.flight.mapper.TripEntityMapper;

import app.crypto.StringCipher;

import recentlocation.RecentLocationMapper;

import javax.inject.Provider;

/**
 * Builds one of several objects from the value of another provider; the mode chooses which one.
 */
public final class MappingProvider implements Provider {

    /**
     * Selects the switch branch in get(); modes 0 to 10 each have their own case, and any other
     * value, such as 11 or -1, falls to the default.
     */
    public final int mode;
    /**
     * Its value must match the cast of the chosen mode or get() throws ClassCastException; for
     * example mode 7 needs a DateTimeMapper.
     */
    public final Provider delegate;

    public MappingProvider(Provider delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /** Creates a provider of {@link RecentLocationMapper}. */
    public static MappingProvider create(Provider delegate) {
        // Mode 2 expects the delegate to yield a CoordinateMapper.
        return new MappingProvider(delegate, 2);
    }

    @Override
    public Object get() {
        switch (mode) {
            case 0: {
                // Cases 0 and 1 create the object first and then set the delegate value into a
                // public field, instead of passing it to a constructor.
                AmenitiesMapper mapper = new AmenitiesMapper();
                mapper.amenityMapper = (AmenityMapper) delegate.get();
                return mapper;
            }
            case 1: {
                GarveNexLoader loader = new GarveNexLoader();
                loader.countryMapper = (CountryMapper) delegate.get();
                return loader;
            }
            case 2: {
                CoordinateMapper coordinateMapper = (CoordinateMapper) delegate.get();
                return new RecentLocationMapper(coordinateMapper);
            }
            case 3: {
                IdRepository repository = (IdRepository) delegate.get();
                return new CheckDateAfter(repository);
            }
            case 4: {
                Context context = (Context) delegate.get();
                return new ContextHolder(context);
            }
            case 5: {
                AppConfigProvider configProvider = (AppConfigProvider) delegate.get();
                return new ApplicationModelMapper(configProvider);
            }
            case 6: {
                MapperFactory factory = (MapperFactory) delegate.get();
                return new ApplicationDetailMapper(factory);
            }
            case 7: {
                DateTimeMapper dateTimeMapper = (DateTimeMapper) delegate.get();
                return new BookedCarServiceMapper(dateTimeMapper);
            }
            case 8: {
                DateTimeMapper dateTimeMapper = (DateTimeMapper) delegate.get();
                return new TripEntityMapper(dateTimeMapper);
            }
            case 9: {
                StringCipher cipher = (StringCipher) delegate.get();
                return new PromotionMapper(cipher);
            }
            case 10: {
                StringCipher cipher = (StringCipher) delegate.get();
                return new SurveyMapper(cipher);
            }
            // Like modes 9 and 10, this branch needs a StringCipher from the delegate.
            default: {
                return new HomeLocationSuggestionMapper((StringCipher) delegate.get());
            }
        }
    }

}
