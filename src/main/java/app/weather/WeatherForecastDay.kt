/*
 * One forecast day with its date, condition and temperatures; the minimums may be null, the
 * maximums may not.
 */
package app.weather

data class WeatherForecastDay(
    val day: Int,
    val month: Int,
    val year: Int,
    val condition: WeatherCondition,
    val maxTemperatureInCelsius: Int,
    val maxTemperatureInFahrenheit: Int,
    val minTemperatureInCelsius: Int?,
    val minTemperatureInFahrenheit: Int?
)
