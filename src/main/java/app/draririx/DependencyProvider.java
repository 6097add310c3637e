/*
 * A single Provider class that builds one of seventeen objects, chosen by the kind fixed at
 * construction. Each branch calls the wrapped provider's get() once and casts the result to the
 * one input that branch needs. It then wraps that input in a new object, so every get() returns a
 * fresh instance. kind and provider must match, because a mismatch throws ClassCastException only
 * when get() runs, not when the provider is built. Any kind outside 0 to 15, including negatives,
 * reaches the default branch.
 */
package app.draririx;

import app.crypto.StringCipher;
import app.di.factories.AddressMapperHolder;
import app.di.factories.ApplicationSummaryMapper;
import app.di.factories.TransportSuggestionMapper;
import inject.providers.first.TripMapper;
import app.di2.AddHotelMapper;
import app.di3.CustomFilterMapper;
import app.di3.PlaceTypeMapper;
import app.flight.mapper.BookedHotelMapper;
import app.flight.mapper.BookedTrainMapper;
import app.flight.mapper.DateTimeMapper;
import app.id.GetSyncId;
import app.impact.mapping.NavigationMapper;
import app.mapper3.CoordinateMapper;
import app.mapper3.CountryMapper;
import app.mapper5.PageTypeMapper;
import app.promotion2.QuadeLinMapper;
import app.promotion2.QuadeLinTypeMapper;

import appconfig3.AppConfigProvider;

import com.ixsatix.travel.enterprise.repository.ids.IdRepository;
import com.ixsatix.travel.storage.mapper.ContactSupplierMapper;
import com.ixsatix.travel.storage.mapper.TransportRegionPreferenceMapper;
import com.ixsatix.travel.storage.mapper.PriteTroMapper;
import com.ixsatix.travel.storage.serializers.PlaceTypeJsonSerializer;
import com.ixsatix.travel.storage.serializers.TripItemTypeJsonSerializer;

import context.ContextHolder;

import homelocation.CoordinateMapperHolder;

import javax.inject.Provider;

/**
 * Builds the dependency selected by {@code kind} from the value of the wrapped provider.
 */
public final class DependencyProvider implements Provider {

    /**
     * Picks the branch in get(); 0 to 15 each name a build, and every other value builds
     * TripItemTypeJsonSerializer.
     */
    public final int kind;

    /**
     * Supplies the single input each build needs; the type it yields must be the one the chosen
     * kind casts to.
     */
    public final Provider provider;

    public DependencyProvider(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Example: kind 11 casts provider.get() to DateTimeMapper and returns a new
        // BookedHotelMapper, while kind 12 takes the same input type and returns a
        // BookedTrainMapper.
        switch (kind) {
            case 0:
                // Kinds 0, 8 and 15 call a no-argument constructor and then set a public field, so
                // the object exists before the provider is asked for its input.
                GarveNexMapper instance = new GarveNexMapper()
;
                instance.useCase = ((CountryMapper) provider.get())
;
                return instance;
            case 1:
                QuadeLinTypeMapper quadeLinTypeMapper = (QuadeLinTypeMapper) provider.get();

                return new QuadeLinMapper(quadeLinTypeMapper);
            case 2:
                IdRepository idRepository = (IdRepository) provider.get();

                return new GetSyncId(idRepository);
            case 3:
                // Kinds 3 and 4 take the same app.mapper3 CoordinateMapper but build different
                // objects.
                CoordinateMapper coordinateMapper3 = (CoordinateMapper) provider.get();

                return new CoordinateMapperHolder(coordinateMapper3);
            case 4:
                CoordinateMapper coordinateMapper2 = (CoordinateMapper) provider.get();

                return new AddHotelMapper(coordinateMapper2);
            case 5:
                PageTypeMapper pageTypeMapper = (PageTypeMapper) provider.get();

                return new NavigationMapper(pageTypeMapper);
            case 6:
                AppConfigProvider appConfigProvider = (AppConfigProvider) provider.get();

                return new ContextHolder(appConfigProvider);
            case 7:
                // Kinds 7 and 9 use the CoordinateMapper from inject.providers.first, a different
                // type from the one kinds 3 and 4 cast to.
                inject.providers.first.CoordinateMapper locationMapper1 = (inject.providers.first.CoordinateMapper) provider.get();

                return new TransportSuggestionMapper(locationMapper1);
            case 8:
                AddressMapperHolder instance2 = new AddressMapperHolder();
                instance2.addressMapper = (TripMapper) provider.get()
;
                return instance2;
            case 9:
                inject.providers.first.CoordinateMapper locationMapper = (inject.providers.first.CoordinateMapper) provider.get();

                return new ApplicationSummaryMapper(locationMapper);
            case 10:
                CustomFilterMapper customFilterMapper = (CustomFilterMapper) provider.get();

                return new PlaceTypeMapper(customFilterMapper);
            case 11:
                DateTimeMapper dateTimeMapper = (DateTimeMapper) provider.get();

                return new BookedHotelMapper(dateTimeMapper);
            case 12:
                DateTimeMapper dateTimeMapper1 = (DateTimeMapper) provider.get();

                return new BookedTrainMapper(dateTimeMapper1);
            case 13:
                // Kinds 13, 14 and 15 each wrap a StringCipher; 13 and 14 pass it to a
                // constructor, while 15 assigns it to a field.
                StringCipher stringCipher3 = (StringCipher) provider.get();

                return new ContactSupplierMapper(stringCipher3);
            case 14:
                StringCipher stringCipher2 = (StringCipher) provider.get();

                return new TransportRegionPreferenceMapper(stringCipher2);
            case 15:
                PriteTroMapper instance1 = new PriteTroMapper()
;
                instance1.crypto = (StringCipher) provider.get()
;
                return instance1;
            // An unlisted kind builds this serializer rather than failing, and the cast then fails
            // if the provider does not yield a PlaceTypeJsonSerializer.
            default:
                PlaceTypeJsonSerializer typeJsonSerializer = (PlaceTypeJsonSerializer) provider.get();

                return new TripItemTypeJsonSerializer(typeJsonSerializer);
        }
    }
}
