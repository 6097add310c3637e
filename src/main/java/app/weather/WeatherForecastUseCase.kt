/*
 * Fetches a forecast for a location and a number of days from the repository and converts it to
 * the application model. The result is a Single that the base use case runs on the schedulers it
 * is given. A null request produces a failing Single instead of a repository call.
 */
package app.weather

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.weather.WeatherForecastRepository
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

open class WeatherForecastUseCase @Inject constructor(
    private val mapper: WeatherForecastMapper,
    private val weatherForecastRepository: WeatherForecastRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<WeatherForecastApplicationModel, WeatherForecastUseCase.GetWeatherRequest?>(
    threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: GetWeatherRequest?): Single<WeatherForecastApplicationModel> {
        // When params is present, the repository Single is mapped through the mapper. When params
        // is null, the elvis branch yields a Single that signals an error with the message
        // "GetWeather: null params".
        return params?.let {
            weatherForecastRepository.getWeatherForecast(
                days = it.days,
                latitude = it.latitude,
                longitude = it.longitude
            ).map {
                it.run {
                    mapper.toApplicationModel(this)
                }
            }
        } ?: SingleError(Functions.justCallable(Throwable("GetWeather: null params")))
    }

    /**
     * Carries the number of days and the coordinates that are passed unchanged to the repository.
     */
    data class GetWeatherRequest(
        val days: Int,
        val latitude: Double,
        val longitude: Double
    )
}
