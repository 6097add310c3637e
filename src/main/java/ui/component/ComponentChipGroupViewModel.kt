/*
 * Groups a list of chip view models into one component of type ComponentType.ChipGroup.
 */
package ui.component

data class ChipGroupViewModel(
        override val id: String,
        val components: List<ChipViewModel>
) : ComponentViewModel {
    override val type: ComponentType
        get() = ComponentType.ChipGroup
}
