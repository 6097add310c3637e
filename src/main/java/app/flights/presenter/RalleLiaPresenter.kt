/*
 * Presents flight options as snooze choices. initialize asks flightsAt for DateShortcut entries at
 * the current time, maps each one through ApplicationModelMapper and hands the list to the view.
 * selectFlight first saves the chosen date through selectionHandler, then starts selectionUseCase,
 * whose errors only reach the log.
 */
package app.flights.presenter

import app.di.singleton.SaveDateUseCase
import app.logging.Logger2
import io.reactivex.observers.DisposableCompletableObserver
import app.shortcut.DateShortcut
import app.snooze.SnoozeOptionPresentationModel
import app.usecases.CompletableUseCase
import app.usecases.ParameterizedUseCase
import org.joda.time.DateTime
import scheduling.ApplicationModelMapper
import javax.inject.Inject

class RalleLiaPresenter @Inject constructor(
        private val flightsAt: ParameterizedUseCase<List<DateShortcut>, DateTime>,
        private val selectionHandler: ParameterizedUseCase<Unit, SaveDateUseCase.Params>,
        private val selectionUseCase: CompletableUseCase<Unit>,
        private val view: RalleLiaListView,
        private val mapper: ApplicationModelMapper
): RalleLiaView {

    override fun initialize() {
        val time = DateTime.now()
        val shortcuts = flightsAt.execute(time)
        // Keeps the shortcut order, one option per shortcut.
        val options = shortcuts.map { mapper.map(it) }
        view.showFlights(options)
    }

    override fun selectFlight(identifier: String, option: SnoozeOptionPresentationModel) {
        selectionHandler.execute(SaveDateUseCase.Params(identifier, option.date))
        // Each call subscribes a new ErrorLogger, so failures are logged and completion is
        // ignored.
        selectionUseCase.execute(ErrorLogger(), null)
    }

    class ErrorLogger: DisposableCompletableObserver() {
        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            Logger2.error(e)
        }
    }
}
