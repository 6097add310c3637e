/*
 * Holds a drawable resource id plus optional label and property text.
 */
package app.model

import androidx.annotation.DrawableRes

data class ImageLabelPropertyModel(
    @DrawableRes
    val imageResId: Int,
    val labelText: String?,
    val propertyText: String?
)
