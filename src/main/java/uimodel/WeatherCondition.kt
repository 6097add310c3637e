/*
 * Maps each weather condition to a drawable resource id that is fixed in its constructor and read
 * back through getDrawable, so screens need no lookup table of their own. Unknown is the first
 * constant, and each of the other fifteen constants names a different icon resource.
 */
package uimodel

import androidx.annotation.DrawableRes
import com.ixsatix.mcdonalds.travel.R

/**
 * Weather of one forecast day on screen; each condition has its own icon.
 */
enum class WeatherCondition(@DrawableRes private val drawable: Int) {
    Unknown(R.drawable.rm_icon_weather_unknown),
    Clear(R.drawable.rm_icon_weather_clear),
    Sun(R.drawable.rm_icon_weather_sun),
    PartlyClouded(R.drawable.rm_icon_weather_partly_clouded),
    Cloudy(R.drawable.rm_icon_weather_cloudy),
    Rain(R.drawable.rm_icon_weather_rain),
    Hail(R.drawable.rm_icon_weather_hail),
    Ice(R.drawable.rm_icon_weather_ice),
    Fog(R.drawable.rm_icon_weather_fog),
    Drizzle(R.drawable.rm_icon_weather_drizzle),
    Thunderstorm(R.drawable.rm_icon_weather_thunderstorm),
    Snow(R.drawable.rm_icon_weather_snow),
    Dust(R.drawable.rm_icon_weather_dust),
    VolcanicAsh(R.drawable.rm_icon_weather_volcanic_ash),
    Sand(R.drawable.rm_icon_weather_sand),
    Sandstorm(R.drawable.rm_icon_weather_sandstorm);

    /** The icon shown for this condition. */
    @DrawableRes
    fun getDrawable(): Int = drawable
}
