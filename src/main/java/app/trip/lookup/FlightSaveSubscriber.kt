package app.trip.lookup

class FlightSaveSubscriber(val presenter: FlightSearchPresenter) : wp.c() {
    override fun onComplete() {
        presenter.view.showSaveSuccess()
    }

    /**
     * The throwable is not inspected; every save error shows the same failure.
     */
    override fun onError(throwable: Throwable) {
        presenter.view.showFailure()
    }
}
