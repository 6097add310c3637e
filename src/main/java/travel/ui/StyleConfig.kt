package travel.ui

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes

/**
 * styles appearance parameters
 */
class StyleConfig(
    val enabled: Boolean,
    @ColorRes val titleRes: Int,
    val title: String?,
    val titleLength: Int,
    val subtitle: String?,
    @ColorRes var subtitleRes: Int,
    @ColorRes var iconTintRes: Int,
    @ColorInt iconTint: Int,
    @ColorRes val backgroundRes: Int,
    @ColorInt var textColor: Int,
    val maxLines: Int,
    val icon: Drawable?,
    iconUrl: String?,
    val scale: Float,
    var gravity: Int,
    @StyleRes val primaryStyleRes: Int,
    @StyleRes val secondaryStyleRes: Int
)
