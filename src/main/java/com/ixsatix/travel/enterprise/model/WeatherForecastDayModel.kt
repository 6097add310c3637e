/*
 * Describes one forecast day: the date as separate numbers, a condition category and Celsius
 * temperatures.
 */
package com.ixsatix.travel.enterprise.model

/**
 * minTemperatureInCelsius may be null, and minTemperatureInFahrenheit then returns null as well.
 */
data class WeatherForecastDayModel(
        val dayOfMonth: Int,
        val monthOfYear: Int,
        val year: Int,
        val type: WeatherForecastType,
        val maxTemperatureInCelsius: Int,
        val minTemperatureInCelsius: Int?) {
    enum class WeatherForecastType {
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
