package app.deps

import app.utils.ViewUtils
import com.ixsatix.travel.mobileui.addManual.flight.model.AirportViewModelMapper
import javax.inject.Inject

/**
 * first is a ViewUtils; second maps the flight-leg airports to and from their view models.
 */
class Dependencies @Inject constructor(
    val first: ViewUtils,
    val second: AirportViewModelMapper
)
