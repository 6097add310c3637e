package transport.providers

import com.uber.sdk.rides.client.model.PriceEstimatesResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.HttpException
import java.util.concurrent.Callable

/**
 * Sends the Uber price estimate request between the two points when the deferred stream is
 * subscribed. An unsuccessful or empty response becomes an error, which UberRouteSource turns
 * into UBER_ERROR.
 */
class CarRentalDropOffViewModelMapper(
    private val source: UberRouteSource,
    private val startLatitude: Float,
    private val startLongitude: Float,
    private val endLatitude: Float,
    private val endLongitude: Float
) : Callable<ObservableSource<PriceEstimatesResponse>> {

    override fun call(): ObservableSource<PriceEstimatesResponse> {
        val response = source.service.getPriceEstimates(startLatitude, startLongitude, endLatitude, endLongitude).execute()
        val body = response.body()
        return if (response.isSuccessful && body != null) Observable.just(body) else Observable.error(HttpException(response))
    }
}
