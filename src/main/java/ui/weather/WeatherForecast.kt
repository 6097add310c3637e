package ui.weather

/**
 * The forecast days shown by WeatherDayAdapter, in display order.
 */
data class WeatherForecast(val days: List<WeatherForecastDay>)
