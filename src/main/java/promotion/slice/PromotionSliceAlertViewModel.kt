/*
 * Alert slice pairing a text with a drawable resource id.
 */
package promotion.slice

import androidx.annotation.DrawableRes

data class PromotionSliceAlert(val text: String, @DrawableRes val drawableRes: Int) : PromotionSlice {

    override val type: SliceType
        get() = SliceType.Alert

}
