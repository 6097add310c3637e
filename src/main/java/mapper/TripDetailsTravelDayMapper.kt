package mapper

import javax.inject.Inject

/**
 * Injected into the trip details screen, which builds its travel day rows itself in showActions.
 */
class TripDetailsTravelDayMapper @Inject constructor()
