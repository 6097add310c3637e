package ui.weather

import androidx.annotation.DrawableRes

/**
 * An icon given either as a drawable resource or as a URL to load.
 */
sealed class WeatherIcon {
    data class IconRes(@DrawableRes val drawableRes: Int) : WeatherIcon()

    data class IconUrl(val url: String) : WeatherIcon()
}
