package app.weather.remote

import com.google.gson.annotations.SerializedName

/**
 * One day of a forecast: date as yyyy-MM-dd, temperature, condition phrase and rain.
 */
data class WeatherForecastDayRemoteModel(
    @SerializedName("date")
    val date: String?,
    @SerializedName("temperature")
    val temperature: Double?,
    @SerializedName("condition")
    val condition: String?,
    @SerializedName("rain")
    val rain: Double?
)
