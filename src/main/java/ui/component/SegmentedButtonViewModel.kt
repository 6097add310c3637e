/*
 * Describes a segmented control as an id plus an ordered list of segments, reported as
 * ComponentType.SegmentedButton. Each segment carries an optional icon, a title, an optional
 * selection callback and a mutable selected flag.
 */
package ui.component

import androidx.annotation.DrawableRes

class SegmentedButtonViewModel(
    override val id: String,
    val segments: List<Segment>
) : ComponentViewModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SegmentedButtonViewModel) return false

        if (id != other.id) return false
        // Segment is a data class, so list equality compares icon, title, handler and selected in
        // each entry. Flipping one selected flag makes the two models unequal and changes
        // hashCode.
        if (segments != other.segments) return false

        return true
    }

    override val type: ComponentType
        get() = ComponentType.SegmentedButton

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + segments.hashCode()
        return result
    }

    override fun toString(): String {
        return "ComponentSegmentedButtonViewModel(id=$id, segments=$segments)"
    }

    /**
     * The generated equals compares selectionHandler by reference, so segments rebuilt with fresh
     * lambdas never match.
     */
    data class Segment(
        @DrawableRes val icon: Int?,
        val title: String,
        val selectionHandler: (() -> Unit)?,
        var selected: Boolean
    )
}
