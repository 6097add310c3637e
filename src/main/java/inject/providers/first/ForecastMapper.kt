/*
 * Converts a weather forecast for the presentation layer. Each day's year, month and day become a
 * Joda LocalDate, and each application WeatherCondition becomes the presentation case of the same
 * name. Days keep their order, and an empty days list gives a forecast with no days.
 */
package inject.providers.first

import app.presentation.WeatherForecastPresentationModel
import app.weather.WeatherCondition
import app.weather.WeatherForecastApplicationModel
import javax.inject.Inject
import org.joda.time.LocalDate

open class ForecastMapper @Inject constructor() : Mapper<WeatherForecastPresentationModel, WeatherForecastApplicationModel> {
  override fun map(applicationModel: WeatherForecastApplicationModel): WeatherForecastPresentationModel = with(applicationModel) {
    // LocalDate takes a 1-based month, so month 1 is January. A combination that is not a real
    // date, such as day 31 with month 2, makes the constructor throw IllegalFieldValueException,
    // and the whole map call fails.
    WeatherForecastPresentationModel(days = days.map { day ->
      WeatherForecastPresentationModel.Day(date = LocalDate(day.year, day.month, day.day),
          condition = when (day.condition) {
            // There is no else branch because the when is used as a value. A new WeatherCondition
            // case therefore stops compilation here until it gets a matching presentation case.
            WeatherCondition.Unknown -> WeatherForecastPresentationModel.WeatherCondition.Unknown
            WeatherCondition.Clear -> WeatherForecastPresentationModel.WeatherCondition.Clear
            WeatherCondition.Sun -> WeatherForecastPresentationModel.WeatherCondition.Sun
            WeatherCondition.PartlyClouded -> WeatherForecastPresentationModel.WeatherCondition.PartlyClouded
            WeatherCondition.Cloudy -> WeatherForecastPresentationModel.WeatherCondition.Cloudy
            WeatherCondition.Rain -> WeatherForecastPresentationModel.WeatherCondition.Rain
            WeatherCondition.Hail -> WeatherForecastPresentationModel.WeatherCondition.Hail
            WeatherCondition.Ice -> WeatherForecastPresentationModel.WeatherCondition.Ice
            WeatherCondition.Fog -> WeatherForecastPresentationModel.WeatherCondition.Fog
            WeatherCondition.Drizzle -> WeatherForecastPresentationModel.WeatherCondition.Drizzle
            WeatherCondition.Thunderstorm -> WeatherForecastPresentationModel.WeatherCondition.Thunderstorm
            WeatherCondition.Snow -> WeatherForecastPresentationModel.WeatherCondition.Snow
            WeatherCondition.Dust -> WeatherForecastPresentationModel.WeatherCondition.Dust
            WeatherCondition.VolcanicAsh -> WeatherForecastPresentationModel.WeatherCondition.VolcanicAsh
            WeatherCondition.Sand -> WeatherForecastPresentationModel.WeatherCondition.Sand
            WeatherCondition.Sandstorm -> WeatherForecastPresentationModel.WeatherCondition.Sandstorm
          },
          maxTemperatureCelsius = day.maxTemperatureInCelsius,
          maxTemperatureFahrenheit = day.maxTemperatureInFahrenheit)
    })
  }
}
