/*
 * Callback that forwards its nullable string argument to the presenter view's showCountry.
 */
package app.tasks2

class OnTripDateChanged(private val presenter: TimelinePresenter) : (String?) -> Unit {
    override fun invoke(country: String?) {
        presenter.view.showCountry(country)
    }
}
