/*
 * Sealed search state, either selected or editing, each holding a mutable mode that can change
 * without replacing the object.
 */
package app.itinerary

sealed class SearchState(var mode: SearchMode) {

    class SearchStateSelected(mode: SearchMode) : SearchState(mode)

    class SearchStateEditing(mode: SearchMode) : SearchState(mode)

    enum class SearchMode {
        Normal,

        SearchDeparture,

        SearchArrival,

        Saving;
    }
}
