/*
 * Builds one of fifteen mapper or holder objects, chosen by the index fixed at construction, and
 * wires each with the single dependency taken from the delegate provider. Each call to get() calls
 * the delegate's get() exactly once and returns a newly created object. Some branches pass the
 * dependency to a constructor. Others create the object with its no-argument constructor and then
 * assign the dependency to a public field. Any index outside 0 to 13 falls through to the
 * CryptoGsonHolder branch.
 */
package airlines;

import app.impact.mapping.SurveyEventMapper;

import com.ixsatix.travel.enterprise.repository.ids.IdRepository;
import com.ixsatix.travel.storage.mapper.AppConfigMapper;
import com.ixsatix.travel.storage.mapper.ZentaRelMapper;
import com.ixsatix.travel.storage.mapper.CryptoGsonHolder;
import com.ixsatix.travel.storage.mapper.MenuLinkMapper;
import com.ixsatix.travel.storage.mapper.PlaceCustomFilterMapper;
import com.ixsatix.travel.remote.utils.ApiDateFormatter;

import app.mapper5.ContentTypeMapper;

import app.mapper.carbonemission.CarbonEmissionModelMapper;

import app.crypto.StringCipher;

import app.di.factories.ExtraAddressHolder;

import inject.providers.first.SummaryMapper;
import inject.providers.first.TripMapper;

import authentication.mappers.TokenMapper;
import authentication.mappers.TokenWrapperMapper;

import messages2.MessageMapper;

import app.flight.mapper.BookedFlightMapper;
import app.flight.mapper.DateTimeMapper;
import app.flight.mapper.PublicTransportMapper;

import app.transport.fares.SyncIdUseCase;

import javax.inject.Provider;

/**
 * One Provider class serves many bindings: the index chooses the target type, so several instances
 * with different indexes can share this code.
 */
public final class SwitchProvider implements Provider {
    /**
     * The result of delegate.get() is cast to the type the chosen branch needs, so the delegate
     * must supply that type or get() throws ClassCastException.
     */
    public final Provider delegate;
    /**
     * Selects the branch in get(); with index 9, for example, the delegate must yield a
     * StringCipher and the result is an AppConfigMapper.
     */
    public final int index;

    public SwitchProvider(Provider delegate, int index) {
        this.index = index;
        this.delegate = delegate;
    }
    @Override
    public Object get() {
        // No instance is cached here, so two calls with the same index return two distinct objects
        // built from two delegate.get() results.
        switch (this.index) {
            case 0 : {
                // Field-injected branch: the field is null between construction and the next line,
                // so the object must not be used before the assignment.
                PelnoLorGroupMapper instance = new PelnoLorGroupMapper();
                instance.pelnoLorMapper = (PelnoLorMapper) this.delegate.get();
                return instance;
            }
            case 1 : {
                IdRepository p1 = (IdRepository) this.delegate.get();
                return new SyncIdUseCase(p1);
            }
            case 2 : {
                ContentTypeMapper p1 = (ContentTypeMapper) this.delegate.get();
                return new SurveyEventMapper(p1);
            }
            case 3: {
                SummaryMapper p1 = (SummaryMapper) this.delegate.get();
                return new CarbonEmissionModelMapper(p1);
            }
            case 4: {
                ExtraAddressHolder instance = new ExtraAddressHolder();
                instance.addressMapper = (TripMapper) this.delegate.get();
                return instance;
            }
            case 5 : {
                TokenWrapperMapper instance = new TokenWrapperMapper();
                instance.tokenMapper = (TokenMapper) this.delegate.get();
                return instance;
            }
            case 6: {
                ApiDateFormatter p1 = (ApiDateFormatter) this.delegate.get();
                return new MessageMapper(p1);
            }
            case 7: {
                DateTimeMapper p1 = (DateTimeMapper) this.delegate.get();
                return new BookedFlightMapper(p1);
            }
            case 8: {
                // Cases 7 and 8 both expect a DateTimeMapper from the delegate but build different
                // mappers.
                DateTimeMapper p1 = (DateTimeMapper) this.delegate.get();
                return new PublicTransportMapper(p1);
            }
            case 9: {
                StringCipher p1 = (StringCipher) this.delegate.get();
                return new AppConfigMapper(p1);
            }
            case 10: {
                ZentaRelMapper instance = new ZentaRelMapper();
                instance.crypto = (StringCipher) this.delegate.get();
                return instance;
            }
            case 11: {
                StringCipher p1 = (StringCipher) this.delegate.get();
                return new PlaceCustomFilterMapper(p1);
            }
            case 12: {
                MenuLinkMapper instance = new MenuLinkMapper();
                instance.crypto = (StringCipher) this.delegate.get();
                return instance;
            }
            case 13: {
                // Written with its full package because the simple name MessageMapper already
                // refers to the messages2 type used in case 6.
                com.ixsatix.travel.storage.mapper.MessageMapper instance = new com.ixsatix.travel.storage.mapper.MessageMapper();
                instance.crypto = (StringCipher) this.delegate.get();
                return instance;
            }
            // Catches index 14 and any other unmatched value, including negatives, so a wrong
            // index quietly yields a CryptoGsonHolder instead of failing.
            default: {
                CryptoGsonHolder instance = new CryptoGsonHolder();
                instance.crypto = (StringCipher) this.delegate.get();
                return instance;
            }
        }
    }
}
