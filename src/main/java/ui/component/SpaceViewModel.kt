/*
 * Describes a blank gap of a set size in density-independent pixels, reported as
 * ComponentType.Space.
 */
package ui.component

class SpaceViewModel(
    override val id: String,
    val densityIndependentPixels: Int
) : ComponentViewModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpaceViewModel) return false

        if (id != other.id) return false
        if (densityIndependentPixels != other.densityIndependentPixels) return false

        return true
    }

    override val type: ComponentType
        get() = ComponentType.Space

    override fun hashCode(): Int {
        var result = id.hashCode()
        // For id "a" (hash 97) and 8 dip, the result is 31 * 97 + 8 = 3015.
        result = 31 * result + densityIndependentPixels
        return result
    }

    override fun toString(): String {
        return "ComponentSpaceViewModel(id=$id, densityIndependentPixels=$densityIndependentPixels)"
    }
}
