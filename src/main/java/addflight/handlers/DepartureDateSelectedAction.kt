/*
 * Passes a picked departure date to the presenter as a LocalDate, dropping the time of day; a null
 * date is ignored.
 */
package addflight.handlers

import com.ixsatix.travel.mobileui.addManual.flight.AddFlightFragment
import org.joda.time.DateTime

class DepartureDateSelectedAction(private val fragment: AddFlightFragment) : (DateTime?) -> Unit {
    override fun invoke(dateTime: DateTime?) {
        dateTime?.let {
            fragment.addFlightPresenter.setDate(it.toLocalDate())
        }
    }
}
