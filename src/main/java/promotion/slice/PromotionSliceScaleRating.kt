/*
 * Scale rating slice listing scales, each pairing styled range and category text with start and
 * end color ints.
 */
package promotion.slice

import android.text.SpannableString
import androidx.annotation.ColorInt

class PromotionSliceScaleRating(
    val ranges: List<Scale>
) : PromotionSlice {

    data class Scale(
        val range: SpannableString,
        val category: SpannableString,
        @ColorInt val colorStart: Int,
        @ColorInt val colorEnd: Int
    )

    override val type: SliceType
        get() = SliceType.ScaleRating
}
