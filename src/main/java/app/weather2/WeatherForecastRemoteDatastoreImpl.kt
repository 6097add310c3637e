/*
 * Fetches a forecast for a coordinate from the remote service and converts the response into the
 * enterprise model through the injected mapper. The result is one Single, and days passes through
 * to the service unchanged.
 */
package app.weather2

import app.weather.mapper.WeatherForecastEnterpriseMapper
import com.ixsatix.travel.enterprise.model.WeatherForecastEnterpriseModel
import com.ixsatix.travel.enterprise.repository.weather.WeatherForecastRemoteDatastore
import com.ixsatix.travel.remote.RoadmapService
import io.reactivex.Single
import javax.inject.Inject

internal class WeatherForecastRemoteDatastoreImpl @Inject constructor(
    private val service: RoadmapService,
    val mapper: WeatherForecastEnterpriseMapper
) : WeatherForecastRemoteDatastore {

    /**
     * A forecast the mapper drops (it returns null) fails the Single.
     */
    override fun getWeatherForecast(days: Int, latitude: Double, longitude: Double): Single<WeatherForecastEnterpriseModel> {
        // If the mapper returns null, requireNotNull throws IllegalArgumentException inside map.
        // RxJava delivers that exception as the Single's error signal; it is not thrown to the
        // caller.
        return service.getWeather(days, latitude, longitude).map { requireNotNull(mapper.map(it)) }
    }
}
