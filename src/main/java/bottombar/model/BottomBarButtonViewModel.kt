/*
 * Holds one bottom bar button's drawable resource id and label text.
 */
package bottombar.model

import androidx.annotation.DrawableRes

data class BottomBarButtonViewModel(@DrawableRes val drawableRes: Int, val text: String)
