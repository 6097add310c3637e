/*
 * Describes a forecast as an ordered list of days. Each day has a date, a condition and a maximum
 * temperature in both Celsius and Fahrenheit, stored separately with no conversion between them.
 */
package app.presentation

import org.joda.time.LocalDate

data class WeatherForecastPresentationModel(
    val days: List<Day>
) {
    data class Day(
        val date: LocalDate,
        val condition: WeatherCondition,
        val maxTemperatureCelsius: Int,
        val maxTemperatureFahrenheit: Int
    )

    enum class WeatherCondition {
        Unknown,
        Clear,
        Sun,
        PartlyClouded,
        Cloudy,
        Rain,
        Hail,
        Ice,
        Fog,
        Drizzle,
        Thunderstorm,
        Snow,
        Dust,
        VolcanicAsh,
        Sand,
        Sandstorm
    }
}
