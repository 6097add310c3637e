/*
 * Drives the location search screen: query text becomes place autocomplete suggestions, and a
 * picked suggestion is optionally stored as a recent search, then resolved to a coordinate and
 * address for the view. setSearchOptions has to run first, because it sets the lateinit
 * presentationModel that search, loadRecentSearches and selectSuggestion read; reading it earlier
 * throws UninitializedPropertyAccessException. view, coordinateMapper and addressMapper are public
 * because CoordinateSingleObserver reads them through this presenter.
 */
package location.search

import app.logging.Logger2
import app.mapping5.RecentLocationSearchMapper
import app.place.usecase.GetGooglePlaceDetailsUseCase
import app.place.usecase.GetPlaceAutocompleteUseCase
import app.places.search.PlaceAutocomplete
import app.presentation.PlaceSuggestion
import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceRequestEnterpriseType
import inject.providers.first.CoordinateMapper
import inject.providers.first.TripMapper
import javax.inject.Inject
import io.reactivex.observers.DisposableCompletableObserver as CompletableCallback
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import recentlocation.GetRecentLocationSearchRxUseCase
import recentlocation.GetRecentLocationSearchUseCase
import recentlocation.RecentLocationItem

class LocationSearchPresenterImpl @Inject constructor(
    val view: LocationSearchView,
    private val searchUseCase: GetPlaceAutocompleteUseCase,
    private val geocodeUseCase: GetGooglePlaceDetailsUseCase,
    val coordinateMapper: CoordinateMapper,
    val addressMapper: TripMapper,
    private val recentSearchesUseCase: GetRecentLocationSearchUseCase,
    private val saveRecentSearchUseCase: GetRecentLocationSearchRxUseCase,
    private val schedulers: RecentLocationSearchMapper
) : LocationSearchPresenter {
    /**
     * Set only by setSearchOptions, and replaced on each call.
     */
    private lateinit var presentationModel: SearchLocationPresentationModel

    /**
     * The query length picks the case: "" shows recents, "ab" clears the suggestions, and "abc" or
     * longer runs autocomplete.
     */
    override fun search(text: String) {
        // When the text is empty we show recent searches
        if (text.isEmpty()) {
            loadRecentSearches()
            return
        }

        // When the text is small we show empty suggestions
        if (text.length < 3) {
            view.showSuggestions(emptyList())
            return
        }

        // The request is filtered by googleSearchType, which may be null, and each prediction
        // becomes a PlaceIdSuggestion, so selecting it later needs a place details lookup.
        searchUseCase.execute(
            object : ResultCallback2<PlaceAutocomplete>() {
                override fun onSuccess(result: PlaceAutocomplete) {
                    val suggestions = result.predictions.map {
                        PlaceSuggestion.PlaceIdSuggestion(
                            placeId = it.placeId,
                            mainText = it.structuredFormatting.mainText,
                            secondaryText = it.structuredFormatting.secondaryText
                        )
                    }
                    view.showSuggestions(suggestions)
                }

                override fun onError(error: Throwable) {
                    // A failed lookup keeps the current suggestions
                }
            },
            GetPlaceAutocompleteUseCase.Params(input = text, type = presentationModel.googleSearchType)
        )
    }

    /**
     * A place-id suggestion needs a place details request, with an empty field list, before its
     * coordinate is known; the observer then shows the result under the suggestion's mainText, or
     * shows an error. A coordinate suggestion already holds its coordinate, so it is shown at once
     * with no address.
     */
    private fun resolveSuggestion(suggestion: PlaceSuggestion) =
        when (suggestion) {
            is PlaceSuggestion.PlaceIdSuggestion ->
                geocodeUseCase.execute(
                    CoordinateSingleObserver(
                        { coordinate, address ->
                            view.showSelectedLocation(suggestion.mainText, coordinate, address)
                        },
                        this
                    ),
                    GetGooglePlaceDetailsUseCase.Params(suggestion.placeId, emptyList())
                )
            is PlaceSuggestion.CoordinateSuggestion -> view.showSelectedLocation(
                suggestion.mainText,
                suggestion.coordinate,
                null
            )
        }

    private fun loadRecentSearches() {
        // With recents turned off, nothing is requested and the view is not updated.
        if (presentationModel.showRecentSearches) {
            // Recents are fetched for the configured searchType and shown as place-id suggestions.
            recentSearchesUseCase.execute(
                object : ResultCallback2<List<RecentLocationItem>>() {
                    override fun onSuccess(result: List<RecentLocationItem>) {
                        view.showRecentSearches(
                            result.map {
                                PlaceSuggestion.PlaceIdSuggestion(it.placeId, it.mainText, it.secondaryText)
                            }
                        )
                    }

                    override fun onError(error: Throwable) {
                        // A failure is logged and still answered with an empty list, so each
                        // request ends with the view being given a list.
                        Logger2.warn(error.message)
                        view.showRecentSearches(emptyList())
                    }
                },
                GetRecentLocationSearchUseCase.Params(presentationModel.searchType)
            )
        }
    }

    override fun dismiss() {
        view.close()
    }

    override fun selectSuggestion(suggestion: PlaceSuggestion) {
        // Only place-id suggestions are saved as recent searches, and only when recents are
        // enabled.
        if (suggestion is PlaceSuggestion.PlaceIdSuggestion) {
            if (presentationModel.showRecentSearches) {
                // Resolution waits for the save and runs even when the save fails, so a failed
                // save never blocks the selection.
                saveRecentSearchUseCase.execute(
                    object : CompletableCallback() {
                        override fun onComplete() {
                            resolveSuggestion(suggestion)
                        }

                        override fun onError(error: Throwable) {
                            Logger2.warn(error.message)
                            resolveSuggestion(suggestion)
                        }
                    },
                    RecentLocationItem(
                        suggestion.placeId,
                        suggestion.mainText,
                        suggestion.secondaryText,
                        presentationModel.searchType
                    )
                )
            } else {
                resolveSuggestion(suggestion)
            }
        } else {
            resolveSuggestion(suggestion)
        }
    }

    override fun setSearchOptions(
        searchType: RecentLocationSearchEnterpriseModel.RecentPlaceSearchType?,
        googleSearchType: PlaceRequestEnterpriseType?,
        showRecentSearches: Boolean?
    ) {
        // Nulls fall back to defaults: a missing searchType becomes HOME_LOCATION, and a missing
        // showRecentSearches becomes false, so recents stay off unless asked for.
        this.presentationModel = SearchLocationPresentationModel(
            searchType = searchType ?: RecentLocationSearchEnterpriseModel.RecentPlaceSearchType.HOME_LOCATION,
            googleSearchType = googleSearchType,
            showRecentSearches = showRecentSearches ?: false
        )
        // Loading right away lets an empty search box show recents as soon as the options are set.
        loadRecentSearches()
    }
}
