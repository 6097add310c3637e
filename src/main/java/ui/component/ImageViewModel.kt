/*
 * Describes an image component with a drawable, a tint, a size in dip and an alignment, reported
 * as ComponentType.Image. All five Int fields take part in equality, hashing and the printed form.
 */
package ui.component

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

class ImageViewModel(
    override val id: String,
    @DrawableRes val image: Int,
    @ColorRes val imageColor: Int,
    val imageSizeDip: Int,
    val alignment: Int
) : ComponentViewModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageViewModel) return false

        if (id != other.id) return false
        if (image != other.image) return false
        if (imageColor != other.imageColor) return false
        if (imageSizeDip != other.imageSizeDip) return false
        if (alignment != other.alignment) return false

        return true
    }

    override val type: ComponentType
        get() = ComponentType.Image

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + image
        // The Int fields are folded in as they are, so the hash is plain 31-based arithmetic over
        // the id hash and the four numbers.
        result = 31 * result + imageColor
        result = 31 * result + imageSizeDip
        result = 31 * result + alignment
        return result
    }

    override fun toString(): String {
        return "ComponentImageViewModel(id=$id, image=$image, imageColor=$imageColor, imageSizeDip=$imageSizeDip, alignment=$alignment)"
    }
}
