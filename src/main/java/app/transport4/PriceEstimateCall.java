/*
 * Wraps one price-estimate request from the datastore's service as a Callable. The request runs
 * only when call() is invoked, not when the object is built. The result is a single-item
 * Observable, or an error Observable if the request fails with an IOException.
 */
package app.transport4;

import io.reactivex.Observable;

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel;
import com.uber.sdk.rides.client.model.PriceEstimatesResponse;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class PriceEstimateCall implements Callable<Observable<PriceEstimatesResponse>> {
    public final CoordinateEnterpriseModel $fromCoordinate;
    public final CoordinateEnterpriseModel $toCoordinate;
    public final UberTransportOptionsDatastore this$0;

    public PriceEstimateCall(UberTransportOptionsDatastore uberTransportOptionsDatastore, CoordinateEnterpriseModel coordinateEnterpriseModel, CoordinateEnterpriseModel coordinateEnterpriseModel2) {
        this.this$0 = uberTransportOptionsDatastore;
        this.$fromCoordinate = coordinateEnterpriseModel;
        this.$toCoordinate = coordinateEnterpriseModel2;
    }

    @Override
    public final Observable<PriceEstimatesResponse> call() {
        Observable<PriceEstimatesResponse> observable;
        try {
            // The coordinates are narrowed to float and passed in the order from-latitude,
            // from-longitude, to-latitude, to-longitude. execute() blocks the calling thread until
            // the response arrives.
            observable = Observable.just(this.this$0.getService().getPriceEstimates((float) this.$fromCoordinate.getLatitude(), (float) this.$fromCoordinate.getLongitude(), (float) this.$toCoordinate.getLatitude(), (float) this.$toCoordinate.getLongitude()).execute().body());
        } catch (IOException e) {
            // An IOException becomes an error Observable instead of being thrown, so subscribers
            // receive it through onError.
            observable = Observable.error(e);
        }
        return observable;
    }
}
