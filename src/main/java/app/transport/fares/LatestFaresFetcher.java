/*
 * Fetches the latest public transport results for a route and saves the route afterwards. apply
 * turns an Optional region preference into filters, derives from them the vehicle types marked
 * excluded, and queries the repository with the route, the currency and that exclusion list. The
 * results are gathered into one list, mapped by a ResultMapper and passed to a DispatchingCallback
 * built on the constructor's list. When the stream completes, a SaveFaresRunnable stores the route
 * through the same repository.
 */
package app.transport.fares;

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel;
import com.ixsatix.travel.enterprise.model.TransportOptionFilterEnterpriseModel;
import com.ixsatix.travel.enterprise.model.TransportOptionFiltersEnterpriseModel;
import com.ixsatix.travel.enterprise.model.TransportRegionPreferenceEnterpriseModel;
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType;
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsRepository;

import app.injection.factory.DispatchingCallback;
import app.injection.factory.ResultMapper;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Optional;
import io.reactivex.functions.Function;

public final class LatestFaresFetcher implements Function {

    public final GetLatestZenroVioUseCase useCase;
    public final String fromName;
    public final CoordinateEnterpriseModel fromCoordinate;
    public final String toName;
    public final CoordinateEnterpriseModel toCoordinateModel;
    public final String currencyCode;
    /**
     * Caller-supplied list, distinct from the exclusion list built in apply; it goes only to
     * DispatchingCallback and SaveFaresRunnable.
     */
    public final List list;

    public LatestFaresFetcher(GetLatestZenroVioUseCase useCase, String
            fromName, CoordinateEnterpriseModel fromCoordinate, String toName, CoordinateEnterpriseModel toCoordinateModel, String
                               currencyCode, List list) {
        this.useCase = useCase;
        this.fromName = fromName;
        this.fromCoordinate = fromCoordinate;
        this.toName = toName;
        this.toCoordinateModel = toCoordinateModel;
        this.currencyCode = currencyCode;
        this.list = list;
    }

    @Override
    public final Object apply(Object value) {
        Optional optional = (Optional) value;
        TransportOptionFiltersEnterpriseModel transportoptionfiltersenterprisemodel = null;
        TransportRegionPreferenceEnterpriseModel optionalpreference = null;
        // Stays null when there is no preference or its prefs map is null, and in that case
        // getLatest receives null.
        List list = null;
        Map map = null;
        if (optional.isPresent()) {
            optionalpreference = (TransportRegionPreferenceEnterpriseModel) optional.get();
            List preferences = optionalpreference.getTransportPreferences();
            transportoptionfiltersenterprisemodel = new TransportOptionFiltersEnterpriseModel(preferences);
        } else {
            transportoptionfiltersenterprisemodel = null;
        }
        PublicTransportOptionsRepository publictransportoptionsrepository = this.useCase.publicTransportRepository;
        String from = fromName;
        CoordinateEnterpriseModel coordinateenterprisemodel = fromCoordinate;
        String to = toName;
        CoordinateEnterpriseModel coordinateenterprisemodel1 = toCoordinateModel;
        String currency = currencyCode;
        // Filter map keys are vehicle types, and each value carries an exclude flag.
        if(transportoptionfiltersenterprisemodel!=null) {
            map = transportoptionfiltersenterprisemodel.getPrefs();
            if (map != null) {
                // Collect the vehicle types the preferences exclude
                Collection arraylist = new ArrayList();
                Iterator iterator = map.entrySet().iterator();
                Entry entry;
                VehicleEnterpriseType vehicleEnterpriseType1;
                while(iterator.hasNext()) {
                    entry = (Entry)iterator.next();
                    TransportOptionFilterEnterpriseModel transportoptionfilterenterprisemodel = (TransportOptionFilterEnterpriseModel)entry.getValue();
                    // Boolean.TRUE.equals treats a null exclude as not excluded. For example,
                    // three entries flagged true, false and null yield a one-element list holding
                    // the first entry's vehicle type.
                    if(Boolean.TRUE.equals(transportoptionfilterenterprisemodel.getExclude())){
                        arraylist.add(entry);
                    }
                }
                Iterable iterable = (Iterable) arraylist;
                // The second pass keeps only the keys, in a list sized to the number of excluded
                // entries.
                arraylist = new ArrayList(((Collection) iterable).size());
                iterator = iterable.iterator();
                while(iterator.hasNext()) {
                    entry = (Entry)iterator.next();
                    vehicleEnterpriseType1 = (VehicleEnterpriseType)entry.getKey();
                    arraylist.add(vehicleEnterpriseType1);
                }
                list = (List)arraylist;
            }
        }
        // toList waits for the whole query to finish and emits one list, so ResultMapper and
        // DispatchingCallback see every result at once. doOnComplete then runs the save only after
        // a normal completion, not after an error.
        return publictransportoptionsrepository.getLatest(
                from,
                coordinateenterprisemodel,
                to,
                coordinateenterprisemodel1,
                currency,
                list).toList().map(new ResultMapper(this.useCase, transportoptionfiltersenterprisemodel, 8)).toObservable().doOnNext(new DispatchingCallback(
                this.list, 4)).doOnComplete(new SaveFaresRunnable(this.useCase, fromName, fromCoordinate, toName, toCoordinateModel, currencyCode, this.list));
    }
}
