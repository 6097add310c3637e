/*
 * Holds display data for one place type: its optional view type, an icon as a drawable or URL,
 * text, a packed color, and a sortable category.
 */
package app.model

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.ixsatix.travel.mobileui.model.PlaceViewType

data class PlaceTypeViewModel(
    val placeType: PlaceViewType?,
    val category: Category,
    val icon: Drawable?,
    val iconUrl: String?,
    val text: String,
    @ColorInt val color: Int
) {
    data class Category(val sortOrder: Int, val name: String)
}
