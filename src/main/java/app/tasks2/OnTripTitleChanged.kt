/*
 * Callback that forwards the nullable city name to the presenter view's showCityName.
 */
package app.tasks2

class OnTripTitleChanged(private val presenter: TimelinePresenter) : (String?) -> Unit {
    override fun invoke(cityName: String?) {
        presenter.view.showCityName(cityName)
    }
}
