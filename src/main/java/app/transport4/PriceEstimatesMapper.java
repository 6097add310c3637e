/*
 * Rx Function that turns a price-estimates response into a list of PublicTransportEnterpriseModel.
 * It does this by handing the response, together with the from and to positions captured at
 * construction, to the datastore's mapper.
 */
package app.transport4;

import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel;
import com.uber.sdk.rides.client.model.PriceEstimatesResponse;

import kotlin.Triple;


import java.util.List;
import io.reactivex.functions.Function;

public final class PriceEstimatesMapper implements Function<PriceEstimatesResponse, List<PublicTransportEnterpriseModel>> {
    public final PublicTransportEnterpriseModel.Position $fromPosition;
    public final PublicTransportEnterpriseModel.Position $toPosition;
    public final UberTransportOptionsDatastore this$0;

    public PriceEstimatesMapper(UberTransportOptionsDatastore uberTransportOptionsDatastore, PublicTransportEnterpriseModel.Position position, PublicTransportEnterpriseModel.Position position2) {
        this.this$0 = uberTransportOptionsDatastore;
        this.$fromPosition = position;
        this.$toPosition = position2;
    }

    @Override
    public final List<PublicTransportEnterpriseModel> apply(PriceEstimatesResponse response) {
        // The Triple order is response first, then the from position, then the to position, so the
        // mapper must read its parts in that order.
        return this.this$0.getMapper().map(new Triple<>(response, this.$fromPosition, this.$toPosition));
    }
}
