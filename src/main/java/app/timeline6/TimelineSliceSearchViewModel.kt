package app.timeline6

import app.timeline4.TimelineAnalyticsModel
import com.ixsatix.travel.mobileui.model.CoordinateViewModel

/**
 * Search card of the timeline: a header, help text, a search field showing the hint or the current
 * query, and suggestions offered while nothing has been typed.
 */
data class TimelineSliceSearch(
    override val presentationId: String,
    val analyticsId: TimelineAnalyticsModel,
    val itemType: TimelineSliceType,
    val headerText: String,
    val bodyText: String,
    val searchHint: String,
    val query: String?,
    val suggestions: List<SearchSuggestion>,
    val accessibleDescription: String
) : TimelineSlice() {

    /**
     * The slice type is appended so this id differs from other slices of the same presentation.
     */
    override val timelineItemId: String
        get() = presentationId + itemType

    override val sliceType: TimelineSliceType
        get() = itemType

    sealed class SearchSuggestion {
        data class HomeCity(
            val cityName: String,
            val countryCode: String,
            val coordinate: CoordinateViewModel
        ) : SearchSuggestion()
    }
}
