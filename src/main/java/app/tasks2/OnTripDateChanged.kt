package app.tasks2

class OnTripDateChanged(private val presenter: TimelinePresenter) : (String?) -> Unit {
    /**
     * Null values reach showCountry unchanged, with no default put in here.
     */
    override fun invoke(p1: String?) {
        presenter.view.showCountry(p1)
    }
}
