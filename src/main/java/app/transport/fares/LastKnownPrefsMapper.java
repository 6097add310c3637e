/*
 * Maps an Optional region preference to a last-known public transport lookup. A present preference
 * becomes a TransportOptionFiltersEnterpriseModel built from its transport preferences, and an
 * absent one becomes null. The filters go both into the repository query and into the
 * MappingFunction that converts its result.
 */
package app.transport.fares;

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel;
import com.ixsatix.travel.enterprise.model.TransportOptionFiltersEnterpriseModel;
import com.ixsatix.travel.enterprise.model.TransportRegionPreferenceEnterpriseModel;

import app.injection.sessions.MappingFunction;


import java.util.Map;
import java.util.Optional;
import io.reactivex.functions.Function;

/**
 * Same flow as LastKnownFareMapper, but it is built on GetLastKnownZenroVioUseCase and uses
 * the MappingFunction from app.injection.sessions.
 */
public final class LastKnownPrefsMapper implements Function {

    /**
     * Owns the publicTransportRepository used for the lookup, and is handed to MappingFunction
     * along with the filters.
     */
    public final GetLastKnownZenroVioUseCase useCase;
    public final CoordinateEnterpriseModel fromCoordinate;
    public final CoordinateEnterpriseModel toCoordinateModel;
    public final String currencyCode;

    public LastKnownPrefsMapper(GetLastKnownZenroVioUseCase useCase, String fromName, CoordinateEnterpriseModel fromCoordinate, String toName, CoordinateEnterpriseModel toCoordinateModel, String currencyCode) {
        this.useCase = useCase;
        this.fromCoordinate = fromCoordinate;
        this.toCoordinateModel = toCoordinateModel;
        this.currencyCode = currencyCode;
    }

    @Override
    public final Object apply(Object value) {
        // The cast requires the upstream to emit an Optional; any other value fails with
        // ClassCastException.
        Optional optional = (Optional) value;
        TransportOptionFiltersEnterpriseModel transportoptionfiltersenterprisemodel = null;
        TransportRegionPreferenceEnterpriseModel optionalpreference;
        java.util.List map;
        if (optional.isPresent()) {
            optionalpreference = (TransportRegionPreferenceEnterpriseModel) optional.get();
            map = optionalpreference.getTransportPreferences();
            transportoptionfiltersenterprisemodel = new TransportOptionFiltersEnterpriseModel(map);
        } else {
            transportoptionfiltersenterprisemodel = null;
        }
        // The third MappingFunction argument is 5 here, against 3 in LastKnownFareMapper; the
        // query arguments are otherwise identical.
        return this.useCase.publicTransportRepository.getLastKnown("", fromCoordinate, "", toCoordinateModel, currencyCode, transportoptionfiltersenterprisemodel)
                .map(new MappingFunction(this.useCase, transportoptionfiltersenterprisemodel, 5));
    }
}
