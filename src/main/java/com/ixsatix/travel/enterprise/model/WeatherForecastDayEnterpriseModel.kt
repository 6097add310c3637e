/*
 * Converts forecast Celsius temperatures to Fahrenheit; integer division truncates, so 21°C gives
 * 69.
 */
package com.ixsatix.travel.enterprise.model

fun WeatherForecastDayModel.maxTemperatureInFahrenheit(): Int = maxTemperatureInCelsius * 9 / 5 + 32
fun WeatherForecastDayModel.minTemperatureInFahrenheit(): Int? = minTemperatureInCelsius?.let { it * 9 / 5 + 32 }
