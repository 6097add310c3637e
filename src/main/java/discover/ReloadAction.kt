/*
 * Redraws the visible places as alternatives, then the selected place if any.
 */
package discover

class ReloadAction(private val presenter: DiscoverPresenter) : Function0<Unit> {
    override operator fun invoke() {
        presenter.view.showAlternatives(presenter.getVisiblePlaces())
        presenter.selectedPlace?.let {
            presenter.view.showHotel(it)
        }
    }
}
