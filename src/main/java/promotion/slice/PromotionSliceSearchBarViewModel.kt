package promotion.slice

/**
 * Search bar, with an initial text and an action.
 */
data class PromotionSliceSearchBar constructor(
    val text: String?,
    val action: SearchBarAction
) : PromotionSlice {

    /**
     * Citizenship is the only action; another action needs a new constant.
     */
    enum class SearchBarAction {
        Citizenship
    }

    override val type: SliceType
        get() = SliceType.SearchBar
}
