/*
 * Builds the application forecast from the enterprise forecast by copying the coordinate and
 * mapping each day in order. The Fahrenheit values come from imported extension functions on the
 * enterprise day, while the Celsius values are copied as they are.
 */
package app.weather

import app.mapper4.ModelMapper
import com.ixsatix.travel.enterprise.model.WeatherForecastEnterpriseModel
import com.ixsatix.travel.enterprise.model.maxTemperatureInFahrenheit
import com.ixsatix.travel.enterprise.model.minTemperatureInFahrenheit
import javax.inject.Inject

open class WeatherForecastMapper @Inject constructor() :
    ModelMapper<WeatherForecastEnterpriseModel, WeatherForecastApplicationModel> {

    /** Each day with its condition by name and its temperatures in Celsius and in Fahrenheit. */
    override fun map(enterpriseModel: WeatherForecastEnterpriseModel) = WeatherForecastApplicationModel(
        enterpriseModel.coordinate.latitude, enterpriseModel.coordinate.longitude,
        enterpriseModel.days.map {
            // valueOf throws IllegalArgumentException when the enterprise type's name matches no
            // WeatherCondition constant, and that fails the whole mapping.
            WeatherForecastDay(it.dayOfMonth, it.monthOfYear, it.year, WeatherCondition.valueOf(it.type.name),
                it.maxTemperatureInCelsius, it.maxTemperatureInFahrenheit(), it.minTemperatureInCelsius, it.minTemperatureInFahrenheit())
        })
}
