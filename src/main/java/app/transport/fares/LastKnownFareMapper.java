/*
 * Turns an Optional region preference into a last-known public transport query. apply builds
 * transport option filters from the preference, or uses null when it is absent. It then asks the
 * use case's repository for the last known result between the stored coordinates in the stored
 * currency, and maps that result with a MappingFunction that receives the same filters.
 */
package app.transport.fares;

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel;
import com.ixsatix.travel.enterprise.model.TransportOptionFiltersEnterpriseModel;
import com.ixsatix.travel.enterprise.model.TransportRegionPreferenceEnterpriseModel;

import contact.mapper.MappingFunction;


import java.util.Map;
import java.util.Optional;
import io.reactivex.functions.Function;

public final class LastKnownFareMapper implements Function {

    /**
     * Supplies both the repository queried in apply and the first MappingFunction argument.
     */
    public final GetLastKnownPriteTroUseCase useCase;
    public final CoordinateEnterpriseModel fromCoordinate;
    public final CoordinateEnterpriseModel toCoordinateModel;
    public final String currencyCode;

    public LastKnownFareMapper(GetLastKnownPriteTroUseCase useCase, String fromName, CoordinateEnterpriseModel fromCoordinate, String toName, CoordinateEnterpriseModel toCoordinateModel, String currencyCode) {
        this.useCase = useCase;
        this.fromCoordinate = fromCoordinate;
        this.toCoordinateModel = toCoordinateModel;
        this.currencyCode = currencyCode;
    }

    @Override
    public final Object apply(Object value) {
        Optional optional = (Optional) value;
        TransportOptionFiltersEnterpriseModel transportoptionfiltersenterprisemodel = null;
        TransportRegionPreferenceEnterpriseModel optionalpreference;
        java.util.List map;
        // An empty Optional means no filters, so getLastKnown and MappingFunction both receive
        // null.
        if (optional.isPresent()) {
            optionalpreference = (TransportRegionPreferenceEnterpriseModel) optional.get();
            map = optionalpreference.getTransportPreferences();
            transportoptionfiltersenterprisemodel = new TransportOptionFiltersEnterpriseModel(map);
        } else {
            transportoptionfiltersenterprisemodel = null;
        }
        // The name arguments are empty strings here, while both coordinates and the currency come
        // from the constructor.
        return this.useCase.publicTransportRepository.getLastKnown("", fromCoordinate, "", toCoordinateModel, currencyCode, transportoptionfiltersenterprisemodel)
                .map(new MappingFunction(this.useCase, transportoptionfiltersenterprisemodel, 3));
    }
}
