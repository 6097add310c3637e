package app.search.presenter

/**
 * Holds the mode the hotel search screen is in.
 */
class SearchMode(
    var mode: Mode
) {

    /**
     * Identifies the mode the view is in.
     */
    enum class Mode {

        /**
         * The view is in the normal mode.
         */
        Normal,

        /**
         * The view is searching for locations.
         */
        SearchHotelLocation,

        /**
         * The view is in the saving mode.
         */
        Saving,
    }
}
