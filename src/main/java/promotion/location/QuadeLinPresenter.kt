/*
 * Looks up a QuadeLin model for an entered location id via GetQuadeLinUseCase, maps it with
 * PlaceModelMapper and shows it, or else shows the empty state. Loading is set on before the
 * request and cleared in both callbacks, and stop disposes the use case.
 */
package promotion.location

import app.logging.Logger2
import app.place2.PlaceModelMapper
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import java.util.Optional
import javax.inject.Inject
import promotion.GetQuadeLinUseCase

class QuadeLinPresenter @Inject constructor(
  private val view: QuadeLinView,
  private val useCase: GetQuadeLinUseCase,
  private val mapper: PlaceModelMapper
) : QuadeLinPresenterContract {

  override fun onLocationEntered(location: String?) {
    // Null or empty input shows the empty state without sending a request or changing loading.
    if (location.isNullOrEmpty()) {
      view.showEmpty()
    } else {
      view.setLoading(true)
      // if there is an error getting the promotion, do not show anything to the user
      useCase.execute(object : ResultCallback2<Optional<promotion.location2.QuadeLinApplicationModel>>() {
        override fun onSuccess(t: Optional<promotion.location2.QuadeLinApplicationModel>) {
          view.setLoading(false)
          // An empty Optional also ends in showEmpty.
          if (t.isPresent) {
            view.showPromotion(mapper.map(t.get()))
          } else {
            view.showEmpty()
          }
        }

        override fun onError(e: Throwable) {
          Logger2.debug("QuadeLinPresenter.onError() called with: e = [$e]")
          view.setLoading(false)
          view.showEmpty()
        }
      }, GetQuadeLinUseCase.Params(locationId = location))
    }
  }

  override fun stop() {
    useCase.dispose()
  }

  override fun start() {
  }
}
