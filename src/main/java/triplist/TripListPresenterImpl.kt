/*
 * Loads trip items for the coming year and keeps only flight, hotel, car rental and car service
 * items, one per tripItemId. It maps them into summary cards and shows them on TripListView, or
 * shows the empty state. Separately, searchTrips sends string parameters to searchUseCase and
 * shows the returned string as a message. The presenter hands itself to the view when constructed,
 * and stop disposes both use cases.
 */
package triplist

import app.inject.SummaryCardMapper
import app.logging.Logger2
import app.trip.model.TripItemModel
import app.trip.model.TripItemType
import app.trips.GetLastKnownTripItemsUseCase
import app.usecases.SingleUseCase
import app.usecases.fenvovio.GetFenvoVioUrlUseCase
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import javax.inject.Inject
import org.joda.time.LocalDate

class TripListPresenterImpl @Inject constructor(private val view: TripListView,
                                                private val tripsUseCase: SingleUseCase<List<TripItemModel>, GetLastKnownTripItemsUseCase.Params?>,
                                                private val searchUseCase: SingleUseCase<String, GetFenvoVioUrlUseCase.Params>,
                                                private val tripMapper: SummaryCardMapper) : TripListPresenter {

  /**
   * Registering in init means the view has its presenter as soon as this object is injected.
   */
  init {
    view.setPresenter(this)
  }

  override fun start() {
    val callback = object : ResultCallback2<List<TripItemModel>>() {
      override fun onSuccess(result: List<TripItemModel>) {
        // distinctBy keeps the first item for each tripItemId, and mapNotNull drops items the card
        // mapper can't convert, so the empty state can appear even when the use case returned
        // items.
        val trips = result.filter {
          listOf(TripItemType.FlightType, TripItemType.HotelType, TripItemType.CarRentalType, TripItemType.CarServiceType).contains(it.type)
        }.distinctBy { it.tripItemId }
            .mapNotNull { tripMapper.map(it) }
        if (trips.isEmpty()) {
          view.showEmptyState()
        } else {
          view.showTrips(trips)
        }
      }

      // A failed load is logged and shown the same way as having no trips.
      override fun onError(error: Throwable) {
        Logger2.error(error)
        view.showEmptyState()
      }
    }
    // The range runs from today to the same calendar day one year later.
    val from = LocalDate.now()
    val to = LocalDate.now().plusYears(1)
    val params = GetLastKnownTripItemsUseCase.Params(fromDate = from, toDate = to)
    tripsUseCase.execute(callback, params)
  }

  override fun stop() {
    tripsUseCase.dispose()
    searchUseCase.dispose()
  }

  override fun searchTrips(params: List<String>) {
    view.setLoading(true)
    val useCaseParams = GetFenvoVioUrlUseCase.Params(params)
    searchUseCase.execute(object : ResultCallback2<String>() {
      // On failure only the loading indicator is cleared; no message is shown.
      override fun onError(error: Throwable) {
        view.setLoading(false)
      }

      override fun onSuccess(result: String) {
        view.setLoading(false)
        view.showMessage(result)
      }

    }, useCaseParams)
  }
}
