package ui.component

/**
 * Children are typed as chips only, unlike the card's general component list.
 */
data class ComponentChipGroupViewModel(
        override val id: String,
        val components: List<ComponentChipViewModel>
) : ComponentViewModel {
    override val type: ComponentType
        get() = ComponentType.ChipGroup
}
