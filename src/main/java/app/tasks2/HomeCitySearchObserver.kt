/*
 * Turns home-location suggestions into one home-city search entry appended to a shared,
 * caller-owned timeline item list. Each suggestion keeps its city name and country code, and its
 * coordinate's latitude and longitude are copied into a CoordinatePresentationModel. The entry
 * carries the presenter's current city as its query.
 */
package app.tasks2

import app.presentation.CoordinatePresentationModel
import app.timeline3.CitySearchItem
import app.timeline3.TimelineItem
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import com.ixsatix.travel.enterprise.model.HomeLocationSuggestionModel

class HomeCitySearchObserver(
    private val list: MutableList<TimelineItem>,
    private val presenter: TimelinePresenter
) : ResultCallback2<List<HomeLocationSuggestionModel>>() {

    override fun onSuccess(t: List<HomeLocationSuggestionModel>) {
        val suggestions = t.map { item ->
            CitySearchItem.Suggestion2.HomeCitySuggestion(
                item.cityName,
                item.countryCode,
                CoordinatePresentationModel(
                    item.coordinate.latitude,
                    item.coordinate.longitude
                )
            )
        }

        list += CitySearchItem(
            CitySearchItem.SearchType.HomeCitySearch,
            presenter.city,
            suggestions
        )
    }

    override fun onError(e: Throwable) {
        // A failure still appends a home-city search entry, only with no suggestions, so the list
        // gains one such item on either outcome.
        list += CitySearchItem(CitySearchItem.SearchType.HomeCitySearch, presenter.city, listOf())
    }
}
