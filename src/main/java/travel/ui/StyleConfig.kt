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
    @ColorRes val backgroundRes: Int,
    val title: String?,
    val titleLength: Int,
    val subtitle: String?,
    @ColorRes var subtitleRes: Int,
    @ColorRes var iconTintRes: Int,
    title2Res: Int,
    @ColorRes val iconBackgroundRes: Int,
    @ColorInt var handsUpColorBase: Int,
    val maxLines: Int,
    val icon: Drawable?,
    handsUpIcon: String?,
    val scale: Float,
    var gravity: Int,
    @StyleRes val primaryStyleRes: Int,
    @StyleRes val secondaryStyleRes: Int
)
