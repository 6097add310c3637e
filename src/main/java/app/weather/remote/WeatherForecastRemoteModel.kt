package app.weather.remote

import com.google.gson.annotations.SerializedName

/**
 * The forecast for one coordinate; every field may be missing.
 */
data class WeatherForecastRemoteModel(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("days")
    val days: List<WeatherForecastDayRemoteModel>?
)
