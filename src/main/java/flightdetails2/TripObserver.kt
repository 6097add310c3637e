/*
 * Receives the arrival forecast, then loads user preferences so the forecast and temperature unit
 * reach the view together. A forecast error is logged and shown as a load error.
 */
package flightdetails2

import app.weather.WeatherForecastApplicationModel
import app.logging.Logger2
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class TripObserver(val presenter: FlightDetailsPresenterImpl) : ResultCallback2<WeatherForecastApplicationModel>() {

    override fun onSuccess(weatherForecastApplicationModel: WeatherForecastApplicationModel) {
        presenter.schedulers.execute(UserPreferencesObserver(presenter, weatherForecastApplicationModel))
    }

    override fun onError(exception: Throwable) {
        Logger2.error(exception)
        presenter.view.showLoadError()
    }

}
