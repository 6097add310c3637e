/*
 * Holds one carousel page's drawable resource id, title and text.
 */
package app.carousel

import androidx.annotation.DrawableRes

data class CarouselItem(
    @DrawableRes val imageRes: Int,
    val title: String,
    val text: String
)
