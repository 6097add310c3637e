package travel.ui

/**
 * Provides the height of a component.
 * */
interface ComponentHeightProvider {
    /**
     * Implementations choose the unit; nothing here limits the value's range.
     */
    val componentHeight: Int
}
