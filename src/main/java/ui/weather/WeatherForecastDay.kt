package ui.weather

import org.joda.time.LocalDate
import uimodel.WeatherCondition

/**
 * One forecast day on screen, with the maximum temperature in both units so the unit can be
 * switched without reloading.
 */
data class WeatherForecastDay(
    val date: LocalDate,
    val condition: WeatherCondition,
    val maxTemperatureCelsius: Int,
    val maxTemperatureFahrenheit: Int
)
