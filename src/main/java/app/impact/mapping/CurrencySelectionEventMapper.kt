package app.impact.mapping

import javax.inject.Inject

/**
 * Held in EventMappers for the currency selection screen. EventTracker builds the
 * CurrencyOptionEvent analytics events itself, so nothing is mapped here.
 */
class CurrencySelectionEventMapper @Inject constructor()
