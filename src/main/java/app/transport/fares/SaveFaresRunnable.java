/*
 * Completion action that writes a route to the public transport repository: run passes the stored
 * names, coordinates, currency code and list to save. LatestFaresFetcher attaches it with
 * doOnComplete, so it runs once the fetched results have been emitted and the stream ends
 * normally.
 */
package app.transport.fares;

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel;


import java.util.List;
import io.reactivex.functions.Action;

public final class SaveFaresRunnable implements Action {

    public final GetLatestZenroVioUseCase useCase;
    public final String fromName;
    public final CoordinateEnterpriseModel fromCoordinate;
    public final String toName;
    public final CoordinateEnterpriseModel toCoordinateModel;
    public final String currencyCode;
    /**
     * The caller's list, passed to save as the same reference; the constructor makes no copy.
     */
    public final List list;

    public SaveFaresRunnable(GetLatestZenroVioUseCase useCase, String fromName, CoordinateEnterpriseModel fromCoordinate, String toName, CoordinateEnterpriseModel toCoordinateModel, String currencyCode, List list) {
        this.useCase = useCase;
        this.fromName = fromName;
        this.fromCoordinate = fromCoordinate;
        this.toName = toName;
        this.toCoordinateModel = toCoordinateModel;
        this.currencyCode = currencyCode;
        this.list = list;
    }

    @Override
    public final void run() {
        this.useCase.publicTransportRepository.save(this.fromName, this.fromCoordinate, this.toName, this.toCoordinateModel, this.currencyCode, this.list);
    }
}
