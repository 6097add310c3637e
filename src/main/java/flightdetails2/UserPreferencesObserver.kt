/*
 * Final step of the forecast chain: maps the forecast kept from TripObserver and shows it with the
 * stored temperature unit.
 */
package flightdetails2

import app.weather.WeatherForecastApplicationModel
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit
import userpreferences.UserPreferencesModel
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class UserPreferencesObserver(
        val presenter: FlightDetailsPresenterImpl,
        val trip: WeatherForecastApplicationModel
): ResultCallback2<UserPreferencesModel>() {

    override fun onSuccess(result: UserPreferencesModel) {
        presenter.view.showPreferences(presenter.temperatureMapper.map(trip), result.temperatureUnit)
    }

    /**
     * A preferences failure still shows the forecast, falling back to Fahrenheit.
     */
    override fun onError(exception: Throwable) {
        presenter.view.showPreferences(presenter.temperatureMapper.map(trip), TemperatureUnit.Fahrenheit)
    }

}
