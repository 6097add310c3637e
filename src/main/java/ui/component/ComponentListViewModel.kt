/*
 * Describes a component that holds an ordered list of child component view models, plus a scroll
 * flag and an optional background color, and reports its kind as ComponentType.ComponentList.
 * Equality and hashing cover all four fields, so two lists match only if every child matches too.
 */
package ui.component

class ComponentListViewModel(
    override val id: String,
    val components: List<ComponentViewModel>,
    val scrollableComponentList: Boolean = true,
    val backgroundColor: Int? = null
) : ComponentViewModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentListViewModel) return false

        if (id != other.id) return false
        // List equality compares children pairwise in order with each child's own equals, so a
        // change in one nested model or a reorder makes the lists unequal.
        if (components != other.components) return false
        if (scrollableComponentList != other.scrollableComponentList) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override val type: ComponentType
        get() = ComponentType.ComponentList

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + components.hashCode()
        // The Boolean folds in as 1 or 0. For id "a", no children (empty list hash 1), scrollable
        // true and null background, the steps give 3007+1=3008, then 93248+1=93249, then
        // 2890719+0.
        result = 31 * result + (if (scrollableComponentList) 1 else 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ComponentListViewModel(id=$id, components=$components, scrollableComponentList=$scrollableComponentList, backgroundColor=$backgroundColor)"
    }
}
