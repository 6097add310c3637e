/*
 * Builds the home city search slice for a city search item. The slice holds a header, help text, a
 * search hint, the current query and the suggestions, each turned into a view model with a mapped
 * coordinate. The help text depends on whether the user has typed anything, and the spoken
 * description joins the header and the help text.
 */
package app.timeline5

import android.content.Context
import app.timeline2.TimeBucket
import app.timeline3.CitySearchItem
import app.timeline3.CitySearchItem.SearchType
import app.timeline3.CitySearchItem.Suggestion2
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.TimelineSliceType
import app.timeline6.TimelineSlice
import app.timeline6.TimelineSliceSearch
import app.travel.mapping.TravelMapper
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

class HomeCitySearchMapper @Inject constructor(
    private val context: Context,
    private val coordinateMapper: TravelMapper
) {

    fun map(
        presentationModel: CitySearchItem,
        timeBuckets: Set<TimeBucket>,
        isUpcoming: Boolean
    ): List<TimelineSlice> {

        // This when is the return value, so it must cover every search type, and HomeCitySearch is
        // the only case it handles.
        return when (presentationModel.searchType) {
            SearchType.HomeCitySearch -> {

                val query = presentationModel.query
                // A null or empty query shows the general help text, and any typed query asks the
                // user to confirm a suggestion. For example, "" gives HelpUsImproveTrips and "Par"
                // gives PleaseConfirmYourSelection.
                val helpText =
                    if (query.isNullOrEmpty()) {
                        context.getString(R.string.HelpUsImproveTrips)
                    } else {
                        context.getString(R.string.PleaseConfirmYourSelection)
                    }
                // Every suggestion must be a HomeCitySuggestion. Any other kind throws
                // NoWhenBranchMatchedException, which stops the mapping of the whole item rather
                // than skipping that one suggestion.
                val suggestions = presentationModel.suggestions.map { suggestion ->
                    when(suggestion) {
                    is Suggestion2.HomeCitySuggestion -> {
                        TimelineSliceSearch.SearchSuggestion.HomeCity(
                            cityName = suggestion.cityName,
                            countryCode = suggestion.countryCode,
                            coordinate = coordinateMapper.toCoordinateViewModel(suggestion.coordinate)
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                    }
                }

                val headerText = context.getString(R.string.MaximizeYourExperience)
                val searchHint = context.getString(R.string.WhatsYourHomeCity)

                // Returns a one-element list. The raw query, which may be null, is passed through
                // unchanged.
                listOf(
                    TimelineSliceSearch(
                        presentationId = presentationModel.uid,
                        analyticsId = TimelineAnalyticsModel(TimelineItemType.SearchItem, isUpcoming),
                        itemType = TimelineSliceType.Search,
                        headerText = headerText,
                        bodyText = helpText,
                        searchHint = searchHint,
                        query = query,
                        suggestions = suggestions,
                        accessibleDescription = "$headerText $helpText"
                    ))
            }
        }
    }
}
