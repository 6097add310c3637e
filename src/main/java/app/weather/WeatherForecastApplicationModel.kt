/*
 * Holds a forecast's coordinates and its days, in the order they were mapped.
 */
package app.weather

data class WeatherForecastApplicationModel(
    val latitude: Double,
    val longitude: Double,
    val days: List<WeatherForecastDay>
)
